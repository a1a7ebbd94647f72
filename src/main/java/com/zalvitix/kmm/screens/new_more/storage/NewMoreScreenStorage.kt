/*
 * Holds the account data for the new more screen; clearState resets it to null, and the companion
 * holds a shared instance.
 */
package com.zalvitix.kmm.screens.new_more.storage

import com.zalvitix.kmm.base.BaseScreenStorage
import com.zalvitix.kmm.data.account_data.KmmFullAccountData

class NewMoreScreenStorage : BaseScreenStorage {
    var accountData: KmmFullAccountData? = null

    override fun clearState() {
        accountData = null
    }

    companion object {
        val instance: NewMoreScreenStorage = NewMoreScreenStorage()
    }
}
