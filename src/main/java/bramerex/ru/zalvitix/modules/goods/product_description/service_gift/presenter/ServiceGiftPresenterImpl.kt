/*
 * Turns the recipient fields from the gift form into order parameters and starts pre-payment. The
 * fields are nested under a "gift_for" JSON object, serialized into the PrePaymentData that the
 * view holds, and that same object is passed to the router.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.service_gift.presenter

import org.json.JSONObject
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.router.ServiceGiftRouter
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.view.ServiceGiftView

class ServiceGiftPresenterImpl(private val serviceGiftView: ServiceGiftView,
                               private val router: ServiceGiftRouter): ServiceGiftPresenter {

    override fun buyClicked(phoneNumber: String, lastName: String, name: String, secondName: String) {
        val bodyObject = JSONObject()
        val giftObject = JSONObject()
        giftObject.put("phone", phoneNumber)
        giftObject.put("last_name", lastName)
        giftObject.put("name", name)
        giftObject.put("second_name", secondName)
        // The body has the shape {"gift_for":{"phone":…,"last_name":…,"name":…,"second_name":…}}.
        bodyObject.put("gift_for", giftObject)
        val prePaymentData = serviceGiftView.getPrePaymentData()
        // The assignment replaces any earlier orderParameters. With no PrePaymentData, the JSON is
        // dropped and navigation does not happen.
        prePaymentData?.orderParameters = bodyObject.toString()
        prePaymentData?.let {
            router.openPrePayment(it)
        }
    }
}
