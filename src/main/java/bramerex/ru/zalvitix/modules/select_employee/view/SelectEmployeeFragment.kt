/*
 * Shows the trainers that can be picked for a product, using the product and employee list passed
 * in as fragment arguments. The presenter reads those inputs through getProduct, getEmployeeIds
 * and getEmployees. It then sends back a mixed list of trainer, divider and spacer rows through
 * showTrainers. That method refills the list the adapter renders. Tapping a trainer row reports
 * that item to presenter.trainerClicked.
 */
package bramerex.ru.zalvitix.modules.select_employee.view

import android.os.Bundle
import android.view.View

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import kotlinx.android.synthetic.main.select_employee_fragment.recyclerView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.SurgutComponentTrainerItemViewBinding
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.select_employee.SelectEmployeeAssembler
import bramerex.ru.zalvitix.modules.select_employee.presenter.SelectEmployeePresenter
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.surgut.TrainerViewItem

class SelectEmployeeFragment : BaseFragment<SelectEmployeePresenter>(), SelectEmployeeView {

    companion object {
        private const val PRODUCT_ARG = "PRODUCT_ARG"
        private const val EMPLOYEES_ARG = "EMPLOYEES_ARG"

        /**
         * Stores both inputs in the arguments bundle so they survive fragment recreation. The
         * employees go in as a parcelable array, which getEmployees turns back into a list.
         */
        fun newInstance(productData: ProductData, employees: List<EmployeeService>): SelectEmployeeFragment {
            val fragment = SelectEmployeeFragment()

            val bundle = Bundle()
            bundle.putParcelable(PRODUCT_ARG, productData)
            bundle.putParcelableArray(EMPLOYEES_ARG, employees.toTypedArray())
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * The adapter keeps a reference to this exact list, so updates must change it in place rather
     * than replace it.
     */
    private val list = mutableListOf<Any>()
    /**
     * Each item class is mapped to its own layout. The click handler first checks that the row at
     * adapterPosition is a TrainerViewItem, so taps on divider or spacer rows never reach the
     * presenter.
     */
    private val adapter = LastAdapter(list, BR.item)
            .map<TrainerViewItem>(
                    Type<SurgutComponentTrainerItemViewBinding>(R.layout.surgut_component_trainer_item_view)
                            .onClick { holder ->
                                holder.adapterPosition
                                        .takeIf { index -> list[index] as? TrainerViewItem != null }
                                        ?.apply { presenter.trainerClicked(list[this] as TrainerViewItem) }
                            }
            )
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<EmptySpaceItem>(R.layout.component_empty_space)

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.team_select_title))
        // This runs only after the view exists, because recyclerView is looked up from the
        // inflated layout.
        adapter.into(recyclerView)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun getLayoutResource() = R.layout.select_employee_fragment

    override fun showTrainers(data: List<Any>) {
        // The old rows are replaced completely, and every visible row is redrawn rather than only
        // the changed ones.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * The ids come from the product argument, and the result is empty when no product was
     * supplied.
     */
    override fun getEmployeeIds(): List<String> = getProduct()?.employees ?: emptyList()

    override fun getEmployees(): List<EmployeeService> {
        // Returns an empty list when the fragment has no arguments or no employee array.
        val array = arguments?.getParcelableArray(EMPLOYEES_ARG) ?: return emptyList()

        val list = mutableListOf<EmployeeService>()
        array.forEach {
            // Any element that is not an EmployeeService is skipped, so the result can be shorter
            // than the stored array.
            when(it) {
                is EmployeeService -> list.add(it)
            }
        }

        return list
    }

    override fun getProduct(): ProductData? {
        // The safe cast gives null both when the argument is missing and when it holds another
        // type.
        return arguments?.get(PRODUCT_ARG) as? ProductData
    }

    override fun initPresenter() {
        val assembly = SelectEmployeeAssembler()
        assembly.assemble(this)
    }

}
