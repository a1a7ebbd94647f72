/*
 * Card block that opens the family screen and stays visible only when the family feature is
 * enabled and the loaded family has more than one member. initPresenter assembles and attaches the
 * presenter and must run before requestData. requestData either starts the fetch or ends loading
 * at once with the card hidden. Every path ends with setFinishedLoading(true).
 */
package bramerex.ru.zalvitix.blocks.more_my_family.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.zalvitix.kmm.base.BaseItem
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.more_my_family.MyFamilyBlockAssembler
import bramerex.ru.zalvitix.blocks.more_my_family.presenter.MyFamilyBlockPresenter
import bramerex.ru.zalvitix.databinding.MyFamilyBlockLayoutBinding
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.modules.profile.my_family.view.MyFamilyFragment
import bramerex.ru.zalvitix.util.UIUtils

class MyFamilyBlock(context: Context, attrs: AttributeSet? = null) : BaseBlock(context, attrs),
                                                                     MyFamilyBlockView {

    private lateinit var presenter: MyFamilyBlockPresenter

    private val binding: MyFamilyBlockLayoutBinding =
        MyFamilyBlockLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The placeholder skeleton is shown as soon as the block is constructed and stays until
     * hideBlockSkeleton is called.
     */
    private val blockSkeleton: SkeletonScreen = Skeleton.bind(binding.root).load(
        R.layout.my_family_block_skeleton)
        .angle(0)
        .color(R.color.shimmer)
        .show()

    override fun initPresenter() {
        presenter = MyFamilyBlockAssembler().assemble()
        presenter.attachView(this)
    }

    override fun requestData() {
        if (ProfileSettings.IS_MY_FAMILY_AVAILABLE) {
            presenter.fetchData()
        } else {
            // Loading is marked finished even though no fetch is started, so the hidden block
            // still reports completion.
            setFinishedLoading(true)
            binding.root.visibility = View.GONE
        }
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        binding.myFamilyIcon.background = UIUtils.createGradientBackground(UIUtils.GRADIENT_COLORS)
    }

    /**
     * The click listener is set on every result, including errors reported as size 0. A size of 0
     * or 1 hides the whole root.
     */
    override fun showBlock(size: Int) {
        binding.myFamilyCard.setOnClickListener() {
            showScreen(MyFamilyFragment())
        }
        // The block only makes sense when there is someone besides the user
        if (size <= 1) {
            binding.root.visibility = View.GONE
        }
        setFinishedLoading(true)
    }

    /**
     * Only removes the placeholder, since the content's visibility is decided in requestData and
     * showBlock.
     */
    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }



}
