/*
 * Shows a greeting screen with the user's name and avatar, both passed in through the constructor.
 * It hands the continue tap to a presenter that WelcomeAssembler wires in through initPresenter.
 */
package bramerex.ru.zalvitix.modules.profile.welcome.view

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.welcome_fragment.*
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.profile.welcome.WelcomeAssembler
import bramerex.ru.zalvitix.modules.profile.welcome.presenter.WelcomePresenter

class WelcomeFragment(private val fullName: String, private val srcImg: String) : BaseFragment<WelcomePresenter>(), WelcomeView {

    override fun getLayoutResource(): Int {
        return R.layout.welcome_fragment
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        hideToolbar()

        // The top label shows the name followed by a comma, and the middle label shows it
        // unchanged.
        topUserNameTxt.text = "$fullName,"
        middleUserNameTxt.text = fullName

        // The placeholder stays visible while srcImg loads. requireContext throws if the fragment
        // is not attached, so this call must only run once the view exists.
        Glide.with(requireContext()).load(srcImg).placeholder(R.drawable.user_placeholder).into(avatarUserImg)

        continueBtn.setOnClickListener {
            presenter.continueBtnClicked()
        }
    }

    override fun initPresenter() {
        WelcomeAssembler().assemble(this)
    }
}
