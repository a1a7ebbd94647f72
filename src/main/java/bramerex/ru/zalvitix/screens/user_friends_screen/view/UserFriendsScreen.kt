/*
 * Shows a list of friends handed over at creation. newInstance stores them as a parcelable list in
 * the fragment arguments, so they survive the fragment being recreated. initViews sets up the
 * toolbar and attaches FriendsAdapter. Its rows show each friend's name and a round photo loaded
 * by Glide.
 */
package bramerex.ru.zalvitix.screens.user_friends_screen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.blocks.friends_block.model.entity.UserFriends
import bramerex.ru.zalvitix.databinding.UserFriendsItemBinding
import bramerex.ru.zalvitix.databinding.UserFriendsScreenBinding

/** The client's friends (photo and name), as the friends block of the More screen hands them on. */
class UserFriendsScreen : BaseFragment<Unit>() {

    companion object {
        private const val FRIENDS_ARG = "FRIENDS_ARG"

        fun newInstance(friends: List<UserFriends>): UserFriendsScreen {
            return UserFriendsScreen().apply {
                // The list is copied into an ArrayList because the Bundle accepts only ArrayList,
                // and UserFriends must be Parcelable.
                arguments = Bundle().apply { putParcelableArrayList(FRIENDS_ARG, ArrayList(friends)) }
            }
        }
    }

    private lateinit var binding: UserFriendsScreenBinding

    /**
     * Read from the arguments on every access, including each getItemCount and bind; with no
     * arguments the list is empty.
     */
    private val friends: List<UserFriends>
        get() = arguments?.getParcelableArrayList<UserFriends>(FRIENDS_ARG) ?: emptyList()

    override fun getLayoutResource(): Int = R.layout.user_friends_screen

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = UserFriendsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.user_friends_screen_title))
        showToolbarBackButton(true)
        binding.friendsList.layoutManager = LinearLayoutManager(context)
        binding.friendsList.adapter = FriendsAdapter()
    }

    private inner class FriendsAdapter : RecyclerView.Adapter<FriendsAdapter.FriendHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendHolder =
            FriendHolder(UserFriendsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = friends.size

        override fun onBindViewHolder(holder: FriendHolder, position: Int) {
            holder.bind(friends[position])
        }

        inner class FriendHolder(private val row: UserFriendsItemBinding) : RecyclerView.ViewHolder(row.root) {
            fun bind(friend: UserFriends) {
                // trim drops the separating space when one name part is empty, so "Anna" with an
                // empty last name stays "Anna".
                row.name.text = "${friend.name} ${friend.lastName}".trim()
                // The request is tied to the row's view, and the placeholder shows until the photo
                // loads. Loading into a recycled row's view replaces that view's earlier request.
                Glide.with(row.avatar)
                    .load(friend.imageUrl)
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.avatar_placeholder))
                    .into(row.avatar)
            }
        }
    }
}
