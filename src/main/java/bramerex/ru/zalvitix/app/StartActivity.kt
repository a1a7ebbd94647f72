package bramerex.ru.zalvitix.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.zalvitix.modules.selectclub.SelectClubActivity

/**
 * The launcher: the club choice first when the settings ask for it (SHOULD_SELECT_CLUB), else the main screen of
 * the menu type; notification actions and links go on to the main screen as they came.
 */
class StartActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = if (Settings.SHOULD_SELECT_CLUB && intent.action == Intent.ACTION_MAIN) SelectClubActivity::class.java else mainActivity()
        startActivity(Intent(intent).setClass(this, target))
        finish()
    }

    companion object {
        /** The main screen has the tab bar or the side menu, as the app's settings say. */
        fun mainActivity(): Class<out MainActivity> =
            if (Settings.MENU_TYPE == Settings.TAB_BAR_MENU_TYPE) BottomNavigationBarActivity::class.java else MainActivity::class.java
    }
}
