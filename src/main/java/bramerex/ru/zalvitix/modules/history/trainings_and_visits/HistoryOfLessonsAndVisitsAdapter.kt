/*
 * Supplies the two pages of the history pager. Position 1 creates the visits fragment, and any
 * other position creates the trainings fragment.
 */
package bramerex.ru.zalvitix.modules.history.trainings_and_visits

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import bramerex.ru.zalvitix.modules.history.trainings.view.HistoryOfTrainingsFragment
import bramerex.ru.zalvitix.modules.history.visits.view.HistoryOfVisitsFragment

class HistoryOfLessonsAndVisitsAdapter (fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * This count must stay equal to the size of the tab titles array in the hosting fragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> HistoryOfVisitsFragment()
            else -> HistoryOfTrainingsFragment()
        }
    }
}
