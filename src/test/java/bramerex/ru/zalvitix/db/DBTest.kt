/*
 * Tests DB's club storage on Realm. persistClubs stores a club list together with the selected
 * club id, persistSelectedClub moves the selection, and the getters read both back, including the
 * case where the selected id matches no stored club.
 */
package bramerex.ru.zalvitix.db

import org.robolectric.RuntimeEnvironment
import bramerex.ru.zalvitix.app.club.Club
import bramerex.ru.zalvitix.error.ErrorHandler
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DBTest {

    private lateinit var db: DB

    @Before
    fun setUp() {
        // Realm must be initialised with a Context before DB is created.
        Realm.init(RuntimeEnvironment.getApplication())
        db = DB(ErrorHandler())
    }

    private fun club(id: Int, name: String) = Club().apply {
        this.id = id
        this.name = name
    }

    @Test
    fun persistClubsKeepsTheSelectedClubAndTheNewClubData() {
        // The second argument is the selected club's id.
        db.persistClubs(listOf(club(1, "Центр"), club(2, "Арена")), 2)

        assertEquals(2, db.getSelectedClubId())
        assertEquals(listOf("Арена", "Центр"), db.loadClubs().map { it.name })

        // new settings: club 2 renamed, club 1 gone, club 3 added; the selection stays on club 2
        db.persistClubs(listOf(club(3, "Берег"), club(2, "Арена Плюс")), 2)

        assertEquals(2, db.getSelectedClubId())
        assertEquals("Арена Плюс", db.getSelectedClub().club.name)
        // loadOldClubs gives the clubs of the latest persistClubs call, 2 and 3, without the
        // removed club 1.
        assertEquals(listOf(2, 3), db.loadOldClubs().map { it.id })
    }

    @Test
    fun persistSelectedClubMovesTheSelectionToAnotherStoredClub() {
        db.persistClubs(listOf(club(1, "Центр"), club(2, "Арена")), 1)

        // Moves the selection to another club that is already stored, found by its id.
        db.persistSelectedClub(db.findClubObject(2))

        assertEquals(2, db.getSelectedClubId())
        assertEquals("Арена", db.getSelectedClubOrNull()?.club?.name)
    }

    @Test
    fun aSelectedIdMissingFromTheClubsLeavesNoSelectedClub() {
        db.persistClubs(listOf(club(1, "Центр")), 5)

        // The selected id 5 matches no stored club, so no club object is returned.
        assertNull(db.getSelectedClubOrNull()?.club)
    }
}
