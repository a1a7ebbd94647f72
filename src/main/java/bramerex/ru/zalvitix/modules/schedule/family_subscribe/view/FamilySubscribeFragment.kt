/*
 * Lists the family's users in a RecyclerView and leaves each subscribe button's state to the
 * presenter. newInstance stores the lesson and token in the arguments, and the view properties
 * read them back on every access, with empty defaults. initPresenter runs the assembler and
 * requestData asks the presenter for users. The presenter answers with showUsers,
 * updateSubscribeButton and the button-state callbacks, all of which act on the rows of the one
 * adapter.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.FamilySubscribeAssembler
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.UserFamilyItem
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.presenter.FamilySubscribePresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.ui.RelativeSubscribeButton

/** The family pull-up of a group lesson: the family's accounts, each enrolled or cancelled on its own. */
class FamilySubscribeFragment : BaseFragment<FamilySubscribePresenter>(), FamilySubscribeView {

    /**
     * Backing list of the adapter. showUsers refills it in place, so the adapter keeps reading the
     * same list object.
     */
    private val users = mutableListOf<UserFamilyItem>()
    private lateinit var usersList: RecyclerView

    /**
     * Returns a new default CoachData on each read.
     */
    override val coach: CoachData
        get() = CoachData()

    /**
     * Read from the arguments each time. A missing value or one of the wrong type yields a default
     * TimeTableLessonData instead of failing.
     */
    override val lessonData: TimeTableLessonData
        get() = (arguments?.getParcelable<Parcelable>(LESSON_ARG) as? TimeTableLessonData) ?: TimeTableLessonData()

    override val initUserToken: String
        get() = arguments?.getString(USER_TOKEN_ARG) ?: ""

    override val openedFromData: Int
        get() = OPENED_FROM_LESSON

    override fun getLayoutResource() = R.layout.family_subscribe_fragment

    override fun initPresenter() {
        FamilySubscribeAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        usersList = view.findViewById(R.id.family_users_list)
        usersList.layoutManager = LinearLayoutManager(context)
        usersList.adapter = UsersAdapter()
    }

    override fun requestData() {
        presenter.requestUsers()
    }

    /**
     * Entries that are not UserFamilyItem are dropped silently, so there can be fewer rows than
     * items passed in.
     */
    override fun showUsers(users: List<Any>) {
        this.users.clear()
        this.users.addAll(users.filterIsInstance<UserFamilyItem>())
        usersList.adapter?.notifyDataSetChanged()
    }

    override fun updateSubscribeButton(pos: Int) {
        usersList.adapter?.notifyItemChanged(pos)
    }

    override fun onChangeButtonState(button: RelativeSubscribeButton, state: String, price: Float) {
        // A price is shown only when it is above zero, truncated to whole units: 349.9 shows as
        // 349, and zero or less gives an empty title.
        val title = if (price > 0) getString(R.string.family_subscribe_buy, price.toInt()) else ""
        button.onChangeButtonState(state, title)
    }

    override fun showButtonProgress(item: RelativeSubscribeButton) {
        item.showProgressBar()
    }

    override fun hideButtonProgress(item: RelativeSubscribeButton) {
        item.hideProgressBar()
    }

    private inner class UsersAdapter : RecyclerView.Adapter<UsersAdapter.UserHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UserHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.family_subscribe_user_item, parent, false)
        )

        override fun getItemCount() = users.size

        override fun onBindViewHolder(holder: UserHolder, position: Int) {
            val user = users[position]
            holder.name.text = user.fullName
            Glide.with(holder.image).load(user.imageURL)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.avatar_placeholder))
                .into(holder.image)
            // The position is read at click time rather than at bind time, so it is still correct
            // after the list changes. A click with NO_POSITION, on a row being removed, is
            // ignored.
            holder.button.initializeView(object : RelativeSubscribeButton.ClickListener {
                override fun onClick() {
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) presenter.subscribeClicked(pos, users[pos], holder.button)
                }
            })
            // The presenter sets this row's button state after the click listener is attached.
            presenter.bindButton(position, holder.button)
        }

        inner class UserHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.user_image)
            val name: TextView = view.findViewById(R.id.user_name)
            val button: RelativeSubscribeButton = view.findViewById(R.id.subscribe_button)
        }
    }

    companion object {
        private const val LESSON_ARG = "LESSON_ARG"
        private const val USER_TOKEN_ARG = "USER_TOKEN_ARG"
        const val OPENED_FROM_LESSON = 0

        /**
         * The token is stored under USER_TOKEN_ARG and read back through initUserToken.
         */
        fun newInstance(lesson: TimeTableLessonData, cookie: String) = FamilySubscribeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(LESSON_ARG, lesson)
                putString(USER_TOKEN_ARG, cookie)
            }
        }
    }
}
