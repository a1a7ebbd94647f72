/*
 * Hosts the history screen as two tabs, trainings and visits, over a ViewPager2. onCreateView
 * inflates the tab binding. onViewCreated then builds the pager and sets the toolbar title and
 * back button. setTabs reads the binding, so it must run after inflation.
 */
package bramerex.ru.zalvitix.modules.history.trainings_and_visits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.DefaultTabsScreenBinding

class HistoryOfLessonsAndVisitsFragment: BaseFragment<Any>() {

    private lateinit var binding: DefaultTabsScreenBinding
    private lateinit var viewPagerAdapter: HistoryOfLessonsAndVisitsAdapter

    override fun getLayoutResource() = R.layout.default_tabs_screen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DefaultTabsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTabs()
        setToolbarTitle(getString(R.string.training_history_title))
        showToolbarBackButton(true)
    }

    private fun setTabs() {
        val tabTitles = arrayOf(getString(R.string.trainings_title), getString(R.string.visits_title))
        // The pager adapter uses childFragmentManager and this fragment's lifecycle, so the page
        // fragments are nested inside this one.
        viewPagerAdapter = HistoryOfLessonsAndVisitsAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = viewPagerAdapter
        // Tab titles are looked up by position: index 0 is trainings and 1 is visits, which
        // matches the pages the adapter creates.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}
