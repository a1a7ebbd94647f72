/*
 * Holds one optional selected service, and getInstance always returns the same ServiceStorageImpl,
 * created once.
 */
package com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.data

import com.zalvitix.kmm.data.service.Service

interface ServiceStorage {
    var service: Service?

    companion object {
        private val instance = ServiceStorageImpl()

        fun getInstance() = instance
    }
}
