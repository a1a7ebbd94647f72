package bramerex.ru.zalvitix.modules.selectclub.router

import android.content.Intent
import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.MainActivity
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity

class SelectClubRouterImpl(private val fragment: Fragment) : SelectClubRouter {

    override fun openMainApp() {
        val context = fragment.context ?: return
        // the main screen has the tab bar or the side menu, as the app's settings say
        val mainActivity = if (Settings.MENU_TYPE == Settings.TAB_BAR_MENU_TYPE)
            BottomNavigationBarActivity::class.java
        else
            MainActivity::class.java
        fragment.startActivity(Intent(context, mainActivity))
    }
}
