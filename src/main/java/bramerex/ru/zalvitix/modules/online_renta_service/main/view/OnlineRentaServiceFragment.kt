/*
 * Screen for booking an online rental: a list of room, date and duration rows and a continue
 * button. The presenter builds the rows and passes them in through showInfo. showInfo copies them
 * into the list the adapter is backed by, refreshes the adapter and enables the button. Row clicks
 * are sent to the presenter by row type. Date and duration clicks go through a double-click check
 * that uses timestamps stored in the fragment.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.view

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import kotlinx.android.synthetic.main.online_renta_service.*
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemBinding
import bramerex.ru.zalvitix.modules.online_renta_service.OnlineRentaServiceAssembler
import bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.OnlineRentaServicePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.item.DurationTimeTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem
import bramerex.ru.zalvitix.util.isNotDoubleClick

class OnlineRentaServiceFragment :
        BaseFragment<OnlineRentaServicePresenter>(), OnlineRentaServiceView {
    companion object {
        private const val DATE_CALENDAR_ARG = "DATE_CALENDAR_ARG"

        @JvmStatic
        fun newInstance(date: String): OnlineRentaServiceFragment {
            return OnlineRentaServiceFragment().apply {
                arguments = Bundle().apply {
                    putString(DATE_CALENDAR_ARG, date)
                }
            }
        }
    }

    /**
     * The adapter is backed by this list, so it must be changed in place and never reassigned.
     */
    private val list = mutableListOf<Any>()
    private val adapter: LastAdapter = LastAdapter(list, BR.item)
            .map<HeaderItem>(R.layout.component_header_item_new)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<ServicesTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item_new) {
                onClick {
                    presenter.roomClicked()
                }
            }
            .map<DateTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item_new) {
                onClick {
                    // The handler reads mLastClickTimeDate when a click happens, not when the
                    // adapter is built, so declaring the field below the adapter is fine. The
                    // timestamp is updated only when a click is accepted.
                    if (isNotDoubleClick(mLastClickTimeDate)) {
                        mLastClickTimeDate = SystemClock.elapsedRealtime()
                        presenter.dateClicked()
                    }
                }
            }
            .map<DurationTimeTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item_new) {
                onClick {
                    if (isNotDoubleClick(mLastClickTimeDuration)) {
                        mLastClickTimeDuration = SystemClock.elapsedRealtime()
                        presenter.durationClicked()
                    }
                }
            }

    /**
     * Both click timestamps start at 0, which means no click has been recorded yet.
     */
    var mLastClickTimeDate: Long = 0
    var mLastClickTimeDuration: Long = 0

    override fun getLayoutResource(): Int {
        return R.layout.online_renta_service
    }

    private fun setToolbar() {
        setToolbarTitle(getString(R.string.online_renta_content_description))
        showToolbarBackButton(true)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbar()
        adapter.into(onlineRentaRv)
        continueBtn.setOnClickListener {
            presenter.submitClicked()
        }
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun reload() {
        super.reload()
        presenter.reload()
    }

    override fun initPresenter() {
        OnlineRentaServiceAssembler().assemble(this)
    }

    override fun showInfo(data: List<Any>, allSelected: Boolean) {
        // The check stops the list from being cleared when data is this same list, for example
        // what getData returns. Clearing first would empty the source before addAll, and the
        // screen would go blank. If the contents are equal, the copy is also skipped.
        if (list != data) {
            list.clear()
            list.addAll(data)
        }
        // Runs even when the copy was skipped, so the rows are rebound every time.
        adapter.notifyDataSetChanged()
        // Takes allSelected from the presenter, so the button is enabled again or disabled on
        // every update.
        continueBtn.isEnabled = allSelected
    }

    /**
     * Returns the live backing list, not a copy, so any change the caller makes also changes what
     * the adapter shows.
     */
    override fun getData(): List<Any> = list
}
