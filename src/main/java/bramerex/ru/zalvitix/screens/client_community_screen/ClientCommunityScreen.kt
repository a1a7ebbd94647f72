/*
 * Shows one community member's profile: name and avatar from the parcel in the fragment arguments,
 * a pull-up bottom sheet listing the member's lessons, a status line, and friendship and greeting
 * buttons. newInstance puts the ClientDtoParcel into arguments, and getClientData reads it back on
 * each call. initPresenter builds the presenter, attaches this screen as its view and asks for
 * lessons and status by crmId. The presenter answers through receivedLessons, showStatus and
 * hideStatus, which replace the skeleton placeholders shown in initViews. Lessons pass through the
 * mapper into the shared list that the LastAdapter renders.
 */
package bramerex.ru.zalvitix.screens.client_community_screen

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.zalvitix.kmm.data.client_lessons.entity.ClientLesson
import com.zalvitix.kmm.design_system.items.HeaderItem2
import com.zalvitix.kmm.design_system.items.SpaceItem
import com.zalvitix.kmm.screens.client_description_screen.assembler.ClientDescriptionScreenAssembler
import com.zalvitix.kmm.screens.client_description_screen.mapper.ClientDescreptionScreenMapper
import com.zalvitix.kmm.screens.client_description_screen.presenter.ClientDescriptionScreenPresenterImp
import com.zalvitix.kmm.screens.client_description_screen.presenter.ClientDescriptionScreenView
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.community.CommunitySettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.ComponentKmmHeader2Binding
import bramerex.ru.zalvitix.databinding.ComponentKmmLessonItemBinding
import bramerex.ru.zalvitix.databinding.ScreenClientCommunityLayoutBinding
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen
import bramerex.ru.zalvitix.screens.client_community_screen.dto.ClientDtoParcel
import bramerex.ru.zalvitix.ui.components.setBottomMargin
import bramerex.ru.zalvitix.ui.components.setLeftMargin
import bramerex.ru.zalvitix.ui.components.setRightMargin
import bramerex.ru.zalvitix.ui.components.setTopMargin
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter
import bramerex.ru.zalvitix.util.UIUtils

