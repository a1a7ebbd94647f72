/*
 * Holds one family member's names, image URL, CRM id, token and selection flag as an immutable
 * value with generated equality and copy.
 */
package bramerex.ru.zalvitix.modules.profile.my_family.model.entity

data class MyFamilyUser(
        val id: Int,
        val name:String,
        val lastName: String,
        val imageUrl: String,
        val crmId: String,
        val isSelected: Boolean,
        val token: String
)
