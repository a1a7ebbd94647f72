/*
 * Builds the "more" menu screen as a ListView whose adapter skips the presenter's first
 * Settings.TAB_BAR_ITEMS_COUNT entries, with an optional profile header and an optional logo
 * footer. initViewsKotlin runs header setup, then footer setup, then attaches the adapter and
 * click handling. Click positions are mapped back to presenter indices by removing header rows and
 * adding the tab-bar offset. The presenter answers through showClub, which fills the header, and
 * updateView, which refreshes the list.
 */
package bramerex.ru.zalvitix.app.menu.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView

import androidx.cardview.widget.CardView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.MoreAssembler
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.ui.ProfileHeaderView
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.UIUtils

class MoreFragment : BaseFragment<SideMenuPresenter>(), SideMenuView {

    override fun getLayoutResource(): Int
        = R.layout.more_fragment
    override fun getScreenName(): String
        = getString(R.string.menu_more)

    /**
     * Assigned in initHeader before requestClub is issued, and created even when it is not added
     * to the list, so showClub always has a header to write to.
     */
    lateinit var headerView: ProfileHeaderView

    /**
     * Assigned in initViewsKotlin; updateView uses it, so updateView must not run before
     * initViewsKotlin.
     */
    lateinit var adapter : MoreListViewAdapter

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("", 0)
        // initHeader adds the header view before the adapter is attached below; on older platform
        // versions ListView rejects headers added after setAdapter.
        initHeader()
        initFooter()
        adapter= MoreListViewAdapter(lifecycleActivity as Context, presenter)

        requireView().findViewById<ListView>(R.id.menu_list_view).adapter = adapter

        // Worked example: with one header and a TAB_BAR_ITEMS_COUNT of 4, position 3 resolves to
        // presenter.getData(3 - 1 + 4) = getData(6).
        requireView().findViewById<ListView>(R.id.menu_list_view).setOnItemClickListener { _, _, position, _ ->

            if (isProfileHeaderClicked(position)) {
                // Position 0 is the profile header only when a header row exists; it selects the
                // fixed type 17 and skips the index mapping below.
                presenter.menuItemSelected(17)
                return@setOnItemClickListener
            }

            // List position minus header rows, shifted past the items shown in the tab bar
            presenter.menuItemSelected(
                presenter.getData(position - requireView().findViewById<ListView>(R.id.menu_list_view).headerViewsCount + Settings.TAB_BAR_ITEMS_COUNT).type
            )
        }

    }

    override fun showClub(name: String) {
        headerView.showClub(name)
    }

    override fun updateView() {
        adapter.notifyDataSetChanged()
    }

    private fun initHeader() {
        headerView = ProfileHeaderView(requireContext())
        // Without a header row, a 16dp top padding is added to the list instead, and
        // headerViewsCount stays 0, so isProfileHeaderClicked is always false.
        if (Settings.PROFILE_AVAILABLE) {
            requireView().findViewById<ListView>(R.id.menu_list_view).addHeaderView(headerView)
        } else {
            requireView().findViewById<ListView>(R.id.menu_list_view).setPadding(0, UIUtils.convertDpToPixel(16f).toInt(), 0, 0)
        }
        if (Settings.SHOW_CLUB) presenter.requestClub()

        val user = User.getInstance()
        // Name and image are set only for an authenticated user; otherwise the header keeps its
        // defaults.
        if (user.isAuthenticated) {
            headerView.setData(user.imageURL, user.name + " " + user.lastName)
        }
    }

    private fun initFooter() {
        // getIdentifier returns 0 when no drawable named logo_overlay exists in that package, so
        // the logo is an optional resource and the else branch only clears the logo's padding.
        val logoResId = resources.getIdentifier("logo_overlay", "drawable", ZalviTixApp.PACKAGE_NAME)
        if (logoResId != 0) {
            requireView().findViewById<ImageView>(R.id.logo).setImageResource(logoResId)
            requireView().findViewById<ImageView>(R.id.logo).scaleType = ImageView.ScaleType.CENTER_CROP

            val layoutParams = requireView().findViewById<CardView>(R.id.logoCardView).layoutParams as? LinearLayout.LayoutParams
            // The negative bottom margin equals the corner-radius dimension, moving the card's
            // bottom edge down by that amount.
            layoutParams?.bottomMargin = -resources.getDimension(R.dimen.more_logo_overlay_corner_radius).toInt()
            requireView().findViewById<CardView>(R.id.logoCardView).setLayoutParams(layoutParams)

            // Once laid out, hide the logo if it is too small and stop listening
            val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs after layout, when the logo's measured height is known; a logo shorter than
                // 96dp is hidden.
                override fun onGlobalLayout() {
                    if (logoResId != 0) {
                        val logoIV = requireView().findViewById<ImageView>(R.id.logo)
                        if (logoIV.height < UIUtils.convertDpToPixel(96f))
                            logoIV.visibility = View.GONE
                    }

                    // The fragment's view can be null by the time layout finishes; the listener is
                    // only removed when it is still available.
                    val view = view
                    if (view != null) {
                        view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                }
            }
            requireView().viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        } else
            requireView().findViewById<ImageView>(R.id.logo).setPadding(0, 0, 0, 0)
    }

    /**
     * Returns false when the view is gone or when position 0 is a normal menu row because no
     * header was added.
     */
    private fun isProfileHeaderClicked(position: Int): Boolean {
        if (position == 0) {
            val list = view?.findViewById<ListView>(R.id.menu_list_view)
            return list?.headerViewsCount == 1
        } else {
            return false
        }
    }

    override fun initPresenter() {
        // MoreAssembler wires the presenter for this fragment.
        MoreAssembler().assemble(this)
    }

    override fun clearPresenter() {

    }

    override fun requestData() {
        presenter.reload()
    }

    /**
     * This layout has no counters, so count updates are ignored.
     */
    override fun updateNotificationCount(count: Int) {

    }

    override fun updateOnlineCount(count: Int) {

    }
}
