package bramerex.ru.zalvitix.modules.profile.account.presenter.item

/** The "total debt" row of the old profile screen, with the formatted sum. */
class CommonDebtItem(val debt: String)
