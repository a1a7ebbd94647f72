/*
 * An ImageView that takes an image URL and a pair of proportion numbers from its XML attributes,
 * loads the URL through Glide, and can resize itself to the full screen width while keeping those
 * proportions. The attributes are read once, in init. The proportions only take effect when a
 * caller later invokes updateImageHeight, which needs layout params already set and an Activity as
 * context.
 */
package bramerex.ru.zalvitix.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.util.UIUtils

/**
 * ImageView, высота которого может подстраиваться под ширину экрана
 * с сохранением заданных пропорций
 *
 */
class FKImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ImageView(context, attrs, defStyleAttr) {

    /**
     * Zero means the proportion was not set; updateImageHeight does nothing while either dimension
     * is zero.
     */
    private var _imageWidth = 0
    private var _imageHeight = 0

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FKImageView,
                0, 0)
        try {
            setImageWidth(typedArray.getInt(R.styleable.FKImageView_imageWidth, 0))
            setImageHeight(typedArray.getInt(R.styleable.FKImageView_imageHeight, 0))
            setImage(typedArray.getString(R.styleable.FKImageView_image))
        } finally {
            // Recycling in finally frees the TypedArray even if a setter throws.
            typedArray.recycle()
        }
    }


    //region ---------------------- Setters ----------------------

    @Suppress("MemberVisibilityCanBePrivate")
    fun setImageWidth(imageWidth: Int) {
        _imageWidth = imageWidth
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setImageHeight(imageHeight: Int) {
        _imageHeight = imageHeight
    }

    //endregion

    //region ---------------------- Public methods ----------------------

    fun updateImageHeight() {
        // The guard also keeps the later division from dividing by zero.
        if (_imageHeight == 0 || _imageWidth == 0) return
        val layoutParams = this.layoutParams
        (context as? Activity)?.let {
            val displaySize = UIUtils.getScreenSize(it).x
            layoutParams?.let {
                // The product is computed in Int and then divided as Float and truncated. For
                // example, 9 * 1080 = 9720, and 9720 / 16 = 607.5, which becomes a height of 607.
                layoutParams.height = (_imageHeight * displaySize).toFloat().div(_imageWidth).toInt()
                layoutParams.width = displaySize
                this.layoutParams = it
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setImage(imageUrl: String?) {
        // A null URL shows the gray200 color resource instead of loading anything.
        imageUrl?.let {
            Glide.with(context).load(imageUrl)
                    .dontAnimate()
                    .into(this) ?: setImageResource(R.color.gray200)
        } ?: setImageResource(R.color.gray200)
    }

    //endregion

}
