/*
 * Mutable profile form values passed between presenter and interactor, all defaulting to empty;
 * fullName trims the joined names, so "Ann" with an empty lastName gives "Ann".
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.presenter

class UserData(var imageChanged: Boolean = false,
               var image: ByteArray = byteArrayOf(),
               var imageUrl: String = "",
               var name: String = "",
               var lastName: String = "",
               var gender: String = "",
               var email: String = "",
               var birthDate: String = "",
               var secondName: String = "",
               var clubName: String = "") {
    val fullName: String
        get() = "$name $lastName".trim()
}
