/*
 * Hosts the club-selection fragment under a titled toolbar. The fragment is added only on first
 * creation, because after recreation the fragment manager restores the existing one, and adding it
 * again would stack a duplicate.
 */
package bramerex.ru.zalvitix.modules.selectclub

import android.os.Bundle

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ToolbarActivity
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubFragment

class SelectClubActivity : ToolbarActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.full_content_frame)
		initToolbar()
		setToolbarTitle(getString(R.string.select_club_title_choose_club))

		if (savedInstanceState == null) {
			supportFragmentManager
					.beginTransaction()
					.add(R.id.content_frame, SelectClubFragment())
					.commit()
		}
	}

}
