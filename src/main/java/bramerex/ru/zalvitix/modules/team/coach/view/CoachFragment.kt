/*
 * Shows one trainer's profile screen: name, position, description, work hours, rating, a round
 * photo and, in one design, a blurred header image, plus buttons for calling, chatting, services,
 * enrolling and rating. The condition Settings.DESIGN == SURGUT or USE_SURGUT_TRAINER_SCREEN
 * chooses the layout and also decides which view ids are looked up, so every lookup must follow
 * that same condition. Data arrives through the fragment arguments in one of two ways. A CoachData
 * parcel is drawn at once in initViewsKotlin. A trainer id is instead passed to
 * presenter.loadTrainer, whose result comes back through showTrainer, which stores it and redraws.
 * The rating bottom sheet is built on first use, reused, and dropped in onDestroyView.
 */
package bramerex.ru.zalvitix.modules.team.coach.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton

import jp.wasabeef.blurry.Blurry

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.BottomSheetCoachRatingBinding
import bramerex.ru.zalvitix.modules.team.coach.CoachAssembler
import bramerex.ru.zalvitix.modules.team.coach.presenter.CoachPresenter
import bramerex.ru.zalvitix.modules.team.team.TeamSettings
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.gone
import bramerex.ru.zalvitix.util.visible

class CoachFragment : BaseFragment<CoachPresenter>(), CoachView {

    /**
     * Built lazily by showBottomSheetDialog and reused after that; set back to null in
     * onDestroyView so a new view gets a new dialog.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun initPresenter() {
        CoachAssembler().assemble(this)
    }

    /**
     * Only span tags in all-lower or all-upper case count as HTML. For example, "<Span" or a
     * description with only "<b>" stays plain text.
     */
    private fun isHtml(text: String): Boolean = "<SPAN" in text || "<span" in text

    /**
     * Returns an empty CoachData while no parcel is stored, as after newInstance(trainerId, ...),
     * until showTrainer writes one.
     */
    override val coach: CoachData
        get() = arguments?.getParcelable<CoachData>(COACH_ARG) ?: CoachData()

    override fun getScreenName(): String = getString(R.string.team_coach_title_trainers)

    /**
     * The chosen id must exist in the layout picked by getLayoutResource; otherwise findViewById
     * returns null and the !! throws.
     */
    private fun getServicesView(): View {
        return when (Settings.DESIGN == TypeDesign.SURGUT || Settings.USE_SURGUT_TRAINER_SCREEN) {
            true -> view?.findViewById(R.id.servicesIconButton)!!
            else -> view?.findViewById(R.id.servicesButton)!!
        }
    }

    private fun getEnrollView(): View {
        return when (Settings.DESIGN == TypeDesign.SURGUT || Settings.USE_SURGUT_TRAINER_SCREEN) {
            true -> view?.findViewById(R.id.enrollIconButton)!!
            else -> view?.findViewById(R.id.enrollButton)!!
        }
    }

    /**
     * Writing the trainer back into arguments makes the coach getter return it from now on. The
     * rate flag is cleared before the sheet is shown, so one true flag opens the sheet only once.
     */
    override fun showTrainer(coachData: CoachData) {
        arguments?.putParcelable(COACH_ARG, coachData)
        setTrainerInfo(coachData)
        if (arguments?.getBoolean(RATE_TRAINER_ARG) == true) {
            arguments?.putBoolean(RATE_TRAINER_ARG, false)
            showBottomSheetDialog()
        }
    }

