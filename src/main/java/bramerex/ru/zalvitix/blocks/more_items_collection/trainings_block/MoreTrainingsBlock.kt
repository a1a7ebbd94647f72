/*
 * Lists the client's trainings horizontally, each tile opening its lesson description. When there
 * are none, or the user is signed out, it falls back to an empty-state container with an enrol
 * button. The presenter fetches trainings only for an authenticated user. showTrainings then
 * clears the shared list, refills it through MoreTrainingsBlockMapper and refreshes the adapter.
 * The list holds Any so it can carry both AddTrainingItem and TrainingData entries, which the
 * adapter binds to different layouts. initPresenter has to run before requestData, and the
 * presenter is detached when the view leaves the window.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.LastAdapter
import com.zalvitix.kmm.blocks.more_collection_items_block.MoreCollectionItemsAssembler
import com.zalvitix.kmm.blocks.more_collection_items_block.presenter.MoreCollectionItemsPresenter
import com.zalvitix.kmm.blocks.more_collection_items_block.presenter.MoreCollectionItemsView
import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.membership.MembershipDetails
import com.zalvitix.kmm.data.promotions.KmmPromotion
import com.zalvitix.kmm.data.trainings.TrainingData

import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.items.AddTrainingItem
import bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper.MoreTrainingsBlockMapper
import bramerex.ru.zalvitix.databinding.AddTrainingItemBinding
import bramerex.ru.zalvitix.databinding.TrainingsBlockItemBinding
import bramerex.ru.zalvitix.databinding.TrainingsCollectionBlockBinding
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionFragment
import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.view.ChooseTrainingTypeFragment
import bramerex.ru.zalvitix.ui.BottomSheetMode
import bramerex.ru.zalvitix.user.User

/** The client's trainings to come, after an "add" card; none yet (or signed out): an invitation to enrol. */
class MoreTrainingsBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseBlock(context, attrs), MoreCollectionItemsView {

    private val binding = TrainingsCollectionBlockBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var presenter: MoreCollectionItemsPresenter
    private val mapper = MoreTrainingsBlockMapper()
    /**
     * Shared by reference with the adapter. It is changed in place and the adapter notified; it is
     * never replaced.
     */
    private val list = mutableListOf<Any>()

    /**
     * LastAdapter assigns each item to the layout's BR.item variable.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<AddTrainingItem, AddTrainingItemBinding>(R.layout.add_training_item) {
            // The add card opens the training-type sheet directly, without checking sign-in.
            onClick { openTrainingTypeChoice() }
        }
        .map<TrainingData, TrainingsBlockItemBinding>(R.layout.trainings_block_item) {
            onBind {
                // The item is read back from the list by adapter position, so the list and the
                // adapter must stay in step; this is why notifyDataSetChanged follows every
                // change.
                val training = list[it.adapterPosition] as TrainingData
                it.binding.setLesson(training)
                // The text is built as date, a space, start time, an en dash, then end time, with
                // each field shown as the DTO gives it.
                it.binding.trainingDetails.text = "${training.date} ${training.startTime}–${training.endTime}"
                it.binding.trainerName.text = "${training.coach.name} ${training.coach.lastName}"
                // An unparseable color falls back to the primary color instead of failing the
                // bind.
                it.binding.lineColor.setBackgroundColor(parseColor(training.color))
                // Glide shows the placeholder while the coach image loads and crops the result to
                // a circle.
                Glide.with(context).load(training.coach.image).placeholder(R.drawable.avatar_placeholder)
                    .circleCrop().into(it.binding.trainerAvatar)
            }
            onClick { openTraining(list[it.adapterPosition] as TrainingData) }
        }

    init {
        binding.titleTextView.text = context.getString(R.string.my_trainings_text)
        // The list scrolls horizontally in normal, non-reversed order.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Attaches the adapter to the RecyclerView while the list is still empty; data arrives
        // through showTrainings.
        adapter.into(binding.recyclerView)
    }

    override fun initPresenter() {
        presenter = MoreCollectionItemsAssembler().assemble()
        presenter.attachView(this)
        binding.enrollButton.setOnClickListener {
            // When signed out, the enrol button goes to login instead of the training-type sheet.
            if (User.instance.isAuthenticated) openTrainingTypeChoice() else openLogin()
        }
    }

    override fun requestData() {
        if (User.instance.isAuthenticated) {
            presenter.getClientTrainings()
        } else {
            // When signed out, an empty list is shown locally, so the empty state appears without
            // any request.
            showTrainings(emptyList())
        }
    }

    override fun softRequestData() {
        requestData()
    }

    override fun showTrainings(data: List<TrainingData>) {
        // The list is cleared in both branches, so no stale trainings remain when the new result
        // is empty.
        list.clear()
        if (data.isEmpty()) {
            binding.noLessonsContainer.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.noLessonsContainer.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            list.addAll(mapper.map(data))
        }
        // Needed because the adapter holds this same list and cannot see in-place changes on its
        // own.
        adapter.notifyDataSetChanged()
        isFinishedLoading = true
    }

    private fun openTrainingTypeChoice() {
        showFragmentInPullUp(ChooseTrainingTypeFragment.newInstance(BottomSheetMode.HalfScreenMode))
    }

    private fun openTraining(training: TrainingData) {
        // Only a type of exactly "personal" gets the personal screen. Every other type is treated
        // as a group lesson, and the design setting chooses which of the two description screens
        // opens.
        if (training.type == "personal") {
            showScreen(PersonalLessonDescriptionFragment.newInstance(mapper.mapPersonalTraining(training)))
        } else if (Settings.DESIGN == TypeDesign.OLD) {
            showScreen(LessonDescriptionFragment.newInstance(mapper.mapGroupTraining(training)))
        } else {
            showScreen(LessonDescriptionFragment2.newInstance(mapper.mapGroupTraining(training)))
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it can't read. For example,
     * "#FF0000" parses, while "xyz" returns Settings.COLOR_PRIMARY.
     */
    private fun parseColor(color: String): Int =
        try { Color.parseColor(color) } catch (e: IllegalArgumentException) { Settings.COLOR_PRIMARY }

    override fun showStories(data: List<KmmPromotion>) {}
    override fun showDeposits(deposits: List<KmmDeposit>) {}
    override fun setMembershipsIds(data: List<String>) {}
    override fun showMemberships(data: List<MembershipDetails>) {}
    override fun receivedAccount(data: KmmFullAccountData) {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaches so that presenter replies stop reaching a view that has left the window.
        presenter.detachView()
    }
}
