/*
 * Builds the client description screen's presenter, creating a new NetworkManager and one mapper
 * on each call.
 */
package com.zalvitix.kmm.screens.client_description_screen.assembler

import com.zalvitix.kmm.network.NetworkManager
import com.zalvitix.kmm.screens.client_description_screen.interactor.ClientDescriptionScreenInteractor
import com.zalvitix.kmm.screens.client_description_screen.interactor.ClientDescriptionScreenInteractorImp
import com.zalvitix.kmm.screens.client_description_screen.mapper.ClientDescreptionScreenMapper
import com.zalvitix.kmm.screens.client_description_screen.presenter.ClientDescriptionScreenPresenterImp

class ClientDescriptionScreenAssembler {

    fun assemble(): ClientDescriptionScreenPresenterImp {
        // The same mapper instance goes to both the interactor and the presenter, so they share
        // one object.
        val mapper = ClientDescreptionScreenMapper()
        val imp: ClientDescriptionScreenInteractor = ClientDescriptionScreenInteractorImp(networkManager = NetworkManager(), mapper)
        return ClientDescriptionScreenPresenterImp(imp, mapper)
    }

}