    private fun setTrainerInfo(coach: CoachData) {
        // The toolbar call icon is added only when there is a phone number and the team setting
        // allows the button.
        if (coach.phone.isNotEmpty() && TeamSettings.SHOW_TRAINER_PHONE_BUTTON) {
            val phoneBtn = ImageView(context!!)
            phoneBtn.setImageResource(R.drawable.ic_call_vector)
            addViewToToolbar(phoneBtn)
            phoneBtn.setOnClickListener { presenter.phoneClicked() }
        }
        // The about heading is hidden for a blank description, and no branch here makes it visible
        // again.
        when (coach.description.isBlank()) {
            true -> {
                view?.findViewById<TextView>(R.id.aboutTrainer)!!.visibility = View.GONE
            }
            else -> {}
        }
        view?.findViewById<TextView>(R.id.name)!!.text = coach.displayName
        view?.findViewById<TextView>(R.id.position)!!.text = coach.position
        view?.findViewById<TextView>(R.id.description)!!.text = coach.description
        view?.findViewById<TextView>(R.id.workHours)!!.text = coach.workHours
        // The rating block needs both a non-blank rating and a signed-in user. tv_star_count shows
        // the rating string exactly as received.
        when {
            coach.rating.isNotBlank() && User.getInstance().isAuthenticated -> view?.findViewById<View>(R.id.llc_rating)!!
                .visible()
                .also {
                    view?.findViewById<AppCompatTextView>(R.id.tv_star_count)!!.text = coach.rating
                }
            else -> view?.findViewById<View>(R.id.llc_rating)!!.gone()
        }
        view?.findViewById<AppCompatTextView>(R.id.tv_rate_trainer)!!.setOnClickListener {
            showBottomSheetDialog()
        }

        // Replaces the plain text set above with parsed HTML when isHtml matches.
        if (isHtml(coach.description)) {
            view?.findViewById<TextView>(R.id.description)!!.text = Html.fromHtml(coach.description)
        }
        // Empty work hours hide a Group in the SURGUT layout and a LinearLayout in the other
        // layout, since each layout has only one of these.
        if (TextUtils.isEmpty(coach.workHours)) {
            if (Settings.DESIGN == TypeDesign.SURGUT || Settings.USE_SURGUT_TRAINER_SCREEN) {
                view?.findViewById<Group>(R.id.workHoursGroup)!!.visibility = View.GONE
            } else {
                view?.findViewById<LinearLayout>(R.id.workHoursLayout)!!.visibility = View.GONE
            }
        }

        loadPhoto(coach)
    }

