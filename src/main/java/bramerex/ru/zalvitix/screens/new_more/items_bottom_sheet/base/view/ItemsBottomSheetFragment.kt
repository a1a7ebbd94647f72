/*
 * Abstract base for a three-column grid screen whose cells are bound through LastAdapter. The
 * shared items list is the adapter's backing data, and showData refills it in place. Subclasses
 * register their item layouts in initAdapter, which initViews runs before the adapter is attached
 * to the RecyclerView. The presenter is wired up by ItemsBottomSheetAssembler from this fragment.
 */
package bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.view

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ItemsBottomSheetFragmentBinding
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.ItemsBottomSheetAssembler
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.presenter.ItemsBottomSheetPresenterImpl

abstract class ItemsBottomSheetFragment : BaseFragment<ItemsBottomSheetPresenterImpl>(), ItemsBottomSheetView {
    protected lateinit var binding: ItemsBottomSheetFragmentBinding
    val items = arrayListOf<Any>()

    /**
     * Keeps a reference to items, so a refill becomes visible after a notify call; BR.item is the
     * binding variable each cell receives.
     */
    protected val adapter = LastAdapter(items, BR.item)

    protected abstract val type: String

    override fun getLayoutResource() = R.layout.items_bottom_sheet_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ItemsBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        ItemsBottomSheetAssembler()
                .assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)

        // The subclass's type-to-layout mappings are registered before into() attaches the adapter
        // to the list.
        initAdapter()
        binding.itemsList.layoutManager = GridLayoutManager(requireContext(), 3)
        adapter.into(binding.itemsList)
    }

    protected abstract fun initAdapter()

    override fun showData(list: List<Any>) {
        items.clear()
        items.addAll(list)
        // Redraws the whole grid at once; the safe call skips the redraw when no adapter is
        // attached yet.
        binding.itemsList.adapter?.notifyDataSetChanged()
    }

    /**
     * Builds a new oval with a top-left to bottom-right gradient from the two primary colors in
     * Settings on every call.
     */
    fun prepareImageContainerBackground(): Drawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.colors = intArrayOf(Settings.COLOR_PRIMARY, Settings.COLOR_PRIMARY_DARK)
        shape.orientation = GradientDrawable.Orientation.TL_BR

        return shape
    }
}
