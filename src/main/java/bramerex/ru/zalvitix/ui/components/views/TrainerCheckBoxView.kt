/*
 * Inflates the trainer check box layout into this ConstraintLayout and keeps the binding to reach
 * its views.
 */
package bramerex.ru.zalvitix.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bramerex.ru.zalvitix.databinding.ComponentTrainerCheckBoxViewBinding

class TrainerCheckBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var isChecked: Boolean = false

    private val binding: ComponentTrainerCheckBoxViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // With this as parent and attachToParent true, the inflated views are added to this layout
        // directly, so no addView call is needed.
        binding = ComponentTrainerCheckBoxViewBinding.inflate(inflater, this, true)
    }

}
