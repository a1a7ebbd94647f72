/*
 * Defines the screen contract that the client description presenter's collectors call to show
 * status, lessons and dialogs.
 */
package com.zalvitix.kmm.screens.client_description_screen.presenter

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.data.client_lessons.entity.ClientLesson

interface ClientDescriptionScreenView : BaseFKView {



    fun showStatus(it: String)



    fun hideStatus()




    fun receivedLessons(from: List<ClientLesson>)

    /**
     * Shows the generic error dialog unless an implementation overrides it.
     */
    fun showFriendsLimitDialog() = showDefaultErrorDialog()

}
