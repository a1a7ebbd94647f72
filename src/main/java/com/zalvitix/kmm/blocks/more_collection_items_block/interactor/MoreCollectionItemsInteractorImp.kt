/*
 * Account-screen requests: the full profile, memberships, one membership's details, deposits,
 * trainings and club stories. Each sends a GET through the network manager and decodes the reply
 * into transfer objects. The shared mapper then turns it into the app's models inside the returned
 * flow.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.interactor

import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.blocks.more_collection_items_block.dto.PromotionsDto
import com.zalvitix.kmm.blocks.more_collection_items_block.dto.TrainingsDto
import com.zalvitix.kmm.blocks.more_collection_items_block.mapper.MoreCollectionItemsMapper
import com.zalvitix.kmm.data.account_data.AccountDataDto
import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.data.account_data.account_response.DepositDto
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.account_data.account_response.KmmMembership
import com.zalvitix.kmm.data.membership.MembershipDetails
import com.zalvitix.kmm.data.membership.MembershipDetailsDto
import com.zalvitix.kmm.data.promotions.KmmPromotion
import com.zalvitix.kmm.data.trainings.TrainingData
import com.zalvitix.kmm.network.NetworkManager
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MoreCollectionItemsInteractorImp(
    private val networkManager: NetworkManager,
    private val mapper: MoreCollectionItemsMapper
) : MoreCollectionItemsInteractor {

    /**
     * The whole profile comes in one reply and is mapped into the full account data in one step.
     */
    override suspend fun requestFullProfileData(): Flow<KmmFullAccountData> {
        return networkManager.sendRequest<AccountDataDto>(
            endpoint = "accounts/get_full_client_profile/",
            type = HttpMethod.Get
        ).map { mapper.map(it) }
    }

    override suspend fun getClientMemberships(): Flow<List<KmmMembership>> {
        // The list uses the same detail transfer objects as a single membership but is mapped
        // through the list mapping.
        return networkManager.sendRequest<List<MembershipDetailsDto>>(
            endpoint = "accounts/get_memberships/",
            type = HttpMethod.Get
        ).map { mapper.mapMemberships(it) }
    }

    override suspend fun getClubStories(): Flow<List<KmmPromotion>> {
        // The club id is read from the shared state when this method is called, so a club picked
        // later needs a new call. With no club selected, 0, the field's initial value, is sent.
        return networkManager.sendRequest<List<PromotionsDto>>(
            endpoint = "promotions/get_stories/",
            type = HttpMethod.Get,
            urlParameters = mapOf("club_id" to FkKmm.selectedClubId)
        ).map { mapper.mapPromotions(it) }
    }

    override suspend fun getMembershipDetails(id: String): Flow<MembershipDetails> {
        return networkManager.sendRequest<MembershipDetailsDto>(
            endpoint = "accounts/get_membership/",
            type = HttpMethod.Get,
            urlParameters = mapOf("id" to id)
        ).map { mapper.mapMembershipDetails(it) }
    }

    override suspend fun getClientDeposits(): Flow<List<KmmDeposit>> {
        return networkManager.sendRequest<List<DepositDto>>(
            endpoint = "accounts/get_deposits/",
            type = HttpMethod.Get
        ).map { mapper.mapDeposits(it) }
    }

    /**
     * Trainings use this block's own transfer type and are mapped through the trainings mapping.
     */
    override suspend fun getClientTrainings(): Flow<List<TrainingData>> {
        return networkManager.sendRequest<List<TrainingsDto>>(
            endpoint = "accounts/get_client_trainings/",
            type = HttpMethod.Get
        ).map { mapper.mapTrainings(it) }
    }
}
