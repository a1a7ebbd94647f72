/*
 * Shows the account settings screen as a RecyclerView list whose rows come from the presenter and
 * are drawn by a LastAdapter that maps each item class to a layout. The presenter pushes rows
 * through updateSettingsList, which refills the shared backing list and redraws it. Row callbacks
 * send switch changes, debug menu taps and the confirmed account deletion back to the presenter.
 * The ads agreement row shows either linked text built from club settings or a default two-part
 * text. initViews reads the lateinit binding, so it must run after createView has assigned it.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.view

import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.AccountSettingsFragmentBinding
import bramerex.ru.zalvitix.databinding.ComponentIconTitleItemBinding
import bramerex.ru.zalvitix.databinding.ComponentSettingItemBinding
import bramerex.ru.zalvitix.modules.form.FormSettings
import bramerex.ru.zalvitix.modules.profile.account_settings.AccountSettingsAssembler
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.AccountSettingsPresenter
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.AdvertisementAgreementSetting
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.CommunityFeatureDisplayAgreementSetting
import bramerex.ru.zalvitix.modules.profile.account_settings.presenter.item.DebugSettingsItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.ExitButtonItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem

class AccountSettingsFragment : BaseFragment<AccountSettingsPresenter>(), AccountSettingsView {

    private lateinit var binding: AccountSettingsFragmentBinding

    /**
     * updateSettingsList changes this list in place and then notifies the adapter built from it,
     * so this list is the one source of the rows on screen.
     */
    private val list: MutableList<Any> = mutableListOf()
    /**
     * Each map ties one item class to a layout and its binding; the debug and exit rows also
     * attach click handlers.
     */
    private val adapter = LastAdapter(list, BR.item)
            .map<LineDividerItem>(R.layout.component_line_divider)
            .map<HeaderItem2>(R.layout.component_header_item2)
            .map<EmptySpaceItem>(R.layout.component_empty_space)
            .map<AdvertisementAgreementSetting, ComponentSettingItemBinding>(R.layout.component_setting_item) {
                onBind { holder ->
                    val settingTitle = holder.binding.settingTitle
                    // When club settings carry agreement fields, the title shows clickable spans
                    // and needs LinkMovementMethod to pass taps to them; otherwise it shows the
                    // default text and a tap anywhere on the title opens the personal agreement
                    // URL.
                    if (ClubSettings.get().adsAgreement.text.isNotEmpty()) {
                        settingTitle.setText(constructAgreementLink(), TextView.BufferType.SPANNABLE)
                        settingTitle.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        settingTitle.text = showDefaultAdsAgreementText()
                        settingTitle.setOnClickListener {
                            openUrl(ClubSettings.get().personalAgreement)
                        }
                    }
                    val settingSwitch = holder.binding.settingSwitch
                    // Checking isPressed keeps switch changes made without a touch, such as a
                    // programmatic setChecked, from reaching the presenter.
                    settingSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (buttonView.isPressed) {
                            presenter.changeAdvAgreementStatus(isChecked)
                        }
                    }
                }
            }
            .map<CommunityFeatureDisplayAgreementSetting, ComponentSettingItemBinding>(R.layout.component_setting_item) {
                onBind { holder ->
                    val settingSwitch = holder.binding.settingSwitch
                    settingSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (buttonView.isPressed) {
                            presenter.changeCommunitySettingStatus(isChecked)
                        }
                    }
                }
            }
            .map<DebugSettingsItem, ComponentSettingItemBinding>(R.layout.component_settings_debug_menu) {
                // A tap on the debug row hands the backend URL change to the presenter.
                onClick {
                    presenter.changeBackendUrlClicked()
                }
            }
            .map<ExitButtonItem, ComponentIconTitleItemBinding>(R.layout.component_settings_delete_account) {
                // The exit row asks for confirmation before anything reaches the presenter.
                onClick {
                    showAskDialog()
                }
            }

    fun showAskDialog() {
        // Only the positive button calls exitClicked; the negative button does nothing here.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                presenter.exitClicked()
            }
        }
        showDialog(
                message = getString(R.string.ask_if_you_want_to_delete_account),
                positiveButtonTitle = getString(R.string.button_text_yes),
                negativeButtonTitle = getString(R.string.button_text_no),
                listener = listener
        )
    }

    override fun requestData() = presenter.requestSettings()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // The root is inflated without being attached to the container, and the binding is kept
        // for initViews and the row list.
        binding = AccountSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The assembler builds the presenter and receives this fragment as its view.
     */
    override fun initPresenter() = AccountSettingsAssembler().assemble(this)

    override fun initViews(view: View) {
        super.initViews(view)
        binding.settingsListView.layoutManager = LinearLayoutManager(context)
        binding.settingsListView.adapter = adapter

        setToolbarTitle(getString(R.string.settings))
        showToolbarBackButton(true)
    }

    override fun getLayoutResource() = R.layout.account_settings_fragment

    // region VIEW

    override fun updateSettingsList(settings: List<Any>) {
        // The whole content is replaced and every row is redrawn; an empty settings list leaves an
        // empty screen.
        list.clear()
        list.addAll(settings)
        adapter.notifyDataSetChanged()
    }

    override fun clearBackstack() {
        // The count is read once, and a missing fragmentManager gives zero, so nothing is popped;
        // with 3 entries, three pops are requested.
        val count = fragmentManager?.backStackEntryCount ?: 0
        for (i in 0 until count) {
            fragmentManager?.popBackStack()
        }
    }
    // endregion

    fun constructAgreementLink(): Spannable {
        val agreementFields = ClubSettings.get().adsAgreement.text

        val stringBuilder = SpannableStringBuilder()

        if (agreementFields.isNotEmpty()) {
            agreementFields.forEach { field ->
                field.startText?.let {
                    stringBuilder.append(it.value)
                }

                // A field without a link or link text adds only its start text, and the loop moves
                // on to the next field.
                val link = field.link ?: return@forEach
                field.linkText ?: return@forEach

                val spanned = SpannableString(field.linkText.value)

                field.linkText.value?.let {
                    // The span covers the whole link text, from 0 to its length.
                    spanned.setSpan(object : ClickableSpan() {
                        override fun updateDrawState(textPaint: TextPaint) {
                            super.updateDrawState(textPaint)
                            // Overriding updateDrawState replaces the default link look with the
                            // primary color and an underline.
                            textPaint.color = Settings.COLOR_PRIMARY
                            textPaint.isUnderlineText = true
                        }

                        override fun onClick(widget: View) {
                            openUrl(link)
                        }
                    }, 0, it.length, 0)
                }

                stringBuilder.append(spanned)
            }
        }
        return stringBuilder
    }

    fun showDefaultAdsAgreementText(): CharSequence {
        val feature = FormSettings.ADS_AGREEMENT_SECOND_PART
        // The second part is colored apple_blue over its full length, and TextUtils.concat keeps
        // that span when it joins the first part, a space and this text.
        val appleBlue = SpannableString(feature)
        appleBlue.setSpan(ForegroundColorSpan(resources.getColor(R.color.apple_blue)), 0, appleBlue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return TextUtils.concat(
                FormSettings.ADS_AGREEMENT_FIRST_PART, " ", appleBlue
        )
    }
}
