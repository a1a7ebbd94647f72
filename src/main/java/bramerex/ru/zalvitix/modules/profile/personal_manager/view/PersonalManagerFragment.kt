/*
 * Shows a personal manager's name and photo, with toolbar icons for calling and sharing and a
 * floating button for chat. The manager record travels in the fragment arguments as a Parcelable
 * set by newInstance. It is read back on every access of personalManagerData, which the presenter
 * also uses for the phone and crmId. Each click only forwards to the presenter, and the assembler
 * builds that presenter in initPresenter.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.personal_manager.PersonalManagerAssembler
import bramerex.ru.zalvitix.modules.profile.personal_manager.presenter.PersonalManagerPresenter
import bramerex.ru.zalvitix.util.setImageFromUrl

class PersonalManagerFragment : BaseFragment<PersonalManagerPresenter>(), PersonalManagerView {
    companion object {
        private const val PERSONAL_MANAGER_ARGUMENT = "PERSONAL_MANAGER_ARGUMENT"
        /**
         * Create the fragment through this method rather than the constructor, so the record sits
         * in the arguments, which the platform restores when it recreates the fragment.
         */
        fun newInstance(data: PersonalManager): PersonalManagerFragment {
            val fragment = PersonalManagerFragment()
            val b = Bundle()
            b.putParcelable(PERSONAL_MANAGER_ARGUMENT, data)
            fragment.setArguments(b)
            return fragment
        }
    }

    override fun initPresenter() {
        PersonalManagerAssembler().assemble(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.personal_manager_fragment
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        val data = personalManagerData
        requireView().findViewById<FloatingActionButton>(R.id.chatButton).setColorFilter(Settings.PRIMARY_TEXT_COLOR)
        requireView().findViewById<FloatingActionButton>(R.id.chatButton).setBackgroundTintList(ColorStateList.valueOf(Settings.COLOR_PRIMARY))
        requireView().findViewById<FloatingActionButton>(R.id.chatButton).setOnClickListener { v -> presenter.chatClicked() }

        initToolbar()
        toolbarSettingInit(data)

        requireView().findViewById<TextView>(R.id.name).setText(data.fullName)
        requireView().findViewById<ImageView>(R.id.image).setImageFromUrl(data.imageUrl)
    }

    private fun toolbarSettingInit(data: PersonalManager) {
        // The call icon is added only when a phone number is present, and the share icon is always
        // added after it.
        if (data.phone.length > 0) {
            val view = ImageView(context)
            view.setImageResource(R.drawable.ic_call_vector)
            addViewToToolbar(view)
            view.setOnClickListener { v -> presenter.phoneClicked() }
        }

        val view = ImageView(context)
        view.setImageResource(R.drawable.ic_share)
        addViewToToolbar(view)
        view.setOnClickListener { v -> presenter.shareClicked("Hello world", lifecycleActivity) }
    }

    private fun initToolbar() {
        setToolbarTitle("")
        showToolbarBackButton(true)
    }

    override val personalManagerData: PersonalManager
        get() {
            // When the arguments or the entry are missing, this falls back to a
            // default-constructed PersonalManager rather than null, so callers never deal with
            // null.
            val data: PersonalManager? = arguments?.getParcelable(PERSONAL_MANAGER_ARGUMENT) as PersonalManager?
            return data ?: PersonalManager()
        }
}
