/*
 * A Parcelable wrapper, so a list of club clients can travel in a Bundle as one value; @Parcelize
 * generates the parcel code.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubClientsList(val client: List<ClubClientEntity>) : Parcelable
