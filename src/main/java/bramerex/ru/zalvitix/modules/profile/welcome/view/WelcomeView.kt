/*
 * The welcome screen contract adds nothing to BaseView.
 */
package bramerex.ru.zalvitix.modules.profile.welcome.view

import bramerex.ru.zalvitix.base.BaseView

interface WelcomeView : BaseView
