/*
 * A mutable news setting that NewsFragment reads each time it binds a text row.
 */
package bramerex.ru.zalvitix.modules.news_new

import bramerex.ru.zalvitix.app.dagger.Settings

/** Club news. */
object NewsSettings {

    @JvmField var MORE_BUTTON_COLOR = Settings.COLOR_PRIMARY
}
