package bramerex.ru.zalvitix.modules.profile.loyalty

import bramerex.ru.zalvitix.modules.profile.loyalty.view.LoyaltyFragment

/** The loyalty screen shows the card it is given and asks nothing of the backend: it has no presenter. */
class LoyaltyAssembler {

    fun assemble(view: LoyaltyFragment) {
        view.setPresenter(Unit)
    }
}
