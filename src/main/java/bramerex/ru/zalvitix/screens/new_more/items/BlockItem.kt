/*
 * Mutable record holding a place number, a title and a required type string.
 */
package bramerex.ru.zalvitix.screens.new_more.items

data class BlockItem(var place: Int = 0,
                     var title: String = "",
                     var type: String
                     )
