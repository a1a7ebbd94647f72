/*
 * Shows a welcome screen: the user's name and avatar source travel in the arguments bundle and are
 * read back when the views are set up. They fill two text views and an image loaded by Glide.
 * WelcomeAssembler builds the presenter, and continue taps are passed to it.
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

class WelcomeFragment() : BaseFragment<WelcomePresenter>(), WelcomeView {

    /**
     * Keeping the values in arguments, not fields, lets them survive when the system recreates the
     * fragment through the no-arg constructor.
     */
    constructor(fullName: String, srcImg: String) : this() {
        arguments = Bundle().apply { putString(FULL_NAME, fullName); putString(SRC_IMG, srcImg) }
    }

    /**
     * Read on each access. requireArguments throws if no arguments were ever set.
     */
    private val fullName get() = requireArguments().getString(FULL_NAME, "")
    private val srcImg get() = requireArguments().getString(SRC_IMG, "")

    override fun getLayoutResource(): Int {
        return R.layout.welcome_fragment
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        hideToolbar()

        topUserNameTxt.text = "$fullName,"
        middleUserNameTxt.text = fullName

        Glide.with(requireContext()).load(srcImg).placeholder(R.drawable.user_placeholder).into(avatarUserImg)

        continueBtn.setOnClickListener {
            presenter.continueBtnClicked()
        }
    }

    override fun initPresenter() {
        WelcomeAssembler().assemble(this)
    }

    companion object {
        private const val FULL_NAME = "FULL_NAME"
        private const val SRC_IMG = "SRC_IMG"
    }
}
