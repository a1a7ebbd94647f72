/*
 * Shows a list of purchased services that arrives as a fragment argument. newInstance wraps the
 * list in a ListServices parcelable under a private key, and initViewsKotlin reads it back,
 * attaches the adapter to the RecyclerView and passes the list to the adapter. If the argument is
 * missing or holds another type, the adapter is still attached but gets no data.
 */
package bramerex.ru.zalvitix.modules.profile.account2.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.entity.ListServices
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountPresenter

class PurchasedServicesFragment : BaseFragment<AccountPresenter>() {

    /**
     * Created on first access in initViewsKotlin, and the same instance is kept for the fragment's
     * lifetime.
     */
    private val purchasedServicesAdapter by lazy {
        PurchasedServicesAdapter()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.purchased_services_title))
        showToolbarBackButton(true)

        getView()!!.findViewById<RecyclerView>(R.id.rvPurchasedServices).adapter = purchasedServicesAdapter

        // The safe cast turns a missing key or a value of another type into null instead of
        // throwing.
        val data = arguments?.get(PURCHASED_SERVICES_ARG) as? ListServices

        data?.let { services ->
            purchasedServicesAdapter.setData(services.services)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.purchased_services_fragment
    }

    companion object {

        /**
         * Wraps the list in ListServices so it can be stored as a single parcelable argument.
         */
        fun newInstance(services: List<Service>): PurchasedServicesFragment {
            val arg = Bundle().apply {
                putParcelable(PURCHASED_SERVICES_ARG, ListServices(services))
            }
            return PurchasedServicesFragment().apply {
                arguments = arg
            }
        }

        private const val PURCHASED_SERVICES_ARG = "purchased_services_arg"
    }

}
