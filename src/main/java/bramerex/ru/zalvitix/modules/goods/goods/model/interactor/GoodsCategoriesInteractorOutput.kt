/*
 * Receives the category names that the categories interactor found, as plain strings.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.interactor

interface GoodsCategoriesInteractorOutput {
    fun receiveCategories(categories: List<String>)
}
