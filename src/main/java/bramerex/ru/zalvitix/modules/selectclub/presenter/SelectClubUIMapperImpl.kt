/*
 * Turns a list of clubs into the flat list of rows for the club picker. Each club becomes a
 * ClubItem grouped under its city from ClubSettings, and the groups are emitted in sorted city
 * order. Clubs within a group are separated by dividers.
 */
package bramerex.ru.zalvitix.modules.selectclub.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.ResourcesProvider
import bramerex.ru.zalvitix.ui.components.items.StartMarginDividerItem

class SelectClubUIMapperImpl(private val resourcesProvider: ResourcesProvider) : SelectClubUIMapper {

    companion object {
        private const val REST_CITIES = "Остальные"
    }

    override fun map(clubs: List<ClubData>): List<Any> {
        val result = arrayListOf<Any>()
        val clubsByCity = mutableMapOf<String, MutableList<ClubItem>>()
        clubs.forEach { clubDto ->
            val clubSettings = ClubSettings.clubs[clubDto.id]
            // An icon id of 0 makes the item use R.drawable.logo, whether the club has no
            // settings, has no icon, or the provider returns 0.
            val icon = clubSettings?.icon?.let { resourcesProvider.getDrawableResourceId(it) } ?: 0
            // A missing or empty city puts the club under the shared REST_CITIES group.
            val city = clubSettings?.city?.takeIf { it.isNotEmpty() } ?: REST_CITIES
            clubsByCity.getOrPut(city, { mutableListOf() }).add(
                ClubItem(
                    id = clubDto.id,
                    name = clubDto.name,
                    address = clubDto.address,
                    image = if (icon == 0) R.drawable.logo else icon
                )
            )
        }
        // City headers are shown only when there is more than one city
        val separateCities = clubsByCity.size > 1
        clubsByCity.toSortedMap().forEach {
            if (separateCities) result.add(CityItem(it.key))
            it.value.forEach { club ->
                result.add(club)
                result.add(StartMarginDividerItem())
            }
            // Each group holds at least one club, so this drops that group's trailing divider: two
            // clubs give club, divider, club.
            result.removeAt(result.size - 1)
        }

        return result
    }
}
