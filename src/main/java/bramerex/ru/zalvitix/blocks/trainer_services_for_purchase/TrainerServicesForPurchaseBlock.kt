/*
 * Shows a trainer's purchasable services as a list and opens a pre-payment screen for the one
 * tapped. initialize reads the trainer id from the given item, builds a presenter for it and
 * attaches this block as its view. The presenter then fills the list through showServices. A tap
 * on a service row is passed to presenter.serviceClicked, and openPrePayment turns a Service into
 * pre-payment data. initialize must run first, because presenter and trainerId are lateinit.
 */
package bramerex.ru.zalvitix.blocks.trainer_services_for_purchase

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.TrainerServicesForPurchaseItem
import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.assembler.TrainerServicesForPurchaseAssembler
import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.presentation.TrainerServiceForPurchaseTitleButtonItem
import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.presentation.TrainerServicesForPurchasePresenter
import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.presentation.TrainerServicesForPurchaseView
import com.zalvitix.kmm.data.service.Service
import com.zalvitix.kmm.design_system.items.LeftDividerItem
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.BlockTrainerServicesForPurchaseBinding
import bramerex.ru.zalvitix.databinding.DsTitleButtonItemBinding
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment

class TrainerServicesForPurchaseBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseBlock(context, attrs),
    TrainerServicesForPurchaseView {

    /**
     * Assigned only in initialize, so a row tap before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: TrainerServicesForPurchasePresenter

    /**
     * Holds an empty string when initialize gets an item of another type or one with a null
     * trainerId.
     */
    private lateinit var trainerId: String

    private val list = mutableListOf<BaseItem>()
    /**
     * Binds the shared list: title-button rows take clicks, and divider rows only display.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<TrainerServiceForPurchaseTitleButtonItem, DsTitleButtonItemBinding>(R.layout.ds_title_button_item) {
            onClick {
                val binding = it.binding
                // A bound item of any other type makes the click do nothing.
                val item = binding.item as? TrainerServiceForPurchaseTitleButtonItem ?: return@onClick
                presenter.serviceClicked(item.service)
            }
        }
        .map<LeftDividerItem>(R.layout.ds_divider_item)

    val binding: BlockTrainerServicesForPurchaseBinding =
        BlockTrainerServicesForPurchaseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        adapter.into(binding.recyclerView)
    }

    /**
     * Swaps the whole contents and redraws every row, then marks the block as loaded.
     */
    override fun showServices(data: List<BaseItem>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()

        finishedLoading = true
    }

    override fun openPrePayment(service: Service) {
        // Only the name, id and price of the service and the trainer id vary. The operation type
        // is always GOODS, and the other fields are fixed empty strings or false.
        showScreen(PrePaymentFragment.newInstance(PrePaymentData(OperationType.GOODS,
            service.name, "", service.serviceId, service.price, trainerId, false, false, "")))
    }

    override fun initialize(item: BaseItem) {
        trainerId = (if (item is TrainerServicesForPurchaseItem) item else null)?.trainerId ?: ""

        // The presenter is built for this trainer id before attachView.
        presenter = TrainerServicesForPurchaseAssembler().assemble(trainerId)
        presenter.attachView(this)
    }
}
