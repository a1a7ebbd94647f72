/*
 * A form field showing the service for a trainer's personal appointment. initialize casts the
 * item, keeps the trainer id and assembles the presenter from the trainer and client ids before
 * calling the base initialize. The presenter answers requestData with either showService or
 * setSelectService, and both mark loading finished. A tap is passed to the presenter, whose
 * showSelectServiceScreen opens the service list for this trainer. initPresenter, requestData and
 * the tap handler all read the lateinit presenter, which is only set in initialize.
 */
package bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.SelectTrainerServiceForAppointmentItem
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.assembler.SelectTrainerServiceForAppointmentAssembler
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.presentation.SelectTrainerServiceForAppointmentPresenter
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.presentation.SelectTrainerServiceView
import com.zalvitix.kmm.data.service.Service
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.BlockSelectTrainerServiceBinding
import bramerex.ru.zalvitix.screens.select_client_personal_service.SelectClientPersonalServiceScreen

/** The service of the personal-lesson form: the one chosen (or the only one bought), else "choose". */
class SelectTrainerServiceBlock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseBlock(context, attrs), SelectTrainerServiceView {

    private val binding = BlockSelectTrainerServiceBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var presenter: SelectTrainerServiceForAppointmentPresenter

    private var trainerId = ""

    init {
        binding.serviceView.setTitle(context.getString(R.string.select_trainer_service_block_title))
        // presenter is read when the tap happens, not when the listener is set here in init.
        binding.serviceView.setOnClickListener { presenter.selectServiceClicked() }
    }

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun initialize(item: BaseItem) {
        // Any other item type throws ClassCastException; this item is the one that carries the
        // trainer and client ids.
        val serviceItem = item as SelectTrainerServiceForAppointmentItem
        trainerId = serviceItem.trainerId
        // Assigned before super.initialize(item), so the presenter is already set by the time the
        // base class runs.
        presenter = SelectTrainerServiceForAppointmentAssembler().assemble(serviceItem.trainerId, serviceItem.clientId)
        super.initialize(item)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun setSelectService() {
        binding.serviceView.setValue(context.getString(R.string.select_block_choose))
        isFinishedLoading = true
    }

    override fun showService(service: Service) {
        binding.serviceView.setValue(service.name)
        isFinishedLoading = true
    }

    override fun showSelectServiceScreen() {
        // Uses the trainerId stored by initialize.
        showScreen(SelectClientPersonalServiceScreen.newInstance(trainerId))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The check covers a view detached before initialize ever assigned the presenter.
        if (::presenter.isInitialized) presenter.detachView()
    }
}
