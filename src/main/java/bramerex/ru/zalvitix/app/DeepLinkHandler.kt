package bramerex.ru.zalvitix.app

import android.net.Uri

/**
 * Opens the screen a deep link names: the menu type is the link's "type" parameter or its last path
 * segment (e.g. zalvitix://module/3 opens the schedule).
 */
class DeepLinkHandler(private val navigator: FragmentNavigator) {

    fun checkUri(uri: Uri) {
        val type = (uri.getQueryParameter("type") ?: uri.lastPathSegment)?.toIntOrNull() ?: return
        navigator.navigate(type)
    }
}
