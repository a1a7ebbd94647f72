/*
 * Turns an AccountResponse into the AccountData used by the account presenter, converting each
 * nullable list and nested DTO into its entity. Missing fields are replaced with defaults: empty
 * strings, zero numbers, false, empty lists, or the current date. A record whose key identifier
 * ends up blank or empty is dropped from its list, or becomes null for a single object. The mapper
 * keeps no state, so map can be called repeatedly on any response.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.mapper

import bramerex.ru.zalvitix.base.dto.ServiceDto
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.modules.profile.account.model.dto.AccountResponse
import bramerex.ru.zalvitix.modules.profile.account.model.dto.BonusInfoDto
import bramerex.ru.zalvitix.modules.profile.account.model.dto.DebtDto
import bramerex.ru.zalvitix.modules.profile.account.model.dto.DepositDto
import bramerex.ru.zalvitix.modules.profile.account.model.dto.MembershipDto
import bramerex.ru.zalvitix.modules.profile.account.model.dto.PackageDto
import bramerex.ru.zalvitix.modules.profile.account.model.dto.PersonalManagerDto
import bramerex.ru.zalvitix.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Debt
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Membership
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Package
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.account.presenter.AccountData
import bramerex.ru.zalvitix.modules.profile.inputdata.presenter.UserData
import java.util.Date

internal class AccountDtoMapperImpl : AccountDtoMapper {
    override fun map(response: AccountResponse): AccountData {
        // The total is folded over the raw debt DTOs, so debts later dropped by mapDebt for a
        // blank documentId still count. A null cost adds 0, for example costs 100, null and 25.5
        // give 125.5. A null debts list gives 0.
        val debtSum = response.debts?.fold(0f) { sum, debt -> sum + (debt.cost ?: 0f) } ?: 0f
        // userData is always a new empty UserData. A null list becomes an empty list, and
        // mapNotNull removes rejected entries, so each list can be shorter than the response's
        // list.
        return AccountData(
                userData = UserData(),
                deposits = response.deposits?.mapNotNull(this::mapDeposit) ?: emptyList(),
                memberships = response.memberships?.mapNotNull(this::mapMembership) ?: emptyList(),
                packages = response.packages?.mapNotNull(this::mapPackage) ?: emptyList(),
                services = response.services?.mapNotNull(this::mapService) ?: emptyList(),
                debts = response.debts?.mapNotNull(this::mapDebt) ?: emptyList(),
                debt = debtSum,
                bonusInfo = mapBonusInfo(response.bonusInfo),
                personalManager = mapPersonalManager(response.personalManager)
        )
    }

    private fun mapDeposit(dto: DepositDto): Deposit? {
        val result = Deposit(
                id = dto.id ?: "",
                name = dto.name ?: "",
                balance = dto.balance ?: 0f,
                bonus = dto.bonus ?: false
        )
        // isBlank covers an id that was null, since it defaulted to an empty string, as well as an
        // id made only of spaces; both cases drop the deposit.
        return when {
            result.id.isBlank() -> null
            else -> result
        }
    }

    private fun mapMembership(dto: MembershipDto): Membership? {
        val result = Membership(
                id = dto.id ?: "",
                name = dto.name ?: "",
                status = dto.status ?: "",
                endDate = dto.endDate,
                isPerpetual = dto.isPerpetual ?: false
        )
        return when {
            result.id.isBlank() -> null
            else -> result
        }
    }

    /**
     * A null count defaults to 0.0 and a null duration to 0; only the id decides whether the
     * service is kept.
     */
    private fun mapService(dto: ServiceDto): Service? {
        val result = Service(
                id = dto.id ?: "",
                name = dto.name ?: "",
                status = dto.status ?: "",
                count = dto.count ?: 0.0,
                duration = dto.duration ?: 0,
                endDate = dto.endDate
        )
        return when {
            result.id.isBlank() -> null
            else -> result
        }
    }

    private fun mapPackage(dto: PackageDto): Package? {
        val result = Package(
                id = dto.id ?: "",
                name = dto.name ?: "",
                status = dto.status ?: "",
                count = dto.count ?: 0.0,
                endDate = dto.endDate
        )
        return when {
            result.id.isBlank() -> null
            else -> result
        }
    }

    private fun mapDebt(dto: DebtDto): Debt? {
        val result = Debt(
                documentId = dto.documentId ?: "",
                cost = dto.cost ?: 0f,
                name = dto.name ?: "",
                date = dto.date ?: Date()
        )
        // Debts are keyed by documentId, not by an id field, so this check drops a debt whose
        // document id is blank.
        return when {
            result.documentId.isBlank() -> null
            else -> result
        }
    }

    /**
     * Called even when dto is null; it then builds all defaults and returns null, because the
     * discount is empty.
     */
    private fun mapBonusInfo(dto: BonusInfoDto?): BonusInfo? {
        val result = BonusInfo(
                balance = (dto?.balance ?: 0f).toString(),
                currentStatus = dto?.currentStatus ?: "",
                discount = dto?.discount ?: "",
                nextMonthStatus = dto?.nextMonthStatus ?: "",
                purchases = dto?.purchases ?: 0f,
                statuses = dto?.statuses ?: emptyList()
        )
        return when {
            // Only discount decides presence, and isEmpty keeps a discount made of spaces.
            result.discount.isEmpty() -> null
            else -> result
        }
    }

    private fun mapPersonalManager(dto: PersonalManagerDto?): PersonalManager? {
        val result = PersonalManager(
                crmId = dto?.crmId ?: "",
                name = dto?.name ?: "",
                lastName = dto?.lastName ?: "",
                secondName = dto?.secondName ?: "",
                imageUrl = dto?.imageUrl ?: "",
                phone = dto?.phone ?: "",
                email = dto?.email ?: ""
        )
        // A null dto or empty crmId yields null; a crmId of spaces is kept.
        return when {
            result.crmId.isEmpty() -> null
            else -> result
        }
    }
}
