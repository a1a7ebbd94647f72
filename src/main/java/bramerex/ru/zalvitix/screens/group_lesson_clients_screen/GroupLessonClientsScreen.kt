/*
 * Shows the people enrolled in one group lesson as a three-column grid of round avatars, with the
 * lesson's name, details, a record count, a vacancy line, a fill bar and one action button. The
 * lesson, the free-slot count and the button status arrive in the fragment arguments built by
 * newInstance and are read back on each use. initPresenter asks the presenter for the lesson's
 * clients, skeleton placeholders cover the list and the two counters until listReceive fills the
 * shared clientList, and updateButtonStatus picks the button's look and what a tap sends to the
 * presenter.
 */
package bramerex.ru.zalvitix.screens.group_lesson_clients_screen

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvitix.kmm.data.client.ClientDto
import com.zalvitix.kmm.screens.clients_list_screen.assembler.ClientsListScreenAssembler
import com.zalvitix.kmm.screens.clients_list_screen.presentation.ClientsListScreenPresenter
import com.zalvitix.kmm.screens.clients_list_screen.presentation.ClientsListScreenView
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import java.util.Date
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ComponentCircleClientItemBinding
import bramerex.ru.zalvitix.databinding.GroupLessonClientsScreenBinding
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.view.FamilySubscribeFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen
import bramerex.ru.zalvitix.screens.client_community_screen.ClientCommunityScreen
import bramerex.ru.zalvitix.screens.client_community_screen.dto.ClientDtoParcel
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.ui.DefaultIconButton
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter

class GroupLessonClientsScreen : AnyScreen<ClientsListScreenPresenter>(), ClientsListScreenView {

    /**
     * Assigned in createView; every other method reads views through it, so it must not be touched
     * before createView runs.
     */
    lateinit var screenBinding: GroupLessonClientsScreenBinding

    /**
     * Null until initSkeletons runs in initViews; hideSkeletons and reloadList use safe calls so
     * they do nothing if it is still null.
     */
    private var clientsListSkeleton: RecyclerViewSkeletonScreen? = null
    private var recordsSlotsTextViewSkeleton: ViewSkeletonScreen? = null
    private var vacantSlotsTextViewSkeleton: ViewSkeletonScreen? = null

    override fun getLayoutResource(): Int
        = R.layout.group_lesson_clients_screen
    /**
     * Backing list of the adapter below; listReceive clears and refills this same instance so the
     * adapter keeps seeing it.
     */
    private val clientList: MutableList<ClientDto> = mutableListOf()

    /**
     * Binds each ClientDto to the circle item layout, with the name and last name on two lines and
     * the image cropped to a circle, showing the logo until it loads.
     */
    private val adapter = LastAdapter(clientList, BR.item)
            .map<ClientDto, ComponentCircleClientItemBinding>(R.layout.component_circle_client_item) {
                onBind {
                    // The item is looked up in clientList by the holder's adapter position rather
                    // than taken from the binding's bound item.
                    clientList[it.adapterPosition].let { item ->
                        it.binding.clientName.text = (item.name + "\n" + item.lastName)
                        Glide.with(requireContext())
                                .load(item.image)
                                .placeholder(R.drawable.logo)
                                .apply(RequestOptions.circleCropTransform())
                                .override(500)
                                .dontAnimate()
                                .into(it.binding.clientImage)
                    }
                }

                onClick {
                    // Clients without a crmId are shown but cannot be tapped through; null
                    // greeting, friendship and friend flags are passed on as false.
                    if (!clientList[it.adapterPosition].crmId.isNullOrEmpty()) {
                        val itemParcel = ClientDtoParcel(
                                clientList[it.adapterPosition].crmId,
                                clientList[it.adapterPosition].name,
                                clientList[it.adapterPosition].lastName,
                                clientList[it.adapterPosition].phone,
                                clientList[it.adapterPosition].status,
                                clientList[it.adapterPosition].image,
                                clientList[it.adapterPosition].isPayed,
                                clientList[it.adapterPosition].greetingsAvailable ?: false,
                                clientList[it.adapterPosition].friendshipAvailable ?: false,
                                clientList[it.adapterPosition].isFriend ?: false
                        )
                        navigateToScreen(ClientCommunityScreen.newInstance(itemParcel), view = screenBinding.root)
                    }
                }
            }

