/*
 * Supplies freeze screen pages to a pager. Position 1 yields the history fragment and any other
 * position yields the manage fragment; each is created lazily once and then reused. Titles come
 * from TAB_TITLES by position, and getCount reports a single page, so the pager requests only
 * position 0.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FreezePagerAdapter(context: Context, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    var context: Context = context

    val freezeManageFragment: FreezeManageFragment by lazy {
        FreezeManageFragment()
    }

    val freezeHistoryFragment: FreezeHistoryFragment by lazy {
        FreezeHistoryFragment()
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> freezeManageFragment

            1 -> freezeHistoryFragment

            else -> freezeManageFragment
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int = 1
}
