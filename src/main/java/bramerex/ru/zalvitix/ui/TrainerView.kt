/*
 * A trainer row that inflates its layout and then reads XML attributes to set the title, subtitle,
 * avatar and arrow. The same setters stay public for changes at runtime, and Glide loads the
 * avatar as a circle crop.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.trainer_view.view.*
import bramerex.ru.zalvitix.R

class TrainerView @JvmOverloads constructor(
context: Context,
attrs: AttributeSet? = null,
defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

init {
LayoutInflater.from(context).inflate(R.layout.trainer_view, this, true)
// Must run after inflation, because the setters write to the inflated child views.
applyAttributes(attrs)
}

private fun applyAttributes(attrs: AttributeSet?) {
context.theme.obtainStyledAttributes(
attrs,
R.styleable.TrainerView, 0, 0
).apply {
try {
// The arrow shows unless the attribute sets it to false.
showHideArrow(getBoolean(R.styleable.TrainerView_showArrow, true))
setTitle(getString(R.styleable.TrainerView_title))
setSubtitle(getString(R.styleable.TrainerView_subtitle))
setAvatar(getString(R.styleable.TrainerView_avatar))
// The border is applied whatever the attributes say, and setTransparentBackground clears it.
setBackgroundResource(R.drawable.trainer_view_border)
} finally {
// Releases the styled attributes even if a setter throws.
recycle()
}
}
}

fun setSubtitle(subtitle: String?) {
textSubtitle.text = subtitle
// A null or empty subtitle hides the view, so no blank line is left.
textSubtitle.isVisible = !subtitle.isNullOrEmpty()
}

fun setTitle(title: String?) {
// Falls back to a string resource when no title is given.
if(title.isNullOrEmpty()){
textTitle.text = context.getString(R.string.trainer_view_text_title)
}else{
textTitle.text = title
}
}

fun showHideArrow(show: Boolean) {
if (show) {
imageArrow.visibility = View.VISIBLE
} else {
imageArrow.visibility = View.GONE
}
}

fun setTransparentBackground(){
setBackgroundResource(0)
}

fun setAvatar(imageUrl: String?) {
// A null URL leaves the current image as it is, while a failed load shows the placeholder.
imageUrl?.let {
Glide.with(context)
.load(imageUrl)
.placeholder(R.drawable.avatar_placeholder)
.error(R.drawable.avatar_placeholder)
.apply(RequestOptions.circleCropTransform())
.override(500)
.dontAnimate()
.into(avatar)
}

}

}
