/*
 * Opens the main activity from the fragment, or does nothing once the fragment has lost its
 * context.
 */
package bramerex.ru.zalvitix.modules.selectclub.router

import android.content.Intent
import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.StartActivity

class SelectClubRouterImpl(private val fragment: Fragment) : SelectClubRouter {

    override fun openMainApp() {
        val context = fragment.context ?: return
        fragment.startActivity(Intent(context, StartActivity.mainActivity()))
    }
}
