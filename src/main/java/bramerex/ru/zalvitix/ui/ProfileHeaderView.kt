/*
 * Shows a profile header with an avatar, a name, an optional club label and a blurred copy of the
 * avatar as background. Every constructor inflates the same layout, so the child views looked up
 * by id exist from construction on. setData loads the image URL twice with Glide: once plainly
 * into the avatar, and once through a listener that blurs it into the background.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.wasabeef.blurry.Blurry
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView

class ProfileHeaderView : RelativeLayout {
    /**
     * Inflating with this as root attaches the layout's views directly as children of this
     * RelativeLayout.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.profile_header_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.profile_header_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.profile_header_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.profile_header_view, this)
    }

    /**
     * The label keeps its layout visibility until this is called, and nothing here hides it again.
     */
    fun showClub(name: String) {
        findViewById<TextView>(R.id.selectedClub).visibility = View.VISIBLE
        findViewById<TextView>(R.id.selectedClub).text = name
    }

    fun setData(imageUrl: String, nameText: String) {
        findViewById<ImageView>(R.id.camera).setBackgroundResource(R.drawable.circle_white_background)
        findViewById<ChangeFontTextView>(R.id.name).text = nameText
        findViewById<ChangeFontTextView>(R.id.name).visibility = View.VISIBLE

        // override(500) asks Glide for a 500 by 500 pixel result, and dontAnimate drops the fade
        // from the placeholder.
        Glide.with(context).load(imageUrl)
                .placeholder(R.drawable.placeholder_dark)
                .override(500)
                .dontAnimate()
                .into(findViewById<CornerImageView>(R.id.avatarImageView))

        Glide.with(context).load(imageUrl).listener(object : RequestListener<Drawable> {
            // Returning false leaves the failure to Glide's usual handling for the background
            // target.
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Only bitmap-backed drawables can be blurred; for any other drawable, false lets
                // Glide set it unblurred.
                val bitmap = (resource as? BitmapDrawable)?.bitmap ?: return false
                // White at alpha 200 of 255, about 78 percent, covers the blurred image.
                Blurry.with(context)
                        .color(Color.argb(200, 255, 255, 255))
                        .from(bitmap).into(findViewById<ImageView>(R.id.backgroundImage))
                // True marks the resource as handled, so Glide does not replace the blurred image
                // with the raw drawable.
                return true
            }
        }).override(500).dontAnimate().into(findViewById<ImageView>(R.id.backgroundImage))
    }

}