    companion object {
        /**
         * Bundle keys used by newInstance and read back by getAvailableSlots, getLessonData and
         * getButtonStatus.
         */
        private const val AVAILABLE_SLOTS = "AVAILABLE_SLOTS"
        private const val LESSON_DATA = "LESSON_DATA"
        private const val BUTTON_STATUS = "BUTTON_STATUS"

        fun newInstance(lesson: TimeTableLessonData, availableSlots: Int, buttonStatus: String?) =
                GroupLessonClientsScreen().apply {
                    arguments = Bundle().apply {
                        putInt(AVAILABLE_SLOTS, availableSlots)
                        putParcelable(LESSON_DATA, lesson)
                        putString(BUTTON_STATUS, buttonStatus)
                    }
                }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        screenBinding = GroupLessonClientsScreenBinding.inflate(inflater, container, false)
        return screenBinding.root
    }

    override fun initPresenter() {
        super.initPresenter()
        // Builds a fresh presenter each call, so reloadList gets a new one that is attached to
        // this view again.
        presenter = ClientsListScreenAssembler().assemble()
        presenter.attachView(this)
        presenter.run {
            // Clients are requested by the lesson's appointment id together with its date in the
            // JSON date format.
            requestData(
                    getLessonData().appointmentId,
                    DateFormatterJson.format(getLessonData().date)
            )
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle("Участники")
        screenBinding.clientsListView.layoutManager = GridLayoutManager(requireContext(), 3)
        fillFields()
        initSkeletons()
        // The button state comes from the arguments; with no stored status it falls back to
        // NO_APPOINTMENT, which shows a disabled button.
        updateButtonStatus(getButtonStatus())
    }

    private fun fillFields() {
        getLessonData().run {
            screenBinding.lessonName.text = name
            screenBinding.lessonDetails.text = constructDetails(date, place, startTime, endTime)
        }
    }

    /**
     * For example place "Hall 1", a start of 10:00 and an end of 11:00 give "Hall 1 | <month and
     * day> | 10:00-11:00".
     */
    private fun constructDetails(date: Date, place: String, startTime: String, endTime: String) =
            "$place | ${MonthNameAndDateFormatter.format(date)} | $startTime-$endTime"

    override fun listReceive(list: List<ClientDto>) {
        hideSkeletons()
        // Attaches the adapter again on every result, since reloadList sets the RecyclerView's
        // adapter to null before asking for data.
        adapter.into(screenBinding.clientsListView)
        clientList.clear()
        clientList.addAll(list)
        // The same count is used as the plural quantity and as the number inside the text.
        screenBinding.lessonRecords.text = resources.getQuantityString(R.plurals.clientsListRecords, list.size, list.size)
        screenBinding.vacantSlotsText.text =
                if (getAvailableSlots() == -1) {
                    getString(R.string.slots_unlimited)
                } else {
                    // The second argument is the capacity: 4 free slots and 6 records give 4 and
                    // 10.
                    getString(R.string.formatted_lesson_vacant_slots_text, getAvailableSlots(), list.size + getAvailableSlots())
                }
        getProgress(list.size).run {
            progressBarAnimationUpdate(this)
        }
        adapter.notifyDataSetChanged()
    }

    private fun initSkeletons() {
        clientsListSkeleton = Skeleton.bind(screenBinding.clientsListView)
                .load(R.layout.skeleton_clients_avatar_item)
                .show()
        recordsSlotsTextViewSkeleton = Skeleton.bind(screenBinding.lessonRecords)
                .load(R.layout.skeleton_text_view)
                .show()
        vacantSlotsTextViewSkeleton = Skeleton.bind(screenBinding.vacantSlotsText)
                .load(R.layout.skeleton_text_view)
                .show()
    }

    private fun hideSkeletons() {
        clientsListSkeleton?.hide()
        recordsSlotsTextViewSkeleton?.hide()
        vacantSlotsTextViewSkeleton?.hide()
    }

    /**
     * Only signed-in users get a button; anyone else is sent to login. The click listener is
     * replaced on each call and keeps the status given to that call.
     */
    override fun updateButtonStatus(status: String) {
        if (User.instance.isAuthenticated()) {
            val cookie = CookieManager(requireContext()).loadToken()
            when (status) {
                // This status and the multi-account one look the same; they differ only in what a
                // tap does.
                LessonDescriptionSettings.ENROLL_LESSON -> {
                    screenBinding.buttonSignupCancelOrBuy.setButtonTitle(status)
                    screenBinding.buttonSignupCancelOrBuy.changeButtonStateOrType(DefaultIconButton.BUTTON_TYPE_ENABLE)
                }
                LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT -> {
                    screenBinding.buttonSignupCancelOrBuy.setButtonTitle(status)
                    screenBinding.buttonSignupCancelOrBuy.changeButtonStateOrType(DefaultIconButton.BUTTON_TYPE_ENABLE)
                }
                LessonDescriptionSettings.NO_SLOTS_AVAILABLE,
                LessonDescriptionSettings.LESSON_FINISHED,
                LessonDescriptionSettings.NO_ENTRY,
                LessonDescriptionSettings.NO_APPOINTMENT -> {
                    screenBinding.buttonSignupCancelOrBuy.setButtonTitle(status)
                    screenBinding.buttonSignupCancelOrBuy.changeButtonStateOrType(DefaultIconButton.BUTTON_TYPE_DISABLE)
                }
                LessonDescriptionSettings.LESSON_APPLY_ERROR -> {
                    screenBinding.buttonSignupCancelOrBuy.setButtonTitle(status)
                    screenBinding.buttonSignupCancelOrBuy.changeButtonStateOrType(DefaultIconButton.BUTTON_TYPE_DISABLE)
                }
                else -> {
                    screenBinding.buttonSignupCancelOrBuy.setButtonTitle(getString(R.string.cancel_lesson_record))
                    screenBinding.buttonSignupCancelOrBuy.changeButtonStateOrType(DefaultIconButton.BUTTON_TYPE_CANCEL)
                }
            }

            screenBinding.buttonSignupCancelOrBuy.setOnClickListener {
                when (status) {
                    LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT -> {
                        // Opens the family enrolment sheet with the lesson and the stored token
                        // instead of calling the presenter.
                        fragmentNavigator.showInPullUp(FamilySubscribeFragment.newInstance(getLessonData(), cookie))
                    }
                    LessonDescriptionSettings.ENROLL_LESSON -> {
                        showProgressBar()
                        presenter.run {
                            applyButtonClicked(getLessonData().appointmentId, getLessonData().serviceId, getLessonData().serviceId, getLessonData().pay)
                        }
                    }
                    else -> {
                        showProgressBar()
                        presenter.run {
                            cancelClicked(getLessonData().appointmentId, getLessonData().serviceId)
                        }
                    }
                }
            }

        } else {
            fragmentNavigator.navigateToLogin()
        }
    }

    private fun progressBarAnimationUpdate(endProgress: Int) {
        // Animates the bar from its current value to the new percentage over 400 ms, slowing
        // towards the end.
        ObjectAnimator.ofInt(screenBinding.progressBar2, "progress", endProgress).run {
            duration = 400
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    override fun getButtonStatus() = arguments?.getString(BUTTON_STATUS) ?: LessonDescriptionSettings.NO_APPOINTMENT

    /**
     * Shows the list skeleton again, rebuilds the presenter, whose initPresenter requests the
     * clients, refills the header and clears the adapter until listReceive attaches it again.
     */
    override fun reloadList() {
        clientsListSkeleton?.show()
        initPresenter()
        fillFields()
        screenBinding.clientsListView.adapter = null
        requestData()
    }

    /**
     * If the arguments are missing or hold another type, an empty TimeTableLessonData is used
     * instead.
     */
    private fun getLessonData(): TimeTableLessonData =
            (arguments?.getParcelable<Parcelable>(LESSON_DATA) as? TimeTableLessonData)
                    ?: TimeTableLessonData()

    /**
     * Gives 0 when there are no arguments, and Bundle.getInt also gives 0 when the key is absent.
     */
    private fun getAvailableSlots() = arguments?.getInt(AVAILABLE_SLOTS)
            ?: 0

    /**
     * Share of capacity taken, as a whole percent: 6 records and 4 free slots give 6 / 10 * 100 =
     * 60. With 0 of both the division is NaN, which toInt turns into 0.
     */
    private fun getProgress(
            records: Int = 0
    ) = (records.toFloat() / (getAvailableSlots() + records).toFloat() * 100).toInt()

}
