/*
 * Binds each promotion to a card and sends every gesture on it to one listener. Text and image are
 * set on each bind, and the image loads through Glide tied to the fragment's lifecycle. Touches on
 * the card go to touchEvent with the image's bitmap, if one is loaded. The button callbacks carry
 * the bound PromotionData.
 */
package bramerex.ru.zalvitix.modules.promotions.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import bramerex.ru.zalvitix.databinding.PromotionItemV3Binding
import bramerex.ru.zalvitix.modules.promotions.presenter.PromotionData

/** The promotion cards (promotion_item_v3): image, title and the description shown when a card is opened. */
class PromotionsAdapter(
    promotions: List<PromotionData>,
    private val listener: PromotionCardClickListener,
    private val context: Context,
    private val fragment: Fragment
) : RecyclerView.Adapter<PromotionsAdapter.ViewHolder>() {

    /**
     * All card actions go through this listener; the adapter keeps no selection or open state of
     * its own.
     */
    interface PromotionCardClickListener {
        fun touchEvent(v: View, event: MotionEvent, bitmap: Bitmap?, position: Int)
        fun closeDescriptionClicked()
        fun writeToChatClicked(promotion: PromotionData)
        fun moreInfoClicked(promotion: PromotionData)
    }

    class ViewHolder(val binding: PromotionItemV3Binding) : RecyclerView.ViewHolder(binding.root)

    private var promotions: List<PromotionData> = promotions

    @SuppressLint("NotifyDataSetChanged")
    fun setPromotions(promotions: List<PromotionData>) {
        this.promotions = promotions
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = promotions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PromotionItemV3Binding.inflate(LayoutInflater.from(context), parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promotion = promotions[position]
        val binding = holder.binding
        binding.title.text = promotion.name
        binding.description.text = promotion.description
        // A null or blank URL clears the image, so a recycled holder never keeps the previous
        // card's picture.
        if (!promotion.imageUrl.isNullOrBlank()) {
            Glide.with(fragment).load(promotion.imageUrl).into(binding.imageView)
        } else {
            binding.imageView.setImageDrawable(null)
        }
        // Hidden again on every bind, recycled holders included, although its click handler is
        // still attached.
        binding.moreButton.visibility = View.GONE
        binding.moreButton.setOnClickListener { listener.moreInfoClicked(promotion) }
        binding.closeDescriptionButton.setOnClickListener { listener.closeDescriptionClicked() }
        // The position is read when the touch happens, so it may be NO_POSITION (-1) while a row
        // is being removed. Returning true consumes the touch, so the root view's own click
        // handling never runs.
        binding.root.setOnTouchListener { v, event ->
            val bitmap = (binding.imageView.drawable as? BitmapDrawable)?.bitmap
            listener.touchEvent(v, event, bitmap, holder.adapterPosition)
            true
        }
    }
}
