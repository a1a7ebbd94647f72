/*
 * Shows who is in the selected club right now. The presenter is asked with the user's sign-in
 * state and FkKmm.selectedClubId. It answers either with a client list, which gives a count,
 * photos and a tap that opens the clients screen, or with only a count, which gives no photos and
 * no tap. Each of the four view callbacks sets isFinishedLoading, whichever way the presenter
 * answers.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.blocks.more_now_in_club.assembler.MoreNowInClubAssembler
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClubClients
import com.zalvitix.kmm.blocks.more_now_in_club.presenter.MoreNowInClubBlockPresenter
import com.zalvitix.kmm.blocks.more_now_in_club.presenter.MoreNowInClubBlockView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.now_in_club_block.entity.ClubClientEntity
import bramerex.ru.zalvitix.databinding.NowInClubBlockBinding
import bramerex.ru.zalvitix.screens.clients_screen.ClientsScreen
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.UIUtils

/** "Now in the club": the photos of the clients in the club for a signed-in user, only their number otherwise. */
class NowInClubBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseBlock(context, attrs), MoreNowInClubBlockView {

    private val binding = NowInClubBlockBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var presenter: MoreNowInClubBlockPresenter

    override fun initPresenter() {
        presenter = MoreNowInClubAssembler().assemble()
        presenter.attachView(this)
    }

    override fun requestData() {
        presenter.getClientsIn(User.instance.isAuthenticated, FkKmm.selectedClubId)
    }

    override fun softRequestData() {
        requestData()
    }

    override fun receivedClientsInClub(clients: List<ClubClients>) {
        binding.clientsCount.text = clients.size.toString()
        // Old photos are removed first, so repeated refreshes don't stack avatars.
        binding.clientsPhotos.removeAllViews()
        // The same value sets both width and height, giving square views that circleCrop turns
        // into round avatars.
        val size = UIUtils.convertPxToDp(40)
        clients.forEach { client ->
            val photo = ImageView(context)
            photo.layoutParams = LinearLayout.LayoutParams(size, size)
            Glide.with(context).load(client.image_url).placeholder(R.drawable.avatar_placeholder).circleCrop().into(photo)
            binding.clientsPhotos.addView(photo)
        }
        binding.clientsPhotos.visibility = View.VISIBLE
        // The listener captures this call's list. A later count-only reply removes it with
        // setOnClickListener(null).
        setOnClickListener {
            // Each client becomes a ClubClientEntity carrying its id, name and image_url, with an
            // empty third field.
            showScreen(ClientsScreen.newInstance(clients.map { ClubClientEntity(it.id, it.name, "", it.image_url) }))
        }
        isFinishedLoading = true
    }

    override fun receivedClientsInClub(count: Int) {
        binding.clientsCount.text = count.toString()
        // A count-only reply hides the photo row, since there are no clients to draw.
        binding.clientsPhotos.visibility = View.GONE
        setOnClickListener(null)
        isFinishedLoading = true
    }

    /**
     * Hiding also counts as finished loading, so the block doesn't hold up loading while it is
     * invisible.
     */
    override fun hideBlock() {
        isHidden = true
        visibility = View.GONE
        isFinishedLoading = true
    }

    override fun finistBlockLoading() {
        isFinishedLoading = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }
}
