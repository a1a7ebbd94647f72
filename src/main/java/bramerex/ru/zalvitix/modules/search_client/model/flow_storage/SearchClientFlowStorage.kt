/*
 * Parcelable holder for the client picked in this flow, so it can travel inside fragment
 * arguments.
 */
package bramerex.ru.zalvitix.modules.search_client.model.flow_storage

import android.os.Parcelable
import bramerex.ru.zalvitix.base.entity.Client

interface SearchClientFlowStorage : Parcelable {

    var client: Client?

    companion object {
        val instance = SearchClientFlowStorageImpl()
    }
}
