/*
 * Shows a booking confirmation message with a close button. newInstance stores the room name,
 * date, duration, start time and time form as string arguments. After the views are created,
 * initData reads those arguments back and computes the end time with plusTime. It then writes one
 * sentence into dialog_text. initPresenter builds the presenter through DialogStatusAssembler, and
 * the close button forwards to presenter.close().
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.DialogStatusAssembler
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.dialog.presenter.DialogStatusPresenter
import bramerex.ru.zalvitix.ui.DefaultButton
import bramerex.ru.zalvitix.util.plusTime

class DialogStatusFragment : BaseFragment<DialogStatusPresenter>(),
    DialogStatusView {

    companion object {
        private const val DIALOG_NAME_ARG = "DIALOG_NAME_ARG"
        private const val DIALOG_DATE_ARG = "DIALOG_DATE_ARG"
        private const val DIALOG_TIME_ARG = "DIALOG_TIME_ARG"
        private const val TIME_FORM_ARG = "TIME_FORM_ARG"
        private const val DIALOG_DURATION_ARG = "DIALOG_DURATION_ARG"

        @JvmStatic
        fun newInstance(
            name: String,
            date: String,
            duration: String,
            time: String,
            timeForm: String?,
        ): DialogStatusFragment {
            val fragment = DialogStatusFragment()
            val args = Bundle().apply {
                putString(DIALOG_NAME_ARG, name)
                putString(DIALOG_DATE_ARG, date)
                putString(DIALOG_DURATION_ARG, duration)
                putString(DIALOG_TIME_ARG, time)
                // timeForm may be null, so this key can hold null and getTimeForm will then yield
                // the text "null".
                putString(TIME_FORM_ARG, timeForm)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        initData()
        // Closing is handled only by the presenter; the fragment itself does not dismiss anything.
        requireView().findViewById<DefaultButton>(R.id.closeBtn).setOnClickListener {
            presenter.close()
        }
    }

    private fun initData() {
        // plusTime runs only when a duration argument exists; otherwise time stays null and is
        // inserted into the message as "null". For example, duration "2" is passed as 2L together
        // with the start time and time form.
        val time = getSelectedDuration()?.let {
            plusTime(
                getSelectedTime(),
                getTimeForm(),
                it
            )
        }
        // The start time appears both as the "from" value and as the base for the computed end
        // time.
        requireView().findViewById<TextView>(R.id.dialog_text).text =
            "${getSelectedRoom()} забронирован(а) на ${getSelectedDate()} c ${getSelectedTime()} " +
                    "до $time. За статусом брони следите в разделе “Мои заявки и записи”"
    }

    override fun initPresenter() {
        DialogStatusAssembler().assemble(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragmnet_dialog_status
    }

    private fun getSelectedDate(): String {
        // Calling toString() on a nullable String returns the literal "null" when the argument is
        // missing, so these getters never return null.
        return arguments?.getString(DIALOG_DATE_ARG).toString()
    }

    private fun getSelectedTime(): String {
        return arguments?.getString(DIALOG_TIME_ARG).toString()
    }

    private fun getSelectedDuration(): Long? {
        // toLong() throws NumberFormatException if the stored duration is not a plain integer
        // string.
        return arguments?.getString(DIALOG_DURATION_ARG)?.toLong()
    }

    private fun getSelectedRoom(): String {
        return arguments?.getString(DIALOG_NAME_ARG).toString()
    }

    private fun getTimeForm(): String {
        return arguments?.getString(TIME_FORM_ARG).toString()
    }
}
