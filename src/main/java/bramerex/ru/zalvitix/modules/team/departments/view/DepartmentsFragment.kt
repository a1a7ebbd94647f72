/*
 * Lists the departments as title rows with full dividers; tapping a row sends its title to the
 * presenter as the department name. requestData shows a progress bar that showDepartments hides
 * again. showDepartments also replaces the shared list and refreshes the adapter.
 */
package bramerex.ru.zalvitix.modules.team.departments.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemBinding
import bramerex.ru.zalvitix.modules.team.departments.DepartmentsAssembler
import bramerex.ru.zalvitix.modules.team.departments.presenter.DepartmentsPresenter
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

/** The club's departments; a tap opens the trainers of that department. */
class DepartmentsFragment : BaseFragment<DepartmentsPresenter>(), DepartmentsView {

    private val list = mutableListOf<Any>()

    private val adapter = LastAdapter(list, BR.item)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<TitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
            // getOrNull and the as? cast make a tap on a stale position, or on a row that is no
            // longer a title item, do nothing.
            onClick { holder ->
                (list.getOrNull(holder.adapterPosition) as? TitleValueItem)
                    ?.let { presenter.departmentClicked(it.title) }
            }
        }

    override fun getLayoutResource() = R.layout.team_departments_fragment

    /**
     * The screen name and the toolbar title use the same string resource.
     */
    override fun getScreenName(): String = getString(R.string.team_departments_title)

    override fun initPresenter() {
        DepartmentsAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        setToolbarTitle(getString(R.string.team_departments_title))
        view.findViewById<RecyclerView>(R.id.departmentsRecyclerView).let {
            it.layoutManager = LinearLayoutManager(context)
            adapter.into(it)
        }
    }

    override fun requestData() {
        showProgressBar()
        presenter.requestDepartments()
    }

    /**
     * Also receives an empty list after a failed load, which clears the rows and ends the progress
     * display.
     */
    override fun showDepartments(items: List<Any>) {
        hideProgressBar()
        list.clear()
        list.addAll(items)
        adapter.notifyDataSetChanged()
    }
}
