/*
 * A view block that inflates the club login layout and, once given its item, styles and wires the
 * login button before reporting itself loaded. initialize runs the base setup first, then the logo
 * layout step, then the button setup, and only after those calls setFinishedLoading(true). The
 * button is drawn by a GradientDrawable built in code: white, with rounded corners and an outline
 * and text in the primary color from Settings.
 */
package bramerex.ru.zalvitix.blocks.club_login_block

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import com.zalvitix.kmm.base.BaseItem

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.ClubLoginBlockLayoutBinding
import bramerex.ru.zalvitix.util.UIUtils

class ClubLoginBlock(context: Context, attrSet: AttributeSet? = null) :
    BaseBlock(context, attrSet) {
    private val binding =
        ClubLoginBlockLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        changeClubLogoSize()
        initLoginButton()
        setFinishedLoading(true)
    }

    private fun initLoginButton() {
        val drawable = GradientDrawable()
        val params = binding.loginCardButton.layoutParams
        with(drawable) {
            shape = GradientDrawable.RECTANGLE
            // GradientDrawable.cornerRadii takes 8 values, an x and y radius for each of the four
            // corners, so every corner gets a 64px radius.
            cornerRadii = FloatArray(8) { return@FloatArray 64f }
            // The outline is 4px wide, and its color is whatever UIUtils.parseColor returns for
            // the primary color passed both as text and as an int.
            setStroke(
                4,
                UIUtils.parseColor(
                    Settings.COLOR_PRIMARY.toString(),
                    Settings.COLOR_PRIMARY
                )
            )
            // Two identical colors make the gradient a flat white fill.
            colors = intArrayOf(
                resources.getColor(R.color.white),
                resources.getColor(R.color.white)
            )
            setSize(params.width, params.height)
        }
        with(binding.loginCardButton) {
            background = drawable
            setTextColor(Settings.COLOR_PRIMARY)
            // A tap on the button calls openLogin.
            setOnClickListener { openLogin() }
        }

    }

    private fun initCardBackground() {
        // Builds a rounded rectangle (16px radius on all 8 corner values) filled with a diagonal
        // gradient from COLOR_PRIMARY at the top-left to COLOR_PRIMARY_DARK at the bottom-right.
        val drawable = GradientDrawable()
        val params = binding.loginCard.layoutParams
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setSize(params.width, params.height)
        drawable.cornerRadii = FloatArray(8) { _ -> 16f }
        drawable.colors = intArrayOf(
            Settings.COLOR_PRIMARY, // Start color
            Settings.COLOR_PRIMARY_DARK, // End color
        )
        drawable.orientation = GradientDrawable.Orientation.TL_BR
        binding.loginCard.background = drawable
    }

    private fun changeClubLogoSize() = with(binding.loginClubLogo) {
        val params = layoutParams
        layoutParams = params
    }
}
