/*
 * Holds a single client count value as a data transfer object.
 */
package bramerex.ru.zalvitix.app.menu.model.dto

data class ClientsCount(val count: Int)
