/*
 * Fills the ImageView children of its bound root layout, in order, with circle-cropped images.
 * Entries starting with "http" are loaded as URLs, other non-empty entries become a small
 * generated bitmap of their first character, and empty entries are passed to Glide as an empty
 * string. Each slot shows the avatar placeholder while loading and on error.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.bumptech.glide.Glide
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ComponentInClubTripleImageBinding

class TripleImageView @JvmOverloads constructor(context: Context,
                      attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {
    val binding = ComponentInClubTripleImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setImages(imagesList: List<String>) {
        try {
            // Index i targets the i-th child of binding.root, which must be an ImageView. The loop
            // ends at the first index past the last child, so with three children a five-item list
            // fills three slots.
            imagesList.forEachIndexed { index, url ->
                Glide.with(this)
                        .load(
                                if (url.startsWith("http")) {
                                    url
                                } else {
                                    if (url.isNotEmpty()) {
                                        makeWordBitmap(url)
                                    } else ""
                                }
                        )
                        .error(R.drawable.avatar_placeholder)
                        .placeholder(R.drawable.avatar_placeholder)
                        .circleCrop()
                        .into(binding.root[index] as ImageView)
            }
        } catch (e: IndexOutOfBoundsException) {
            // more images than slots: the extra ones are skipped
        }
    }

    /**
     * The url parameter holds any non-empty text, and only its first character is drawn.
     */
    private fun makeWordBitmap(url: String): Bitmap {
        val textPaint = Paint()
        textPaint.color = Color.GRAY
        val circle = Paint()
        circle.color = Color.LTGRAY
        val ww = 24
        val hh = 24
        val bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The circle is centred at (13, 11) with radius 14, so it spills past every edge of the
        // 24-pixel square and leaves only the corners uncovered as a light gray background.
        canvas.drawCircle((ww / 2 + 1).toFloat(), (hh / 2 - 1).toFloat(), 14f, circle)
        // The text uses Paint's default size, starting at x 8 with its baseline at y 16.
        canvas.drawText(url.first().toString(), 8f, 16f, textPaint)
        return bitmap
    }
}
