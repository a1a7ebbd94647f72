/*
 * The promotions screen redraws its list or puts a loaded bitmap into the item at a position.
 */
package bramerex.ru.zalvitix.modules.promotions.view

import android.graphics.Bitmap
import bramerex.ru.zalvitix.base.BaseView

interface PromotionsView : BaseView {
    fun updateView()
    fun updateDescriptionImage(imageUrl: String, bitmap: Bitmap, position: Int)
}
