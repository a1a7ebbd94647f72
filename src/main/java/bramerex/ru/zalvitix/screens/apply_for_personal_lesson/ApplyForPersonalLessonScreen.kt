/*
 * Screen where a user books a personal lesson by choosing a trainer service, a date and a time,
 * then tapping submit. initViews builds a fixed item list for setupScreen, and the submit tap goes
 * to the presenter, which answers through the error and success methods here. When created with
 * tokens, the screen saves the buyer token through CookieManager during presenter setup. In onStop
 * it saves the passed user token back.
 */
package bramerex.ru.zalvitix.screens.apply_for_personal_lesson

import android.os.Bundle
import android.util.Log
import android.view.View

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.busy_times_picker.BusyTimesPickerItem
import com.zalvitix.kmm.blocks.select_date.SelectDateItem
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.SelectTrainerServiceForAppointmentItem
import com.zalvitix.kmm.design_system.items.DividerItem
import com.zalvitix.kmm.design_system.items.HeaderItem2
import com.zalvitix.kmm.design_system.items.SpaceItem
import com.zalvitix.kmm.screens.apply_for_personal_lesson.ApplyForPersonalLessonScreenStorage
import com.zalvitix.kmm.screens.apply_for_personal_lesson.assembler.ApplyForPersonalLessonAssembler
import com.zalvitix.kmm.screens.apply_for_personal_lesson.presentation.ApplyForPersonalLessonScreenPresenter
import com.zalvitix.kmm.screens.apply_for_personal_lesson.presentation.ApplyForPersonalLessonScreenView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen
import bramerex.ru.zalvitix.util.getCurrentLocalDateTime

class ApplyForPersonalLessonScreen: AnyScreen<ApplyForPersonalLessonScreenPresenter>(), ApplyForPersonalLessonScreenView {

    override fun initViews(view: View) {
        super.initViews(view)

        setFullContentLoadingNeeded(true)

        setToolbarTitle(getString(R.string.form_settings_title))
        initSubmitButton()
        // Three sections built the same way: spacer, header, spacer, divider, picker. The first
        // two end with DividerItem(16) and lead into the next section's spacer. The time section
        // instead puts SpaceItem(12) before its picker and closes the list with SpaceItem(48). The
        // date picker starts at the current local date-time.
        val items = listOf<BaseItem>(
            SpaceItem(32),
            HeaderItem2(getString(R.string.choose_service)),
            SpaceItem(10),
            DividerItem(),
            SelectTrainerServiceForAppointmentItem(
                trainerId = getTrainerId(),
                clientId = ""
            ),
            DividerItem(16),
            SpaceItem(32),
            HeaderItem2(getString(R.string.choose_date)),
            SpaceItem(10),
            DividerItem(),
            SelectDateItem(getCurrentLocalDateTime()),
            DividerItem(16),
            SpaceItem(32),
            HeaderItem2(getString(R.string.choose_time)),
            SpaceItem(10),
            DividerItem(),
            SpaceItem(12),
            BusyTimesPickerItem(),
            SpaceItem(48)
        )

        setupScreen(items)
    }

    override fun initPresenter() {
        super.initPresenter()

        presenter = ApplyForPersonalLessonAssembler().assemble()

        // Runs before attachView, so the buyer token is already saved when the presenter is
        // connected to this view.
        loadBuyerToken()

        presenter.attachView(this)
    }

    /**
     * Falls back to an empty id only if arguments are missing; both newInstance variants set it.
     */
    override fun getTrainerId(): String {
        return arguments?.getString(TRAINER_ID_ARG) ?: ""
    }

    override fun showSuccessAppointmentInfo() {
        // The safe cast leaves the flag unset when the main fragment is not a NewMoreScreen. The
        // flag is set before the dialog opens, so it stays set even if OK is never tapped.
        val newInstance = fragmentNavigator.getMainFragmentInstance() as? NewMoreScreen
        newInstance?.doUpdateAccountData = true

        showFKDialog(
            title = "",
            message = getString(R.string.personal_training_alert_message_app_accepted),
            listener = object : BaseFKView.DialogClickListener {
                override fun onOkClicked() {
                    // Clearing first keeps the new More screen from being stacked on top of this
                    // booking flow.
                    fragmentNavigator.clearBackstackToBottom()
                    fragmentNavigator.navigateToMoreNewInstance()
                }
            }
        )
    }

    /**
     * Message-only dialog with no listener, so nothing navigates on dismiss; the service and time
     * errors below work the same way.
     */
    override fun showDateNotSelectedError() {
        showFKDialog(
            title = "",
            message = getString(R.string.personal_training_alert_message_fill_date)
        )
    }

    override fun showServiceNotSelectedError() {
        showFKDialog(
            title = "",
            message = getString(R.string.personal_training_alert_message_fill_service)
        )
    }

    override fun showTimeNotSelectedError() {
        showFKDialog(
            title = "",
            message = getString(R.string.personal_training_alert_message_fill_time)
        )
    }

    private fun initSubmitButton() {
        binding.submitButton.setText(R.string.choose)
        binding.submitButton.visibility = View.VISIBLE
        binding.submitButton.setOnClickListener {
            presenter.submitButtonClicked()
        }
    }

    private fun getInitUserToken(): String {
        return arguments?.getString(USER_TOKEN_ARG) ?: ""
    }
    
    private fun getBuyerToken(): String {
        return arguments?.getString(BUYER_TOKEN_ARG) ?: ""
    }

    private fun loadBuyerToken() {
        // Skipped for the one-argument newInstance, which stores no buyer token.
        if (getBuyerToken().isNotEmpty()) {
            CookieManager(requireContext()).saveToken(getBuyerToken())
            Log.d("Debug", "buyer token loaded")
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so busy times refresh on first display and on each return to
        // this screen.
        ApplyForPersonalLessonScreenStorage.getInstance().updateBusyTimes()
    }

    override fun onStop() {
        // Runs on every stop, while the buyer token is saved only in initPresenter, not in
        // onResume.
        super.onStop()
        // restore the token passed in as the user's own
        if (getInitUserToken().isNotEmpty()) {
            Log.d("Debug", "subscribe onStop load token")
            CookieManager(requireContext()).saveToken(getInitUserToken())
        }
    }

    companion object {
        private const val TRAINER_ID_ARG = "TRAINER_ID_ARG"
        private const val USER_TOKEN_ARG = "USER_TOKEN_ARG"
        private const val BUYER_TOKEN_ARG = "BUYER_TOKEN_ARG"
        fun newInstance(trainerId: String) =
            ApplyForPersonalLessonScreen().apply {
                arguments = Bundle().apply {
                    putString(TRAINER_ID_ARG, trainerId)
                }
            }

        /**
         * Stores the tokens that loadBuyerToken and onStop read; without them, both token steps
         * are skipped.
         */
        fun newInstance(trainerId: String, token: String, buyerToken: String) =
            ApplyForPersonalLessonScreen().apply {
                arguments = Bundle().apply {
                    putString(BUYER_TOKEN_ARG, buyerToken)
                    putString(USER_TOKEN_ARG, token)
                    putString(TRAINER_ID_ARG, trainerId)
                }
            }
    }
}
