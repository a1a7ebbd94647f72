/*
 * Base for a horizontal list block. It inflates its layout into itself and shows shimmer skeletons
 * over the title and the list straight away. It then wires a LastAdapter to a private backing
 * list. Subclasses register item types in mapAdapter, which init calls last. Callers later push
 * items through showData and remove the title placeholder with hideTitleSkeleton.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.HorizontalServicesListBlockBinding
import bramerex.ru.zalvitix.util.UIUtils

abstract class MoreItemsCollectionBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseBlock(context, attrs) {

    protected var adapter: LastAdapter
    protected var titleSkeleton: SkeletonScreen
    protected var recyclerViewSkeleton: SkeletonScreen

    /**
     * The adapter holds this same instance, so contents must be changed in place, never
     * reassigned.
     */
    private val listItems: MutableList<Any> = mutableListOf()
    protected val binding: HorizontalServicesListBlockBinding =
            HorizontalServicesListBlockBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        adapter = LastAdapter(listItems, BR.item)
        titleSkeleton = Skeleton.bind(binding.titleTextView)
                .load(R.layout.text_view_skeleton)
                .angle(0)
                .color(R.color.shimmer)
                .show()
        // The skeleton is given the real adapter so that it can put it back on the list when the
        // placeholder is hidden.
        recyclerViewSkeleton = Skeleton.bind(binding.recyclerView)
                .adapter(adapter)
                .load(R.layout.more_items_collection_skeleton)
                .angle(0)
                .color(R.color.shimmer)
                .show()
        adapter.into(binding.recyclerView)
        // Runs from the base init, so a subclass's own property initialisers have not run yet when
        // it is called.
        mapAdapter(adapter)
    }

    /**
     * Returns the live backing list, not a copy; edits made through it appear only after the
     * adapter is notified.
     */
    val list: MutableList<Any>
        get() = listItems

    abstract fun mapAdapter(adapter: LastAdapter)

    /**
     * Replaces the whole list and redraws everything; an empty list clears it. Neither skeleton is
     * hidden here.
     */
    fun showData(data: List<Any>) {
        listItems.clear()
        listItems.addAll(data)
        adapter.notifyDataSetChanged()
    }

    fun hideTitleSkeleton() {
        titleSkeleton.hide()
    }

    fun prepareImageContainerBackground(): Drawable  {
        return UIUtils.createGradientBackground(UIUtils.GRADIENT_COLORS)
    }
}
