/*
 * Shows a friends card: a friend count with avatar images, or a no-friends message. initialize
 * asks the assembled presenter for friends only for an authenticated user. The presenter answers
 * through receivedUserFriends, which fills the views and marks loading finished, while a guest is
 * marked finished at once.
 */
package bramerex.ru.zalvitix.blocks.friends_block.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zalvitix.kmm.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.friends_block.FriendsBlockAssembler
import bramerex.ru.zalvitix.blocks.friends_block.model.entity.UserFriends
import bramerex.ru.zalvitix.blocks.friends_block.presenter.FriendsBlockPresenter
import bramerex.ru.zalvitix.databinding.MoreFriendsBlockViewBinding
import bramerex.ru.zalvitix.screens.user_friends_screen.view.UserFriendsScreen
import bramerex.ru.zalvitix.user.User

class FriendsBlock @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : BaseBlock(context, attributeSet), FriendsBlockView {

    /**
     * Assigned only in initPresenter; initialize reads it, so initPresenter must have run first or
     * the lateinit access throws.
     */
    private lateinit var presenter: FriendsBlockPresenter
    private val binding = MoreFriendsBlockViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        if (User.getInstance().isAuthenticated) {
            presenter.getFriends()
        }
        else {
            isFinishedLoading = true
        }
    }

    override fun initPresenter() {
        presenter = FriendsBlockAssembler().assemble(this)
    }

    override fun receivedUserFriends(friendsList: List<UserFriends>) {
        isFinishedLoading = true
        binding.friendsCountText.text = friendsList.size.toString()
        // Three friends show the text "3" and the images; an empty list hides both and shows
        // noFriendsText instead.
        binding.friendsCountText.visibility = if (friendsList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.noFriendsText.visibility = if (friendsList.isEmpty()) View.VISIBLE else View.GONE
        binding.fiveImageView.visibility = if (friendsList.isEmpty()) View.GONE else View.VISIBLE
        binding.fiveImageView.setImages(friendsList.map { it.imageUrl })

        // Replaces any earlier listener, so the screen opens with the latest list.
        binding.friendsBlockCard.setOnClickListener {
            showScreen(UserFriendsScreen.newInstance(friendsList))
        }
    }

}
