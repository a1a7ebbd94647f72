/*
 * Declares the conversions from transfer objects into the Kmm-side models for debts, trainings,
 * memberships, membership details, deposits, promotions and a whole account. Each method takes a
 * non-null list or object and returns the converted result.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.mapper

import com.zalvitix.kmm.blocks.more_collection_items_block.dto.PromotionsDto
import com.zalvitix.kmm.blocks.more_collection_items_block.dto.TrainingsDto
import com.zalvitix.kmm.data.account_data.AccountDataDto
import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.data.account_data.account_response.DebtDto
import com.zalvitix.kmm.data.account_data.account_response.DepositDto
import com.zalvitix.kmm.data.account_data.account_response.KmmDebt
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.account_data.account_response.KmmMembership
import com.zalvitix.kmm.data.membership.MembershipDetails
import com.zalvitix.kmm.data.membership.MembershipDetailsDto
import com.zalvitix.kmm.data.promotions.KmmPromotion
import com.zalvitix.kmm.data.trainings.TrainingData

/**
 * List methods return one result per input item. The exception is mapTrainings, whose
 * implementation also reorders the items.
 */
interface MoreCollectionItemsMapper {
    fun mapDebts(debts: List<DebtDto>): List<KmmDebt>
    fun mapTrainings(list: List<TrainingsDto>): List<TrainingData>
    fun mapMemberships(list: List<MembershipDetailsDto>): List<KmmMembership>
    fun mapMembershipDetails(dto: MembershipDetailsDto): MembershipDetails
    fun map(dataDto: AccountDataDto): KmmFullAccountData
    fun mapDeposits(from: List<DepositDto>): List<KmmDeposit>
    fun mapPromotions(list: List<PromotionsDto>): List<KmmPromotion>
}
