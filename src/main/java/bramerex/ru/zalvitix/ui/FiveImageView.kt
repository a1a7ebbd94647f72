/*
 * Shows up to five circular avatar slots from a list of strings, plus a "+N" label when the list
 * is longer. setImages works out how many slots to fill, and initImages picks the slot view for an
 * index, makes it visible and hands its source to Glide. Strings starting with "http" load as
 * URLs. Other non-empty strings become a small generated bitmap of their first character. Empty
 * strings pass an empty model to Glide, which then shows the avatar placeholder drawable.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ComponentUserFriendsFiveImageViewBinding

class FiveImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Passing attachToParent as true adds the inflated layout as a child of this view.
     */
    val binding = ComponentUserFriendsFiveImageViewBinding.inflate(
        LayoutInflater.from(context), /* parent = */ this,
        /* attachToParent = */
        true
    )

    companion object {
        const val IMAGES_COUNT = 5
    }

    fun setImages(images: List<String>) {
        try {
            if (images.size <= IMAGES_COUNT) {
                var i = 0
                while (i < images.size) {
                    initImages(i, images[i])
                    i++
                }
            } else {
                binding.moreThanFiveCountText.visibility = View.VISIBLE
                // For example, eight images show the text "+3", and only the first five strings
                // get loaded.
                binding.moreThanFiveCountText.text = "+${images.size - IMAGES_COUNT}"
                var i = 0
                while (i < IMAGES_COUNT) {
                    initImages(i, images[i])
                    i++
                }
            }

        } catch (exception: Exception) { }
    }


    private fun initImages(i: Int, imageUrl: String) {

        val key = "image${i + 1}"
        // Indexes 0 to 3 map to image1 through image4, and any other index, including 4, lands in
        // the else branch as image5.
        val view = when (key) {
            "image1" -> {
                binding.image1
            }

            "image2" -> {
                binding.image2
            }

            "image3" -> {
                binding.image3
            }

            "image4" -> {
                binding.image4
            }

            else -> {
                binding.image5
            }
        }

        view.visibility = View.VISIBLE

        Glide.with(this)
            .load(
                if (!imageUrl.startsWith("http")) {
                    if (imageUrl.isNotEmpty()) makeWordBitmap(imageUrl)
                    else ""
                } else {
                    imageUrl
                }
            )
            .error(R.drawable.avatar_placeholder)
            .placeholder(R.drawable.avatar_placeholder)
            .circleCrop()
            .into(view)
    }

    private fun makeWordBitmap(word: String): Bitmap {

        val pn = Paint().apply {
            color = Color.GRAY
        }
        val pcircle = Paint().apply {
            color = Color.LTGRAY
        }

        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawCircle(13f, 11f, 14f, pcircle)
        // The caller passes only non-empty strings here, so first() has a character to return.
        canvas.drawText(word.first().toString(), 8f, 16f, pn)

        return bitmap
    }
}
