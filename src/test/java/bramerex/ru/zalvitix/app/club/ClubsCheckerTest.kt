/*
 * Checks ClubsChecker.checkEquals: club lists with the same clubs in any order count as equal, any
 * added, removed or edited club counts as a change, and a null field equals an empty one.
 */
package bramerex.ru.zalvitix.app.club

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ClubsCheckerTest {

    /**
     * Clubs differ only by id, name and address; the address defaults to the same text for every
     * club.
     */
    private fun club(id: Int, name: String, address: String? = "ул. Ленина, 1") = Club().apply {
        this.id = id
        this.name = name
        this.address = address
    }

    @Test
    fun theSameClubsInAnotherOrderAreUnchanged() {
        val old = listOf(club(1, "Центр"), club(2, "Арена"))
        val new = listOf(club(2, "Арена"), club(1, "Центр"))

        assertTrue(ClubsChecker.checkEquals(old, new))
    }

    @Test
    fun anAddedRemovedOrEditedClubIsAChange() {
        val old = listOf(club(1, "Центр"), club(2, "Арена"))

        assertFalse(ClubsChecker.checkEquals(old, old + club(3, "Берег")))
        assertFalse(ClubsChecker.checkEquals(old, listOf(club(1, "Центр"), club(3, "Берег"))))
        assertFalse(ClubsChecker.checkEquals(old, listOf(club(1, "Центр"), club(2, "Арена", "пр. Мира, 5"))))
        // An empty old list against a non-empty new one is a change.
        assertFalse(ClubsChecker.checkEquals(emptyList(), old))
    }

    @Test
    fun aMissingValueEqualsAnEmptyOne() {
        assertTrue(ClubsChecker.checkEquals(listOf(club(1, "Центр", null)), listOf(club(1, "Центр", ""))))
    }
}
