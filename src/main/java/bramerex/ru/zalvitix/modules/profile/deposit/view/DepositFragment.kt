/*
 * Old-design screen for one deposit. Its id, name, balance and bonus flag travel in the fragment
 * arguments that newInstance sets, and the fragment exposes them as properties for the presenter
 * to read. The assembler wires the presenter, requestData starts the load, and showDepositDetails
 * replaces the list shared with the adapter. The head row's top-up button calls the presenter's
 * refillClicked.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentDepositInfoItemBinding
import bramerex.ru.zalvitix.modules.profile.deposit.DepositAssembler
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.DepositPresenter
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.DepositItem
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import com.github.nitrico.lastadapter.LastAdapter

/** One deposit (old design): its balance with the top-up button, then its transactions by day. */
class DepositFragment : BaseFragment<DepositPresenter>(), DepositView {

    companion object {
        private const val ID_ARG = "ID_ARG"
        private const val NAME_ARG = "NAME_ARG"
        private const val BALANCE_ARG = "BALANCE_ARG"
        private const val BONUS_ARG = "BONUS_ARG"

        /**
         * Create the screen through this factory. A fragment made otherwise has no arguments, so
         * its properties fall back to empty strings and false.
         */
        fun newInstance(id: String, name: String, balance: String, bonus: Boolean): DepositFragment {
            return DepositFragment().apply {
                arguments = Bundle().apply {
                    putString(ID_ARG, id)
                    putString(NAME_ARG, name)
                    putString(BALANCE_ARG, balance)
                    putBoolean(BONUS_ARG, bonus)
                }
            }
        }
    }

    private val list = mutableListOf<Any>()
    private val adapter = LastAdapter(list, BR.item)
        .map<HeaderItem>(R.layout.component_transaction_date)
        .map<TransactionItem>(R.layout.component_transaction_item)
        .map<DepositItem, ComponentDepositInfoItemBinding>(R.layout.component_deposit_info_item) {
            // The listener is set once when the holder is created rather than on each bind, since
            // it does not depend on the row's data.
            onCreate { holder -> holder.binding.submitButton.setOnClickListener { getPresenter().refillClicked() } }
        }

    /**
     * Read from the arguments on each access; missing arguments give an empty string.
     */
    override val depositId: String
        get() = arguments?.getString(ID_ARG) ?: ""

    override val depositName: String
        get() = arguments?.getString(NAME_ARG) ?: ""

    override val depositAmount: String
        get() = arguments?.getString(BALANCE_ARG) ?: ""

    /**
     * Missing arguments give false, so the deposit is treated as a non-bonus one.
     */
    override val isBonus: Boolean
        get() = arguments?.getBoolean(BONUS_ARG) ?: false

    override fun getLayoutResource(): Int = R.layout.deposit_fragment

    override fun initPresenter() {
        DepositAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.into(recyclerView)
        // The toolbar title is the deposit name from the arguments.
        setToolbarTitle(depositName)
        showToolbarBackButton(true)
    }

    override fun requestData() {
        getPresenter().requestDepositDetails()
    }

    /**
     * Replaces all rows, then redraws the whole list.
     */
    override fun showDepositDetails(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }
}
