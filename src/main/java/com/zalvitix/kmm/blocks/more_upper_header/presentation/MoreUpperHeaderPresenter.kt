/*
 * Loads a device's notifications in the presenter's scope and shows how many are unread as a badge
 * on the header view.
 */
package com.zalvitix.kmm.blocks.more_upper_header.presentation

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.blocks.more_upper_header.data.repo.MoreUpperHeaderRepo
import com.zalvitix.kmm.uiDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreUpperHeaderPresenter(private val repo: MoreUpperHeaderRepo) : BaseFKPresenter<MoreUpperHeaderView>() {

    /**
     * Each call starts a new collection, and every list the flow emits updates the badge again.
     */
    fun getNotifications(deviceId: String) {
        scope.launch {
            repo.getNotifications(deviceId)
                .defaultCatch(view)
                .collect { notifications ->
                    withContext(uiDispatcher) {
                        // Counts the items whose isRead is false, e.g. 5 notifications with 2 read
                        // give a badge of 3.
                        view?.updateNotificationsBadge(notifications.count { !it.isRead })
                    }
                }
        }
    }
}
