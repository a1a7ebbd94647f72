/*
 * Shows one club card product and lets the user buy it. newInstance stores the product as a
 * parcelable argument, and the product property reads it back. onCreateView inflates the data
 * binding and binds a ClubCardItem built from the product. initViewsKotlin passes the product to
 * the presenter, renders the description with clickable links and sends buy clicks to the
 * presenter. The ProductDescriptionView methods below switch the buy button between price,
 * progress, unavailable and hidden states, and the overridden properties expose product fields
 * with empty or zero defaults.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card.view

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.CurrentClubCardFragmentBinding
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.presenter.ProductDescriptionPresenter
import bramerex.ru.zalvitix.modules.goods.product_description.view.ProductDescriptionView
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.club_cards.current_club_card.CurrentClubCardAssembler
import bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem
import bramerex.ru.zalvitix.ui.DefaultButton
import bramerex.ru.zalvitix.util.BalanceFormatter
import bramerex.ru.zalvitix.util.HtmlUtils
import bramerex.ru.zalvitix.util.gone
import bramerex.ru.zalvitix.util.money
import bramerex.ru.zalvitix.util.setWebAndPhoneNumberLinks

class CurrentClubCardFragment : BaseFragment<ProductDescriptionPresenter>(),
    CurrentClubCardView,
    ProductDescriptionView {

    /**
     * Assigned in onCreateView, and getItem reads it, so getItem must not run before inflation.
     */
    private lateinit var binding: CurrentClubCardFragmentBinding
    private val balanceFormatter = BalanceFormatter()

    /**
     * Reads the arguments again on each access, and returns null when no product was passed.
     */
    override val product: ProductData? get() {
        return arguments?.getParcelable<ProductData>(PRODUCT_ARG)
    }

    override fun getLayoutResource(): Int {
        return R.layout.current_club_card_fragment
    }

    override fun initPresenter() {
        CurrentClubCardAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.card_decs))

        val product = this.product
        if (product != null) {
            getPresenter().initialize(product)


            // Descriptions that already contain link tags are rendered as HTML as they are. Other
            // descriptions are stripped of HTML and get web and phone number links added.
            val description = if (HtmlUtils.checkLinksTag(product.description)) {
                Html.fromHtml(product.description)
            } else {
                setWebAndPhoneNumberLinks(HtmlUtils.cleanHtml(product.description), this)
            }

            // Without LinkMovementMethod, the link spans would be drawn but would not respond to
            // taps.
            getView()!!.findViewById<TextView>(R.id.tvDescription).movementMethod = LinkMovementMethod.getInstance()

            getView()!!.findViewById<TextView>(R.id.tvDescription).text = (description)
        }

        getView()!!.findViewById<DefaultButton>(R.id.buyCardBtn).setOnClickListener {
            getPresenter().buyClicked()
        }

        showToolbarBackButton(true)
    }

    override fun showPriceButton(price: String) {
        // An empty price leaves the button in whatever state it already had.
        if (price.isNotEmpty()) {
            view!!
                .findViewById<View>(R.id.cardLayout)
                .findViewById<ImageView>(R.id.iconRubImg)
                .setImageResource(money.getIconCurrency())
            view!!.findViewById<DefaultButton>(R.id.buyCardBtn).isEnabled=true
            // The label is the price, the currency symbol, two spaces and the buy text, in that
            // order.
            view!!.findViewById<DefaultButton>(R.id.buyCardBtn).text = "$price ${PaymentSettings.CURRENCY_SYMBOL}  ${getString(R.string.product_description_buy_button)}"
        }
    }

    /**
     * Besides disabling the button, hides the cost title, both cost texts and the currency icon,
     * so no price is shown.
     */
    override fun disablePriceButton() {
        view!!.findViewById<DefaultButton>(R.id.buyCardBtn).isEnabled  = false
        view!!.findViewById<DefaultButton>(R.id.buyCardBtn).text = getString(R.string.product_description_buy_unavailable)
        view!!.findViewById<TextView>(R.id.costTitle).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.cost).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.iconRubImg).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.newCostTxt).visibility = View.GONE
    }

    override fun hidePriceButton() {
        view!!.findViewById<DefaultButton>(R.id.buyCardBtn).visibility = View.GONE
    }

    /**
     * Clears the label and disables the button, and a later showPriceButton call with a non-empty
     * price enables it again.
     */
    override fun showPriceButtonProgress() {
        view!!.findViewById<DefaultButton>(R.id.buyCardBtn).text = ""
        view!!.findViewById<DefaultButton>(R.id.buyCardBtn).isEnabled  = false
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view returned by super is not used, and the binding root becomes the fragment's
        // view.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.current_club_card_fragment,
            container,
            false
        )

        val view = binding.root
        // Built here, right after binding is assigned, because getItem hides views through the
        // binding.
        binding.cardItem = getItem()
        return view
    }

    /**
     * Builds the item even without a product by falling back to a default ProductData. An empty
     * duration hides the time icon and title.
     */
    fun getItem(): ClubCardItem {
        var product: ProductData ?= this.product

        if (product == null) {
            product = ProductData()
        }

        if (product.duration.isEmpty()) {
            binding.cardLayout.iconTimeImg.gone()
            binding.timeTitle.gone()
        }

        return ClubCardItem(
            product.id,
            product.name,
            product.price,
            balanceFormatter.formatBalance(product.price.toString()),
            product.duration,
            product.oldPrice,
            product.description,
            product.needVerification
        )
    }

    companion object {

        fun newInstance(product: ProductData): CurrentClubCardFragment {
            return CurrentClubCardFragment().apply {
                val args = Bundle().apply {
                    putParcelable(PRODUCT_ARG, product)
                }
                arguments = args
            }
        }

        private const val PRODUCT_ARG = "PRODUCT_ARG"
    }

    /**
     * Each property falls back to false, an empty string or 0f when no product argument is
     * present.
     */
    override val isNeedVerification: Boolean get() {
        return product?.needVerification ?: false
    }

    override val serviceId: String get() {
        return product?.id ?: ""
    }

    override val amount: Float get() {
        return product?.price ?: 0f
    }

    override val name: String get() {
        return product?.name ?: ""
    }

    override val description: String get() {
        return product?.description ?: ""
    }

    /**
     * Always empty, since no seller is tied to a club card here.
     */
    override val sellerId: String get() {
        return ""
    }
}
