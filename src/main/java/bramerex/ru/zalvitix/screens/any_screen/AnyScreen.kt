/*
 * Hosts a vertical list of blocks built from items and shows it once every block has finished
 * loading. setupScreen subscribes to each block's finish signal before initializing any block,
 * then calls onBlockLoaded once itself. onBlockLoaded runs after each signal, but only the call
 * that finds every block finished hides the flagged blocks, swaps the progress bar for the scroll
 * view and drops the skeletons. The shared-module view callbacks are mapped onto BaseFragment's
 * dialogs.
 */
package bramerex.ru.zalvitix.screens.any_screen

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.base.BaseItem

import io.reactivex.disposables.CompositeDisposable

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.AnyScreenBinding

/**
 * A screen built of blocks: [setupScreen] makes one block for each item through [BlockFactory], in order,
 * and starts it. With full-content loading the blocks stay hidden behind a progress bar until each has
 * loaded; with soft reload a screen that comes back keeps its blocks and only refreshes them.
 */
abstract class AnyScreen<P : Any> : BaseFragment<P>(), BaseFKView {

    lateinit var binding: AnyScreenBinding

    /**
     * Outlives view rebuilds, so a returning screen can reuse its blocks.
     */
    val blocks = mutableListOf<BaseBlock>()

    /**
     * items[i] is the item that blocks[i] was built from; onBlockLoaded relies on this pairing.
     */
    private var items = listOf<BaseItem>()
    private var softReload = false
    private var fullContentLoadingNeeded = false
    /**
     * Holds the finish-signal subscriptions; it is cleared on each setupScreen and in onDestroy,
     * so blocks from earlier setups no longer reach onBlockLoaded.
     */
    private val loadingDisposables = CompositeDisposable()

    override fun getLayoutResource() = R.layout.any_screen

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = AnyScreenBinding.inflate(inflater, container, false)
        // On a rebuild with soft reload, each old block is detached from its previous parent,
        // because a view can have only one parent, then refreshed in place. Without soft reload
        // the list is dropped until the next setupScreen.
        if (blocks.isNotEmpty()) {
            if (softReload) {
                blocks.forEach {
                    (it.parent as? ViewGroup)?.removeView(it)
                    binding.blocksContainer.addView(it)
                    it.softRequestData()
                }
            } else {
                blocks.clear()
            }
        }
        return binding.root
    }

    fun setSoftReload(softReload: Boolean) {
        this.softReload = softReload
    }

    fun setFullContentLoadingNeeded(needed: Boolean) {
        fullContentLoadingNeeded = needed
    }

    fun setupScreen(items: List<BaseItem>) {
        // Does nothing while the fragment is detached; binding must already be inflated by
        // createView.
        val context = context ?: return
        this.items = items
        loadingDisposables.clear()
        binding.blocksContainer.removeAllViews()
        blocks.clear()
        items.forEach { blocks.add(BlockFactory.getBlock(context, it)) }
        if (fullContentLoadingNeeded) {
            binding.scrollView.visibility = View.INVISIBLE
            binding.loadingProgress.visibility = View.VISIBLE
        }
        blocks.forEach { block ->
            loadingDisposables.add(block.finishLoadingSubject.subscribe { onBlockLoaded() })
            binding.blocksContainer.addView(block)
        }
        // Every block is subscribed before any is initialized, so a block that signals during
        // initialize still reaches onBlockLoaded.
        blocks.forEachIndexed { index, block -> block.initialize(items[index]) }
        // With no items, blocks.any is false, so this direct call shows the scroll view at once.
        onBlockLoaded()
    }

    private fun onBlockLoaded() {
        if (blocks.any { !it.isFinishedLoading }) return
        // Runs front to back, so hiding does not cascade. Example: A and B both ask to hide when
        // the next block is hidden, and C is hidden. B becomes GONE, but A had already seen B
        // visible and stays.
        blocks.forEachIndexed { index, block ->
            val next = blocks.getOrNull(index + 1) ?: return@forEachIndexed
            val nextIsHidden = next.isHidden || next.visibility == View.GONE
            if ((block.hideBlockIfNextIsHidden || items[index].hideBlockIfNextIsEmpty) && nextIsHidden) {
                block.visibility = View.GONE
            }
        }
        binding.loadingProgress.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        blocks.forEach { it.hideBlockSkeleton() }
    }

    /** Opens [screen] over this one; [root] (or [view]), this screen's view, gives up its focus. */
    fun navigateToScreen(screen: Fragment, root: View? = null, view: View? = root) {
        // view defaults to root; when both are null nothing loses focus, but navigation still
        // happens.
        view?.clearFocus()
        fragmentNavigator.changeFragment(screen)
    }

    override fun proceedLoading() {
        hideProgressBar()
    }

    override fun showFKDialog(
        title: String,
        message: CharSequence,
        positiveButton: String,
        negativeButton: String,
        listener: BaseFKView.DialogClickListener?
    ) {
        showDialog(title, message, positiveButton, negativeButton, DialogInterface.OnClickListener { _, which ->
            when (which) {
                // Any other button value calls neither listener method.
                DialogInterface.BUTTON_POSITIVE -> listener?.onOkClicked()
                DialogInterface.BUTTON_NEGATIVE -> listener?.onCancelClicked()
            }
        })
    }

    override fun showDefaultNetworkErrorDialog() {
        showNetworkError()
    }

    override fun showDefaultErrorDialog() {
        // The title and buttons come from showFKDialog's default arguments, which an override
        // inherits from BaseFKView.
        showFKDialog(message = Settings.COMMON_ERROR_MESSAGE)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDisposables.clear()
    }
}
