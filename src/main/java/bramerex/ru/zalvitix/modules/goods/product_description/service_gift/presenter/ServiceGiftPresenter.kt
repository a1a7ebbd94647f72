/*
 * Presenter contract for the service gift screen, handling the buy action with the entered phone
 * number and three name parts.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift.presenter

interface ServiceGiftPresenter {
    fun buyClicked(phoneNumber: String, lastName: String, name: String, secondName: String)
}
