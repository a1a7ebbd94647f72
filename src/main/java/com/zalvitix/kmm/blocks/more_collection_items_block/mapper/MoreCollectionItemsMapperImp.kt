/*
 * Turns transfer objects, whose fields may be null, into Kmm models that hold no nulls. Missing
 * strings become empty, missing numbers become zero and missing flags become false, except where a
 * line below says otherwise. The class holds no state, so its methods can be called in any order
 * and from any thread. map assembles a whole account and reuses mapDebts for debts. It builds
 * deposits, memberships, services and the personal manager inline, using the same defaults as the
 * standalone methods.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.mapper

import com.zalvitix.kmm.blocks.more_collection_items_block.dto.PromotionsDto
import com.zalvitix.kmm.blocks.more_collection_items_block.dto.TrainingsDto
import com.zalvitix.kmm.data.account_data.AccountDataDto
import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.data.account_data.account_response.DebtDto
import com.zalvitix.kmm.data.account_data.account_response.DebtService
import com.zalvitix.kmm.data.account_data.account_response.DepositDto
import com.zalvitix.kmm.data.account_data.account_response.KmmDebt
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.account_data.account_response.KmmMembership
import com.zalvitix.kmm.data.account_data.account_response.KmmPersonalManager
import com.zalvitix.kmm.data.account_data.account_response.KmmService
import com.zalvitix.kmm.data.membership.MembershipDetails
import com.zalvitix.kmm.data.membership.MembershipDetailsDto
import com.zalvitix.kmm.data.promotions.KmmPromotion
import com.zalvitix.kmm.data.trainings.CoachData
import com.zalvitix.kmm.data.trainings.TrainingData

class MoreCollectionItemsMapperImp : MoreCollectionItemsMapper {
    override fun map(dataDto: AccountDataDto): KmmFullAccountData {

        // A missing debts list is replaced with an empty one, so mapDebts always receives a list.
        val debtsDto = dataDto.debts ?: emptyList()
        val debtList = mapDebts(debtsDto)

        // If deposits is null, the safe call yields null and orEmpty turns that into an empty
        // list. The account therefore never carries a null list.
        val depositList = dataDto.deposits?.map { depDto ->
            KmmDeposit(
                id = depDto.id.orEmpty(),
                name = depDto.name.orEmpty(),
                balance = depDto.balance ?: 0f,
                bonus = depDto.bonus ?: false
            )
        }.orEmpty()

        val membershipList = dataDto.memberships?.map { memDto ->
            KmmMembership(
                id = memDto.id.orEmpty(),
                name = memDto.name.orEmpty(),
                status = memDto.status.orEmpty(),
                endDate = memDto.endDate.orEmpty(),
                isPerpetual = memDto.isPerpetual ?: false
            )
        }.orEmpty()

        // count is widened to Double, and a missing count becomes 0.0. For example, a count of 3
        // becomes 3.0.
        val serviceList = dataDto.services?.map { srvDto ->
            KmmService(
                id = srvDto.id.orEmpty(),
                name = srvDto.name.orEmpty(),
                status = srvDto.status.orEmpty(),
                count = srvDto.count?.toDouble() ?: 0.0,
                endDate = srvDto.endDate.orEmpty(),
                duration = srvDto.duration ?: 0,
                type = srvDto.serviceType.orEmpty(),
                employeeId = srvDto.employeeId.orEmpty()
            )
        }.orEmpty()
        // The personal manager may be absent, but a KmmPersonalManager is still always built. When
        // it is absent, every field is an empty string.
        val pdto = dataDto.personalManager
        val personalManager = KmmPersonalManager(
            crmId = pdto?.crmId.orEmpty(),
            email = pdto?.email.orEmpty(),
            imageUrl = pdto?.imageUrl.orEmpty(),
            lastName = pdto?.lastName.orEmpty(),
            name = pdto?.name.orEmpty(),
            phone = pdto?.phone.orEmpty(),
            secondName = pdto?.secondName.orEmpty()
        )

        return KmmFullAccountData(
            debts = debtList,
            deposits = depositList,
            memberships = membershipList,
            services = serviceList,
            personal_manager = personalManager
        )
    }

    override fun mapDebts(debts: List<DebtDto>): List<KmmDebt> {

        val kmmDebts = debts.map { debtDto ->
            val docId = debtDto.documentId.orEmpty()
            val date = debtDto.date.orEmpty()
            val name = debtDto.name.orEmpty()
            // cost is converted to Float, and a missing cost becomes 0f.
            val cost = debtDto.cost?.toFloat() ?: 0f

            // A debt without services gets an empty service list. Each service's cost is defaulted
            // to 0f in the same way as the debt's own cost.
            val debtServicesDto = debtDto.services.orEmpty()
            val debtServices = debtServicesDto.map { srv ->
                DebtService(
                    id = srv.id.orEmpty(),
                    name = srv.name.orEmpty(),
                    cost = srv.cost?.toFloat() ?: 0f
                )
            }

            KmmDebt(
                documentId = docId,
                date = date,
                name = name,
                cost = cost,
                services = debtServices
            )
        }

        return kmmDebts
    }

    override fun mapTrainings(list: List<TrainingsDto>): List<TrainingData> {
        // Trainings are first sorted by date and then grouped by date. groupBy keeps keys in
        // first-seen order, so the groups come out in ascending date order. Dates are compared as
        // strings, and null dates sort first. For example, dates B, A, B give the groups A then B.
        val sortedByDate = list.sortedBy { it.date }.groupBy { it.date }

        // Each date group is sorted by startTime (a stable sort, also by string), then all groups
        // are flattened into one list. The result is ordered by date, then start time, with no
        // grouping left in the output.
        val trainingsList = sortedByDate.values.flatMap { sortedByDate ->
            sortedByDate.sortedBy { it.startTime }.map { dataDto ->
                val coach = CoachData(
                    name = dataDto.coach.name.orEmpty(),
                    lastName = dataDto.coach.lastName.orEmpty(),
                    image = dataDto.coach.image.orEmpty(),
                    crmId = dataDto.coach.crmId.orEmpty(),
                    position = dataDto.coach.position.orEmpty(),
                    phone = dataDto.coach.phone.orEmpty()
                )
                // isClientRecorded defaults to true when absent, unlike the other flags, which
                // default to false. isCancelled compares with true, which also turns null into
                // false.
                TrainingData(
                    name = dataDto.name.orEmpty(),
                    date = dataDto.date.orEmpty(),
                    startTime = dataDto.startTime.orEmpty(),
                    endTime = dataDto.endTime.orEmpty(),
                    appointmentId = dataDto.appointmentId.orEmpty(),
                    serviceId = dataDto.serviceId.orEmpty(),
                    isCancelled = dataDto.isCancelled == true,
                    commercial = dataDto.commercial ?: false,
                    isClientRecorded = dataDto.clientRecorded ?: true,
                    place = dataDto.place.orEmpty(),
                    isApproved = dataDto.isApproved ?: false,
                    coach = coach,
                    trainingType = dataDto.type.orEmpty(),
                    color = dataDto.color.orEmpty(),
                    description = dataDto.description.orEmpty(),
                    availability = dataDto.availability ?: 0
                )
            }
        }
        return trainingsList
    }


    override fun mapMemberships(list: List<MembershipDetailsDto>): List<KmmMembership> {
        // Here isPerpetual == true treats null as false, the same result as the ?: false used for
        // memberships inside map.
        return list.map { dto ->
            KmmMembership(
                id = dto.id.orEmpty(),
                name = dto.name.orEmpty(),
                status = dto.status.orEmpty(),
                endDate = dto.endDate.orEmpty(),
                isPerpetual = dto.isPerpetual == true
            )
        }
    }

    override fun mapMembershipDetails(dto: MembershipDetailsDto): MembershipDetails {

        // The services list is passed through without per-item conversion. Only a null list is
        // replaced with an empty one.
        val goodsList = dto.services.orEmpty()

        return MembershipDetails(
            name = dto.name.orEmpty(),
            id = dto.id.orEmpty(),
            status = dto.status.orEmpty(),
            endDate = dto.endDate.orEmpty(),
            isRecurrent = dto.isRecurrent == true,
            isAutopayment = dto.isAutopayment == true,
            isPerpetual = dto.isPerpetual == true,
            totalFreezeCount = dto.totalFreezeCount ?: 0,
            minFreezeCount = dto.minFreezeCount ?: 0,
            totalGuestVisits = dto.totalGuestVisits ?: 0,
            guestVisitsBalance = dto.guestVisitsBalance ?: 0,
            totalVisitsCount = dto.totalVisitsCount ?: 0,
            visitsBalance = dto.visitsBalance ?: 0,
            services = goodsList,
            type = dto.type.orEmpty(),
            freezeBalance = dto.freezeBalance ?: 0
        )
    }

    override fun mapDeposits(from: List<DepositDto>): List<KmmDeposit> {
        // Uses the same defaults as the inline deposit mapping in map: an empty id and name, a
        // balance of 0f and a bonus of false.
        return from.map {
            KmmDeposit(
                id = it.id.orEmpty(),
                name = it.name.orEmpty(),
                balance = it.balance ?: 0f,
                bonus = it.bonus ?: false
            )
        }
    }

    override fun mapPromotions(list: List<PromotionsDto>): List<KmmPromotion> {
        // Each promotion maps one to one. A missing title, description, url or imageUrl becomes an
        // empty string.
        return list.map {
            KmmPromotion(
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                url = it.url.orEmpty(),
                imageUrl = it.imageUrl.orEmpty()
            )
        }
    }
}
