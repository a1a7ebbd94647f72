package bramerex.ru.zalvitix.blocks.now_in_club_block.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A client now in the club, as the now-in-club block hands it on to ClientsScreen. */
@Parcelize
data class ClubClientEntity(
    val id: String,
    val name: String,
    val lastName: String,
    val image_url: String
) : Parcelable
