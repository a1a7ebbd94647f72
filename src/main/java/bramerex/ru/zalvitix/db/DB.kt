/*
 * Manages the app's Realm database: it opens Realm instances with a fixed schema version, reads
 * and writes RealmObjects, and tracks which club is selected. Two access styles exist side by
 * side. The older methods use deprecatedRealm, a single Realm opened when DB is constructed. The
 * newer ones use a per-thread Realm that init() opens and close() releases, and when the calling
 * thread has not called init() they quietly return empty results or skip the write. Most writes
 * catch exceptions and pass them to the ErrorHandler instead of throwing.
 */
package bramerex.ru.zalvitix.db

import android.util.Log
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import bramerex.ru.zalvitix.app.club.Club
import bramerex.ru.zalvitix.app.club.SelectedClub
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fcm.FcmToken
import bramerex.ru.zalvitix.modules.messages.model.db.NotificationModel
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.user.User

class DB(private val errorHandler: ErrorHandler) {

    /**
     * Keys are thread names. Each entry is the Realm that init() opened on that thread, and
     * close() removes it again.
     */
    private val realms: MutableMap<String, Realm> = mutableMapOf()

    @Deprecated("use realm instead")
    val deprecatedRealm: Realm = createRealm()

    /**
     * Returns null unless init() was called on the current thread and close() has not been called
     * since.
     */
    fun getRealm() = realms[Thread.currentThread().name]

    fun getSelectedClubId(): Int {
        // Opens its own short-lived Realm so it can run on any thread, including the io scheduler
        // used by getSelectedClubIdAsync. The id is copied out before close, because managed
        // objects cannot be read once their Realm is closed. It throws if no SelectedClub row
        // exists.
        val realm = createRealm()
        val selectedClub = realm.where(SelectedClub::class.java).findFirst()!!
        val selectedClubId = selectedClub.club.id
        realm.close()
        return selectedClubId
    }

    /**
     * The value 0 is only a seed that map discards. observeOn moves the map step onto an io
     * thread, so the lookup runs off the subscriber's thread.
     */
    fun getSelectedClubIdAsync(): Observable<Int> =
            Observable
                    .just(0)
                    .observeOn(Schedulers.io())
                    .map { getSelectedClubId() }

    /**
     * Returns null when no SelectedClub row exists, while selectedClub throws in that case.
     */
    fun getSelectedClubOrNull() : SelectedClub? = deprecatedRealm.where(SelectedClub::class.java).findAll().firstOrNull()

    @Deprecated("use getSelectedClubIdAsync instead")
    val selectedClub: SelectedClub
        @JvmName("selectedClub") get() = deprecatedRealm.where(SelectedClub::class.java).findFirst()!!

    fun getSelectedClub(): SelectedClub = selectedClub

    /**
     * Each call replaces the global default configuration and returns a new instance, which the
     * caller owns and must close.
     */
    fun createRealm() =
            if (Settings.DATABASE_MIGRATIONS_NEEDED)
                getRealmWithMigration()
            else
                getRealmWithoutMigration()

    private fun getRealmWithMigration(): Realm {
        // A schema version change is handled by DBMigration, which upgrades the existing file.
        val configuration = RealmConfiguration.Builder().schemaVersion(REALM_SCHEMA_VERSION)
                .migration(DBMigration())
                .build()

        Realm.setDefaultConfiguration(configuration)
        return Realm.getDefaultInstance()
    }

    private fun getRealmWithoutMigration(): Realm {
        // If the stored schema differs from REALM_SCHEMA_VERSION, the whole file is deleted, so
        // every cached object is lost.
        val configuration = RealmConfiguration.Builder().schemaVersion(REALM_SCHEMA_VERSION)
                .deleteRealmIfMigrationNeeded()
                .build()

        Realm.setDefaultConfiguration(configuration)
        return Realm.getDefaultInstance()
    }

