package bramerex.ru.zalvitix.app.menu

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LocalizedString

/** The More screen: its tab title and the size of the logo under the list (dp). */
object MoreSettings {

    @JvmField var MORE_TITLE = LocalizedString("Ещё", en = "More")
    @JvmField var LOGO_WIDTH = 120f
    @JvmField var LOGO_HEIGHT = 60f
}
