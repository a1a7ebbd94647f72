/*
 * Calls run from initialize to buyClicked. initialize stores the product and its price, and may
 * fetch a seller's price or the trainer list. buyClicked routes to trainer choice, to pre-payment,
 * or through a verification request whose answer comes back in verificationStatus. Both fetches
 * are kept in a CompositeDisposable and delivered on the main thread. If one fails, the error is
 * handled and the price already held is shown.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.goods.product_description.model.interactor.ProductDescriptionInteractor
import bramerex.ru.zalvitix.modules.goods.product_description.model.router.ProductDescriptionRouter
import bramerex.ru.zalvitix.modules.goods.product_description.view.ProductDescriptionView
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.verification_passport.model.entity.VerificationStatus
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorImpl
import bramerex.ru.zalvitix.modules.verification_passport.model.interactor.VerificationInteractorOutput
import bramerex.ru.zalvitix.util.BalanceFormatter

/**
 * The product card: the buy button shows the product's price, or the seller's price when the card
 * was opened for one seller (a coach's services). Buying a product sold by several trainers first
 * asks which trainer; a product that needs verification first checks the client's documents.
 */
class ProductDescriptionPresenterImpl(
    private val view: ProductDescriptionView,
    private val router: ProductDescriptionRouter,
    private val balanceFormatter: BalanceFormatter,
    private val interactor: ProductDescriptionInteractor,
    private val verificationInteractor: VerificationInteractorImpl
) : ProductDescriptionPresenter, VerificationInteractorOutput {

    companion object {
        /**
         * Only this exact status opens pre-payment after verification; any other value or a null
         * status opens verification.
         */
        private const val VERIFIED = "Verified"
    }

    private val disposables = CompositeDisposable()
    private var product: ProductData? = null
    private var price: Float = 0f
    private var employees: List<EmployeeService> = emptyList()
    /**
     * Holds the purchase while the verification status is requested; it is cleared when the answer
     * arrives, so a second callback does nothing.
     */
    private var pendingPurchase: PrePaymentData? = null

    override fun initialize(product: ProductData) {
        this.product = product
        price = product.price
        if (!PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE) {
            view.hidePriceButton()
            return
        }
        when {
            // A seller on the view wins over the trainer list: the button shows that seller's
            // price, or the product's own price if the request fails.
            view.sellerId.isNotEmpty() -> {
                view.showPriceButtonProgress()
                disposables.add(
                    interactor.getMarketingPrice(product.id, view.sellerId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            price = it.price
                            showPrice()
                        }, {
                            ErrorHandler().handle(it)
                            showPrice()
                        })
                )
            }
            // Only the trainer list is loaded here; the price stays the product's own, and the
            // trainer is picked at purchase.
            product.employees.isNotEmpty() -> {
                view.showPriceButtonProgress()
                disposables.add(
                    interactor.getServiceEmployees(product.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            employees = it
                            showPrice()
                        }, {
                            ErrorHandler().handle(it)
                            showPrice()
                        })
                )
            }
            else -> showPrice()
        }
    }

    private fun showPrice() {
        // A price of zero or less shows the button only when free services may be bought. Price 0
        // with ALLOW_BUY_FREE_SERVICES false disables the button, while price 250 always shows the
        // formatted amount.
        if (price > 0f || PaymentSettings.ALLOW_BUY_FREE_SERVICES) {
            view.showPriceButton(balanceFormatter.formatBalance(price))
        } else {
            view.disablePriceButton()
        }
    }

    override fun buyClicked() {
        val product = product ?: return
        // Without a fixed seller, a product with trainers goes to trainer choice with the list
        // held, which is empty if loading it failed.
        if (view.sellerId.isEmpty() && product.employees.isNotEmpty()) {
            router.openSelectEmployee(product, employees)
            return
        }
        val data = prePaymentData(product)
        if (view.isNeedVerification) {
            pendingPurchase = data
            view.showProgressBar()
            verificationInteractor.requestVerificationStatus()
        } else {
            router.openPrePayment(data)
        }
    }

    override fun purchaseAsGiftClicked() {
        val product = product ?: return
        router.openServiceGift(prePaymentData(product))
    }

    override fun verificationStatus(status: VerificationStatus?) {
        view.hideProgressBar()
        val data = pendingPurchase ?: return
        pendingPurchase = null
        if (status?.status == VERIFIED) router.openPrePayment(data)
        else router.openVerification(data)
    }

    /**
     * Uses the price currently held, so a loaded seller price reaches payment; name, description
     * and service id come from the view, and the last argument is empty.
     */
    private fun prePaymentData(product: ProductData) = PrePaymentData(
        OperationType.GOODS,
        view.name,
        view.description,
        view.serviceId,
        price,
        view.sellerId,
        product.isMembership,
        product.isRecurrent,
        ""
    )
}
