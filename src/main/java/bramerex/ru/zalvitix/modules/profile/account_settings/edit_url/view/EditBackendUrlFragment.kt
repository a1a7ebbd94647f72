/*
 * Pull-up screen for editing the backend address held in Settings.BACKEND_URL. The assembler
 * supplies the presenter. The editor starts with the current address, and only a non-empty,
 * changed address reaches changeUrl.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.EditBackendUrlFragmentBinding
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.EditBackendUrlAssembler
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.presenter.EditBackendUrlPresenter

class EditBackendUrlFragment : BaseFragment<EditBackendUrlPresenter>(), EditBackendUrlView {

    /**
     * Set in createView. Reading it earlier throws, so initViews relies on createView having run
     * first.
     */
    private lateinit var binding: EditBackendUrlFragmentBinding

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        binding = EditBackendUrlFragmentBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun getLayoutResource(): Int = R.layout.edit_backend_url_fragment

    override fun initPresenter() {
        val assembler = EditBackendUrlAssembler()
        assembler.assemble(this)
    }

    override fun initViews(view: View) {
        binding.cancel.setOnClickListener { dismissPullUp() }
        binding.backendUrlEditor.setText(Settings.BACKEND_URL)
        binding.submit.setOnClickListener {
            // An empty editor shows a dialog saying the URL must not be empty, and the pull-up
            // stays open.
            if (binding.backendUrlEditor.text.toString().isEmpty()) {
                showDialog(
                    message = "URL не должен быть пустым."
                )
            } else {
                // An unchanged address closes the pull-up without calling the presenter.
                if (binding.backendUrlEditor.text.toString() != Settings.BACKEND_URL) {
                    presenter.changeUrl(url = binding.backendUrlEditor.text.toString())
                } else {
                    dismissPullUp()
                }
            }
        }
    }

    override fun finish() {
        // Ends the hosting activity, not just this fragment. It does nothing once the fragment is
        // detached, because activity is then null.
        activity?.finish()
    }
}
