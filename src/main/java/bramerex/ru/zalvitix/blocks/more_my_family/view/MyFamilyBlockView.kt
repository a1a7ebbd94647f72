/*
 * Contract the family presenter uses to report how many family members were loaded.
 */
package bramerex.ru.zalvitix.blocks.more_my_family.view

import com.zalvitix.kmm.base.BaseFKView

interface MyFamilyBlockView : BaseFKView {

    fun showBlock(size: Int)
}
