/*
 * Shows the clubs in a recycler list filled by the presenter, and swaps to a child map fragment
 * when the map tab is tapped. The returnBack flag lives in the arguments bundle and is passed with
 * every club tap to the presenter. The list is one mutable list shared with the adapter; showClubs
 * replaces its contents and refreshes the whole adapter.
 */
package bramerex.ru.zalvitix.modules.selectclub.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.SelectClubFragmentBinding
import bramerex.ru.zalvitix.databinding.SelectClubItemBinding
import bramerex.ru.zalvitix.modules.selectclub.SelectClubAssembler
import bramerex.ru.zalvitix.modules.selectclub.presenter.CityItem
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem
import bramerex.ru.zalvitix.modules.selectclub.presenter.SelectClubPresenter
import bramerex.ru.zalvitix.ui.components.items.StartMarginDividerItem

/**
 * The club choice: the clubs grouped by city, or a map of the clubs.
 * @param returnBack true when shown in a pull-up: after the choice the pull-up closes;
 * false: after the choice the app opens anew for the chosen club
 */
class SelectClubFragment @JvmOverloads constructor(returnBack: Boolean = false) :
    BaseFragment<SelectClubPresenter>(), SelectClubView, OnPickerClickListener {

    companion object {
        private const val RETURN_BACK = "return_back"
    }

    init {
        // The flag goes into arguments rather than a field because Android re-creates fragments
        // through the no-argument constructor and then restores the saved arguments.
        arguments = Bundle().apply { putBoolean(RETURN_BACK, returnBack) }
    }

    /**
     * Read from the arguments on each access; when arguments are missing it is false.
     */
    private val returnBack: Boolean
        get() = arguments?.getBoolean(RETURN_BACK) ?: false

    private lateinit var binding: SelectClubFragmentBinding

    private val list = mutableListOf<Any>()

    /**
     * Three row types are mapped: city headers, inset dividers and club rows. Only club rows react
     * to taps.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<CityItem>(R.layout.city_item)
        .map<StartMarginDividerItem>(R.layout.component_start_margin_divider_item)
        .map<ClubItem, SelectClubItemBinding>(R.layout.select_club_item) {
            // The club id comes from the row's bound item; a row whose binding holds no item
            // ignores the tap.
            onClick { holder -> holder.binding.item?.let { presenter.clubSelected(it.id, returnBack) } }
        }

    override fun getLayoutResource(): Int = R.layout.select_club_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SelectClubFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        SelectClubAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // The title is set only for the full-screen choice inside MainActivity, never in the
        // pull-up.
        if (!returnBack && activity is MainActivity) {
            setToolbarTitle(getString(R.string.select_club_title_choose_club))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.into(binding.recyclerView)
        binding.selectClubPicker.setOnPickerClickListener(this)
    }

    override fun requestData() {
        presenter.requestClubs()
    }

    override fun showClubs(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Closes the whole hosting activity, not just this fragment.
     */
    override fun finish() {
        activity?.finish()
    }

    override fun tabMapClicked() {
        // The map fragment is created once and then kept in its container, so later taps only
        // toggle visibility and the map keeps its state. commitNow attaches it synchronously,
        // before the container is shown.
        if (childFragmentManager.findFragmentById(R.id.selectClubMapContainer) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.selectClubMapContainer, SelectClubMapFragment())
                .commitNow()
        }
        binding.selectClubMapContainer.isVisible = true
        binding.recyclerView.isVisible = false
    }

    /**
     * Only hides the map; the map fragment stays attached for the next switch.
     */
    override fun tabListClicked() {
        binding.selectClubMapContainer.isVisible = false
        binding.recyclerView.isVisible = true
    }
}
