/*
 * Holds the account sections as Kmm model types rather than DTOs, with no bonus info field and no
 * serialization annotations.
 */
package com.zalvitix.kmm.data.account_data

import com.zalvitix.kmm.data.account_data.account_response.KmmDebt
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.account_data.account_response.KmmMembership
import com.zalvitix.kmm.data.account_data.account_response.KmmPersonalManager
import com.zalvitix.kmm.data.account_data.account_response.KmmService

/**
 * Defaults keep every field non-null: an absent section is an empty list, and the manager falls
 * back to a default-constructed KmmPersonalManager.
 */
data class KmmFullAccountData(
    val debts: List<KmmDebt> = emptyList(),
    val deposits: List<KmmDeposit> = emptyList(),
    val memberships: List<KmmMembership> = emptyList(),
    val services: List<KmmService> = emptyList(),
    val personal_manager: KmmPersonalManager = KmmPersonalManager()
)
