/*
 * Holds user profile strings; both name getters join parts with spaces and trim only the ends, so
 * an empty middle part leaves a double space.
 */
package com.zalvitix.kmm.data.user

class User(
    val name: String,
    val lastName: String,
    val secondName: String,
    val phone: String,
    val crmId: String,
    val image: String
) {

    fun getNickName() = "$name $lastName".trim()

    fun getFullName() = "$lastName $name $secondName".trim()
}