    /**
     * If the fragment has no context, no request is made.
     */
    private fun loadPhoto(coach: CoachData) {
        val ctx = context ?: return
        Glide.with(ctx)
            .load(coach.image)
            .apply(RequestOptions.circleCropTransform())
            .override(500)
            .dontAnimate()
            .placeholder(R.drawable.avatar_placeholder)
            .into(view?.findViewById(R.id.image)!!)
        // The SURGUT layout has no blurred header, so only the avatar is loaded.
        if (Settings.DESIGN == TypeDesign.SURGUT || Settings.USE_SURGUT_TRAINER_SCREEN) {
            return
        }
        // The header background shows a blurred copy of the photo
        Glide.with(ctx).load(coach.image).override(500).dontAnimate().listener(object :
            RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Only a BitmapDrawable can be blurred. For any other drawable, returning false
                // lets Glide put it into backgroundImage unblurred.
                val bitmap = (resource as? BitmapDrawable)?.bitmap ?: return false
                if (bitmap != null) {
                    val imageView: ImageView? =
                        view?.findViewById(R.id.backgroundImage)
                    imageView?.let {
                        // Blurry draws the blurred copy under a black overlay with alpha 127 of
                        // 255, about half dark.
                        Blurry.with(context)
                            .color(Color.argb(127, 0, 0, 0))
                            .from(bitmap).into(it)
                    }
                }
                // Returning true stops Glide from also setting the sharp image over the blurred
                // one.
                return true
            }
        }).into(view?.findViewById(R.id.backgroundImage)!!)
    }

    /**
     * The order matters: argument data is drawn first, then the buttons are set up, then a fresh
     * load by id is started, which can redraw through showTrainer.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setTrainerInfo(coach)
        setToolbarTitle("")
        // This branch is the classic layout. The call icon uses INVISIBLE, which keeps its space
        // in the layout, while send uses GONE, which removes it.
        if (Settings.DESIGN != TypeDesign.SURGUT && !Settings.USE_SURGUT_TRAINER_SCREEN) {
            view.findViewById<ImageView>(R.id.send).setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            view.findViewById<ImageView>(R.id.call).setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )

            if (coach.phone.isNotEmpty() && TeamSettings.SHOW_TRAINER_PHONE_BUTTON) {
                view.findViewById<ImageView>(R.id.call).apply {
                    visibility = View.VISIBLE
                    setOnClickListener { presenter.phoneClicked() }
                }
            } else {
                view.findViewById<ImageView>(R.id.call).visibility = View.INVISIBLE
            }
            if (TeamSettings.SHOW_TRAINER_CHAT_BUTTON) {
                view.findViewById<ImageView>(R.id.send).setOnClickListener { presenter.chatClicked() }
            } else {
                view.findViewById<ImageView>(R.id.send).visibility = View.GONE
            }
        } else {
            // In the SURGUT layout, the chat button is tinted from runtime Settings colors, and
            // the about heading text also comes from Settings.
            if (TeamSettings.SHOW_TRAINER_CHAT_BUTTON) {
                view.findViewById<FloatingActionButton>(R.id.chatButton).apply {
                    setColorFilter(Settings.PRIMARY_TEXT_COLOR)
                    backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
                    setOnClickListener { presenter.chatClicked() }
                }
            } else {
                view.findViewById<FloatingActionButton>(R.id.chatButton).visibility = View.GONE
            }
            view.findViewById<TextView>(R.id.aboutTrainer).text = Settings.ABOUT_TRAINER_TEXT
        }
        showToolbarBackButton(true)

        // Services and enroll buttons are hidden instead of wired when the team settings turn them
        // off.
        if (TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE) {
            getServicesView().setOnClickListener { presenter.servicesTapped() }
        } else {
            getServicesView().visibility = View.GONE
        }
        if (TeamSettings.CLIENT_CAN_ENROLL_TO_COACH) {
            getEnrollView().setOnClickListener { presenter.enrollTapped() }
        } else {
            getEnrollView().visibility = View.GONE
        }

        loadTrainer()
    }

    /**
     * An empty or missing id means the fragment was made from a CoachData, so there is nothing to
     * fetch.
     */
    private fun loadTrainer() {
        val trainerId = arguments?.getString(TRAINER_ID_ARG).orEmpty()
        if (trainerId.isEmpty()) {
            return
        }
        presenter.loadTrainer(trainerId)
    }

    override fun getLayoutResource(): Int = when {
        Settings.DESIGN != TypeDesign.SURGUT && !Settings.USE_SURGUT_TRAINER_SCREEN -> R.layout.team_coach_fragment
        else -> R.layout.team_coach_fragment_v2
    }

    /**
     * This is a no-op because loading is started by loadTrainer at the end of initViewsKotlin.
     */
    override fun requestData() = Unit

    override fun showBottomSheetDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = createBottomSheetDialog()
        }
        bottomSheetDialog?.show()
    }

    override fun hideBottomSheetDialog() {
        bottomSheetDialog?.cancel()
    }

    /**
     * Returns null when detached, so showBottomSheetDialog shows nothing and tries to build the
     * dialog again on its next call. The binding receives the presenter so the sheet layout can
     * call it directly.
     */
    private fun createBottomSheetDialog(): BottomSheetDialog? {
        val ctx = context ?: return null
        val binding = BottomSheetCoachRatingBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(ctx)
        dialog.setContentView(binding.root)
        binding.presenter = presenter
        return dialog
    }

    /**
     * The dialog is cancelled before the reference is dropped, so it does not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideBottomSheetDialog()
        bottomSheetDialog = null
    }

    companion object {
        private const val COACH_ARG = "COACH_ARGUMENT"
        private const val TRAINER_ID_ARG = "TRAINER_ID_ARGUMENT"
        private const val RATE_TRAINER_ARG = "RATE_TRAINER_ARG"

        /**
         * The trainer is shown at once and no network load happens, because no id is stored.
         */
        fun newInstance(coach: CoachData): CoachFragment {
            return CoachFragment().apply {
                arguments = bundleOf(COACH_ARG to coach)
            }
        }

        /**
         * Only the id is stored, so the screen starts empty until presenter.loadTrainer answers
         * through showTrainer. That call then opens the rating sheet if openRateTrainer is true.
         */
        fun newInstance(trainerId: String, openRateTrainer: Boolean): CoachFragment {
            return CoachFragment().apply {
                arguments = bundleOf(TRAINER_ID_ARG to trainerId, RATE_TRAINER_ARG to openRateTrainer)
            }
        }
    }
}
