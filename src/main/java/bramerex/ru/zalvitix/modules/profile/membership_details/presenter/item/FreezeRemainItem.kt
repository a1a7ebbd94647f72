package bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item

/** How many freeze days the card has in all and how many are left. */
class FreezeRemainItem(val freezeTotalCount: Int, val freezeBalance: Int) {
    val title: String get() = "Осталось дней заморозки: $freezeBalance из $freezeTotalCount"
}
