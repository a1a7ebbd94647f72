package bramerex.ru.zalvitix.app.club;

import io.realm.RealmObject;

/** The one stored record of which club the user has chosen (DB.persistClubs / DB.persistSelectedClub). */
public class SelectedClub extends RealmObject {

    private Club club;

    public SelectedClub() {
    }

    public SelectedClub(Club club) {
        this.club = club;
    }

    public Club getClub() {
        return club;
    }

    public void setClub(Club club) {
        this.club = club;
    }
}
