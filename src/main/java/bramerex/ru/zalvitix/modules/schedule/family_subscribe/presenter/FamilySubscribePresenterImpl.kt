/*
 * The account list flows from requestUsers into users, and each account's status is fetched into
 * statuses by position. bindButton draws each button from statuses. subscribeClicked then either
 * sends a paid booking to pre-payment, or enrols or cancels directly and fetches that one
 * position's status again. The counter pending keeps taps out while any token-switched chain runs.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.presenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.ResourcesProvider
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.AccountRecordStatusItem
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.UserFamilyItem
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.interactor.FamilySubscribeInteractor
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.mapper.FamilySubscribeMapper
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.router.FamilySubscribeRouter
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.view.FamilySubscribeView
import bramerex.ru.zalvitix.ui.RelativeSubscribeButton

/**
 * The family pull-up of a group lesson: each account of the family with its own enrol or cancel button.
 * The status, the enrolment and the cancel of an account are asked under its token, one account at a time,
 * and the user's own token is put back after each.
 */
class FamilySubscribePresenterImpl(
    private val view: FamilySubscribeView,
    private val interactor: FamilySubscribeInteractor,
    private val router: FamilySubscribeRouter,
    private val mapper: FamilySubscribeMapper,
    private val resourcesProvider: ResourcesProvider
) : FamilySubscribePresenter {

    /**
     * Accounts in the order shown, so a button's position is an index into this list and a key in
     * statuses.
     */
    private var users = listOf<UserFamilyItem>()
    /**
     * A missing key means the status is still unknown and the button shows progress. The map is
     * cleared for a new account list, and one key is removed just before that position is fetched
     * again.
     */
    private val statuses = mutableMapOf<Int, AccountRecordStatusItem>()
    /**
     * Chains still running under an account token; subscribeClicked does nothing unless this is 0.
     */
    private var pending = 0

    /**
     * Keeps only the UserFamilyItem rows from the mapper and resets statuses. It then asks for
     * every position, so 3 accounts request positions 0, 1 and 2.
     */
    override fun requestUsers() {
        view.showProgressBar()
        interactor.getFamilyUsers()
            .map { mapper.map(it).filterIsInstance<UserFamilyItem>() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view.hideProgressBar()
                    view.showCommonErrorMessage()
                },
                onNext = {
                    view.hideProgressBar()
                    users = it
                    statuses.clear()
                    view.showUsers(it)
                    requestStatuses(it.indices.toList())
                }
            )
    }

    /**
     * concatMap with defer starts each account's request only after the previous one ends, so no
     * two accounts are under their tokens at once. doFinally puts initUserToken back after each
     * request, and a failed request becomes (pos, null) so the other positions still load.
     */
    private fun requestStatuses(positions: List<Int>) {
        // Read once, so every position in this chain uses the same lesson.
        val lesson = view.lessonData
        pending++
        Observable.fromIterable(positions)
            .concatMap { pos ->
                Observable.defer { interactor.onRequestRecordStatus(lesson.appointmentId, lesson.date, users[pos].token) }
                    .doFinally { interactor.changeUserToken(view.initUserToken) }
                    .map<Pair<Int, AccountRecordStatusItem?>> { pos to it }
                    .onErrorReturn { ErrorHandler().handle(it); pos to null }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { pending-- }
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactor.changeUserToken(view.initUserToken)
                    view.showCommonErrorMessage()
                },
                onNext = { (pos, status) ->
                    if (status == null) {
                        // This position's status stays missing, so its button keeps its progress.
                        view.showCommonErrorMessage()
                        return@subscribeBy
                    }
                    statuses[pos] = status
                    view.updateSubscribeButton(pos)
                }
            )
    }

    /**
     * An entry gives the cancel state, and access with a nonzero availableSlots gives enabled with
     * the price. For example, entry false, access true and 3 slots shows the price.
     */
    override fun bindButton(pos: Int, button: RelativeSubscribeButton) {
        val status = statuses[pos]
        if (status == null) {
            view.showButtonProgress(button)
            return
        }
        view.hideButtonProgress(button)
        when {
            status.entry -> view.onChangeButtonState(button, RelativeSubscribeButton.STATE_ON_CANCEL)
            status.access && status.availableSlots != 0 ->
                view.onChangeButtonState(button, RelativeSubscribeButton.STATE_ENABLED, status.price)
            else -> view.onChangeButtonState(button, RelativeSubscribeButton.STATE_DISABLED)
        }
    }

    /**
     * A paid booking goes to pre-payment with both tokens. Otherwise the account enrols or
     * cancels, and a success drops that position's status and fetches it again.
     */
    override fun subscribeClicked(pos: Int, item: UserFamilyItem, button: RelativeSubscribeButton) {
        // the accounts' requests are made under their tokens: no other request while one is running
        val status = statuses[pos]?.takeIf { pending == 0 } ?: return
        val lesson = view.lessonData
        // For example, entry false with price 500 goes to payment; a cancel never does.
        if (!status.entry && status.price > 0) {
            val order = JSONObject().put("group_appointment_id", lesson.appointmentId)
            router.openPrePayment(
                PrePaymentData(OperationType.GROUP_LESSON, lesson.name, "", lesson.serviceId, status.price,
                    lesson.trainer?.crmId ?: "", false, false, "", order.toString()),
                view.initUserToken, item.token
            )
            return
        }
        view.showButtonProgress(button)
        // Keeps other taps out until this request ends.
        pending++
        val request = if (status.entry) {
            // defer starts the call only on subscription, so the token restore below follows it.
            Observable.defer { interactor.cancelClientLesson(item.token, lesson.appointmentId) }
        } else {
            Observable.defer { interactor.applyForGroupLesson(item.token, lesson) }
        }
        request
            .doFinally { interactor.changeUserToken(view.initUserToken) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { pending-- }
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view.hideButtonProgress(button)
                    view.showCommonErrorMessage()
                },
                onNext = {
                    if (!it.isSuccessful) {
                        // On a rejection the status is kept and not fetched again.
                        view.hideButtonProgress(button)
                        view.showDialog("", resourcesProvider.getString(R.string.relativebutton_disabled))
                        return@subscribeBy
                    }
                    statuses.remove(pos)
                    view.updateSubscribeButton(pos)
                    requestStatuses(listOf(pos))
                }
            )
    }
}
