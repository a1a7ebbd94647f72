/*
 * Shows one product screen built from a ProductData parcel and a seller id kept in the fragment
 * arguments, and serves as the view for ProductDescriptionPresenter. initViewsKotlin fills the
 * name, description, image and buttons, then passes the product to the presenter. The presenter
 * then moves the buy button between its states through showPriceButton, showPriceButtonProgress,
 * hidePriceButton and disablePriceButton. The presenter reads order data back through the
 * overridden properties, which re-read the arguments or the on-screen text on every access. Buy
 * and gift taps go to the presenter, and for recurrent products a visible agreement checkbox must
 * be ticked before a buy tap goes through.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.view

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.goods.goods.GoodsSettings
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.ProductDescriptionAssembler
import bramerex.ru.zalvitix.modules.goods.product_description.presenter.ProductDescriptionPresenter
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.ui.ChangeFontTextView
import bramerex.ru.zalvitix.ui.DefaultButton
import bramerex.ru.zalvitix.ui.DefaultIconButton
import bramerex.ru.zalvitix.util.HtmlUtils
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.gone
import bramerex.ru.zalvitix.util.setWebAndPhoneNumberLinks
import bramerex.ru.zalvitix.util.visible

class GoodsProductFragment : BaseFragment<ProductDescriptionPresenter>(), ProductDescriptionView {

    /**
     * Yields an empty string when the arguments or the seller id are missing. Nothing here checks
     * the value.
     */
    override val sellerId: String
        get() = arguments?.getString(SELLER_ID_ARG) ?: ""

    /**
     * Falls back to a default ProductData when no product was passed, so this getter and the two
     * below return that object's defaults instead of failing.
     */
    override val isNeedVerification: Boolean
        get() = (arguments?.getParcelable(PRODUCT_ARG) ?: ProductData()).needVerification

    override val serviceId: String
        get() = (arguments?.getParcelable(PRODUCT_ARG) ?: ProductData()).id
    override val amount: Float
        get() = (arguments?.getParcelable(PRODUCT_ARG) ?: ProductData()).price
    /**
     * Reads the label text rather than the ProductData, so it returns whatever initViewsKotlin
     * wrote there. It throws if the fragment view has not been created yet.
     */
    override val name: String
        get() = view!!.findViewById<ChangeFontTextView>(R.id.name).text.toString()
    override val description: String
        get() = view!!.findViewById<ChangeFontTextView>(R.id.description).text.toString()
    /**
     * Unlike the getters above, this returns null when the product is missing or is not a
     * ProductData.
     */
    override val product: ProductData?
        get() = arguments?.get(PRODUCT_ARG) as? ProductData

    companion object {
        const val PRODUCT_ARG = "PRODUCT_ARG"
        const val SELLER_ID_ARG = "SELLER_ID_ARG"

        @JvmStatic
        fun newInstance(product: ProductData?, sellerId: String): GoodsProductFragment {
            val fragment = GoodsProductFragment()
            val bundle = Bundle()
            bundle.putParcelable(PRODUCT_ARG, product)
            bundle.putString(SELLER_ID_ARG, sellerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shows the agreement row only when recurrent payments are enabled globally and this product
     * is recurrent. The text is the first part, a space, then the underlined second part, and
     * tapping it opens the club's agreement URL.
     */
    private fun initRecurrentAgreementText(product: ProductData) {
        if (PaymentSettings.ALLOW_RECURRENTS && product.isRecurrent) {
            view!!.findViewById<LinearLayout>(R.id.userAgreementLayout).visibility = View.VISIBLE
            val agreement = SpannableString(GoodsSettings.RECURRENT_AGREEMENT_SECOND_PART)
            agreement.setSpan(UnderlineSpan(), 0, agreement.length, 0)
            view!!.findViewById<TextView>(R.id.userAgreement).text =
                TextUtils.concat(GoodsSettings.RECURRENT_AGREEMENT_FIRST_PART, " ", agreement)
            view!!.findViewById<TextView>(R.id.userAgreement).setOnClickListener {
                openUrl(ClubSettings.get().recurrentsUserAgreement)
            }
        } else view!!.findViewById<LinearLayout>(R.id.userAgreementLayout).visibility = View.GONE

    }
    override fun getScreenName() = getString(R.string.product_description_title)

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // When the product is missing, setup stops here. The views stay as laid out, and the
        // presenter is never initialized.
        val product = arguments?.get(PRODUCT_ARG) as? ProductData ?: return
        this.view!!.findViewById<ChangeFontTextView>(R.id.name).text = product.name
        // A description that contains link tags is rendered as HTML. Any other description has its
        // HTML stripped, and web and phone links are added to the plain text.
        val description: Spanned = if (HtmlUtils.checkLinksTag(product.description)) {
            Html.fromHtml(product.description)
        } else {
            setWebAndPhoneNumberLinks(HtmlUtils.cleanHtml(product.description), this)
        }

        // LinkMovementMethod is needed so the link spans in the description respond to taps.
        this.view!!.findViewById<ChangeFontTextView>(R.id.description).movementMethod =
            LinkMovementMethod.getInstance()
        this.view!!.findViewById<ChangeFontTextView>(R.id.description).text = description

        // The presenter gets the product before the buttons are wired up. The price state it finds
        // later arrives through the button methods below.
        presenter.initialize(product)
        initProductImage(product)
        initPaymentButton()
        initGiftPurchase()
        initRecurrentAgreementText(product)
    }

    /**
     * An empty price changes nothing, so the buttons stay disabled with the spinner showing after
     * showPriceButtonProgress. For a price of "150", the label is the price, a space, the currency
     * symbol, two spaces and the buy caption.
     */
    override fun showPriceButton(price: String) {
        if (price.isNotEmpty()) {
            view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).isEnabled = true
            view!!.findViewById<DefaultButton>(R.id.buyButton).isEnabled = true
            view!!.findViewById<DefaultButton>(R.id.buyButton).text =
                "$price ${PaymentSettings.CURRENCY_SYMBOL}  ${getString(R.string.product_description_buy_button)}"
            view!!.findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.GONE
        }
    }

    /**
     * Sets the unavailable text and disables both buttons, then hides the buy button. The gift
     * button stays visible but disabled.
     */
    override fun disablePriceButton() {
        view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).isEnabled = false
        view!!.findViewById<DefaultButton>(R.id.buyButton).isEnabled = false
        view!!.findViewById<DefaultButton>(R.id.buyButton).text = getString(R.string.product_description_buy_unavailable)
        view!!.findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.GONE
        view!!.findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
    }

    /**
     * Hides the spinner and both buttons without changing their enabled state or text.
     */
    override fun hidePriceButton() {
        view!!.findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.GONE
        view!!.findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
        view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).visibility = View.GONE
    }

    /**
     * Clears the buy label and disables both buttons while the spinner shows. A later
     * showPriceButton call with a non-empty price restores them.
     */
    override fun showPriceButtonProgress() {
        view!!.findViewById<ProgressBar>(R.id.buyButtonProgress).visibility = View.VISIBLE
        view!!.findViewById<DefaultButton>(R.id.buyButton).text = ""
        view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).isEnabled = false
        view!!.findViewById<DefaultButton>(R.id.buyButton).isEnabled = false
    }

    /**
     * When goods payment is unavailable, the buy button is hidden and gets no click handler.
     */
    private fun initPaymentButton() {
        if (PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE) {
            view!!.findViewById<DefaultButton>(R.id.buyButton).setOnClickListener {
                buyClicked()
            }
        } else {
            view!!.findViewById<DefaultButton>(R.id.buyButton).visibility = View.GONE
        }
    }

    /**
     * For recurrent products, a hidden checkbox does not block the purchase; only a visible,
     * unticked one does. In that case an error dialog with an empty title appears and the
     * presenter is not called.
     */
    private fun buyClicked() {
        if (PaymentSettings.ALLOW_RECURRENTS && product?.isRecurrent == true) {
            // A recurrent product needs the visible agreement checkbox to be ticked first
            if (view!!.findViewById<CheckBox>(R.id.checkBox).visibility == View.VISIBLE &&
                !view!!.findViewById<CheckBox>(R.id.checkBox).isChecked
            ) {
                showDialog("", getString(R.string.goods_recurrents_not_checked_error))
                return
            }

            presenter?.buyClicked()
                ?: return
        } else {
            presenter?.buyClicked()
        }
    }

    /**
     * Without an attached context, nothing is loaded and the image view keeps its current
     * visibility.
     */
    private fun initProductImage(product: ProductData) {
        val context = context ?: return
        // Center crop always applies. The SURGUT design also adds 12 dp rounded top corners,
        // applied after the crop.
        val transformations: MutableList<Transformation<Bitmap>> = mutableListOf(
            CenterCrop()
        )
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            transformations.add(
                RoundedCornersTransformation(
                    UIUtils.convertDpToPixel(12f).toInt(),
                    0, RoundedCornersTransformation.CornerType.TOP
                )
            )
        }
        // With no URL the view is hidden, but the Glide request below still runs and loads into
        // the hidden view.
        if (product.imageUrl.isNullOrEmpty()) {
            view!!.findViewById<View>(R.id.imageView).gone()
        } else {
            view!!.findViewById<View>(R.id.imageView).visible()
        }
        // The image is requested at 1000 by 500 pixels and shown without a fade animation, with a
        // placeholder while it loads.
        Glide.with(context)
            .load(product.imageUrl)
            .apply(RequestOptions().transform(*transformations.toTypedArray()))
            .placeholder(R.drawable.placeholder)
            .override(1000, 500)
            .dontAnimate()
            .into(view!!.findViewById<ImageView>(R.id.imageView))
    }

    /**
     * When buying as a gift is switched off, the gift button is hidden and gets no click handler.
     */
    private fun initGiftPurchase() {
        if (Settings.BUY_AS_GIFT) {
            view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).visibility = View.VISIBLE
            view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).setOnClickListener {
                presenter?.purchaseAsGiftClicked() ?: return@setOnClickListener
            }
        } else {
            view!!.findViewById<DefaultIconButton>(R.id.purchaseAsGiftButton).visibility = View.GONE
        }
    }

    /**
     * The assembler receives this fragment and the host activity's navigator. The cast throws if
     * the fragment is hosted by any activity other than MainActivity.
     */
    override fun initPresenter() {
        ProductDescriptionAssembler().assemble(this, (activity as MainActivity).navigator)
    }

    override fun getLayoutResource(): Int = R.layout.goods_product_description_fragment
}
