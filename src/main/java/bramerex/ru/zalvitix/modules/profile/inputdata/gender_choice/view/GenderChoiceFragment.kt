/*
 * Shows a pull-up with male, female and cancel buttons; each tap hands the matching localized
 * string resource to the registered listener and then dismisses the pull-up. The binding is
 * inflated in createView and read in initViews, so createView has to run first.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.GenderChoiceFragmentBinding

class GenderChoiceFragment : BaseFragment<Any>() {

    private lateinit var binding: GenderChoiceFragmentBinding

    /**
     * Null until setOnGenderChooseListener is called; a tap before that only dismisses the
     * pull-up.
     */
    private var listener: OnGenderChooseListener? = null

    override fun getLayoutResource(): Int
        = R.layout.gender_choice_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = GenderChoiceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        binding.male.setOnClickListener {
            // The listener gets the display text from resources, not a fixed code, so the value
            // depends on the locale.
            listener?.onGenderChosen(getString(R.string.male))
            dismissPullUp()
        }
        binding.female.setOnClickListener {
            listener?.onGenderChosen(getString(R.string.female))
            dismissPullUp()
        }
        // Cancelling reports the "not set" gender rather than nothing
        binding.cancel.setOnClickListener {
            listener?.onGenderChosen(getString(R.string.not_set))
            dismissPullUp()
        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setOnGenderChooseListener(listener: OnGenderChooseListener) {
        this.listener = listener
    }
}
