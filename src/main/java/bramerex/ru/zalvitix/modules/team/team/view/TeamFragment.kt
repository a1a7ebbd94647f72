/*
 * Shows the club's trainers in a RecyclerView. initPresenter wires the presenter through
 * TeamAssembler, and initViews sets the toolbar and attaches the adapter. requestData then shows a
 * progress bar and asks the presenter for the department's trainers. The presenter answers through
 * showEmployees, which hides the bar and refills the shared list. The adapter reads that same list
 * for binding and clicks, so the list must only change together with a notify call.
 */
package bramerex.ru.zalvitix.modules.team.team.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ComponentTeamListViewItemBinding
import bramerex.ru.zalvitix.databinding.TeamFragmentBinding
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.team.team.TeamAssembler
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.modules.team.team.presenter.TeamPresenter
import bramerex.ru.zalvitix.ui.TrainerView

/** The club's trainers (all, or those of one department); a tap opens the trainer's card. */
class TeamFragment : BaseFragment<TeamPresenter>(), TeamView {

    private lateinit var binding: TeamFragmentBinding

    /**
     * Backing list shared with the adapter. It is changed in place and never reassigned, because
     * LastAdapter keeps this instance.
     */
    private val list = mutableListOf<Any>()

    /**
     * Each CoachData row inflates the team item layout. Its title, subtitle and avatar are set by
     * hand on the TrainerView in onBind.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<CoachData, ComponentTeamListViewItemBinding>(R.layout.component_team_list_view_item) {
            onBind { holder ->
                val item = list[holder.adapterPosition] as CoachData
                holder.binding.root.findViewById<TrainerView>(R.id.trainerView).apply {
                    setTitle(item.displayName)
                    setSubtitle(item.position)
                    setAvatar(item.image)
                }
            }
            // getOrNull and the safe cast drop a click whose position is out of range or -1, as
            // after the list was refilled.
            onClick { holder ->
                (list.getOrNull(holder.adapterPosition) as? CoachData)
                    ?.let { presenter.employeeClicked(it) }
            }
        }

    /**
     * Read from the arguments on each access. It is "" when none were set, which asks for all the
     * club's trainers.
     */
    private val department: String
        get() = arguments?.getString(DEPARTMENT_ARG).orEmpty()

    override fun getLayoutResource() = R.layout.team_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = TeamFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getScreenName(): String = getString(R.string.team_coach_title_trainers)

    override fun initPresenter() {
        TeamAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        // For example, department "Yoga" titles the toolbar "Yoga" and shows a back button, while
        // "" uses the trainers title and shows no back button.
        setToolbarTitle(department.ifEmpty { getString(R.string.team_coach_title_trainers) })
        showToolbarBackButton(department.isNotEmpty())
        binding.employeesRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter.into(binding.employeesRecyclerView)
    }

    override fun requestData() {
        showProgressBar()
        presenter.requestCoaches(department)
    }

    override fun showEmployees(items: List<Any>) {
        hideProgressBar()
        // Clears and refills rather than replacing the list, because the adapter holds this
        // instance. A full refresh follows since every row may have changed.
        list.clear()
        list.addAll(items)
        adapter.notifyDataSetChanged()
    }

    companion object {
        private const val DEPARTMENT_ARG = "DEPARTMENT_ARG"

        fun newInstance(department: String): TeamFragment {
            return TeamFragment().apply {
                arguments = Bundle().apply { putString(DEPARTMENT_ARG, department) }
            }
        }
    }
}
