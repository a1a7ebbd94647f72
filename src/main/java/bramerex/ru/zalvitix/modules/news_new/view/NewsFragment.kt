/*
 * Shows the club's news feed in a RecyclerView through LastAdapter. The assembler builds the
 * presenter, requestData asks it for posts, and it replies with ready-made rows through showData,
 * or with showErrorScreen. The rows sit in one mutable list that the adapter reads by reference,
 * so every change to it is followed by a notify call. Four row types have bind callbacks that read
 * their item from the list by adapter position; the space and divider rows get only the item
 * variable set through BR.item.
 */
package bramerex.ru.zalvitix.modules.news_new.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentNewsDescriptionItemBinding
import bramerex.ru.zalvitix.databinding.ComponentNewsMediaItemBinding
import bramerex.ru.zalvitix.databinding.ComponentNewsTitleItemBinding
import bramerex.ru.zalvitix.databinding.ComponentSingleImageItemBinding
import bramerex.ru.zalvitix.databinding.NewsFragmentBinding
import bramerex.ru.zalvitix.modules.news_new.NewsAssembler
import bramerex.ru.zalvitix.modules.news_new.NewsSettings
import bramerex.ru.zalvitix.modules.news_new.presenter.NewsPresenter
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDescriptionItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostDividerSpaceItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostMediaItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostSingleImageItem
import bramerex.ru.zalvitix.modules.news_new.presenter.item.PostTitleItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem

/** The club's news feed: each post with its title row, pictures, collapsible text and a divider. */
class NewsFragment : BaseFragment<NewsPresenter>(), NewsView {

    companion object {
        /**
         * Six lines is the collapsed height, and a text longer than six lines is also what makes
         * the more/collapse button appear.
         */
        private const val COLLAPSED_LINES = 6
    }

    /**
     * The adapter holds this exact list object, so it must be changed in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private val list = mutableListOf<Any>()
    private lateinit var binding: NewsFragmentBinding

    /**
     * The adapter is built along with the fragment, before any view exists; initViews attaches it
     * to the RecyclerView.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<PostTitleItem, ComponentNewsTitleItemBinding>(R.layout.component_news_title_item) {
            onBind { bindTitle(it) }
        }
        .map<PostSingleImageItem, ComponentSingleImageItemBinding>(R.layout.component_single_image_item) {
            onBind { bindSingleImage(it) }
        }
        .map<PostMediaItem, ComponentNewsMediaItemBinding>(R.layout.component_news_media_item) {
            onBind { bindMedia(it) }
        }
        .map<PostDescriptionItem, ComponentNewsDescriptionItemBinding>(R.layout.component_news_description_item) {
            onBind { bindDescription(it) }
        }
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<PostDividerSpaceItem>(R.layout.component_news_divider_item)

    override fun getLayoutResource(): Int = R.layout.news_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        NewsFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun initPresenter() {
        NewsAssembler().assemble(this)
    }

    /**
     * Reads binding, which createView sets; if this ran before createView, the lateinit property
     * would throw.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.news_title))
        adapter.into(binding.rvNews)
    }

    override fun requestData() {
        presenter.fetchNewsPosts()
    }

    /**
     * Any error screen is removed first, so a successful retry replaces the no-news screen with
     * posts.
     */
    override fun showData(data: List<Any>) {
        removeErrorScreen()
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * The list is emptied before the error screen is shown so old posts do not stay under it, and
     * any earlier error screen is removed before the new one is added.
     */
    override fun showErrorScreen() {
        list.clear()
        adapter.notifyDataSetChanged()
        removeErrorScreen()
        addErrorScreen(label = getString(R.string.news_text_no_news), image = R.drawable.ic_menu_news)
    }

    private fun bindTitle(holder: Holder<ComponentNewsTitleItemBinding>) {
        val item = list[holder.adapterPosition] as PostTitleItem
        with(holder.binding) {
            tvNewsTitle.text = item.title
            tvNewsDate.text = item.date
            // An empty date hides its view, and the logo and link below follow the same rule, so
            // the title row shrinks when the post lacks them.
            tvNewsDate.isVisible = item.date.isNotEmpty()
            ivNewsLogo.isVisible = item.logo.isNotEmpty()
            // Glide is called only when there is a logo URL; otherwise the image view just stays
            // hidden.
            if (item.logo.isNotEmpty()) {
                Glide.with(ivNewsLogo).load(item.logo).into(ivNewsLogo)
            }
            tvNewsLink.isVisible = item.link.isNotEmpty()
            // The click listener captures this item's link, so a recycled row always opens the
            // link of the post it now shows.
            tvNewsLink.setOnClickListener { openUrl(item.link) }
        }
    }

    private fun bindSingleImage(holder: Holder<ComponentSingleImageItemBinding>) {
        // The cast relies on LastAdapter calling this callback only for positions that hold a
        // PostSingleImageItem.
        val image = (list[holder.adapterPosition] as PostSingleImageItem).image
        Glide.with(holder.binding.ivSingleImage).load(image.file).into(holder.binding.ivSingleImage)
    }

    private fun bindMedia(holder: Holder<ComponentNewsMediaItemBinding>) {
        val media = (list[holder.adapterPosition] as PostMediaItem).media
        // Every bind sets a new NewsMediaAdapter, so a recycled pager never shows the previous
        // post's media.
        holder.binding.vpNewsMedia.adapter = NewsMediaAdapter(media)
    }

    private fun bindDescription(holder: Holder<ComponentNewsDescriptionItemBinding>) {
        val item = list[holder.adapterPosition] as PostDescriptionItem
        with(holder.binding) {
            tvNewsDescription.text = item.description
            // Int.MAX_VALUE removes the line limit when the text is expanded.
            tvNewsDescription.maxLines = if (item.isCollapsed) COLLAPSED_LINES else Int.MAX_VALUE
            tvNewsMore.setTextColor(NewsSettings.MORE_BUTTON_COLOR)
            tvNewsMore.text = getString(if (item.isCollapsed) R.string.news_text_show_more else R.string.news_text_collapse)
            // The button starts hidden because lineCount is not reliable until layout; the posted
            // check then shows it only when the text has more than COLLAPSED_LINES lines.
            tvNewsMore.isVisible = false
            tvNewsDescription.post { tvNewsMore.isVisible = tvNewsDescription.lineCount > COLLAPSED_LINES }
            tvNewsMore.setOnClickListener {
                // The state is kept on the row item, not on the view, so it survives recycling.
                // The click then rebinds only this row, and the bind reads the new flag.
                item.isCollapsed = !item.isCollapsed
                // The position is read at click time because the row may have moved since binding;
                // NO_POSITION means the row is gone, so nothing is refreshed.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) adapter.notifyItemChanged(position)
            }
        }
    }
}