class ClientCommunityScreen :
    AnyScreen<ClientDescriptionScreenPresenterImp>(), ClientDescriptionScreenView {

    lateinit var screenBinding: ScreenClientCommunityLayoutBinding
    /**
     * The adapter keeps a reference to this exact list, so its contents are replaced in place
     * rather than by assigning a new list.
     */
    val list: MutableList<Any> = mutableListOf()
    private var trainingsListSkeleton: RecyclerViewSkeletonScreen? = null
    private var statusSkeleton: SkeletonScreen? = null

    /**
     * Maps each row class to its layout, and BR.item names the binding variable. Rows the adapter
     * renders are SpaceItem, HeaderItem2 and ClientLesson.
     */
    private val adapter = LastAdapter(this.list, BR.item)
        .map<SpaceItem>(R.layout.component_kmm_space_item)
        .map<HeaderItem2, ComponentKmmHeader2Binding>(R.layout.component_kmm_header2) {
            onBind { holder ->
                context?.let {
                    holder.binding.header2.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.textDayBlack400NightWhite500
                        )
                    )
                    // Header text holds a year-month-day date
                    val headerDate = Calendar.getInstance()
                    // mapNotNull drops parts that are not integers, so text that is already
                    // formatted usually gives fewer than three parts and is left unchanged.
                    val dateParts = holder.binding.header2.text.split("-").mapNotNull { str -> str.toIntOrNull() }
                    if (dateParts.size == 3) {
                        // Calendar months are zero-based, so month 3 in the text becomes index 2.
                        // Hour and minute keep the current time from getInstance.
                        headerDate.set(dateParts[0], dateParts[1] - 1, dateParts[2])
                        // The text is overwritten, so a later rebind of the same binding finds the
                        // formatted text, fails the three-part check and does not parse it again.
                        holder.binding.header2.text =
                            MonthNameAndDateFormatter.format(headerDate.time)
                    }
                }
            }
        }
        .map<ClientLesson, ComponentKmmLessonItemBinding>(R.layout.component_kmm_lesson_item) {
            onBind {
                // The lesson is read from the shared list by adapter position rather than from the
                // bound item, so the list must match what the adapter shows.
                val lesson = list[it.adapterPosition] as ClientLesson
                if (lesson.color.isNotEmpty()) {
                    // Color.parseColor throws on strings it cannot parse, and the catch then falls
                    // back to the primary colour, the same colour used for an empty string.
                    try {
                        UIUtils.setColorDrawable(
                            Color.parseColor(lesson.color),
                            it.binding.colorLessonImageView.background
                        )
                    } catch (exc: Exception) {
                        UIUtils.setColorDrawable(
                            Settings.COLOR_PRIMARY,
                            it.binding.colorLessonImageView.background
                        )
                    }
                } else {
                    UIUtils.setColorDrawable(
                        Settings.COLOR_PRIMARY,
                        it.binding.colorLessonImageView.background
                    )
                }
            }
        }
    /**
     * Every other method reads screenBinding, so this inflation must run before them because the
     * property is lateinit.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        screenBinding = ScreenClientCommunityLayoutBinding.inflate(inflater, container, false)
        return screenBinding.root
    }

    override fun getLayoutResource() = R.layout.screen_client_community_layout

    /**
     * A null crmId is sent to the presenter as an empty string, for both requests.
     */
    override fun initPresenter() {
        super.initPresenter()
        setPresenter(ClientDescriptionScreenAssembler().assemble())
        presenter.attachView(this)
        presenter.getClientLessons(getClientData().crmId ?: "")
        presenter.getClientStatus(getClientData().crmId ?: "")
    }

    override fun initViews(view: View) {
        super.initViews(view)
        hideToolbar()
        fillClientData()
        initPullUp()
        screenBinding.clientScreenTrainingsList.layoutManager = LinearLayoutManager(requireContext())
        // The skeleton shows placeholder rows until receivedLessons hides it and attaches the real
        // adapter.
        trainingsListSkeleton = Skeleton.bind(screenBinding.clientScreenTrainingsList)
            .load(R.layout.skeleton_training_item)
            .show()
        statusSkeleton = Skeleton.bind(screenBinding.clientScreenStatus)
            .load(R.layout.skeleton_text_view)
            .show()
    }

    private fun initPullUp() {
        // With isFitToContents off, the sheet can also rest half-expanded. The peek is half the
        // screen height minus 64, so a 1920-pixel-high display gives 896.
        val behavior = BottomSheetBehavior.from(
            screenBinding.clientScreenSheet
        )
        behavior.isFitToContents = false
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels / 2 - 64
        // from returns the behavior already attached to the same sheet view, so the callback is
        // added to the one configured above.
        BottomSheetBehavior.from(
            screenBinding.clientScreenSheet
        ).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Only dragging and expanded change the background, and other states keep whichever
            // background was set last.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.d("Debug", "State: $newState")
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        bottomSheet.setBackgroundResource(R.drawable.bottom_sheet_background)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheet.setBackgroundResource(R.drawable.bottomsheet_background_expanded)
                    }
                }
            }

            // slideOffset runs from 0 when collapsed to 1 when expanded. At 0.5 the avatar corner
            // radius is 22.5, each margin is 5 and alpha is 0.5, so the avatar fades as the sheet
            // rises.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                screenBinding.avatarContainer.apply {
                    radius = 45 * slideOffset
                    setBottomMargin(this, 10 * slideOffset)
                    setTopMargin(this, 10 * slideOffset)
                    setLeftMargin(this, 10 * slideOffset)
                    setRightMargin(this, 10 * slideOffset)
                    alpha = 1 - slideOffset
                }
            }

        })
        initAdditionalButtons()

    }


    /**
     * Add and remove are never both visible: both need the global and per-client flags, and they
     * differ only on isFriend.
     */
    private fun initAdditionalButtons() {
        val clientData = getClientData()
        screenBinding.addToFriends.visibility =
            if (CommunitySettings.FRIENDSHIP_AVAILABLE
                && clientData.friendshipAvailable
                && !clientData.isFriend
            ) View.VISIBLE else View.GONE
        screenBinding.removeFriendship.visibility =
            if (CommunitySettings.FRIENDSHIP_AVAILABLE
                && clientData.friendshipAvailable
                && clientData.isFriend
            ) View.VISIBLE else View.GONE

        screenBinding.friendshipStatusCard.visibility =
            if (clientData.isFriend) View.VISIBLE else View.GONE
        // Reads the arguments again instead of using clientData, which gives the same parcel.
        screenBinding.waveCardView.visibility =
            if (getClientData().greetingsAvailable
                && CommunitySettings.GREETINGS_AVAILABLE
            ) View.VISIBLE else View.GONE

        // Each click handler captures clientData once, and a null crmId is sent as an empty
        // string.
        screenBinding.waveCardView.setOnClickListener {
            presenter.waveHand(clientData.crmId ?: "")
        }

        screenBinding.addToFriends.setOnClickListener {
            presenter.addToFriendClicked(clientData.crmId ?: "")
        }

        screenBinding.removeFriendship.setOnClickListener {
            presenter.removeFriendship(clientData.crmId ?: "")
        }
    }

    private fun fillClientData() {
        val clientData = getClientData()
        // Name and last name are joined by a single space even when either one is empty.
        screenBinding.clientScreenName.text = clientData.name + " " + clientData.lastName
        Glide.with(this)
            .load(clientData.image)
            .placeholder(R.drawable.avatar_placeholder)
            .into(screenBinding.clientScreenImage)
    }

    /**
     * Falls back to a parcel of empty strings and false values when the arguments lack a
     * ClientDtoParcel under CLIENT_DATA.
     */
    private fun getClientData(): ClientDtoParcel {
        return (arguments?.getParcelable<Parcelable>(CLIENT_DATA) as? ClientDtoParcel)
            ?: ClientDtoParcel(
                "",
                "",
                "",
                "",
                "",
                "",
                false,
                false,
                false,
                false
            )
    }

    /**
     * Any IllegalStateException in this block is swallowed, so the update is simply dropped.
     */
    override fun receivedLessons(from: List<ClientLesson>) {
        try {
            trainingsListSkeleton?.hide()
            // The infix into attaches the adapter to the list view, taking the place of the
            // skeleton adapter.
            adapter into screenBinding.clientScreenTrainingsList
            // With no lessons, an error view naming the client is added over the list, and the
            // list contents stay untouched.
            if (from.isEmpty()) {
                addErrorScreen(
                    "",
                    "${getClientData().name} ещё никуда не записался",
                    R.drawable.calendar_circle,
                    view = screenBinding.clientScreenTrainingsList,
                    container = screenBinding.listContainer
                )
            } else {
                // The list is cleared before filling, so a repeated call replaces the rows instead
                // of appending, and notifyDataSetChanged redraws them.
                list.clear()
                list.addAll(constructViewList(from))
                adapter.notifyDataSetChanged()
            }
        } catch (ise: IllegalStateException) {

        }
    }

    override fun hideStatus() {
        statusSkeleton?.hide()
        // INVISIBLE keeps the status row's space in the layout, unlike GONE.
        screenBinding.clientScreenStatus.visibility = View.INVISIBLE
    }

    override fun showStatus(it: String) {
        // Visibility is not set here, so after hideStatus the view stays invisible even when new
        // text arrives.
        screenBinding.clientScreenStatus.text = it
        statusSkeleton?.hide()
    }

    private fun constructViewList(from: List<ClientLesson>): List<Any> {
        // A new mapper is built on each call, and its output is rendered row by row by the adapter
        // mappings above.
        return ClientDescreptionScreenMapper().prepareList(from)
    }

    companion object {
        private const val CLIENT_DATA = "CLIENT_DATA"
        /**
         * The parcel is stored under CLIENT_DATA, which is the key that getClientData reads.
         */
        fun newInstance(clientData: ClientDtoParcel): ClientCommunityScreen {
            return ClientCommunityScreen().apply {
                arguments = Bundle().apply {
                    putParcelable(CLIENT_DATA, clientData)
                }
            }
        }
    }
}
