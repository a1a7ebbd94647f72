/*
 * A compound search field that inflates its layout through view binding and reports each edit of
 * the inner text field to registered listeners as a plain string.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bramerex.ru.zalvitix.databinding.SearchViewBinding

class SearchView @JvmOverloads constructor(
context: Context,
attrs: AttributeSet? = null,
defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

private val binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)

fun addTextChangeListener(listener: TextChangeListener) {
// Each call adds another watcher without removing earlier ones, so every registered listener
// receives each change.
binding.editText.addTextChangedListener(object : TextWatcher {
override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

}

override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
// Runs during the edit and passes the whole current text, not only the changed range.
listener.onTextChanged(text.toString())
}

override fun afterTextChanged(text: Editable?) {

}
})
}

}
