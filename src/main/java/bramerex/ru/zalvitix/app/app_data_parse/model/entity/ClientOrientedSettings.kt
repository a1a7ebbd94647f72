/*
 * Gson maps a JSON settings object onto this class, binding each property to the snake_case key in
 * its @SerializedName, so a name can differ from its key (defaultFilter reads
 * default_timetable_filter). Most fields are nullable Boolean flags; aboutTrainerText holds a
 * nested LocalizedString and the rest are strings.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * All sixteen properties are nullable, so a key absent from the JSON yields null, and readers must
 * choose their own default rather than assume false or empty.
 */
data class ClientOrientedSettings(
    @SerializedName("hide_pay_all_debts_button") val hidePayAllDebtsButton: Boolean?,
    @SerializedName("about_trainer_text") val aboutTrainerText: LocalizedString?,
    @SerializedName("hide_club_work_time") val hideClubWorkTime: Boolean?,
    @SerializedName("hide_qr_code") val hideQrCode: Boolean?,
    @SerializedName("default_timetable_filter") val defaultFilter: String?,
    @SerializedName("trainers_filter_text") val trainersFilterText: String?,
    @SerializedName("use_surgut_trainer_screen") val useSurgutTrainerScreen: Boolean?,
    @SerializedName("random_trainer_seller") val randomTrainerSeller: Boolean?,
    @SerializedName("show_club") val showClub: Boolean?,
    @SerializedName("cancel_group_lesson_in_chat") val cancelGroupLessonInChat: Boolean?,
    @SerializedName("should_accept_oferta") val shouldAcceptOferta: Boolean?,
    @SerializedName("membership_guest_visit_text") val membershipGuestVisitText: String?,
    @SerializedName("membership_info_item_date_addition") val membershipInfoItemDateAddition: String?,
    @SerializedName("separate_membership_product_detail_screen") val separateMembershipProductDetailscreen: Boolean?,
    @SerializedName("buy_as_gift") val buyAsGift: Boolean?,
    @SerializedName("hide_trainer_second_name") val hideTrainerSecondName: Boolean?
)
