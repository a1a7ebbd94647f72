/*
 * Routes the notifications screen to other screens by handing each target to the shared fragment
 * navigator from BaseRouterImpl: a module by its Int type, a notification's description fragment,
 * or a coach card built with the trainer id and true.
 */
package bramerex.ru.zalvitix.modules.messages.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.modules.messages.view.NotificationDescriptionFragment
import bramerex.ru.zalvitix.modules.team.coach.view.CoachFragment

class NotificationRouterImpl(fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator),
    NotificationRouter {

    /**
     * The Int is passed on unchanged; nothing here checks that it names a known module.
     */
    override fun navigateTo(type: Int) {
        fragmentNavigator.navigate(type)
    }

    override fun openNotificationDescription(notification: Notification) {
        fragmentNavigator.changeFragment(NotificationDescriptionFragment.newInstance(notification))
    }

    override fun openRateTrainer(trainerId: String) {
        fragmentNavigator.changeFragment(CoachFragment.newInstance(trainerId, true))
    }
}
