/*
 * Builds the list of rows for the rental form from the current flow state.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.item

import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl

interface OnlineRentaServiceUiItemCreator {
    fun create(flowStorage: OnlineRentaFlowStorageImpl?): List<Any>
}
