/*
 * Shows the user's deposits as a snapping carousel of bills, with the transactions of the selected
 * deposit in a bottom sheet. newInstance puts the deposits into the arguments as a parcelable
 * list. initViewsKotlin reads them back, fills the bills adapter, picks the first bill (or the
 * last one in bonus mode) and asks the presenter for its details. Each time the carousel settles,
 * getSnapPosition finds the current bill and its details are requested again. The presenter
 * answers through showDepositDetails and the placeholder methods, which share the list that backs
 * the transactions adapter.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.view

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account.model.entity.ListDeposits
import bramerex.ru.zalvitix.modules.profile.deposit.DepositAssembler2
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.DepositPresenter2
import bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem
import bramerex.ru.zalvitix.ui.components.items.CenteredTitleItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.gone

class DepositFragment2 : BaseFragment<DepositPresenter2>(), DepositView2 {

    /**
     * This list backs transactionAdapter and is changed in place, so the adapter must be notified
     * after each change that should appear on screen.
     */
    private val list: MutableList<Any> = mutableListOf()

    /**
     * Makes the bills carousel stop on one bill at a time. getSnapPosition also uses it to find
     * the current bill.
     */
    private val snapHelper by lazy {
        PagerSnapHelper()
    }

    /**
     * Each item is bound through the BR.item variable. Only HeaderItem, TransactionItem and
     * CenteredTitleItem rows have layouts mapped here.
     */
    private val transactionAdapter by lazy {
        LastAdapter(list, BR.item)
            .map<HeaderItem>(R.layout.component_transaction_date)
            .map<TransactionItem>(R.layout.component_transaction_item2)
            .map<CenteredTitleItem>(R.layout.component_centered_title_item)
    }

    private val billsAdapter by lazy {
        BillsAdapter()
    }
    /**
     * Метод для отображения деталей конкретного депозита
     */
    override fun showDepositDetails(data: List<Any>) {
        list.clear()
        list.addAll(data)
        // A full refresh is used because the whole content of the list is replaced.
        transactionAdapter.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.rvTransactions).isVisible = true
    }

    /**
     * Метод для отображения списка всех депозитов
     */
    override fun showDeposits(data: List<Deposit>) {

    }

    /**
     * Отображение плейсхолдера для списка транзакций
     */
    override fun showTransactionsPlaceholder() {
        requireView().findViewById<View>(R.id.vLine1).isVisible = true
        requireView().findViewById<View>(R.id.transactionSrimmer).isVisible = true
        // isInvisible keeps the list's space in the layout while the shimmer is shown.
        requireView().findViewById<RecyclerView>(R.id.rvTransactions).isInvisible = true
    }

    /**
     * Скрытие плейсхолдера для списка транзакций
     */
    override fun hideTransactionsPlaceholder() {
        requireView().findViewById<View>(R.id.vLine1).isVisible = false
        // The transactions list is not made visible here, because showDepositDetails does that
        // when the data arrives.
        requireView().findViewById<View>(R.id.transactionSrimmer).isVisible = false
    }

    /**
     * Очистка списка транзакций
     */
    override fun clearTransactionAdapter() {
        list.clear()
        transactionAdapter.notifyDataSetChanged()
    }

    /**
     * Логический блок
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(requireContext().getString(R.string.profile_deposit_title))
        showToolbarBackButton(true)

        val billsManager= BillLinearLayoutManager(requireContext())

        requireView().findViewById<CoordinatorLayout>(R.id.fullLayout).setBackgroundColor(Settings.COLOR_PRIMARY)

        // Красим кнопку
        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY_DARK, requireView().findViewById<TextView>(R.id.btnReplenishAccount).background)

        requireView().findViewById<RecyclerView>(R.id.rvBills).apply {
            adapter = billsAdapter
            layoutManager = billsManager
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Acts only once the carousel has come to rest, so a fling triggers a single
                    // request for the bill it lands on.
                    if (newState== RecyclerView.SCROLL_STATE_IDLE){
                        list.clear()
                        billsAdapter.getItem(getSnapPosition())?.let {
                            presenter.requestDepositDetails(it)
                            // The refill button is hidden, keeping its space, for a bonus deposit.
                            // A null bonus counts as not bonus.
                            requireView().findViewById<TextView>(R.id.btnReplenishAccount).visibility = if (it.bonus == true) View.INVISIBLE else View.VISIBLE
                        }
                    }
                }
            })
        }

        billsAdapter.addRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvBills))

        BottomSheetBehavior.from(requireView().findViewById<View>(R.id.clBottomSheetBehavior)).apply {
            // The peek height is half the screen height plus one thirty-fourth of it, in integer
            // pixels. For a 2340 px display that is 1170 + 68 = 1238 px.
            peekHeight = Resources.getSystem().displayMetrics.heightPixels/2 + Resources.getSystem().displayMetrics.heightPixels/34
        }

        transactionAdapter.into(requireView().findViewById<RecyclerView>(R.id.rvTransactions))

        requireView().findViewById<TextView>(R.id.btnReplenishAccount).setOnClickListener {
            // Refills the bill that is snapped at the moment of the click. If no item is returned
            // for that position, nothing happens.
            billsAdapter.getItem(getSnapPosition())?.let {
                presenter.refillDepositClicked(it.id)
            }
        }

        // When there are no arguments, the fragment is not in bonus mode.
        val isBonus = arguments?.getBoolean(IS_BONUS) ?: false

        // Запрашиваем данные
        val pos = arguments?.getParcelable<ListDeposits?>(DEPOSITS_ARG)?.data?.let {
            billsAdapter.setData(it)
            // In bonus mode the last bill is shown and the refill button is removed, so pos is
            // size - 1, for example 2 for three deposits. Otherwise pos is the first bill at 0.
            if (isBonus){
                requireView().findViewById<RecyclerView>(R.id.rvBills).layoutManager?.scrollToPosition(it.size-1)
                requireView().findViewById<View>(R.id.btnReplenishAccount).gone()
                return@let it.size-1
            }
            return@let 0
        } ?: return

        // This is reached only when the arguments held a deposit list. Without one, the method
        // returns above and no details are requested.
        billsAdapter.getItem(pos)?.let {
            presenter.requestDepositDetails(it)
        }

    }

    /**
     * Returns the adapter position of the view the snap helper would centre. It falls back to 0
     * when there is no snapped view or no layout manager, so callers then act on the first bill.
     */
    private fun getSnapPosition(): Int {
        val layoutManager = requireView().findViewById<RecyclerView>(R.id.rvBills).layoutManager
        val view = snapHelper.findSnapView(layoutManager) ?: return 0
        return layoutManager?.getPosition(view) ?: 0
    }

    /**
     * Сборка модуля
     */
    override fun initPresenter() {
        // Assembles the module for this view, which provides the presenter used by the click and
        // scroll handlers.
        DepositAssembler2().assemble(this)
    }

    override fun getLayoutResource(): Int = R.layout.deposit_fragment2

    /**
     * Не используем
     */
    override fun requestData() {
    }

    companion object{

        private const val DEPOSITS_ARG = "deposits_arg"
        private const val IS_BONUS = "is_bonus"

        /**
         * Packs the deposits as a ListDeposits parcelable and the bonus flag into the arguments,
         * under the keys that initViewsKotlin reads back.
         */
        fun newInstance(deposits: List<Deposit>, isBonus: Boolean) : DepositFragment2 {
            return DepositFragment2().apply {
                arguments = Bundle().apply {
                    putParcelable(DEPOSITS_ARG, ListDeposits(deposits))
                    putBoolean(IS_BONUS, isBonus)
                }
            }
        }

    }

}
