/*
 * Shows a client's purchased services for a trainer as a list inside a block. initialize reads the
 * trainer id, client id and flow storage from the item, builds the presenter and attaches this
 * block as its view. The presenter then calls showServices, which either shows an empty-state
 * image and message or refills the list behind the LastAdapter. Clicking a service row sends that
 * row's service back to the presenter.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_trainer_services

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.ClientPurchasedTrainerServicesItem
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.assembler.ClientPurchasedTrainerServicesAssembler
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.presentation.ClientPurchasedServiceItem
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.presentation.ClientPurchasedTrainerServicesPresenter
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.presentation.ClientPurchasedTrainerServicesView
import com.zalvitix.kmm.design_system.items.LeftDividerItem
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.BlockClientPurchasedTrainerServicesBinding
import bramerex.ru.zalvitix.databinding.DsTitleValueArrowItemBinding

class ClientPurchasedTrainerServicesBlock
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseBlock(context, attrs), ClientPurchasedTrainerServicesView {

    // These ids are readable through the view interface but can only be set here. They stay empty
    // strings until initialize runs, and also stay empty when the item is not a
    // ClientPurchasedTrainerServicesItem.
    override var trainerId: String = ""
        private set
    override var clientId: String = ""
        private set
    val binding = BlockClientPurchasedTrainerServicesBinding.inflate(LayoutInflater.from(context), this, true)

    // LastAdapter is given this same list instance, so showServices changes it in place and then
    // notifies the adapter instead of replacing it.
    private val list = mutableListOf<BaseItem>()

    private lateinit var presenter: ClientPurchasedTrainerServicesPresenter

    // There are two row types. ClientPurchasedServiceItem is bound to ds_title_value_arrow_item
    // through the BR.item variable, and LeftDividerItem uses the divider layout.
    private val adapter =
        LastAdapter(list, BR.item)
            .map<ClientPurchasedServiceItem, DsTitleValueArrowItemBinding>(R.layout.ds_title_value_arrow_item) {
                onClick {
                    // The item is read back from the row's binding. A row whose item is not a
                    // ClientPurchasedServiceItem, or whose service is null, ignores the click.
                    val item = it.binding.item as? ClientPurchasedServiceItem
                    item?.let { clientPurchasedServiceItem ->
                        clientPurchasedServiceItem.service?.let { trainerService ->
                            presenter.onServiceClicked(trainerService)
                        }
                    }
                }
            }
            .map<LeftDividerItem>(R.layout.ds_divider_item)

    init {
        // The adapter is attached to the RecyclerView once, at construction, before any data
        // arrives.
        adapter.into(binding.recyclerView)
    }

    override fun showServices(data: List<BaseItem>) {
        // When data is empty, only the empty-state layout is shown. The list is not cleared in
        // this branch.
        if (data.isEmpty()) {
            binding.LayoutErrorLabelWithIcon.visibility = View.VISIBLE
            Glide.with(context).load(R.drawable.ic_no_coach_services).into(binding.imageError)
            // The title is blanked so that only the no-services message shows under the image.
            binding.textErrorTitle.text = ""
            binding.textError.text = ZalviTixApp.appContext.getString(R.string.no_services_text)
        } else {
            binding.LayoutErrorLabelWithIcon.visibility = View.GONE
            list.clear()
            list.addAll(data)
            adapter.notifyDataSetChanged()
        }
        // Loading is marked finished in both branches, including the empty one.
        setFinishedLoading(true)
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        // The same safe cast is used for every field. If the item has another type, both ids
        // become empty strings and a null flowStorage goes to the assembler.
        trainerId = (item as? ClientPurchasedTrainerServicesItem)?.trainerId ?: ""
        clientId = (item as? ClientPurchasedTrainerServicesItem)?.clientId ?: ""
        val flowStorage = (item as? ClientPurchasedTrainerServicesItem)?.flowStorage
        presenter = ClientPurchasedTrainerServicesAssembler().assemble(flowStorage)
        // Both ids are set before attachView, so they are in place for anything the presenter
        // reads through the view from that point on.
        presenter.attachView(this)
    }
}
