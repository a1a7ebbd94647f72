/*
 * Builds the header presenter by constructing its repository, network manager and notifications
 * mapper directly, with no injection.
 */
package com.zalvitix.kmm.blocks.more_upper_header.assembler

import com.zalvitix.kmm.blocks.more_upper_header.data.mapper.NotificationsMapper
import com.zalvitix.kmm.blocks.more_upper_header.data.repo.MoreUpperHeaderRepoImpl
import com.zalvitix.kmm.blocks.more_upper_header.presentation.MoreUpperHeaderPresenter
import com.zalvitix.kmm.network.NetworkManager

class MoreUpperHeaderAssembler {

    /**
     * Each call constructs a new presenter, repository, network manager and mapper.
     */
    fun assemble() : MoreUpperHeaderPresenter {

        return MoreUpperHeaderPresenter(
            MoreUpperHeaderRepoImpl(
                NetworkManager(),
                NotificationsMapper()
            )
        )
    }
}
