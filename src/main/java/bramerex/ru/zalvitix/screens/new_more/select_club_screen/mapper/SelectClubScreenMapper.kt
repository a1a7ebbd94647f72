/*
 * Turns club data into a flat list of ClubItem rows grouped by city, with the city groups in
 * sorted order. The city and icon name come from ClubSettings, looked up by club id. Clubs without
 * settings or without a city fall into the REST_CITIES group, and a missing icon falls back to the
 * app logo.
 */
package bramerex.ru.zalvitix.screens.new_more.select_club_screen.mapper

import com.zalvitix.kmm.data.club_data.ClubData
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem

class SelectClubScreenMapper(private val resourcesProvider: ResourcesProviderImpl) {
    companion object {
        private const val REST_CITIES = "Остальные"
    }

    fun map(clubs: List<ClubData>): List<Any> {
        val listOfItems: MutableList<Any> = mutableListOf()
        val clubsMap: MutableMap<String, MutableList<ClubItem>> = mutableMapOf()

        clubs.forEach { club ->
            val clubSettings = ClubSettings.clubs[club.id]
            var city = clubSettings?.city ?: ""
            // Without settings the id stays 0, the same value the check below treats as a missing
            // icon.
            var icon = clubSettings?.let { resourcesProvider.getDrawableResourceId(it.icon) } ?: 0

            if (city.isEmpty()) {
                city = REST_CITIES
            }

            if (icon == 0) {
                icon = R.drawable.logo
            }

            if (!clubsMap.containsKey(city)) {
                clubsMap[city] = mutableListOf()
            }

            clubsMap[city]?.add(
                ClubItem(
                    id = club.id,
                    name = club.name ?: "",
                    address = club.address ?: "",
                    image = icon
                )
            )
        }

        clubsMap.size

        // toSortedMap orders the groups by the natural String order of city names, so city "A"
        // comes before "B". Within a group, clubs keep their input order. REST_CITIES is sorted
        // like any other name and is not forced to the end.
        clubsMap.toSortedMap().forEach {
            it.value.forEach { item ->
                listOfItems.add(item)
            }
        }
        return listOfItems
    }
}
