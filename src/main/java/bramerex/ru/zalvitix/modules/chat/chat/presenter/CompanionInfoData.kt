/*
 * Read-only companion profile where every field has a default, with birthDate set to the creation
 * time, so it builds without arguments.
 */
package bramerex.ru.zalvitix.modules.chat.chat.presenter

import java.util.Date

class CompanionInfoData (
    val name: String = "",
    val lastName: String = "",
    val phone: String = "",
    val email: String = "",
    val image: String = "",
    val birthDate: Date = Date(),
    val gender: String = "",
    val crmId: String = "") {
}
