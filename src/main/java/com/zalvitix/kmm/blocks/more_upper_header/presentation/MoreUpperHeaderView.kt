package com.zalvitix.kmm.blocks.more_upper_header.presentation

import com.zalvitix.kmm.base.BaseFKView

/** The header of the new More screen: the user and the notifications bell. */
interface MoreUpperHeaderView : BaseFKView {
    /** [count]: the notifications not read yet. */
    fun updateNotificationsBadge(count: Int)
}
