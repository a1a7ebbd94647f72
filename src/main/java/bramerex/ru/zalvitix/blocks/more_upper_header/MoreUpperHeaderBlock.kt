/*
 * Renders a header as either a guest greeting with a login action or the signed-in user's avatar,
 * name and settings button, chosen from User.instance.isAuthenticated. updateHeaderProfile
 * rebuilds this state on initialize and on softRequestData. For a signed-in user it also asks the
 * presenter for notifications, whose count comes back through updateNotificationsBadge. The
 * presenter is created in initPresenter and detached when the view leaves the window.
 */
package bramerex.ru.zalvitix.blocks.more_upper_header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.more_upper_header.assembler.MoreUpperHeaderAssembler
import com.zalvitix.kmm.blocks.more_upper_header.presentation.MoreUpperHeaderPresenter
import com.zalvitix.kmm.blocks.more_upper_header.presentation.MoreUpperHeaderView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.MoreUpperHeaderViewBinding
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.messages.view.NotificationsFragment
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountFragment2
import bramerex.ru.zalvitix.modules.profile.account_settings.view.AccountSettingsFragment
import bramerex.ru.zalvitix.user.User

class MoreUpperHeaderBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): BaseBlock(context, attrs), MoreUpperHeaderView {

    /**
     * Assigned only in initPresenter, yet read by updateHeaderProfile for a signed-in user and by
     * onDetachedFromWindow, so initPresenter must run before either or the lateinit access throws.
     */
    private lateinit var presenter: MoreUpperHeaderPresenter

    val binding = MoreUpperHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Re-reads the user state each time, so a sign-in or sign-out since the last call switches the
     * header between its two layouts.
     */
    override fun softRequestData() {
        updateHeaderProfile()
    }

    override fun initPresenter() {
        presenter = MoreUpperHeaderAssembler().assemble()
        presenter.attachView(this)
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)

        // Loading is reported finished right away; the notification request made in
        // updateHeaderProfile does not hold it back.
        setFinishedLoading(true)
        updateHeaderProfile()
    }

    private fun updateHeaderProfile() {
        if (!User.instance.isAuthenticated) {
            Glide.with(this)
                .load(R.drawable.avatar_circle)
                .circleCrop()
                .into(binding.headerLoginImage)
            // INVISIBLE keeps the arrow's space in the layout, unlike the settings button below,
            // which is removed with GONE.
            binding.headerLoginArrow.visibility = View.INVISIBLE
            binding.headerLoginTitle.text = context.getString(R.string.header_profile_greetings)

            // Each call sets a new listener, replacing the one from the other branch, so the click
            // action matches the current sign-in state.
            binding.profileBlock.setOnClickListener {
                openLogin()
            }

            binding.navbarSettings.visibility = View.GONE
        }
        else {
            // The device id from FcmTokenManager keys the notification request, and the resulting
            // count arrives later through updateNotificationsBadge.
            presenter.getNotifications(FcmTokenManager.instance.getDeviceId())

            Glide.with(this)
                .load(User.instance.imageURL)
                .circleCrop()
                .placeholder(R.drawable.avatar_circle)
                .into(binding.headerLoginImage)
            binding.headerLoginArrow.visibility = View.VISIBLE
            // Each part of the full name goes on its own line
            binding.headerLoginTitle.text = User.instance.fullName.replace(
                " ",
                "\n"
            )

            binding.profileBlock.setOnClickListener {
                showScreen(AccountFragment2())
            }

            binding.navbarSettings.setOnClickListener{
                showScreen(AccountSettingsFragment())
            }

            binding.navbarSettings.visibility = View.VISIBLE
        }
        // Runs in both branches, so the notifications button gets its listener for guests as well
        // as signed-in users.
        setupHeaderOptionsButtons()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    private fun setupHeaderOptionsButtons() {
        binding.navbarNotifications.setOnClickListener () {
            showScreen(NotificationsFragment())
        }
    }


    override fun updateNotificationsBadge(count: Int) {
        // The count is passed as its decimal text, for example 3 becomes "3", and nothing here
        // hides the badge when the count is zero.
        binding.navbarNotifications.setBadgeText(count.toString())
    }

}
