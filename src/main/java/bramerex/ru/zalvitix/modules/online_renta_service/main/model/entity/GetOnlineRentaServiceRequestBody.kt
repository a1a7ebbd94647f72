/*
 * Request body that Gson serializes as a single club_id field.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.model.entity

import com.google.gson.annotations.SerializedName

class GetOnlineRentaServiceRequestBody(@SerializedName("club_id")val clubId: Int)
