/*
 * Block that writes the closing line from FkKmm's shared club list and selected club id.
 * initialize fills the text at once and marks loading as finished, and softRequestData can refresh
 * it later.
 */
package bramerex.ru.zalvitix.blocks.closing_text_block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.BaseItem

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.ClosingTextBlockBinding

/** The last line of the More screen: whose app this is (the selected club). */
class ClosingTextBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseBlock(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's root is added to this block.
     */
    private val binding = ClosingTextBlockBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        softRequestData()
        // Marked finished right away, because the text needs no request.
        isFinishedLoading = true
    }

    override fun softRequestData() {
        // With no club list, or no club matching the selected id, the name is empty and the format
        // string receives an empty argument.
        val clubName = FkKmm.clubs?.find { it.id == FkKmm.selectedClubId }?.name.orEmpty()
        binding.closingText.text = context.getString(R.string.closing_text, clubName)
    }
}
