/*
 * Describes the online rental flow's state: it adds booking fields to the search-client flow
 * storage and makes the state parcelable.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow

import android.os.Parcelable

import bramerex.ru.zalvitix.modules.search_client.model.flow_storage.SearchClientFlowStorage

interface OnlineRentaFlowStorage : SearchClientFlowStorage, Parcelable {
    companion object {
        /**
         * The object is built once with the companion, so every caller of instance shares the same
         * object.
         */
        val instance: OnlineRentaFlowStorageImpl = OnlineRentaFlowStorageImpl()
    }

    var room: String?
    var date: String?
    var duration: String?
    var progress: Int
    var timeForm: String?
}
