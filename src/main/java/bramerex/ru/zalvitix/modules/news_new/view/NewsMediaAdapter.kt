/*
 * Supplies the pages of one post's media pager. Every page's layout holds both an image view and a
 * web view, and each bind shows one and hides the other according to the media type. The media
 * list is fixed when the adapter is built; NewsFragment makes a new adapter on each bind.
 */
package bramerex.ru.zalvitix.modules.news_new.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import bramerex.ru.zalvitix.databinding.ItemMediaBinding
import bramerex.ru.zalvitix.modules.news_new.model.entity.Media
import bramerex.ru.zalvitix.util.gone
import bramerex.ru.zalvitix.util.visible

/** The pages of a post's media gallery: a picture, or a video played in a web view. */
class NewsMediaAdapter(private val media: List<Media>) : RecyclerView.Adapter<NewsMediaAdapter.MediaHolder>() {

    companion object {
        /**
         * Only this type value is played as video; any other type is loaded as a picture.
         */
        const val MEDIA_TYPE_VIDEO = 2
    }

    class MediaHolder(val binding: ItemMediaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MediaHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = media.size

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        val item = media[position]
        // Both views are toggled on every bind because a reused holder may last have shown the
        // other kind of media.
        if (item.type == MEDIA_TYPE_VIDEO) {
            holder.binding.ivImageMedia.gone()
            holder.binding.contentVideo.visible()
            holder.binding.contentVideo.settings.javaScriptEnabled = true
            holder.binding.contentVideo.loadUrl(item.file)
        } else {
            holder.binding.contentVideo.gone()
            holder.binding.ivImageMedia.visible()
            Glide.with(holder.binding.ivImageMedia)
                .load(item.file)
                .into(holder.binding.ivImageMedia)
        }
    }
}
