/*
 * Shows one notification's title, formatted date and phone-linked description, and adds a share
 * button to the toolbar. The Notification travels from newInstance through the argument bundle and
 * is read back in initViewsKotlin. initPresenter wires the presenter through
 * NotificationDescriptionAssembler. A tap on share reports an analytics event to YandexMetrica and
 * passes text built from the title, date and description to CommonUtils.share.
 */
package bramerex.ru.zalvitix.modules.messages.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yandex.metrica.YandexMetrica
import kotlin.Unit
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.messages.MessageSettings
import bramerex.ru.zalvitix.modules.messages.assembler.NotificationDescriptionAssembler
import bramerex.ru.zalvitix.modules.messages.model.entity.Notification
import bramerex.ru.zalvitix.modules.messages.presenter.NotificationDescriptionPresenter
import bramerex.ru.zalvitix.ui.ChangeFontTextView
import bramerex.ru.zalvitix.util.CommonUtils
import bramerex.ru.zalvitix.util.DateTimeFormatter
import bramerex.ru.zalvitix.util.PhoneUtils

class NotificationDescriptionFragment : BaseFragment<NotificationDescriptionPresenter>(), NotificationDescriptionView {

    override fun initPresenter() {
        NotificationDescriptionAssembler().assemble(this)
    }

    override fun getLayoutResource() = R.layout.notification_description

    /**
     * The method looks views up through this.view with !! rather than the view parameter, so the
     * fragment's view must already be set when it runs; a null view throws NullPointerException.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.notification_content_description))
        showToolbarBackButton(true)

        // The share button is built in code rather than inflated from the layout, so its image and
        // accessibility description are set here before it joins the toolbar.
        val shareButton = ImageView(context)
        shareButton.setImageResource(R.drawable.ic_share)
        shareButton.contentDescription = getString(R.string.share_btn_content_description)
        addViewToToolbar(shareButton)

        // The click listener below captures this same instance, so the shared text always matches
        // what the screen shows.
        val notification = getNotification()

        this.view?.findViewById<ChangeFontTextView>(R.id.title)!!.setTextColor(MessageSettings.INFO_TEXT_COLOR)
        this.view?.findViewById<ChangeFontTextView>(R.id.title)!!.text = notification.title

        this.view?.findViewById<ChangeFontTextView>(R.id.date)!!.setTextColor(MessageSettings.INFO_TEXT_COLOR)
        // The date text is written only when date is non-null; otherwise the date view keeps
        // whatever text the layout gives it.
        notification.date?.let {
            this.view?.findViewById<ChangeFontTextView>(R.id.date)!!.text = DateTimeFormatter.format(it)
        }

        // Phone numbers in the text become clickable and start a call
        val spanable = PhoneUtils.addLinkSpanToPhones(notification.description) { call(it) }

        this.view?.findViewById<TextView>(R.id.body)!!.setText(spanable, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what makes the phone spans respond to taps.
        this.view?.findViewById<TextView>(R.id.body)!!.movementMethod = LinkMovementMethod.getInstance()

        shareButton.setOnClickListener {
            YandexMetrica.reportEvent(MetricaEvent.SHARE_NOTIFICATION)
            // The date goes in through a string template, so the shared text uses its toString
            // form rather than the DateTimeFormatter output shown on screen.
            val message = "${notification.title} от ${notification.date}.\n" +
                    "${notification.description} "
            CommonUtils.share(message, lifecycleActivity)
        }
    }

    companion object {
        private const val NOTIFICATION_ARG = "NOTIFICATION_ARG"

        /**
         * NOTIFICATION_ARG is private to each companion, so this fragment reads only bundles built
         * by this factory.
         */
        fun newInstance(notification: Notification): NotificationDescriptionFragment {
            val res = NotificationDescriptionFragment()
            val arg = Bundle()
            arg.putParcelable(NOTIFICATION_ARG, notification)
            res.arguments = arg
            return res
        }
    }

    // Falls back to an empty notification when no argument was passed
    private fun getNotification(): Notification {
        // A missing or wrongly typed argument yields an empty Notification, leaving the fields
        // blank instead of crashing.
        val parcelable = arguments?.get(NOTIFICATION_ARG)
        return if (parcelable is Notification) parcelable
                else Notification(0, "", "", "", null, false)
    }


}
