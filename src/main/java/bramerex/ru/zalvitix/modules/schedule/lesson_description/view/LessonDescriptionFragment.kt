/*
 * Shows one timetable lesson and lets the user enroll, pay for it or cancel it, acting as the view
 * side of a presenter pair. The lesson travels as a Parcelable in the fragment arguments set by
 * newInstance. getLessonData and getCoachId read it back from there on every call. initViewsKotlin
 * fills the fixed fields once and connects button clicks and pull-to-refresh to the presenter. The
 * presenter then calls the show and hide methods to switch between the enroll, buy and cancel
 * buttons and to update the free-slot count. Button state lives only in the views, so subscribe
 * reads the enroll button's own text to choose which presenter call to make.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.view

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Calendar
import java.util.Date
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionAssembler
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.presenter.LessonDescriptionPresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.ui.ChangeFontTextView
import bramerex.ru.zalvitix.ui.DefaultButton
import bramerex.ru.zalvitix.ui.components.views.ProfileView
import bramerex.ru.zalvitix.util.BalanceFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.setWebAndPhoneNumberLinks

class LessonDescriptionFragment : BaseFragment<LessonDescriptionPresenter>(), LessonDescriptionView {

    companion object {
        const val LESSON_DATA_ARG = "LESSON_DATA_ARG"

        /**
         * Stores the lesson in the arguments Bundle rather than a field, so the framework restores
         * it when the fragment is recreated.
         */
        fun newInstance(lessonData: TimeTableLessonData) =
            LessonDescriptionFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(LESSON_DATA_ARG, lessonData)
                arguments = bundle
            }
    }

    override fun getCoachId(): String {
        // Falls back to an empty string when the arguments, the lesson or its trainer is missing.
        return arguments?.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG)?.trainer?.crmId ?: ""
    }

    override fun showLessonCancelErrorAlert(message: String) {
        // Does nothing while the fragment has no context. The positive button hands off to the
        // presenter's chat action, and the negative button only dismisses the dialog.
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(message)
            builder.setPositiveButton(R.string.alert_chat_button) { _: DialogInterface, _: Int ->
                presenter.writeToChatClicked()
            }
            builder.setNegativeButton(R.string.alert_positive_button_good, null)
            builder.create().show()
        }
    }

    override fun getLayoutResource() = R.layout.lesson_description_fragment

    override fun initPresenter() {
        // The click listeners below call presenter, so the assembler must have set it before any
        // click can arrive.
        LessonDescriptionAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.schedule_lesson_descr_title_view_lesson))
        showToolbarBackButton(true)
        // Fills the fixed fields from the stored lesson before any presenter callback changes
        // buttons or slot counts.
        showLessonDescription(getLessonData())
        view?.findViewById<DefaultButton>(R.id.buyButton)?.setOnClickListener {
            presenter.buyClicked()
        }
        view?.findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe)?.setOnClickListener {
            subscribe()
        }
        view?.findViewById<DefaultButton>(R.id.cancelButton)?.setOnClickListener {
            showAskDialog()
        }
        var available = GifDrawable(resources, R.drawable.available_slots_animation).apply {
            // With android-gif-drawable, a loop count of 0 makes the animation repeat without end
            // while slots load.
            this.loopCount = 0
        }
        view?.findViewById<GifImageView>(R.id.availableSlotsAnimation)?.setImageDrawable(available)
        // Pull-to-refresh asks the presenter for fresh data. The spinner keeps running until the
        // presenter calls hideRefreshProgressBar.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.setOnRefreshListener {
            requestData()
        }
    }

    private fun showAskDialog() {
        // Only the positive answer cancels. The "no" button and dismissing the dialog do nothing.
        val listener = DialogInterface.OnClickListener { _, which ->
            when(which){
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
            listener
        )
    }

    private fun subscribe(){
        // The text is whatever showAppointmentButton, showErrorOnButton or hideAppointmentButton
        // last wrote. If it contains the enroll label the tap enrolls, and any other text goes to
        // errorClicked. Changing the labels in LessonDescriptionSettings changes this routing.
        val text = view?.findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe)?.text ?: ""
        if(text.contains(LessonDescriptionSettings.ENROLL_LESSON)) {
            presenter.subscribeClicked()
        } else {
            presenter.errorClicked()
        }
    }

    override fun requestData() {
            presenter.requestData()
    }

    /**
     * Parses the arguments again on each call. Without a stored lesson it returns a fresh empty
     * TimeTableLessonData, so callers never get null.
     */
    override fun getLessonData() =
        arguments?.getParcelable<TimeTableLessonData>(LESSON_DATA_ARG) ?: TimeTableLessonData()


    override fun showAppointmentButton(title: String) {
        // Enroll state shows only the subscribe button. It is disabled exactly when the title
        // equals the no-slots label, so the user cannot tap into a full lesson.
        view?.findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe)?.visibility = View.VISIBLE
        view?.findViewById<DefaultButton>(R.id.buyButton)?.visibility = View.GONE
        view?.findViewById<DefaultButton>(R.id.cancelButton)?.visibility = View.GONE
        view?.findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe)?.text = title
        view?.findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe)?.isEnabled = title != LessonDescriptionSettings.NO_SLOTS_AVAILABLE
    }

    override fun showErrorOnButton(title: String) {
        // Leaves visibility as it is and re-enables the button. A tap then reaches errorClicked
        // through subscribe unless the title contains the enroll label.
        view?.findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe)?.text = title
        view?.findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe)?.isEnabled = true
    }

    override fun hideRefreshProgressBar(){
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
    }

    override fun isLessonFinished(): Boolean {
        return isLessonFinished(getLessonData())
    }

    // Finished means the end time has passed and it is still the lesson's day
    private fun isLessonFinished(data: TimeTableLessonData): Boolean {
        // Example: endTime "19:30" gives 19 and 30, applied to the lesson's date. If now is later
        // than that and both times format to the same DateFormatterJson string, the result is
        // true, otherwise false. "1930" has no colon, so time[1] throws. "ab:cd" fails toInt.
        // Every such failure returns false.
        return try {
            val time = data.endTime.split(":")
            val hours = time[0].toInt()
            val minutes = time[1].toInt()
            val endTimeCalendar = Calendar.getInstance()
            // Starting from the lesson's date keeps its day. Only the hour and minute are
            // replaced, and seconds and milliseconds stay as they are in data.date.
            endTimeCalendar.time = data.date
            endTimeCalendar.set(Calendar.HOUR_OF_DAY, hours)
            endTimeCalendar.set(Calendar.MINUTE, minutes)
            val now = Date()
            val lessonEndTime = endTimeCalendar.time
            now > lessonEndTime && DateFormatterJson.format(now) == DateFormatterJson.format(
                lessonEndTime
            )
        } catch (e: Exception){
            false
        }
    }

    override fun hideAppointmentButton() {
        // Hides by disabling and relabelling rather than by changing visibility, so the button
        // stays in place showing the no-entry text.
        view?.findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe)?.isEnabled = false
        view?.findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe)?.text = LessonDescriptionSettings.NO_ENTRY
    }

    override fun showAvailableSlots(value: Int) {
        // The real count replaces the loading GIF. INVISIBLE keeps the GIF's layout space, so the
        // row does not shift.
        view?.findViewById<TextView>(R.id.lessonDescriptionAvailability)?.text = value.toString()
        view?.findViewById<TextView>(R.id.lessonDescriptionAvailability)?.visibility = View.VISIBLE
        view?.findViewById<GifImageView>(R.id.availableSlotsAnimation)?.visibility =
            View.INVISIBLE
    }

    override fun showAvailableSlotsLoadingAnimation() {
        view?.findViewById<TextView>(R.id.lessonDescriptionAvailability)?.visibility = View.GONE
        // Lessons with unlimited availability never show a count, so no loading animation is shown
        // for them either.
        if(getLessonData().availability == ScheduleSettings.AVAILABILITY_UNLIMITED){
            view?.findViewById<GifImageView>(R.id.availableSlotsAnimation)?.visibility =
                View.GONE
        } else{
            view?.findViewById<GifImageView>(R.id.availableSlotsAnimation)?.visibility =
                View.VISIBLE
        }
    }

    override fun showAppointmentButtonDisabled() {
        // Same layout as showAppointmentButton but disabled, and it keeps whatever text the button
        // already has.
        view?.findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe)?.visibility = View.VISIBLE
        view?.findViewById<DefaultButton>(R.id.buyButton)?.visibility = View.GONE
        view?.findViewById<DefaultButton>(R.id.cancelButton)?.visibility = View.GONE
        view?.findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe)?.isEnabled = false
    }

    override fun showRecordInfo() {
        // Only the cancel button stays visible, and its click leads through showAskDialog.
        view?.findViewById<DefaultButton>(R.id.cancelButton)?.visibility = View.VISIBLE
        view?.findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe)?.visibility = View.GONE
        view?.findViewById<DefaultButton>(R.id.buyButton)?.visibility = View.GONE
    }

    override fun showPaymentButton(price: Float) {
        view?.findViewById<DefaultButton>(R.id.lessonDescriptionSubscribe)?.visibility = View.GONE
        view?.findViewById<DefaultButton>(R.id.buyButton)?.visibility = View.VISIBLE
        view?.findViewById<DefaultButton>(R.id.cancelButton)?.visibility = View.GONE
        // BalanceFormatter formats the price, and the string resource combines it with the
        // currency symbol into the buy button label.
        var priceStr = BalanceFormatter().formatBalance(price)
        view?.findViewById<DefaultButton>(R.id.buyButton)?.text =
            getString(
                R.string.schedule_lesson_descr_button_buy_text_with_arguments,
                priceStr,
                PaymentSettings.CURRENCY_SYMBOL
            )
    }

    override fun coachItemEnable(visibility: Boolean) {
        // The coach row starts with its arrow hidden in showLessonDescription, and the presenter
        // turns it on through this method.
        view?.findViewById<ProfileView>(R.id.lessonDescriptionProfile)
            ?.setArrowVisibility(visibility)
    }

    private fun showLessonDescription(data: TimeTableLessonData) {
        view?.findViewById<ChangeFontTextView>(R.id.lessonName)?.text = data.name.trim()
        // The coach row and its divider start hidden and are shown only when the lesson has a
        // trainer.
        view?.findViewById<View>(R.id.lessonDescriptionBottomLine)?.visibility =
            View.GONE
        view?.findViewById<ProfileView>(R.id.lessonDescriptionProfile)?.visibility =
            View.GONE
        if (data.trainer != null) {
            view?.findViewById<ProfileView>(R.id.lessonDescriptionProfile)?.setName(data.trainer!!.getFirstAndSecondName())
            view?.findViewById<ProfileView>(R.id.lessonDescriptionProfile)?.clearBackground()
            view?.findViewById<ProfileView>(R.id.lessonDescriptionProfile)?.visibility =
                View.VISIBLE
            view?.findViewById<ProfileView>(R.id.lessonDescriptionProfile)
                ?.setArrowVisibility(false)

            view?.findViewById<View>(R.id.lessonDescriptionBottomLine)?.visibility =
                View.VISIBLE
            view?.findViewById<ProfileView>(R.id.lessonDescriptionProfile)?.visibility =
                View.VISIBLE
        }

        // Image and position are set even without a trainer, with empty strings, while the row
        // stays hidden.
        view?.findViewById<ProfileView>(R.id.lessonDescriptionProfile)
            ?.setImage(data.trainer?.imageUrl ?: "")
        view?.findViewById<ProfileView>(R.id.lessonDescriptionProfile)
            ?.setAddition(data.trainer?.position?.trim() ?: "")

        // The listener is attached whether or not a trainer exists. The presenter decides what a
        // click does.
        view?.findViewById<ProfileView>(R.id.lessonDescriptionProfile)
            ?.setOnClickListener {
                presenter.coachItemClicked()
            }
        // With limited availability the stored count is shown at once, and showAvailableSlots may
        // later replace it. For unlimited lessons the count and its label become INVISIBLE, which
        // keeps their space.
        if (data.availability != ScheduleSettings.AVAILABILITY_UNLIMITED) {
            view?.findViewById<TextView>(R.id.lessonDescriptionAvailability)?.visibility =
                View.VISIBLE
            view?.findViewById<ChangeFontTextView>(R.id.lessonDescriptionFreeSpace)?.visibility =
                View.VISIBLE
            view?.findViewById<TextView>(R.id.lessonDescriptionAvailability)?.text =
                data.availability.toString()
        } else {
            view?.findViewById<ChangeFontTextView>(R.id.lessonDescriptionFreeSpace)?.visibility =
                View.INVISIBLE
            view?.findViewById<TextView>(R.id.lessonDescriptionAvailability)?.visibility =
                View.INVISIBLE
        }

        view?.findViewById<ChangeFontTextView>(R.id.lessonDescriptionDate)?.text =
            data.dateFormatted
        // A missing start time hides both the separator and the end time. A missing end time hides
        // only the separator.
        if (data.startTime.isNullOrEmpty()) {
            view?.findViewById<ChangeFontTextView>(R.id.lessonDescriptionTimeSeparator)?.visibility =
                View.GONE
            view?.findViewById<ChangeFontTextView>(R.id.lessonDescriptionEndTime)?.visibility =
                View.GONE
        }
        if (data.endTime.isNullOrEmpty()) {
            view?.findViewById<ChangeFontTextView>(R.id.lessonDescriptionTimeSeparator)?.visibility =
                View.GONE
        }
        view?.findViewById<ChangeFontTextView>(R.id.lessonDescriptionStartTime)?.text =
            data.startTime
        view?.findViewById<ChangeFontTextView>(R.id.lessonDescriptionEndTime)?.text = data.endTime
        // If the lesson's color string cannot be parsed, Color.parseColor throws and the icon gets
        // the theme color instead.
        try {
            view?.findViewById<ImageView>(R.id.lessonDescriptionColor)?.setColorFilter(
                Color.parseColor(
                    data.color
                )
            )
        } catch (e: Exception) {
            view?.findViewById<ImageView>(R.id.lessonDescriptionColor)?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.viewDayWhite500NightBlack300
                )
            )
        }
        // The movement method is needed for taps on the links added by setWebAndPhoneNumberLinks
        // to open them.
        view?.findViewById<ChangeFontTextView>(R.id.lessonDescriptionDescription)?.movementMethod =
            LinkMovementMethod.getInstance()
        view?.findViewById<ChangeFontTextView>(R.id.lessonDescriptionDescription)?.text =
            data.description.setWebAndPhoneNumberLinks(this)

        view?.findViewById<ChangeFontTextView>(R.id.lessonLocation)
            ?.apply {
                text = data.place
            }
        // The place icon shows only when the place has text other than whitespace.
        view?.findViewById<ImageView>(R.id.lessonPlaceImageView)?.visibility =
            if (data.place.isNotBlank()) View.VISIBLE
            else View.GONE
    }

    override fun showShareDialog(descriptionInvite: String) {

    }
}
