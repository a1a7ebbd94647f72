/*
 * Shows a club-entrance block with entrance, exit and buy-visit cards, covered by a skeleton until
 * it is hidden. initialize sets the title and wires the cards. requestData then either asks the
 * presenter for the visit count or ends loading at once. showData takes the fetched count and
 * rewires the cards with it, and proceedToPayment opens payment after the buy card asks for a
 * form. Successful entrance, exit or payment screens call requestData again, so the count
 * refreshes.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.base.BaseItem

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.more_ecs_block.MoreEcsBlockAssembler
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.MoreEcsBlockPresenter
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity.EcsClientData
import bramerex.ru.zalvitix.databinding.MoreEcsBlockBinding
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.zalvitix.modules.payment.payment.view.OnPaymentResultListener
import bramerex.ru.zalvitix.modules.payment.payment.view.PaymentFragment
import bramerex.ru.zalvitix.screens.new_more.ecs.view.EcsEntranceFragment
import bramerex.ru.zalvitix.screens.new_more.ecs.view.OnEntranceSuccessListener
import bramerex.ru.zalvitix.screens.new_more.items.BlockItem
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.FKQuantity
import bramerex.ru.zalvitix.util.UIUtils

class MoreEcsBlock : BaseBlock, MoreEcsBlockView {

    /**
     * Assigned in initPresenter; because it is lateinit, any presenter call made before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MoreEcsBlockPresenter

    /**
     * Declared above the init block because initializers run in textual order, and the skeleton
     * binds to this layout's root.
     */
    private val binding: MoreEcsBlockBinding =
        MoreEcsBlockBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned in init, and it shimmers over the layout from construction until hideBlockSkeleton
     * hides it.
     */
    private var blockSkeleton: SkeletonScreen

    override fun initPresenter() {
        presenter = MoreEcsBlockAssembler().assemble()
        presenter.attachView(this)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        blockSkeleton = Skeleton.bind(binding.root)
            .load(R.layout.skeleton_ecs_block)
            .angle(0)
            .color(R.color.shimmer)
            .show()
    }

    override fun finishLoading(finish: Boolean) {
        setFinishedLoading(finish)
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        // In ECS_1C mode the count text is hidden and the cards are wired now with zero visits.
        // The buy card opens the shop instead of requesting a payment form.
        if (getBlockEntity().type == "ECS_1C") {
            binding.visitsCountRemainText.visibility = View.GONE
            binding.entranceCard.setOnClickListener {
                val fragment: EcsEntranceFragment =
                    EcsEntranceFragment.newInstance(visits = 0, exit = false)
                fragment.setOnEntranceSuccessListener(object : OnEntranceSuccessListener {
                    override fun onSuccess() {
                        requestData()
                    }
                })
                showFragmentInPullUp(fragment)
            }

            binding.exitCard.setOnClickListener {
                val fragment: EcsEntranceFragment =
                    EcsEntranceFragment.newInstance(visits = 0, exit = true)
                fragment.setOnEntranceSuccessListener(object : OnEntranceSuccessListener {
                    override fun onSuccess() {
                        requestData()
                    }
                })
                showFragmentInPullUp(fragment)
            }

            binding.buyVisitCard.setOnClickListener {
                openShop()
            }
        }
        binding.title.text = getBlockEntity().title
        binding.buyVisitIcon.background = UIUtils.createGradientBackground(UIUtils.GRADIENT_COLORS)
        binding.entranceIcon.background = UIUtils.createGradientBackground(UIUtils.GRADIENT_COLORS)
        binding.exitIcon.background = UIUtils.createGradientBackground(UIUtils.GRADIENT_COLORS)
        // This runs after the ECS_1C wiring, so for a signed-out user it replaces those listeners
        // and every card leads to login. Loading ends here because requestData will not fetch.
        if (!User.instance.isAuthenticated) {
            val unauthorizedOnClickListener = OnClickListener {
                fragmentNavigatorInstance.navigateToLogin()
            }

            binding.entranceCard.setOnClickListener(unauthorizedOnClickListener)
            binding.exitCard.setOnClickListener(unauthorizedOnClickListener)
            binding.buyVisitCard.setOnClickListener(unauthorizedOnClickListener)
            setFinishedLoading(true)
        }
    }

    override fun requestData() {
        // Only a signed-in user in ECS mode fetches the count for the selected club. ECS_1C blocks
        // and signed-out users just end loading and keep the listeners from initialize.
        if (User.instance.isAuthenticated && getBlockEntity().type != "ECS_1C") {
            presenter.getAvailableVisitingCount(FkKmm.selectedClubId)
        } else {
            setFinishedLoading(true)
        }
    }

    override fun hideBlock() {
        setFinishedLoading(true)
    }

    override fun showData(ecsClientData: EcsClientData) {
        // The visit count is passed both as the quantity that picks a form from visits_quantities
        // and as the value filled in.
        binding.visitsCountRemainText.text = FKQuantity().getQuantityString(
            R.array.visits_quantities, ecsClientData.visits, ecsClientData.visits
        )
        // This replaces the listeners set in initialize, so entrance and exit get the real count,
        // for example 5 instead of 0.
        binding.entranceCard.setOnClickListener {
            val fragment: EcsEntranceFragment =
                EcsEntranceFragment.newInstance(ecsClientData.visits, false)
            fragment.setOnEntranceSuccessListener(object : OnEntranceSuccessListener {
                override fun onSuccess() {
                    requestData()
                }
            })
            showFragmentInPullUp(fragment)
        }

        binding.exitCard.setOnClickListener {
            val fragment: EcsEntranceFragment =
                EcsEntranceFragment.newInstance(ecsClientData.visits, true)
            fragment.setOnEntranceSuccessListener(object : OnEntranceSuccessListener {
                override fun onSuccess() {
                    requestData()
                }
            })
            showFragmentInPullUp(fragment)
        }

        // Unlike ECS_1C mode, buying requests a payment form for the selected club rather than
        // opening the shop.
        binding.buyVisitCard.setOnClickListener {
            presenter.getPaymentForm(FkKmm.selectedClubId)
        }
        setFinishedLoading(true)
    }

    private fun openShop() {
        val screen: Fragment = CategoriesFragment.newInstance(subCategoryId = "", filterId = "")
        showScreen(screen)
    }

    override fun hideBlockSkeleton() {
        blockSkeleton.hide()
    }

    override fun softRequestData() {
        requestData()
    }

    /**
     * A non-empty link is opened as a URL; otherwise the in-app payment screen is shown. Only a
     * successful payment refreshes the count, and failure does nothing.
     */
    override fun proceedToPayment(data: PaymentFormData) {
        if (data.link.isNotEmpty()) {
            openUrl(data.link)
        } else {
            val screen: PaymentFragment = PaymentFragment.newInstance(data = data)
            screen.setOnPaymentResultListener(object : OnPaymentResultListener {
                override fun resultSuccess() {
                    requestData()
                }

                override fun resultFailure() {}
            })
            showScreen(screen)
        }
    }

    /**
     * This ignores the item passed to initialize. It returns the first Settings block of type
     * ECS_1C, or else a fallback of type ECS, so the type checked elsewhere is one of these two.
     */
    private fun getBlockEntity(): BlockItem {
        val blockEntity: BlockItem? =
            Settings.NEW_MAIN_SCREEN_BLOCKS.firstOrNull() { it.type == "ECS_1C" }
        return if (blockEntity == null) {
            BlockItem(
                place = 0,
                title = ZalviTixApp.appContext.getString(R.string.enter_to_the_club_text),
                type = "ECS"
            )
        } else {
            blockEntity
        }
    }
}
