/*
 * Contract for the clients list screen: reading and updating a button status string, reloading,
 * and receiving client lists.
 */
package com.zalvitix.kmm.screens.clients_list_screen.presentation

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.data.client.ClientDto

interface ClientsListScreenView : BaseFKView {
    fun getButtonStatus(): String
    fun reloadList()
    fun listReceive(list:List<ClientDto>)
    fun updateButtonStatus(status:String)
}
