/*
 * Declares the account data a caller can request: full profile, memberships, promotions,
 * membership details, deposits and trainings. Each request is a suspend function that returns a
 * Flow, so it must be called from a coroutine and results are collected from the returned stream.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.interactor

import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.account_data.account_response.KmmMembership
import com.zalvitix.kmm.data.membership.MembershipDetails
import com.zalvitix.kmm.data.promotions.KmmPromotion
import com.zalvitix.kmm.data.trainings.TrainingData
import kotlinx.coroutines.flow.Flow

interface MoreCollectionItemsInteractor {

    suspend fun requestFullProfileData(): Flow<KmmFullAccountData>

    suspend fun getClientMemberships(): Flow<List<KmmMembership>>

    suspend fun getClubStories(): Flow<List<KmmPromotion>>

    /**
     * This is the only member that takes an argument; the id string is passed through to the
     * request.
     */
    suspend fun getMembershipDetails(id: String): Flow<MembershipDetails>

    suspend fun getClientDeposits(): Flow<List<KmmDeposit>>

    suspend fun getClientTrainings(): Flow<List<TrainingData>>

}
