/*
 * Shows a personal manager's avatar and full name as a block, backed by a presenter that fetches
 * the data and calls back through the MorePersonalManagerBlockView methods. A skeleton placeholder
 * appears as soon as the view is constructed. The presenter is created and asked for data in
 * initialize, and then either showPersonalManagerData fills the block or hidePersonalManagerBlock
 * removes it, and both mark loading as finished.
 */
package bramerex.ru.zalvitix.blocks.more_personal_manager_block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.more_personal_manager_block.assembler.MorePersonalManagerBlockAssembler
import com.zalvitix.kmm.blocks.more_personal_manager_block.presentation.MorePersonalManagerBlockPresenter
import com.zalvitix.kmm.blocks.more_personal_manager_block.presentation.MorePersonalManagerBlockView
import com.zalvitix.kmm.data.account_data.account_response.KmmPersonalManager

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.databinding.MorePersonalManagerBlockBinding
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.personal_manager.view.PersonalManagerFragment
import bramerex.ru.zalvitix.util.UIUtils

class MorePersonalManagerBlock @JvmOverloads constructor(
    context: Context,
    attrSet:AttributeSet? = null): BaseBlock(context, attrSet), MorePersonalManagerBlockView{

    private val binding = MorePersonalManagerBlockBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The skeleton is bound to the inflated root at construction, before any data is requested, so
     * it covers the block until hideBlockSkeleton or hidePersonalManagerBlock hides it.
     */
    private var blockSkeleton: SkeletonScreen = Skeleton.bind(binding.root).load(R.layout.skeleton_personal_manager_block).angle(0).color(R.color.shimmer).show()

    private lateinit var presenter: MorePersonalManagerBlockPresenter

    override fun initialize(item: BaseItem) {
        // A new presenter is assembled on every initialize call, and the view is attached before
        // getPersonalManagerInfo so the presenter's callbacks have a target.
        presenter = MorePersonalManagerBlockAssembler().asseble()
        presenter.attachView(this)
        presenter.getPersonalManagerInfo()

        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The left, top and right margins are passed as raw values, while only the bottom margin
        // goes through UIUtils.convertPxToDp.
        params.setMargins(16, 2, 16, UIUtils.convertPxToDp(16))
        binding.root.layoutParams = params
    }

    override fun showPersonalManagerData(manager: KmmPersonalManager) {
        Glide.with(context).load(manager.image_url).placeholder(R.drawable.avatar_placeholder).circleCrop().into(
            binding.managerImage)
        // Name parts are joined in the order name, second_name, last_name, with one space between
        // each.
        binding.managerName.text = "${manager.name} ${manager.second_name} ${manager.last_name}"
        // The click handler captures this manager, so a later call replaces it with one built from
        // the newer data.
        binding.managerBlock.setOnClickListener {
            val personalManager = PersonalManager(
                crmId = manager.crm_id,
                name = manager.name,
                lastName = manager.last_name,
                secondName = manager.second_name,
                imageUrl = manager.image_url,
                phone = manager.phone,
                email = manager.email,
            )
            showScreen(PersonalManagerFragment.newInstance(personalManager))
        }
        // This method does not hide the skeleton; only hideBlockSkeleton and
        // hidePersonalManagerBlock do that.
        setFinishedLoading(true)
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }

    override fun hidePersonalManagerBlock() {
        // Marks the block hidden, removes the skeleton and collapses the root with GONE so it
        // takes no space, then reports loading as finished, the same signal
        // showPersonalManagerData sends on success.
        setHidden(true)
        blockSkeleton.hide()
        binding.root.visibility = View.GONE
        setFinishedLoading(true)
    }
}
