package bramerex.ru.zalvitix.modules.goods.product_description.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

/** A trainer who sells a service, at the trainer's own [price] ("" = the product's price). */
@Parcelize
data class EmployeeService(
    var coach: CoachData? = null,
    val price: String,
    val employeeId: String
) : Parcelable
