/*
 * Presenter for the search-string screen: it stores each typed value and asks the interactor for
 * matches, then gets the results back through the interactor output callback and turns them into a
 * view list. Picking a found item stores that item's value and returns to the previous screen.
 */
package bramerex.ru.zalvitix.modules.search_string.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.search_string.model.interactor.SearchStringInteractor
import bramerex.ru.zalvitix.modules.search_string.model.interactor.SearchStringInteractorOutput
import bramerex.ru.zalvitix.modules.search_string.presenter.item.FoundItem
import bramerex.ru.zalvitix.modules.search_string.view.SearchStringView
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem

class SearchStringPresenterImpl(
    view: SearchStringView,
    interactor: SearchStringInteractor
) : BasePresenter<SearchStringView, SearchStringInteractor>(view, interactor), SearchStringPresenter,
    SearchStringInteractorOutput {

    override fun requestData(value: String) {
        // The value is saved before the lookup starts, so it is kept even if no results come back.
        interactor.saveValue(value)
        interactor.requestValues(value)
    }

    override fun foundItemClicked(item: FoundItem) {
        interactor.saveValue(item.value)
        view.back()
    }

    override fun valuesReceived(values: List<String>) {
        val viewItems = mutableListOf<Any>()

        // The list begins with a divider and each item adds one after it, so two values give five
        // entries; no values give one divider.
        viewItems.add(FullDividerItem())
        values.forEach { value ->
            viewItems.add(FoundItem(value))
            viewItems.add(FullDividerItem())
        }

        view.showData(viewItems)
    }
}
