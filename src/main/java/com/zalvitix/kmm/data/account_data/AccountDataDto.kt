/*
 * Holds the serialized account payload: debts, deposits, memberships, services, bonus info and
 * personal manager, each decoded by kotlinx.serialization into its own DTO type.
 */
package com.zalvitix.kmm.data.account_data

import com.zalvitix.kmm.blocks.more_collection_items_block.dto.BonusInfoDto
import com.zalvitix.kmm.data.account_data.account_response.DebtDto
import com.zalvitix.kmm.data.account_data.account_response.DepositDto
import com.zalvitix.kmm.data.account_data.account_response.MembershipDto
import com.zalvitix.kmm.data.account_data.account_response.PersonalManagerDto
import com.zalvitix.kmm.data.account_data.account_response.ServiceDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input decodes to null instead of
 * failing; bonus_info and personal_manager keep their snake_case keys through SerialName.
 */
@Serializable
data class AccountDataDto(
    val debts: List<DebtDto>? = null,
    val deposits: List<DepositDto>? = null,
    val memberships: List<MembershipDto>? = null,
    val services: List<ServiceDto>? = null,
    @SerialName("bonus_info")
    var bonusInfo: BonusInfoDto? = null,
    @SerialName("personal_manager")
    var personalManager: PersonalManagerDto? = null,
)
