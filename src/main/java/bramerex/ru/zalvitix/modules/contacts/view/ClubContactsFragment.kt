/*
 * Shows one club's contact card, built from the ClubData passed to newInstance, and passes every
 * tap to an optional ClickHandler supplied by the host. onViewCreated reads the club back from the
 * arguments, applies colours, fonts and visibility flags from the global settings, fills in the
 * texts and wires the listeners. onResume resets the club switch for clubs that are not the
 * selected one, and onDestroyView drops the handler. Each listener calls the handler through a
 * null-safe call, so taps made while no handler is set are silently ignored.
 */
package bramerex.ru.zalvitix.modules.contacts.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.contacts.ContactsSettings
import bramerex.ru.zalvitix.modules.news.VKNewsSettings
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.ui.ChangeFontTextView
import bramerex.ru.zalvitix.util.UIUtils

class ClubContactsFragment: Fragment() {

    companion object {
        private const val ARG_CLUB = "ARG_CLUB"

        /**
         * Keeps the club in the arguments bundle so it survives fragment recreation; onViewCreated
         * and onResume both read it back from there.
         */
        fun newInstance(data: ClubData): ClubContactsFragment {
            val fragment = ClubContactsFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_CLUB, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Callbacks the host implements; the fragment performs no action of its own for any tap.
     */
    interface ClickHandler {
        fun phoneClicked()
        fun webSiteClicked()
        fun shareClicked()
        fun clubSwitchClicked()
        fun instagramClicked()
        fun telegramClicked()
        fun vkClicked()
        fun fbClicked()
    }

    /**
     * Assigned by the host after creation and cleared in onDestroyView; after that it stays null
     * until the host assigns it again.
     */
    var clickHandler: ClickHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.club_contacts_fragment2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a club argument the view stays as inflated, with no texts, colours or listeners
        // applied.
        val data = arguments?.getParcelable<ClubData>(ARG_CLUB) ?: return

        view.findViewById<ImageView>(R.id.safari).setColorFilter(Settings.COLOR_PRIMARY)
        view.findViewById<ImageView>(R.id.clubPhone).setColorFilter(Settings.COLOR_PRIMARY)

        view.findViewById<RelativeLayout>(R.id.backgroundCardImage).clipToOutline = true

        // Zero means no custom font resource is configured, so the layout's own typeface is kept.
        if (VKNewsSettings.CONTACT_CLUB_FONT != 0) {
            view.findViewById<TextView>(R.id.name).typeface = ResourcesCompat.getFont(context as Context, VKNewsSettings.CONTACT_CLUB_FONT)
        }

        requireView().findViewById<View>(R.id.name).visibility = if (ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.address).visibility = if (ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE) View.GONE else View.VISIBLE

        view.findViewById<TextView>(R.id.name).text = data.name
        view.findViewById<ChangeFontTextView>(R.id.address).text = data.address
        view.findViewById<ChangeFontTextView>(R.id.workHours).text = data.workTime
        requireView().findViewById<View>(R.id.workHoursDescription).visibility = if (Settings.HIDE_CLUB_WORK_TIME) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.workHours).visibility = if (Settings.HIDE_CLUB_WORK_TIME) View.GONE else View.VISIBLE

        // The current club's switch is shown checked, accent-coloured and disabled so it cannot be
        // turned off; any other club gets a grey, enabled, unchecked switch.
        if (data.isSelectedClub) {
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, view.findViewById<Switch>(R.id.clubSwitch).trackDrawable)
            view.findViewById<Switch>(R.id.clubSwitch).isChecked = true
            view.findViewById<Switch>(R.id.clubSwitch).isEnabled = false
        } else {
            UIUtils.setColorDrawable(ContextCompat.getColor(requireContext(), R.color.grey), view.findViewById<Switch>(R.id.clubSwitch).trackDrawable)
            view.findViewById<Switch>(R.id.clubSwitch).isEnabled = true
            view.findViewById<Switch>(R.id.clubSwitch).isChecked = false
        }

        view.findViewById<Switch>(R.id.clubSwitch).setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        view.findViewById<ImageView>(R.id.clubPhone).setOnClickListener {
            clickHandler?.phoneClicked()
        }

        view.findViewById<ImageView>(R.id.safari).setOnClickListener {
            clickHandler?.webSiteClicked()
        }

        view.findViewById<ImageView>(R.id.share).setOnClickListener {
            clickHandler?.shareClicked()
        }

        // Each social icon is hidden when its link string is empty; for example, an empty
        // instagram value gives GONE, so its listener is set but cannot be reached.
        view!!.findViewById<View>(R.id.instagram).visibility = if (data.instagram.isNotEmpty()) View.VISIBLE else View.GONE
        view.findViewById<ImageView>(R.id.instagram).setOnClickListener {
            clickHandler?.instagramClicked()
        }

        view!!.findViewById<View>(R.id.telegram).visibility = if (data.telegram.isNotEmpty()) View.VISIBLE else View.GONE
        view.findViewById<ImageView>(R.id.telegram).setOnClickListener {
            clickHandler?.telegramClicked()
        }

        view!!.findViewById<View>(R.id.vk).visibility = if (data.vk.isNotEmpty()) View.VISIBLE else View.GONE
        // The same icon serves VK or Facebook depending on the flag, and the image is swapped
        // below to match.
        view.findViewById<ImageView>(R.id.vk).setOnClickListener {
            if (VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK) {
                clickHandler?.fbClicked()
            } else {
                clickHandler?.vkClicked()
            }
        }

        if (VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK) {
            view.findViewById<ImageView>(R.id.vk).setImageResource(R.drawable.fb)
        }

        // Zero means no background image resource, so the layout's default background remains.
        if (data.contactsLineImage != 0) {
            view.findViewById<ImageView>(R.id.backgroundImageView).setImageDrawable(ContextCompat.getDrawable(requireContext(), data.contactsLineImage))
        }

        // The isPressed check ignores changes made in code, such as the isChecked writes above and
        // in onResume, so only a user toggling the switch on reaches the handler; turning it off
        // is never reported.
        view.findViewById<Switch>(R.id.clubSwitch).setOnCheckedChangeListener { v, isChecked ->
            if (v.isPressed) {
                if (isChecked) {
                    clickHandler?.clubSwitchClicked()
                }
            }
        }

        if (Settings.HIDE_SELECT_CLUB) {
            requireView().findViewById<LinearLayout>(R.id.selectClubLayout).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // For a club that is not the selected one, a checked state left over from an earlier user
        // toggle is cleared when the fragment resumes, so the switch shows off again.
        val selectedClub = arguments?.getParcelable<ClubData>(ARG_CLUB)?.isSelectedClub ?: false
        if (!selectedClub) {
            if (requireView().findViewById<Switch>(R.id.clubSwitch).isChecked) {
                requireView().findViewById<Switch>(R.id.clubSwitch).isChecked = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the host reference together with the view, so later clicks cannot reach a stale
        // handler.
        clickHandler = null
    }
}
