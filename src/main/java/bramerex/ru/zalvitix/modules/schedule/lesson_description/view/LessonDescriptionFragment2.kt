/*
 * Shows the details of one timetable lesson, passed in through the arguments bundle, and changes
 * its single action button as the presenter directs. newInstance stores the lesson, and
 * initViewsKotlin fills the static fields from it and adds toolbar buttons that forward taps to
 * the presenter. After that the presenter drives the screen through the view methods. Those
 * methods change the title, type and click listener of buttonSignupCancelOrBuy and the
 * availability area. The imageName field is set by changeUserBlock and stops showAvailability from
 * later showing the count. Pull-to-refresh reruns requestData until the presenter calls
 * hideRefreshProgressBar.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yandex.metrica.YandexMetrica
import java.util.Calendar
import java.util.Date
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionAssembler
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.presenter.LessonDescriptionPresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.ui.DefaultIconButton
import bramerex.ru.zalvitix.ui.TrainerView
import bramerex.ru.zalvitix.util.BalanceFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.getDiffMinutesBetweenTwoDates
import bramerex.ru.zalvitix.util.setWebAndPhoneNumberLinks

class LessonDescriptionFragment2 : BaseFragment<LessonDescriptionPresenter>(), LessonDescriptionView {

    /**
     * Loaded in initViewsKotlin and reused by showAvailableSlotsLoadingAnimation for the spinning
     * loading image.
     */
    private var animateRotate: Animation? = null

    /**
     * Set only by changeUserBlock, to the tag of imageView6. Once it equals "ic_no_lesson",
     * showAvailability returns early, so a slot count cannot appear over the no-lesson block.
     */
    private var imageName: String?=null

    /**
     * Reads the arguments again on every access through getLessonData(). The JvmName stops this
     * getter's JVM signature from clashing with the overridden getLessonData() method.
     */
    private val lessonData: TimeTableLessonData @JvmName("lessonDataProperty") get() = getLessonData()

    override fun initPresenter() {
        LessonDescriptionAssembler().assemble(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.lesson_description_fragment_v2
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun initViewsKotlin(rootView: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(rootView, savedInstanceState)

        initToolbar()

        // The static fields come from the argument lesson before the presenter starts changing the
        // button or the availability.
        showLessonDescription(lessonData)

        animateRotate = AnimationUtils.loadAnimation(context, R.anim.rotate_center)
        view?.findViewById<TextView>(R.id.lessonDescriptionAvailability)?.setTextColor(Settings.COLOR_PRIMARY)

        // The refresh spinner stays on until the presenter calls hideRefreshProgressBar.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            requestData()
        }
    }

    private fun initToolbar() {
        setToolbarTitle(getString(R.string.schedule_lesson_descr_title_lesson))
        showToolbarBackButton(true)

        ImageView(context).setImageResource(R.drawable.ic_favourites)

        val shareButton = ImageView(context)
        shareButton.setImageResource(R.drawable.ic_add_friend)
        shareButton.setOnClickListener {
            presenter.shareClicked()
        }
        // The presenter handles the tap and may answer by calling showShareDialog with the invite
        // text.
        addViewToToolbar(shareButton)

        val calendarButton = ImageView(context)
        calendarButton.setImageResource(R.drawable.ic_calendar_2)
        calendarButton.setOnClickListener {
            presenter.calendarClicked()
        }
        addViewToToolbar(calendarButton)
    }


    override fun getLessonData(): TimeTableLessonData {
        // A missing argument, or one of another type, gives a default TimeTableLessonData through
        // the safe cast, so callers never receive null.
        val lesson = arguments?.getParcelable(LESSON_DATA_ARG) as? TimeTableLessonData
        return lesson ?: TimeTableLessonData()
    }

    /**
     * Asks for confirmation before cancelling. Only the positive button reaches
     * presenter.cancelClicked, and any other button does nothing here.
     */
    private fun showAskDialog() {
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    presenter.cancelClicked()
                }
            }
        }

        showDialog(
            "",
            getString(R.string.schedule_lesson_descr_alert_msg_are_you_sure_cancel_lesson),
            getString(R.string.button_text_yes),
            getString(R.string.button_text_no),
            dialogClickListener
        )
    }

    override fun hideRefreshProgressBar() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }

    private fun subscribe() {
        // The route is chosen from the button's current text. A title containing ENROLL_LESSON
        // calls subscribeClicked and any other title calls errorClicked, so the title set earlier
        // by showAppointmentButton or showErrorOnButton decides which one runs.
        val btnText = view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).getButtonText()
        if (btnText.contains(LessonDescriptionSettings.ENROLL_LESSON)) {
            presenter.subscribeClicked()
        } else {
            presenter.errorClicked()
        }
    }

    override fun isLessonFinished(): Boolean {
        return isLessonFinished(lessonData)
    }

    /**
     * Builds the end moment from the lesson date with its hour and minute replaced from endTime.
     * For example, "19:30" gives hours 19 and minutes 30. Any exception while splitting, parsing
     * or building the date is swallowed, and the method returns false.
     */
    private fun isLessonFinished(lessonData: TimeTableLessonData): Boolean {

        try {

            val endTime = lessonData.endTime.split(":")

            val hours = endTime[0].toInt()
            val minutes = endTime[1].toInt()

            val calendar = Calendar.getInstance()
            calendar.time = lessonData.date
            calendar.set(Calendar.HOUR_OF_DAY, hours)
            calendar.set(Calendar.MINUTE, minutes)

            val nowDate = Date()
            val endDate = calendar.time

            if (nowDate > endDate) {

                val nowDateStr = DateFormatterJson.format(nowDate)
                val endDateStr = DateFormatterJson.format(endDate)

                // The lesson counts as finished only when the current time is past the end and
                // both moments format to the same DateFormatterJson string. Once the strings
                // differ, the method falls through to false.
                if (nowDateStr == endDateStr) {
                    return true
                }
            }

        } catch (e: Exception) {

        }

        return false
    }

    override fun showAppointmentButton(title: String) {
        view!!.findViewById<TextView>(R.id.textStatus).visibility = View.GONE
        val btn = view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy)
        // NO_SLOTS_AVAILABLE selects the disabled button type, and every other title selects the
        // enabled type.
        val states = LessonDescriptionSettings.NO_SLOTS_AVAILABLE == title
        btn.changeButtonStateOrType(if (states) DefaultIconButton.BUTTON_TYPE_DISABLE else DefaultIconButton.BUTTON_TYPE_ENABLE)
        // The tapped view disables itself before subscribe runs, so a second tap is ignored until
        // something re-enables it, for example showRecordInfo.
        btn.setOnClickListener {
            it.isEnabled = false
            subscribe()
        }
        // These three titles go to changeUserBlock, which shows the no-lesson block and also sets
        // the button title. Any other title only replaces the button text.
        if (states || title == LessonDescriptionSettings.NO_APPOINTMENT || title == LessonDescriptionSettings.LESSON_FINISHED) {
            changeUserBlock(title)
        } else {
            view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setButtonTitle(title)
        }
    }

    override fun showAppointmentButtonDisabled() {
        view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).isEnabled = false
        view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy)
            .changeButtonStateOrType(DefaultIconButton.BUTTON_TYPE_DISABLE)
    }

    /**
     * Puts the button into cancel mode and re-enables it. The listener is replaced, so a tap now
     * opens the confirmation dialog instead of subscribing.
     */
    override fun showRecordInfo() {
        view!!.findViewById<TextView>(R.id.textStatus).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.textStatus).text =
                getString(R.string.schedule_lesson_descr_text_lesson_is_sheduled)
        view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).isEnabled = true
        view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setButtonTitle(
            getString(R.string.schedule_lesson_descr_button_text_cancel_lesson)
        )
        view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy)
            .changeButtonStateOrType(DefaultIconButton.BUTTON_TYPE_CANCEL)
        view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setOnClickListener {
            showAskDialog()
        }
    }

    override fun getCoachId(): String {
        // Reads the trainer's crmId straight from the arguments. It returns an empty string when
        // there is no argument, no trainer or no id.
        return arguments?.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)?.trainer?.crmId ?: ""
    }

    override fun coachItemEnable(visibility: Boolean) {
        view!!.findViewById<TrainerView>(R.id.trainerView).showHideArrow(visibility)
    }

    /**
     * Shows the paid-lesson group and turns the button into a buy button. BalanceFormatter formats
     * the price, and the result goes into the string resource together with
     * PaymentSettings.CURRENCY_SYMBOL. A tap calls buyClicked.
     */
    override fun showPaymentButton(price: Float) {
        view!!.findViewById<Group>(R.id.groupPaidLesson).visibility = View.VISIBLE
        view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).changeButtonStateOrType(DefaultIconButton.BUTTON_TYPE_ENABLE)
        val balanceStr = BalanceFormatter().formatBalance(price)
        view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy)
            .setButtonTitle(
                getString(
                    R.string.schedule_lesson_descr_button_buy_text_with_arguments,
                    balanceStr,
                    PaymentSettings.CURRENCY_SYMBOL
                )
            )
        view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setOnClickListener {
            presenter.buyClicked()
        }
    }

    /**
     * Clears and hides the availability text. Unlimited lessons have no count to wait for, so the
     * spinner is stopped and hidden; otherwise it rotates until showAvailableSlots replaces it.
     */
    override fun showAvailableSlotsLoadingAnimation() {
        view!!.findViewById<TextView>(R.id.lessonDescriptionAvailability).text = ""
        view!!.findViewById<TextView>(R.id.lessonDescriptionAvailability).visibility = View.GONE

        if (lessonData.availability == ScheduleSettings.AVAILABILITY_UNLIMITED) {
            val imageLoading = view!!.findViewById<ImageView>(R.id.imageLoading)
            imageLoading.animation = null
            imageLoading.visibility = View.GONE
        } else {
            val imageLoading = view!!.findViewById<ImageView>(R.id.imageLoading)
            imageLoading.startAnimation(animateRotate)
            imageLoading.visibility = View.VISIBLE
        }
    }

    override fun showAvailableSlots(value: Int) {
        // Returns quietly when the fragment no longer has a view.
        val imageLoading: ImageView = view?.findViewById(R.id.imageLoading) ?: return

        imageLoading.animation = null
        // Fades the spinner out over 300 ms and only then hides it and shows the count. A value of
        // 5 is shown as the text "5".
        imageLoading
            .animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    imageLoading.visibility = View.GONE
                    showAvailability(value.toString())
                }
            })
    }

    fun showAvailability(availabilityText: String) {
        // Skipped once changeUserBlock has put up the no-lesson image.
        if (imageName == "ic_no_lesson") return

        view?.findViewById<TextView>(R.id.lessonDescriptionAvailability)?.apply {
            alpha = 0f
            visibility = View.VISIBLE
            text = availabilityText
            // Fades the text in over 500 ms. Passing null clears any listener left on this view's
            // animator.
            animate().alpha(1f).setDuration(500).setListener(null)
        }
    }

    override fun hideAppointmentButton() {
        showAppointmentButtonDisabled()

        // Disables the button and also shows the block with the NO_ENTRY title.
        changeUserBlock(LessonDescriptionSettings.NO_ENTRY)
    }

    override fun showErrorOnButton(title: String) {
        view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setButtonTitle(title)
        view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy)
            .changeButtonStateOrType(DefaultIconButton.BUTTON_TYPE_ENABLE)
    }

    /**
     * Reports the share event to AppMetrica, then opens the system chooser for a plain-text
     * ACTION_SEND with the invite text and no chooser title.
     */
    override fun showShareDialog(descriptionInvite: String) {
        YandexMetrica.reportEvent(MetricaEvent.SHARE_IN_SOCIALS)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, descriptionInvite)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * Makes freeSpaceGroup visible and swaps imageView6 to the no-lesson icon. It copies that
     * image's tag into imageName, which blocks later availability updates. The title is written
     * both to the free-space text and to the button.
     */
    private fun changeUserBlock(title: String) {
        view!!.findViewById<Group>(R.id.freeSpaceGroup).visibility = View.VISIBLE
        view!!.findViewById<ImageView>(R.id.imageView6).tag = "ic_no_lesson"
        view!!.findViewById<ImageView>(R.id.imageView6).setImageResource(R.drawable.ic_no_lesson)
        imageName = view!!.findViewById<ImageView>(R.id.imageView6).tag.toString()
        view!!.findViewById<TextView>(R.id.lessonDescriptionFreeSpace).text = title

        // The enroll-to-list control is shown only when there are no free slots.
        if (title == LessonDescriptionSettings.NO_SLOTS_AVAILABLE) {
            view!!.findViewById<TextView>(R.id.buttonEnrollToList).visibility = View.VISIBLE
        }
        view!!.findViewById<DefaultIconButton>(R.id.buttonSignupCancelOrBuy).setButtonTitle(title)

    }

    private fun showLessonDescription(lesson: TimeTableLessonData) {

        view!!.findViewById<TextView>(R.id.lessonName).text = lesson.name.trim()

        // The trainer view starts hidden and is shown only when the lesson has a trainer. The
        // avatar and subtitle are still set either way, with empty strings as fallbacks.
        view!!.findViewById<TrainerView>(R.id.trainerView).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.lessonLocation).text = lesson.place

        val trainer = lesson.trainer
        if (trainer != null) {
            view!!.findViewById<TrainerView>(R.id.trainerView).apply {
                setTitle(trainer.getFirstAndSecondName())

                visibility = View.VISIBLE

                showHideArrow(false)
            }
        }

        view!!.findViewById<TrainerView>(R.id.trainerView).setAvatar(lesson.trainer?.imageUrl ?: "")
        view!!.findViewById<TrainerView>(R.id.trainerView).setSubtitle(lesson.trainer?.position?.trim() ?: "")

        view!!.findViewById<TrainerView>(R.id.trainerView).setOnClickListener {
            presenter.coachItemClicked()
        }

        // The initial count comes from the argument. For unlimited lessons the whole free-space
        // group is hidden.
        if (lesson.availability != ScheduleSettings.AVAILABILITY_UNLIMITED) {
            view!!.findViewById<Group>(R.id.freeSpaceGroup).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.lessonDescriptionAvailability).text = lesson.availability.toString()
        } else {
            view!!.findViewById<Group>(R.id.freeSpaceGroup).visibility = View.GONE
        }

        // A lesson the user already has an appointment for opens with the button in cancel mode.
        if (lesson.appointment) {
            showRecordInfo()
        }

        if (lesson.pay) {
            view!!.findViewById<Group>(R.id.groupPaidLesson).visibility = View.VISIBLE
        }

        //set time
        val lessonTimeBuilder = StringBuilder()
        // For example, start "10:00" and end "11:00" give the date text followed by " | 10:00 -
        // 11:00". If the duration helper returns 60, " | 60" and the minutes string are appended
        // after that.
        lessonTimeBuilder.append(lesson.dateFormatted)

        if (!lesson.startTime.isNullOrEmpty()) {
            lessonTimeBuilder
                .append(" | ")
                .append(lesson.startTime)
                .append(" - ")
        }

        if (!lesson.endTime.isNullOrEmpty()) {
            lessonTimeBuilder.append(lesson.endTime)
        }

        tryFillLessonDuration(lesson, lessonTimeBuilder)


        view!!.findViewById<TextView>(R.id.lessonDescriptionTime).text = lessonTimeBuilder


        //set color
        try {
            view!!.findViewById<ImageView>(R.id.lessonDescriptionColor)
                .setBackgroundColor(Color.parseColor(lesson.color))
        } catch (e: Exception) {
            view!!.findViewById<ImageView>(R.id.lessonDescriptionColor)
                .setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }

        // Makes the links produced by setWebAndPhoneNumberLinks respond to taps.
        view!!.findViewById<TextView>(R.id.lessonDescriptionDescription).movementMethod =
                LinkMovementMethod.getInstance()

        // With no description, only the textAbout heading is hidden, and the description view
        // keeps its layout text.
        if (lesson.description.isNullOrEmpty()) {
            view!!.findViewById<TextView>(R.id.textAbout).visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.lessonDescriptionDescription).text = setWebAndPhoneNumberLinks(lesson.description, this)
        }
    }

    /**
     * Appends the duration only when getDiffMinutesBetweenTwoDates returns a non-null value, so
     * the time line is left as it is when the helper gives null.
     */
    private fun tryFillLessonDuration(lesson: TimeTableLessonData, resultDate: StringBuilder) {
        val lessonDuration = getDiffMinutesBetweenTwoDates(
            lesson.dateFormatted,
            lesson.startTime,
            lesson.endTime
        )
        if (lessonDuration != null) {
            resultDate.append(" | ")
            resultDate.append(lessonDuration.toString())
            resultDate.append(getString(R.string.text_minutes))
        }
    }

    companion object {
        const val LESSON_DATA_ARG = "LESSON_DATA_ARG"

        /**
         * Stores the lesson under LESSON_DATA_ARG, the key that getLessonData and getCoachId read
         * back.
         */
        fun newInstance(lessonData: TimeTableLessonData): LessonDescriptionFragment2 {
            return LessonDescriptionFragment2().apply { this.arguments = Bundle().apply { putParcelable(LESSON_DATA_ARG, lessonData) } }
        }
    }
}