    fun persistSelectedClub(club: Club) {
        Log.d(TAG, "persistSelectedClub")
        try {
            deprecatedRealm.executeTransaction {
                // This changes the existing SelectedClub row in place. If there is none, the
                // getter throws inside the transaction and the error goes to the handler.
                val selectedClub = this.selectedClub
                selectedClub.setClub(club)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun init() {
        //close realm if it was
        getRealm()?.close()
        realms.remove(Thread.currentThread().name)

        realms[Thread.currentThread().name] = createRealm()
    }

    fun close() {
        getRealm()?.close()
        realms.remove(Thread.currentThread().name)
    }

    fun <Type : RealmObject> getObjects(clazz: Class<Type>): List<Type> {
        val realm = getRealm() ?: return listOf()
        // findAll returns live results tied to this thread's Realm. They become unusable after
        // close().
        return realm.where(clazz).findAll()
    }

    fun <Type : RealmObject> getObjectsFromCurrentClub(clazz: Class<Type>): List<Type> {
        val realm = getRealm() ?: return listOf()
        val currentClubId = realm.where(SelectedClub::class.java).findFirst()?.club?.id
        return currentClubId?.let {//without a selected club the list stays empty instead of showing another club's data
            realm.where(clazz).equalTo("clubId", currentClubId).findAll()
        } ?: listOf()
    }

    fun <Type : RealmObject> removeAll(clazz: Class<Type>) {
        Log.d(TAG, "removeAll")
        try {
            // If the thread has no Realm, the whole delete is skipped without any error.
            getRealm()?.executeTransaction {
                it.delete(clazz)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun removeObjects(objects: List<RealmObject>) {
        Log.d(TAG, "removeObjects")
        try {
            getRealm()?.executeTransaction {
                objects.forEach {
                    it.deleteFromRealm()
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun saveObjects(objects: List<RealmObject>) {
        Log.d(TAG, "saveObjects")
        try {
            getRealm()?.executeTransaction {
                // For classes with a primary key, insertOrUpdate replaces the stored row that has
                // the same key instead of adding a duplicate.
                it.insertOrUpdate(objects)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun saveObject(`object`: RealmObject) {
        Log.d(TAG, "saveObject")
        try {
            getRealm()?.executeTransaction {
                it.insertOrUpdate(`object`)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }
    
    fun <Type : RealmObject> searchObject(clazz: Class<Type>, id: Int): Type? {
        val realm = getRealm() ?: return null
        // The class needs a field named id, otherwise Realm throws when building the query.
        return realm.where(clazz).equalTo("id",id).findFirst()
    }

    fun <Type : RealmObject> searchObjects(clazz: Class<Type>, fieldName: String, value: Int): List<Type> {
        val realm = getRealm() ?: return listOf()
        return realm.where(clazz).equalTo(fieldName,value).findAll()
    }

    fun setNotificationRead(notificationId: Int) {
        // init() closes any Realm this thread already had open, so results a caller still holds
        // from it become invalid.
        init()
        val notification = searchObject(NotificationModel::class.java, notificationId)
        getRealm()?.executeTransaction {
            // The notification was read from the same Realm, so it can be changed inside this
            // transaction. An unknown id leaves the transaction empty.
            notification?.read = true
        }
        close()
    }

    fun findClubObject(id: Int): Club {
        return deprecatedRealm.where(Club::class.java).equalTo("id", id).findFirst()!!
    }

    fun persistClubs(clubs: List<Club>, selectedClubId: Int) {

        Log.d(TAG, "persistClubs, selectedClubId: $selectedClubId")

        try {
            // Both tables are cleared and then refilled. For example, clubs with ids 3 and 7 and
            // selectedClubId 7 result in SelectedClub pointing at club 7. An id that is not in the
            // list finds null and stores SelectedClub(null).
            deprecatedRealm.executeTransaction {
                //remove deprecated realm entities
                it.delete(Club::class.java)
                it.delete(SelectedClub::class.java)

                it.insertOrUpdate(clubs)
                //selected user club from all clubs
                val selectedClub = clubs.find { it.id == selectedClubId }
                //remember what club is current selected
                it.insertOrUpdate(SelectedClub(selectedClub))
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun loadClubs(): List<Club> {
        Log.d(TAG, "loadClubs")
        // Sorted by name here, while loadOldClubs sorts the same rows by id.
        return deprecatedRealm.where(Club::class.java).findAll().sort("name")
    }

    fun loadOldClubs(): List<Club> {
        Log.d(TAG, "loadClubs")
        return deprecatedRealm.where(Club::class.java).findAll().sort("id")
    }

    //---Not safe methods---//

    @Deprecated("use getObjects instead")
    fun <Type : RealmObject> loadObjects(clazz: Class<Type>): List<Type> {
        Log.d(TAG, "loadObjects")
        return deprecatedRealm.where(clazz).findAll()
    }

    @Deprecated(message = "use saveObjects instead")
    fun persistObject(`object`: RealmObject) {
        Log.d(TAG, "persistObject")
        try {
            deprecatedRealm.executeTransaction {
                it.insertOrUpdate(`object`)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    @Deprecated(message = "Use saveObjects instead")
    fun persistObjects(objects: List<RealmObject>) {
        Log.d(TAG, "persistObjects")
        try {
            deprecatedRealm.executeTransaction {
                it.insertOrUpdate(objects)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    @Deprecated("use getObjects instead")
    fun <Type : RealmObject> allObjects(clazz: Class<Type>): List<Type> {
        Log.d(TAG, "allObjects")
        return deprecatedRealm.where(clazz).findAll()
    }

    fun <Type : RealmObject> findObjects(clazz: Class<Type>, fieldName: String, value: Boolean): List<Type> {

        return deprecatedRealm.where(clazz).equalTo(fieldName, value).findAll()
    }

    fun <Type : RealmObject> findObjects(clazz: Class<Type>, fieldName: String, value: Int): List<Type> {

        return deprecatedRealm.where(clazz).equalTo(fieldName, value).findAll()
    }

    fun <Type : RealmObject> findObjects(clazz: Class<Type>, fieldName: String, value: String): List<Type> {

        return deprecatedRealm.where(clazz).equalTo(fieldName, value).findAll()
    }

    fun persistUser() {

        val realm = createRealm()

        // When no UserDto is stored, a new unmanaged object is filled in and inserted. An existing
        // managed one can only be changed inside a transaction, which is why the assignments sit
        // inside executeTransaction.
        val userDto = realm.where(UserDto::class.java).findFirst() ?: UserDto()

        try {
            realm.executeTransaction {
                userDto.name = User.instance.name
                userDto.lastName = User.instance.lastName
                userDto.gender = User.instance.gender
                userDto.imageURL = User.instance.imageURL
                userDto.email = User.instance.email
                userDto.isAuthenticated = User.instance.isAuthenticated
                userDto.role = User.instance.role
                userDto.birthDate = User.instance.birthDate

                it.insertOrUpdate(userDto)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }

        // Reached even after a failed write, because the exception is caught above.
        realm.close()
    }

    fun fcmTokenSavedOnbackend(savedOnBackend: Boolean) {
        init()

        val tokens = getObjects(FcmToken::class.java)

        // The flag is updated only when exactly one token is stored. With zero or several tokens
        // nothing changes.
        if (tokens.size == 1) {
            val token = tokens[0]
            try {
                getRealm()?.executeTransaction {
                    token.savedOnBackend = savedOnBackend
                }
            } catch (e: Exception) {
                // Passes the exception itself, where the other methods pass only its message.
                errorHandler.handle(e)
            }
        }

        close()
    }

    @Deprecated(message = "Use removeObjects instead")
    fun deleteObjects(objects: List<RealmObject>) {
        Log.d(TAG, "deleteObjects")
        try {
            deprecatedRealm.executeTransaction { realm ->
                objects.forEach {
                    it.deleteFromRealm()
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun <T : RealmObject> deleteAllObjects(clazz: Class<T>) {
        Log.d(TAG, "deleteAllObjects")
        try {
            // Clears every row of the class in deprecatedRealm, unlike removeAll, which uses the
            // per-thread Realm.
            deprecatedRealm.executeTransaction { realm ->
                realm.delete(clazz)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    companion object {

        val TAG = "DB"
        /**
         * Must be raised whenever a RealmObject schema changes. Unless DATABASE_MIGRATIONS_NEEDED
         * is set, raising it deletes the stored database on the next open.
         */
        const val REALM_SCHEMA_VERSION = 21L
    }
}
