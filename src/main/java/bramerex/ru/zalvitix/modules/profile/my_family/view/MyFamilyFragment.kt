/*
 * Shows the users in a snapping carousel and lets the user switch to whichever entry is snapped
 * into place. The fragment owns listUsers, which the adapter reads, so showUsers replaces its
 * contents in place and then notifies the adapter. The snap position from the PagerSnapHelper
 * decides two things: whether the switch button is enabled once scrolling stops, and which token
 * the button sends to the presenter. After a switch, the selection flags are updated locally
 * rather than reloaded.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.my_family_fragment.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.profile.deposit.view.CarouselItemDecoration
import bramerex.ru.zalvitix.modules.profile.my_family.MyFamilyAssembler
import bramerex.ru.zalvitix.modules.profile.my_family.presenter.MyFamilyPresenter
import bramerex.ru.zalvitix.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.zalvitix.modules.profile.my_family.view.adapter.UserAdapter
import bramerex.ru.zalvitix.ui.DefaultButton

class MyFamilyFragment : BaseFragment<MyFamilyPresenter>(), MyFamilyView {

    private lateinit var usersAdapter: UserAdapter
    /**
     * Shared with the adapter, so it must be changed in place rather than reassigned.
     */
    private val listUsers = mutableListOf<UserItem>()
    private val snapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }

    override fun getLayoutResource(): Int {
        return R.layout.my_family_fragment
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(requireContext().getString(R.string.my_family))
        showToolbarBackButton(true)

        usersAdapter = UserAdapter(listUsers, requireContext())

        usersRV.addItemDecoration(CarouselItemDecoration(), 0)
        usersRV.adapter = usersAdapter
        snapHelper.attachToRecyclerView(usersRV)
        usersAdapter.addRecyclerView(usersRV)
        usersRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Enabled only when the snapped user is not already selected, so settling back
                    // on the selected user disables it again.
                    switchBtn.isEnabled = !listUsers[getSnapPosition()].isSelected
                }
            }
        })
        // Starts disabled because the selected user is sorted first and is the one shown
        // initially.
        switchBtn.isEnabled = false
        switchBtn.setOnClickListener {
            presenter.switchClicked(listUsers[getSnapPosition()].token)
            updateSelection()
        }
    }

    override fun initPresenter() {
        MyFamilyAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestUsers()
    }

    override fun showUsers(users: List<UserItem>) {
        listUsers.clear()
        listUsers.addAll(users)
        usersAdapter.notifyDataSetChanged()
    }

    private fun updateSelection() {
        // Marks only the snapped user as selected and clears the others, matching the switch just
        // sent.
        listUsers.forEachIndexed { i, user ->
            user.isSelected = i == getSnapPosition()
        }
        switchBtn.isEnabled = false
    }

    private fun getSnapPosition(): Int {
        val view = snapHelper.findSnapView(usersRV.layoutManager)
        // Falls back to position 0 when no snap view is found or the layout manager is null.
        return view?.let { usersRV.layoutManager?.getPosition(view) } ?: 0
    }

}
