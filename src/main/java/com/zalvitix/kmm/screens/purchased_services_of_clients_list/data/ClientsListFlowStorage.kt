/*
 * Declares a mutable, nullable client list that implementations must provide.
 */
package com.zalvitix.kmm.screens.purchased_services_of_clients_list.data

import com.zalvitix.kmm.data.user.User

interface ClientsListFlowStorage {
    var clients: List<User>?
}
