/*
 * Stateless helpers: sharing plain text through the system chooser, and checking a string against
 * the platform's email pattern.
 */
package bramerex.ru.zalvitix.util

import android.app.Activity
import android.content.Intent
import android.util.Patterns

object CommonUtils {
    /** Opens the system share sheet with [text]. */
    fun share(text: String, activity: Activity?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        // A null activity makes the call do nothing.
        activity?.startActivity(Intent.createChooser(intent, null))
    }

    fun isEmailValid(email: CharSequence): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
