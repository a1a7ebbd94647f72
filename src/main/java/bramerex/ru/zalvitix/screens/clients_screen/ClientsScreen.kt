/*
 * Shows, as a three-column grid, the clients passed in through the fragment's arguments, with the
 * selected club's name and address in the header. The init block builds a LastAdapter over
 * clientList when the screen is constructed, and initViews attaches it to the RecyclerView and
 * then fills clientList from the arguments. The reused layout's lesson-specific blocks are hidden,
 * and lesson_participants is re-anchored below the info block. A tap on a client with a non-empty
 * id opens that client's community screen.
 */
package bramerex.ru.zalvitix.screens.clients_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.data.client.ClientDto
import com.zalvitix.kmm.screens.clients_list_screen.assembler.ClientsListScreenAssembler
import com.zalvitix.kmm.screens.clients_list_screen.presentation.ClientsListScreenPresenter
import com.zalvitix.kmm.screens.clients_list_screen.presentation.ClientsListScreenView
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.now_in_club_block.entity.ClubClientEntity
import bramerex.ru.zalvitix.blocks.now_in_club_block.entity.ClubClientsList
import bramerex.ru.zalvitix.databinding.ComponentCircleClientItemBinding
import bramerex.ru.zalvitix.databinding.GroupLessonClientsScreenBinding
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen
import bramerex.ru.zalvitix.screens.client_community_screen.ClientCommunityScreen
import bramerex.ru.zalvitix.screens.client_community_screen.dto.ClientDtoParcel

class ClientsScreen : AnyScreen<ClientsListScreenPresenter>(), ClientsListScreenView {

  lateinit var screenBinding: GroupLessonClientsScreenBinding
  /**
   * The adapter holds this same list instance, so it must be changed in place and never
   * reassigned.
   */
  val clientList: MutableList<ClubClientEntity> = mutableListOf()
  /**
   * Assigned in the init block, so it is ready before initViews runs.
   */
  private lateinit var adapter: LastAdapter

  override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
    screenBinding = GroupLessonClientsScreenBinding.inflate(inflater, container, false)
    return screenBinding.root
  }

  override fun initViews(view: View) {
    super.initViews(view)
    adapter
      .into(screenBinding.clientsListView)
    setToolbarTitle("Сейчас в клубе")
    showToolbarBackButton(true)
    // With the blocks above hidden, lesson_participants is attached directly below
    // lesson_info_block.
    redoConstraints()

    // delete buy button block
    screenBinding.buttonSignupCancelOrBuy.visibility = View.GONE
    screenBinding.progressBar2.visibility = View.GONE

    screenBinding.lessonVacantBlock.visibility = View.GONE
    // The size is both the plural quantity and the format argument, so 3 clients selects the form
    // for 3 and prints 3.
    screenBinding.lessonRecords.text = resources.getQuantityString(
      R.plurals.clientsListRecords,
      getClientsList().client.size,
      getClientsList().client.size
    )
    screenBinding.clientsListHeader.visibility = View.GONE
    // If clubs is null or no club matches selectedClubId, both texts are set to null.
    val clubData = FkKmm.clubs?.find { it.id == FkKmm.selectedClubId }
    screenBinding.lessonName.text = clubData?.name
    screenBinding.lessonDetails.text = clubData?.address
    screenBinding.clientsListView.layoutManager = GridLayoutManager(context, 3)
    applyData(getClientsList())
  }

  private fun redoConstraints() {
    with(ConstraintSet()) {
      val root = screenBinding.root
      clone(root)
      // The margin of 16 is passed to ConstraintSet, which takes it in pixels.
      connect(
        R.id.lesson_participants,
        ConstraintSet.TOP,
        R.id.lesson_info_block,
        ConstraintSet.BOTTOM,
        16
      )
      // apply changes
      applyTo(root)
    }
  }

  private fun applyData(data: ClubClientsList) {
    // Clearing and then refilling replaces the old entries instead of adding to them.
    clientList.clear()
    data.client.let {
      clientList.addAll(it)
    }
    adapter.notifyDataSetChanged()
  }

  private fun getClientsList(): ClubClientsList {
    // A missing argument bundle or key gives an empty list, so the count is 0 and the grid stays
    // empty.
    return arguments?.getParcelable("clients_data") ?: ClubClientsList(listOf())
  }

  override fun initPresenter() {
    presenter = ClientsListScreenAssembler().assemble()
    // The !! relies on assemble() returning a presenter.
    presenter!!.attachView(this)
  }

  override fun getButtonStatus(): String = ""

  override fun updateButtonStatus(status: String) {
  }

  /**
   * The shown list comes only from the arguments, so presenter results leave it unchanged.
   */
  override fun listReceive(list: List<ClientDto>) {
  }

  override fun reloadList() {
  }

  companion object {
    fun newInstance(clients: List<ClubClientEntity>): ClientsScreen {
      val clientsScreen = ClientsScreen()
      val args = Bundle()
      // Stored under the same key that getClientsList reads.
      args.putParcelable("clients_data", ClubClientsList(clients))
      clientsScreen.arguments = args
      return clientsScreen
    }
  }

  init {
    // LastAdapter binds each ClubClientEntity to component_circle_client_item through the BR.item
    // variable.
    adapter = LastAdapter(clientList, BR.item).map<ClubClientEntity, ComponentCircleClientItemBinding>(
      R.layout.component_circle_client_item
    ) {
      onBind {
        val item = clientList[it.adapterPosition]
        it.binding.apply {
          // First name and last name are shown on separate lines.
          clientName.text = "${item.name}\n${item.lastName}"
          // Glide shows the logo until the image loads, then circle-crops the image at an override
          // size of 500 with no animation.
          Glide
            .with(requireContext())
            .load(item.image_url)
            .placeholder(R.drawable.logo)
            .apply(RequestOptions.circleCropTransform())
            .override(500)
            .dontAnimate()
            .into(clientImage)
        }
      }
      onClick {
        val item = clientList[it.adapterPosition]
        // only clients with a known id can be opened
        if (item.id.isNotEmpty()) {
          // Only the id, image and names come from the entity; the remaining fields are filled
          // with empty strings and false.
          navigateToScreen(ClientCommunityScreen.newInstance(
            ClientDtoParcel(
              crmId = item.id,
              image = item.image_url,
              status = "",
              lastName = item.lastName,
              phone = "",
              name = item.name,
              isPayed = false,
              greetingsAvailable = false,
              friendshipAvailable = false,
              isFriend = false
            )
          ), root = screenBinding.root)
        }
      }
    }
  }
}
