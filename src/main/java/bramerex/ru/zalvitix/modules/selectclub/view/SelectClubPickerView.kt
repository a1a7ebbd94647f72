/*
 * Shows a two-tab picker (map and list) that inflates its layout into itself and reports taps to
 * an optional listener. The chosen tab is disabled and given the selected_card background, so only
 * the other tab responds; the list tab starts disabled.
 */
package bramerex.ru.zalvitix.modules.selectclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.ComponentSelectClubFragmentPickerBinding

class SelectClubPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout is added to this view at construction.
     */
    private val binding =
        ComponentSelectClubFragmentPickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until set; taps before then still switch tabs but notify nobody.
     */
    private var listener: OnPickerClickListener? = null

    init {
        initTabs()
    }

    fun setOnPickerClickListener(listener: OnPickerClickListener) {
        this.listener = listener
    }

    private fun initTabs() {
        binding.tabList.isEnabled = false
        binding.tabMap.isEnabled = true
        // The listener runs before the states flip; disabling the tapped tab stops repeat taps
        // from firing the callback again.
        binding.tabMap.setOnClickListener {
            listener?.tabMapClicked()

            binding.tabMap.isEnabled = false
            binding.tabList.isEnabled = true

            binding.tabMap.setBackgroundResource(R.drawable.selected_card)
            binding.tabList.setBackgroundResource(0)
        }
        binding.tabList.setOnClickListener {
            listener?.tabListClicked()

            binding.tabList.isEnabled = false
            binding.tabMap.isEnabled = true

            binding.tabList.setBackgroundResource(R.drawable.selected_card)
            binding.tabMap.setBackgroundResource(0)
        }
    }


}
