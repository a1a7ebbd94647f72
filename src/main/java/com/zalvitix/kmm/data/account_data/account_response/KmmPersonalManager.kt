package com.zalvitix.kmm.data.account_data.account_response

/**
 * The client's personal manager; empty fields when the client has none.
 * Built with camel-case names, read under the backend's snake-case ones.
 */
class KmmPersonalManager(
    crmId: String = "",
    name: String = "",
    lastName: String = "",
    secondName: String = "",
    imageUrl: String = "",
    phone: String = "",
    email: String = ""
) {
    val crm_id: String = crmId
    val name: String = name
    val last_name: String = lastName
    val second_name: String = secondName
    val image_url: String = imageUrl
    val phone: String = phone
    val email: String = email
}
