/*
 * Lets the user pick how many days to freeze a membership, using a number picker bounded by values
 * passed in the fragment arguments, and forwards the submit press to the presenter. newInstance
 * stores the id, balance and minimum in the arguments. initViewsKotlin reads them back to set the
 * picker range and the description text. The presenter later reads the id and the chosen count
 * through getMembershipId and getFreezeCount.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.view

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import kotlinx.android.synthetic.main.freeze2_fragment.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.profile.freeze2.Freeze2Assembler
import bramerex.ru.zalvitix.modules.profile.freeze2.presenter.Freeze2Presenter

class Freeze2Fragment : BaseFragment<Freeze2Presenter>(), Freeze2View {

    //region DI
    override fun initPresenter() {
        Freeze2Assembler().assemble(this)
    }
    //endregion

    override fun getLayoutResource(): Int = R.layout.freeze2_fragment

    //region BaseFragment methods
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.profile_freeze2_title))

        changeDividerColor(numberPicker, Color.TRANSPARENT)
        // A missing or non-Int argument falls back to 0, so a fragment built without newInstance
        // gets a picker ranging from 0 to 0.
        val balance = arguments?.get(BALANCE_ARG) as? Int ?: 0
        val min = arguments?.get(MIN_ARG) as? Int ?: 0

        // The minimum becomes the picker's lower bound and the balance its upper bound, so balance
        // 30 and min 7 allow choices from 7 to 30.
        numberPicker.minValue = min
        numberPicker.maxValue = balance

        submitButton.setOnClickListener {
            // A value below min shows a dialog that includes min in its message instead of calling
            // the presenter.
            if (numberPicker.value >= min) {
                presenter.freezePressed()
            } else {
                showDialog("", getString(R.string.impossible_freeze_subscription, min))
            }
        }
        description.text = getString(R.string.profile_freeze2_description_text_with_arguments, balance, min)
    }
    //endregion

    private fun changeDividerColor(picker: NumberPicker, color: Int) {
        // Reflection scans NumberPicker's declared fields for the divider field by name and
        // replaces its drawable with a plain color drawable, so Color.TRANSPARENT hides the
        // divider lines.
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if ("mSelectionDivider" == pf.name) {
                pf.isAccessible = true
                try {
                    pf.set(picker, ColorDrawable(color))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                // The loop stops at the first field with the matching name, whether or not setting
                // it threw.
                break
            }
        }
    }

    override fun getFreezeCount(): Int {
        return numberPicker.value
    }

    override fun getMembershipId(): String {
        return arguments?.getString(ID_ARG) ?: ""
    }

    override fun requestData() {
    }

    companion object {
        private const val ID_ARG = "ID_ARG"
        private const val BALANCE_ARG = "BALANCE_ARG"
        private const val MIN_ARG = "MIN_ARG"

        /**
         * Stores all three values in the arguments bundle, where initViewsKotlin and
         * getMembershipId read them.
         */
        fun newInstance(id: String, balance: Int, min: Int): Freeze2Fragment {
            val args = Bundle()
            args.putString(ID_ARG, id)
            args.putInt(BALANCE_ARG, balance)
            args.putInt(MIN_ARG, min)
            val fragment = Freeze2Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
