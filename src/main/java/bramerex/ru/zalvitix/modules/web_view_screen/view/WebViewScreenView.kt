package bramerex.ru.zalvitix.modules.web_view_screen.view

import bramerex.ru.zalvitix.base.BaseView

/** The in-app web page screen; it asks nothing of its presenter beyond what every screen does. */
interface WebViewScreenView : BaseView
