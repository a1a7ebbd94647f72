/*
 * For each getPersonalManagerInfo call, the presenter invokes one of these: show for a manager
 * with a non-empty crm_id, else hide.
 */
package com.zalvitix.kmm.blocks.more_personal_manager_block.presentation

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.data.account_data.account_response.KmmPersonalManager

/** The block with the client's personal manager. */
interface MorePersonalManagerBlockView : BaseFKView {
    fun showPersonalManagerData(manager: KmmPersonalManager)

    fun hidePersonalManagerBlock()
}
