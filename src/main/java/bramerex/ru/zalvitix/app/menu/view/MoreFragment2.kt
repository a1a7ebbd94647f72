/*
 * Shows the "more" menu as a RecyclerView of items below a header that has one area for signed-in
 * users and another for signed-out users. Clicks on items pass both the item and its type to
 * presenter.menuItemSelected. Header buttons send fixed type codes instead. The presenter pushes
 * notification and online counts back through updateNotificationCount and updateOnlineCount, while
 * showClub and updateView do nothing here.
 */
package bramerex.ru.zalvitix.app.menu.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.MoreAssembler2
import bramerex.ru.zalvitix.app.menu.MoreSettings
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.gone
import bramerex.ru.zalvitix.util.visible

class MoreFragment2 : BaseFragment<SideMenuPresenter>(), SideMenuView {

    override fun getLayoutResource(): Int
        = R.layout.more_fragment2

    override fun getScreenName(): String
        = getString(R.string.menu_more)

    /**
     * Created on first access in initViewsKotlin; the lambda reads presenter only when an item is
     * clicked.
     */
    private val moreMenuItemsAdapter: MoreMenuItemsAdapter by lazy {
        MoreMenuItemsAdapter(
            onMenuItemClickListener = { presenter.menuItemSelected(it, it.type) }
        )
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle("", 0)
        initHeader()
        requireView().findViewById<RecyclerView>(R.id.rvMenuItems).adapter = moreMenuItemsAdapter
        // Both logos get the same dp size from MoreSettings, converted to pixels. Reassigning
        // layoutParams makes the new width and height take effect.
        requireView().findViewById<ImageView>(R.id.ivLogoUnregister).layoutParams =
            (requireView().findViewById<ImageView>(R.id.ivLogoUnregister).layoutParams).also {
                it.width = UIUtils.convertDpToPixel(MoreSettings.LOGO_WIDTH).toInt()
                it.height = UIUtils.convertDpToPixel(MoreSettings.LOGO_HEIGHT).toInt()
            }
        requireView().findViewById<ImageView>(R.id.ivLogoRegister).layoutParams =
            (requireView().findViewById<ImageView>(R.id.ivLogoRegister).layoutParams).also {
                it.width = UIUtils.convertDpToPixel(MoreSettings.LOGO_WIDTH).toInt()
                it.height = UIUtils.convertDpToPixel(MoreSettings.LOGO_HEIGHT).toInt()
            }
    }

    private fun initHeader() {
        val user = User.getInstance()
        // Exactly one of the two areas is visible, chosen by authentication state.
        requireView().findViewById<View>(R.id.moreRegisterArea).visibility = if (user.isAuthenticated.not()) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.moreUnregisterArea).visibility = if (user.isAuthenticated) View.GONE else View.VISIBLE
        if (user.isAuthenticated) {
            requireView().findViewById<TextView>(R.id.tvUserName).text = user.name + " " + user.lastName
            // Glide loads the avatar asynchronously, tied to this fragment's context, and crops it
            // to a circle.
            Glide.with(requireContext())
                .load(user.imageURL)
                .circleCrop()
                .into(requireView().findViewById<ImageView>(R.id.ivAvatarPhoto))
        }
        // Both listeners are set regardless of state; only the visible area can receive taps,
        // because a GONE view gets no touch events.
        requireView().findViewById<View>(R.id.moreRegisterArea).setOnClickListener { presenter.menuItemSelected(17) }
        requireView().findViewById<View>(R.id.moreUnregisterArea).setOnClickListener { presenter.menuItemSelected(13) }
        requireView().findViewById<ImageView>(R.id.ivNotifications).setOnClickListener { presenter.menuItemSelected(7) }
        // The QR button is shown unless HIDE_QR_CODE is exactly true.
        if (Settings.HIDE_QR_CODE != true) {
            requireView().findViewById<View>(R.id.ivQRCode).visible()
            requireView().findViewById<ImageView>(R.id.ivQRCode).setOnClickListener { presenter.menuItemSelected(55) }
        } else
            requireView().findViewById<View>(R.id.ivQRCode).gone()
    }

    override fun initPresenter() {
        MoreAssembler2().assemble(this)
    }

    override fun clearPresenter() {

    }

    override fun requestData() {
        presenter.reload()
    }

    /**
     * Uses view? so updates arriving after the view is destroyed are dropped. Counts of 99 or more
     * display as "99", for example 150 shows "99", and 0 hides the badge.
     */
    override fun updateNotificationCount(count: Int) {
        view?.findViewById<TextView>(R.id.tvNotificationCount)?.let { tv ->
            tv.text = if (count >= 99) "99" else count.toString()
            tv.visibility = if (count == 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * The clients-in-club area is made visible by the first update and is never hidden again here.
     */
    override fun updateOnlineCount(count: Int) {
        view?.findViewById<LinearLayout>(R.id.llClientsInClubArea)?.let { ll -> ll.visibility = View.VISIBLE }
        view?.findViewById<TextView>(R.id.tvOnlineCount)?.text = count.toString()
    }

    override fun showClub(name: String) {}

    override fun updateView() {}
}
