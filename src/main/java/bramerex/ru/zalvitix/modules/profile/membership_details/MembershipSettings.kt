/*
 * Mutable colour held as an ARGB int; toInt() folds the Long literal into 32 bits.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details

/** Club card look. */
object MembershipSettings {

    @JvmField var CLUB_CARD_COLOR = 0xFFFFFFFF.toInt()
}
