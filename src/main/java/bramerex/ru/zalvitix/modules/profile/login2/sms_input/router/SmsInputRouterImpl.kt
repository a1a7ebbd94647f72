/*
 * Adds no members of its own; its navigation comes from BaseRouterImpl and SmsInputRouter, over
 * the view's fragment navigator.
 */
package bramerex.ru.zalvitix.modules.profile.login2.sms_input.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.base.BaseView

class SmsInputRouterImpl(view: BaseView) : BaseRouterImpl(view.fragmentNavigator, view as? Fragment), SmsInputRouter
