/*
 * Keeps the screen title in a field that Java reads as a static.
 */
package bramerex.ru.zalvitix.modules.promotions

/** Promotions screen. */
object PromotionsSettings {

    @JvmField var TITLE = "Акции"
}
