/*
 * Shows a list of notification rows for debts, an ending membership and services left in a
 * package, and opens a matching screen when a row is tapped. initPresenter builds the presenter
 * and attaches this block as its view. requestData and softRequestData both ask it for data, and
 * it answers through showNotifications or loadingNotificationsError. The shared mutable list backs
 * the LastAdapter, which is bound to notificationsList in initialize. The block stays hidden until
 * a non-empty result arrives, then slides and fades in.
 */
package bramerex.ru.zalvitix.blocks.notifications.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.zalvitix.kmm.base.BaseItem
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import java.util.Date

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.notifications.NotificationsBlockAssembler
import bramerex.ru.zalvitix.blocks.notifications.presenter.NotificationsBlockPresenter
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.BlockNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.DebtNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.MembershipNotificationItem
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.ServiceNotificationItem
import bramerex.ru.zalvitix.databinding.NotificationItemLayoutBinding
import bramerex.ru.zalvitix.databinding.NotificationsBlockLayoutBinding
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.account2.view.PurchasedServicesFragment
import bramerex.ru.zalvitix.modules.profile.debts.view.DebtsFragment
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment2
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.FKQuantity
import bramerex.ru.zalvitix.util.UIUtils

class NotificationsBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseBlock(context, attrs), NotificationsBlockView {

    /**
     * Backing store the adapter reads from; showNotifications replaces its contents, so adapter
     * positions index straight into it.
     */
    private val list = mutableListOf<Any>()

    private val adapter =
        LastAdapter(list, BR.item)
                .map<DebtNotificationItem, NotificationItemLayoutBinding>(R.layout.notification_item_layout) {
                    // The row is read back from list by adapterPosition and cast, so every item
                    // mapped here must also be a BlockNotificationItem; the text is a plural
                    // phrase for count, then the debt sum and currency symbol.
                    onBind {
                        val item = list[it.adapterPosition] as BlockNotificationItem
                        it.binding.infoText.text =
                            "${FKQuantity().getQuantityString(R.array.notification_debts_quantities, item.count, item.count)}${item.sumDebt} ${PaymentSettings.CURRENCY_SYMBOL}"
                        it.binding.proceed.paintFlags =
                            it.binding.proceed.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        it.binding.proceed.text =
                            ZalviTixApp.appContext.getString(R.string.pay_title)
                    }
                    onClick {
                        showScreen(DebtsFragment())
                    }
                }
                .map<MembershipNotificationItem, NotificationItemLayoutBinding>(R.layout.notification_item_layout) {
                    onBind {
                        val item = list[it.adapterPosition] as BlockNotificationItem
                        it.binding.infoText.text =
                            ZalviTixApp.appContext.getString(R.string.membership_end_is_coming_notification)
                        it.binding.proceed.paintFlags =
                            it.binding.proceed.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        it.binding.proceed.text =
                            ZalviTixApp.appContext.getString(R.string.proceed_look_text)
                    }
                    onClick {
                        // Builds Membership entities from the presenter's cached account data,
                        // filling null strings with "" and a null perpetual flag with false; a
                        // missing end date becomes the current date, formatted and parsed back. No
                        // account data gives an empty list.
                        val membershipList: List<Membership> =
                            presenter.accountData?.memberships?.map {
                                Membership(
                                    it.id ?: "",
                                    it.name ?: "",
                                    it.status ?: "",
                                    DateFormatterJson.parse(
                                        it.endDate ?: DateFormatterJson.format(
                                            Date()
                                        )
                                    ),
                                    it.isPerpetual ?: false
                                )
                            } ?: emptyList()
                        showScreen(
                            MembershipDetailsFragment2.newInstance(membershipList))
                    }
                }
                .map<ServiceNotificationItem, NotificationItemLayoutBinding>(R.layout.notification_item_layout) {
                    onBind {
                        val item = list[it.adapterPosition] as BlockNotificationItem
                        it.binding.infoText.text =
                            "${ZalviTixApp.appContext.getString(R.string.services_left_in_package_text, item.name)} ${FKQuantity().getQuantityString(R.array.notification_services_quantities, item.count, item.count)}"
                        it.binding.proceed.paintFlags =
                            it.binding.proceed.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        it.binding.proceed.text =
                            ZalviTixApp.appContext.getString(R.string.proceed_look_text)
                    }
                    onClick {
                        // Same null-filling as memberships: a null count becomes 0.0, a null
                        // duration 0, and a null end date becomes the current date.
                        val serviceList: List<Service> =
                            presenter.accountData?.services?.map {
                                Service(
                                    it.id ?: "",
                                    it.name ?: "",
                                    it.status ?: "",
                                    it.count?.toDouble() ?: 0.0,
                                    it.duration ?: 0,
                                    DateFormatterJson.parse(it.endDate ?: DateFormatterJson.format(Date()))
                                )
                            } ?: emptyList()
                        showScreen(PurchasedServicesFragment.newInstance(serviceList))
                    }
                }

    /**
     * Both refresh paths do the same thing and issue a full notifications request.
     */
    override fun softRequestData() {
        presenter.getNotificationsData()
    }

    override fun requestData() {
        presenter.getNotificationsData()
    }

    /**
     * Set only in initPresenter; any request or row tap before that call throws, because the
     * property is lateinit.
     */
    lateinit var presenter: NotificationsBlockPresenter

    override fun initPresenter() {
        presenter = NotificationsBlockAssembler().assemble()
        presenter.attachView(this)
    }

    /**
     * Inflated and attached to this block at construction; it must be declared above the init
     * block, because initializers run in source order.
     */
    private val binding: NotificationsBlockLayoutBinding =
        NotificationsBlockLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Hidden until showNotifications receives at least one item.
     */
    init {
        binding.root.visibility = View.GONE
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        // Attaching here rather than at construction ties the list to the block's initialization
        // via BaseItem.
        adapter.into(binding.notificationsList)
    }

    override fun showNotifications(map: List<Any>) {
        // Cleared first so that an empty result leaves no rows from an earlier load.
        list.clear()
        if (map.isEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            list.addAll(map)
            adapter.notifyDataSetChanged()
            animateView()
        }
        // Set on both branches so the block counts as loaded even when nothing is shown.
        finishedLoading = true
    }

    private fun animateView() {
        binding.root.visibility = View.VISIBLE
        // Starts the list shifted sideways by the screen's y size, which pushes it off-screen; it
        // then slides to 0 while fading from alpha 0 to 1 over 750 ms.
        binding.notificationsList.translationX =
            UIUtils.getScreenSize(ZalviTixApp.currentActivity).y.toFloat()
        binding.notificationsList.visibility = View.VISIBLE
        binding.notificationsList.alpha = 0f
        binding.notificationsList.animate().translationX(0f).setDuration(750).alpha(1f).start()
    }

    override fun loadingNotificationsError() {
        finishedLoading = true
        animateEmptyBlock()
    }

    /**
     * Starts a slide back to x 0, but the root is hidden right away, so the motion is not seen.
     */
    private fun animateEmptyBlock() {
        binding.notificationsList.animate().x(0f).setDuration(750).start()
        binding.root.visibility = View.GONE
    }
}
