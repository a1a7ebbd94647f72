/*
 * Builds a profile header: it inflates a layout, styles the name and the additional text from XML
 * attributes, and loads an avatar URL through Glide twice, once into the avatar and once as a
 * blurred, white-tinted backdrop. Attribute handling runs once in init, after inflation, because
 * every setter it calls touches the inflated child views. Callers can then change the name, the
 * additional text, and whether the arrow and the backdrop show, through the public setters.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.wasabeef.blurry.Blurry
import kotlinx.android.synthetic.main.profile_view.view.*
import bramerex.ru.zalvitix.R

class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflation must come before applyAttributes, because the synthetic child references used
        // by every setter only resolve once the children are attached to this layout.
        LayoutInflater.from(context).inflate(R.layout.profile_view, this, true)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ProfileView, 0, 0
        )
        try {
            setName(
                typedArray.getString(R.styleable.ProfileView_name)
            )
            setImage(
                typedArray.getString(R.styleable.ProfileView_image)
            )
            setBigHeader(
                typedArray.getBoolean(R.styleable.ProfileView_big_header, false)
            )
            setBigAddition(
                typedArray.getBoolean(R.styleable.ProfileView_big_addition, false)
            )

            // The colour is applied only when the attribute is present, so the layout's own colour
            // stays otherwise and the 0 fallback is never used.
            if (typedArray.hasValue(R.styleable.ProfileView_addition_color)) {
                addition.setTextColor(typedArray.getColor(R.styleable.ProfileView_addition_color, 0))
            }

        } finally {
            typedArray.recycle()
        }
    }

    fun clearBackground() {
        // INVISIBLE keeps the backdrop's space, unlike setBackgroundImageVisibility(false), which
        // uses GONE and lets the layout collapse it.
        backgroundImage.visibility = View.INVISIBLE
    }

    fun isArrowVisible(): Boolean {
        return arrow.visibility == View.VISIBLE
    }

    fun setAddition(addition: String?) {
        // Null and empty both end up as an empty string, so the label is cleared.
        this.addition.text = addition.takeIf { !it.isNullOrEmpty() } ?: ""
    }

    fun setArrowVisibility(visibility: Boolean) {
        // A hidden arrow keeps its layout space, and isArrowVisible reports true only for VISIBLE.
        this.arrow.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    fun setBackgroundImageVisibility(visibility: Boolean) {
        backgroundImage.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun setBigHeader(isBigHeader: Boolean) {
        if (isBigHeader) setBigHeader() else setDefaultHeader()
    }

    private fun setBigAddition(isBigAddition: Boolean) {
        if (isBigAddition) setBigAddition() else setDefaultAddition()
    }

    private fun setBigAddition() {
        addition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    private fun setDefaultAddition() {
        addition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }

    private fun setBigHeader() {
        this.name.setTypeface(null, Typeface.BOLD)
        this.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
    }

    private fun setDefaultHeader() {
        this.name.setTypeface(null, Typeface.NORMAL)
        this.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }


    fun setName(name: String?) {
        // A null or empty name shows the fixed fallback text instead of a blank label.
        this.name.text = name.takeIf { !it.isNullOrEmpty() } ?: "ФИО не указано"
    }

    fun setImage(imageUrl: String?) {
        // Any non-null URL, even an empty one, starts both loads. A null URL skips them, and the
        // check below sets the placeholder directly.
        imageUrl?.let {
            camera.setBackgroundResource(R.drawable.circle_white_background)
            Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.avatar_placeholder)
                .override(500)
                .dontAnimate()
                .into(avatarImageView)
            Glide.with(context)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // A result that is not a BitmapDrawable returns false, so Glide places the
                        // unblurred drawable into backgroundImage itself.
                        val bitmap = (resource as? BitmapDrawable)?.bitmap ?: return false
                        Blurry.with(context)
                            .color(Color.argb(200, 255, 255, 255))
                            .from(bitmap)
                            .into(backgroundImage)

                        // Returning true tells Glide the result is handled, so Glide does not
                        // overwrite the blurred image that Blurry put into backgroundImage.
                        return true
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        // Returning false leaves the failure to Glide's normal handling for the
                        // target.
                        return false
                    }
                })
                .override(500)
                .dontAnimate()
                .into(backgroundImage)
        }
        if (imageUrl == null) {
            avatarImageView.setImageResource(R.drawable.avatar_placeholder)
        }
    }
}
