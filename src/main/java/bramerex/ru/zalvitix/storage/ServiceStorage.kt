/*
 * Contract for storing and reading back a single Service.
 */
package bramerex.ru.zalvitix.storage

import bramerex.ru.zalvitix.base.entity.Service

interface ServiceStorage {
    fun setService(service: Service)
    fun getService(): Service
}
