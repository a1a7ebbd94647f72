package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import bramerex.ru.zalvitix.databinding.RoundedTextViewBinding

/** An input field on a rounded background with an icon (rounded_text_view), such as the client search field. */
class RoundedTextView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = RoundedTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun getEditText(): EditText = binding.editText
}
