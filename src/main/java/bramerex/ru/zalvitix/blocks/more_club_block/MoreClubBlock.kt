/*
 * Shows the selected club's icon, name and address, with taps that open contacts or a club picker.
 * The constructor inflates the layout and covers it with a shimmer skeleton. initPresenter builds
 * the presenter and attaches this view. requestData then asks the presenter for
 * FkKmm.selectedClubId, and the presenter answers through updateClubBlock and hideBlockSkeleton.
 * initPresenter must run before any request, since the presenter is lateinit.
 */
package bramerex.ru.zalvitix.blocks.more_club_block

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.more_club_block.assembler.MoreClubBlockAssembler
import com.zalvitix.kmm.blocks.more_club_block.presentation.MoreClubBlockPresenter
import com.zalvitix.kmm.blocks.more_club_block.presentation.MoreClubBlockView
import com.zalvitix.kmm.data.club_data.ClubData
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.club.ClubSettings
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.MoreClubBlockViewBinding
import bramerex.ru.zalvitix.modules.contacts.view.ContactsFragment
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.SelectClubDismissCallback
import bramerex.ru.zalvitix.screens.new_more.select_club_screen.view.SelectClubScreen
import bramerex.ru.zalvitix.util.UIUtils

class MoreClubBlock : BaseBlock, MoreClubBlockView {

    /**
     * Reading this before initPresenter runs throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: MoreClubBlockPresenter

    private val binding: MoreClubBlockViewBinding

    private val blockSkeleton: SkeletonScreen

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context,
        attrs
    ) {
        val layoutInflater = LayoutInflater.from(context)
        // Attaching to this block makes the inflated layout its child, so no separate addView is
        // needed.
        binding = MoreClubBlockViewBinding.inflate(layoutInflater, this, true)
        // The skeleton is visible from construction until the presenter calls hideBlockSkeleton.
        blockSkeleton = Skeleton.bind(binding.root)
            .load(R.layout.club_block_skeleton)
            .angle(0)
            .color(R.color.shimmer)
            .show()
    }

    override fun initPresenter() {
        presenter = MoreClubBlockAssembler().assemble()
        presenter.attachView(this)
    }

    override fun softRequestData() {
        // A soft refresh issues the same full request.
        requestData()
    }

    override fun requestData() {
        presenter.getSelectedClubData(FkKmm.selectedClubId)
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        bindContainers()
        setFinishedLoading(true)
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }

    override fun updateClubBlock(clubData: ClubData?) {
        // This is 0 when no drawable matches the configured icon name, and resizeResource turns 0
        // into the gradient fallback.
        val clubIcon = resources.getIdentifier(
            ClubSettings.get().icon,
            "drawable",
            ZalviTixApp.PACKAGE_NAME
        )
        Glide.with(context)
            .load(resizeResource(clubIcon))
            .circleCrop()
            .placeholder(UIUtils.createGradientDrawableWithIcon(UIUtils.GRADIENT_COLORS, R.drawable.ic_location_new))
            .into(binding.clubImage)
        // A null clubData blanks both the name and the address.
        binding.clubName.text = clubData?.name
        binding.clubAddress.text = clubData?.address
        binding.clubImage.background = UIUtils.createGradientBackground(UIUtils.GRADIENT_COLORS)
    }

    private fun bindContainers() {
        // With a single club there is nothing to switch to
        if (FkKmm.clubs?.size == 1) {
            binding.changeContainer.visibility = GONE
        }

        binding.contactsContainer.setOnClickListener {
            val fragment = ContactsFragment()
            showScreen(fragment)
        }

        binding.changeContainer.setOnClickListener {
            val selectClubScreen = SelectClubScreen()
            selectClubScreen.setOnDismissListener(object : SelectClubDismissCallback {
                override fun onClubChecked() {
                    // The club data is fetched again for the new id, and then the More screen is
                    // rebuilt.
                    presenter.getSelectedClubData(FkKmm.selectedClubId)
                    fragmentNavigatorInstance.navigateToMoreNewInstance()
                }
            })
            showFragmentInPullUp(selectClubScreen)
        }
    }

    /**
     * Wraps the drawable for res in a single-layer LayerDrawable inset 64 px on every side, so the
     * icon sits smaller inside the circle-cropped image.
     */
    private fun resizeResource(res: Int): Drawable {
        if (res == 0) {
            return UIUtils.createGradientDrawableWithIcon(UIUtils.GRADIENT_COLORS, R.drawable.ic_location_new)
        }
        val d: Drawable = resources.getDrawable(res)
        val layerDrawable = LayerDrawable(arrayOf(d))
        layerDrawable.setLayerInset(0, 64, 64, 64, 64)
        return layerDrawable
    }
}
