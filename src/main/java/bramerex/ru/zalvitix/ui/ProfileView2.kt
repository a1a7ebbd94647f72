/*
 * A profile row showing an avatar, a title, a subtitle and an optional arrow, set from XML
 * attributes or later through the public setters. init inflates profile_view2 and then applies the
 * attributes through the same setters. Each setter looks its child view up by id, so the setters
 * work only after inflation.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import bramerex.ru.zalvitix.R

class ProfileView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //region --------------- Init ---------------

    init {
        // Inflation must come before applyAttributes, because every setter finds its child view in
        // the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.profile_view2, this, true)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ProfileView2, 0, 0
        )
        try {
            // The arrow is shown unless the arrowVisible attribute sets it to false.
            setArrowVisible(typedArray.getBoolean(R.styleable.ProfileView2_arrowVisible, true))
            setTitle(typedArray.getString(R.styleable.ProfileView2_title))
            setSubtitle(typedArray.getString(R.styleable.ProfileView2_subtitle))
            setAvatar(typedArray.getString(R.styleable.ProfileView2_avatar))
        } finally {
            typedArray.recycle()
        }
    }

    //endregion

    //region --------------- Setters ---------------

    @Suppress("MemberVisibilityCanBePrivate")
    fun setSubtitle(_subtitle: String?) {
        // A null subtitle clears the text rather than leaving the previous value.
        findViewById<TextView>(R.id.subtitle).text = _subtitle ?: ""
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setTitle(_title: String?) {
        // Both null and empty titles fall back to the profileview_text_title string. Only a
        // non-empty title is shown as given.
        _title?.let {
            if (it.isEmpty()) {
                findViewById<TextView>(R.id.title).text = context.getString(R.string.profileview_text_title)
            } else {
                findViewById<TextView>(R.id.title).text = it
            }
        } ?: run {
            findViewById<TextView>(R.id.title).text = context.getString(R.string.profileview_text_title)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setArrowVisible(arrowVisible: Boolean) {
        findViewById<ImageView>(R.id.arrow).visibility = if (arrowVisible) View.VISIBLE else View.GONE
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setAvatar(imageUrl: String?) {
        imageUrl?.let {
            // The placeholder shows while loading. The image is cropped to a circle and requested
            // at 500 pixels, and animation is skipped.
            Glide.with(context).load(imageUrl)
                .placeholder(R.drawable.avatar_placeholder)
                .apply(RequestOptions.circleCropTransform())
                .override(500)
                .dontAnimate()
                .into(findViewById<ImageView>(R.id.avatarImage)) ?: findViewById<ImageView>(R.id.avatarImage).setImageResource(R.drawable.avatar_placeholder)
        } ?: findViewById<ImageView>(R.id.avatarImage).setImageResource(R.drawable.avatar_placeholder)
    }

    //endregion
}
