/*
 * Declares a suspending call that returns the full account data as a flow.
 */
package com.zalvitix.kmm.screens.new_more.data.repo

import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import kotlinx.coroutines.flow.Flow

interface NewMoreScreenRepo {
    suspend fun getFullProfileData(): Flow<KmmFullAccountData>
}
