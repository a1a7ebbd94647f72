/*
 * Builds the scrollable "more" screen as an ordered list of block items and hands it to
 * setupScreen from the AnyScreen base. The layout depends on three inputs: whether User reports an
 * authenticated session, the ProfileSettings personal-manager flag, and which type strings appear
 * in Settings.NEW_MAIN_SCREEN_BLOCKS. On start, initPresenter creates the presenter and attaches
 * this view. Later, requestData either asks the presenter for account data or builds the list
 * straight away, and proceedScreenLoading rebuilds it. The doUpdateAccountData flag is state
 * shared with callers, and lets them force the next requestData to reload even when blocks are
 * already shown.
 */
package bramerex.ru.zalvitix.screens.new_more

import android.view.View

import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.closing_text_block.ClosingTextBlockItem
import com.zalvitix.kmm.blocks.club_login_block.ClubLoginBlockItem
import com.zalvitix.kmm.blocks.more_club_block.MoreClubBlockItem
import com.zalvitix.kmm.blocks.more_now_in_club.MoreNowInClubBlockItem
import com.zalvitix.kmm.blocks.more_personal_manager_block.MorePersonalManagerBlockItem
import com.zalvitix.kmm.blocks.more_upper_header.MoreUpperHeaderItem
import com.zalvitix.kmm.blocks.qr_code_block.QRCodeBlockItem
import com.zalvitix.kmm.design_system.items.SpaceItem
import com.zalvitix.kmm.screens.new_more.assembler.NewMoreScreenAssembler
import com.zalvitix.kmm.screens.new_more.presentation.NewMorePresenter
import com.zalvitix.kmm.screens.new_more.presentation.NewMoreScreenView

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_banner_block.MoreBannerBlockItem
import bramerex.ru.zalvitix.blocks.more_ecs_block.MoreEcsBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.MoreClubCardsBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.MoreDepositsBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.personal_block.MorePersonalCollectionBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.services_block.MoreServicesCollectionBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.MoreStoriesBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.MoreTrainingsBlockItem
import bramerex.ru.zalvitix.blocks.more_my_family.MyFamilyBlockItem
import bramerex.ru.zalvitix.blocks.notifications.NotificationsBlockItem
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.screens.any_screen.AnyScreen
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.UIUtils

/**
 * Acts as the NewMoreScreenView for a NewMorePresenter, and relies on AnyScreen for the presenter
 * field, the blocks list, setupScreen and the toolbar and reload helpers.
 */
class NewMoreScreen : AnyScreen<NewMorePresenter>(), NewMoreScreenView {

    /**
     * Gap used by every SpaceItem on this screen; it is the result of UIUtils.convertPxToDp(32),
     * computed once when the screen object is created.
     */
    private val SPACE_HEIGHT = UIUtils.convertPxToDp(32)
    /**
     * Public switch that callers set to true to force a reload on the next requestData; only the
     * authenticated branch clears it, so a guest request leaves it set.
     */
    var doUpdateAccountData: Boolean = false

    /**
     * Skips all work when blocks already holds items and no reload was requested. For example,
     * with blocks non-empty and the flag false, revisiting the screen keeps the current list
     * untouched.
     */
    override fun requestData() {
        if (blocks.isEmpty() || doUpdateAccountData) {
            if (User.getInstance().isAuthenticated) {
                // For a signed-in user the list is not built here; it is built when the base class
                // invokes proceedScreenLoading.
                presenter.getAccountData()
                // The flag is cleared as soon as the request is issued, not when its result
                // arrives, so a failed request does not bring the forced reload back.
                doUpdateAccountData = false
            } else {
                // Guests get the screen built immediately, with no account request.
                setupScreen(getScreen())
            }
        }
    }

    override fun initViews(view: View) {
        // Base setup runs first, so the toolbar and reload settings below apply to views that
        // already exist.
        super.initViews(view)
        hideToolbar()
        setSoftReload(true)
    }

    /**
     * Rebuilds the whole list from the current authentication state and settings each time, rather
     * than patching the existing blocks.
     */
    override fun proceedScreenLoading() {
        setupScreen(getScreen())
    }

    private fun getScreen(): List<BaseItem> {
        // Thin indirection, so the one place that picks the builder is this method.
        return constructScreen()
    }

    /**
     * Returns fixed layouts that never consult Settings.NEW_MAIN_SCREEN_BLOCKS, so every optional
     * block is included. Unlike constructScreen, these lists place a spacer after
     * NotificationsBlockItem and contain no QRCodeBlockItem.
     */
    private fun getDefaultBlocks(): List<BaseItem> {
        if (User.getInstance().isAuthenticated) {
            if (ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE) {
                return listOf(
                    MoreUpperHeaderItem(),
                    SpaceItem(SPACE_HEIGHT),
                    NotificationsBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreStoriesBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreClubBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreNowInClubBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreBannerBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreEcsBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreClubCardsBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreDepositsBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreTrainingsBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreServicesCollectionBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MorePersonalCollectionBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MorePersonalManagerBlockItem(),
                    MyFamilyBlockItem(),
                    ClosingTextBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    SpaceItem(SPACE_HEIGHT)
                )
            } else {
                // Same as the personal-manager list except that MorePersonalManagerBlockItem and
                // NotificationsBlockItem are absent.
                return listOf(
                    MoreUpperHeaderItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreStoriesBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreClubBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreNowInClubBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreBannerBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreEcsBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreClubCardsBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreDepositsBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreTrainingsBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MoreServicesCollectionBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MorePersonalCollectionBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    MyFamilyBlockItem(),
                    ClosingTextBlockItem(),
                    SpaceItem(SPACE_HEIGHT),
                    SpaceItem(SPACE_HEIGHT)
                )
            }

        }

        // Guest layout: ClubLoginBlockItem takes the place of the club cards and deposits blocks,
        // and there are no notifications or family blocks.
        return listOf(
            MoreUpperHeaderItem(),
            SpaceItem(SPACE_HEIGHT),
            MoreStoriesBlockItem(),
            SpaceItem(SPACE_HEIGHT),
            MoreClubBlockItem(),
            SpaceItem(SPACE_HEIGHT),
            MoreNowInClubBlockItem(),
            SpaceItem(SPACE_HEIGHT),
            MoreBannerBlockItem(),
            SpaceItem(SPACE_HEIGHT),
            MoreEcsBlockItem(),
            SpaceItem(SPACE_HEIGHT),
            ClubLoginBlockItem(),
            SpaceItem(SPACE_HEIGHT),
            MoreTrainingsBlockItem(),
            SpaceItem(SPACE_HEIGHT),
            MoreServicesCollectionBlockItem(),
            SpaceItem(SPACE_HEIGHT),
            MorePersonalCollectionBlockItem(),
            SpaceItem(SPACE_HEIGHT),
            ClosingTextBlockItem(),
            SpaceItem(SPACE_HEIGHT),
            SpaceItem(SPACE_HEIGHT)
        )
    }

    // Optional blocks are shown only when the main screen configuration contains them
    private fun constructScreen(): List<BaseItem> {
        // Authentication is read once, so one snapshot decides the branch even if the session
        // changes during the build.
        val isAuthenticated = User.getInstance().isAuthenticated
        val screen = mutableListOf<BaseItem>()
        if (isAuthenticated) {
            // The two authenticated branches produce identical lists except for
            // MorePersonalManagerBlockItem, which is inserted just before MyFamilyBlockItem.
            if (ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE) {
                screen.add(MoreUpperHeaderItem())
                screen.add(SpaceItem(SPACE_HEIGHT))
                // NotificationsBlockItem is followed directly by MoreStoriesBlockItem, with no
                // spacer between them.
                screen.add(NotificationsBlockItem())
                screen.add(MoreStoriesBlockItem())
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MoreClubBlockItem())
                // Each optional block is tested by scanning the whole settings list with an exact,
                // case-sensitive match on type. Its spacer is added inside the if, so the gap
                // appears only with the block. For example, settings holding only "QR" yield Club,
                // Space, QRCode, Space, Banner.
                if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "Now_in_club" }) {
                    screen.add(SpaceItem(SPACE_HEIGHT))
                    screen.add(MoreNowInClubBlockItem())
                }
                if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "QR" }) {
                    screen.add(SpaceItem(SPACE_HEIGHT))
                    screen.add(QRCodeBlockItem())
                }
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MoreBannerBlockItem())
                // Either type string enables the ECS block; if both are present, it is still added
                // only once, because any stops at the first match.
                if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "ECS_1C" || it.type == "ECS" }) {
                    screen.add(SpaceItem(SPACE_HEIGHT))
                    screen.add(MoreEcsBlockItem())
                }
                if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "My_membership" }) {
                    screen.add(SpaceItem(SPACE_HEIGHT))
                    screen.add(MoreClubCardsBlockItem())
                }
                // From here on, deposits, trainings, services and personal blocks are always added
                // for authenticated users, whatever the settings say.
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MoreDepositsBlockItem())
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MoreTrainingsBlockItem())
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MoreServicesCollectionBlockItem())
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MorePersonalCollectionBlockItem())
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MorePersonalManagerBlockItem())
                screen.add(MyFamilyBlockItem())
                screen.add(ClosingTextBlockItem())
                // Every variant ends with two consecutive spacers, after the closing text.
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(SpaceItem(SPACE_HEIGHT))
            } else {
                screen.add(MoreUpperHeaderItem())
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(NotificationsBlockItem())
                screen.add(MoreStoriesBlockItem())
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MoreClubBlockItem())
                // Same conditional checks and order as the personal-manager branch, so changes to
                // block order must be made in both branches.
                if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "Now_in_club" }) {
                    screen.add(SpaceItem(SPACE_HEIGHT))
                    screen.add(MoreNowInClubBlockItem())
                }
                if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "QR" }) {
                    screen.add(SpaceItem(SPACE_HEIGHT))
                    screen.add(QRCodeBlockItem())
                }
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MoreBannerBlockItem())
                if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "ECS_1C" || it.type == "ECS" }) {
                    screen.add(SpaceItem(SPACE_HEIGHT))
                    screen.add(MoreEcsBlockItem())
                }
                if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "My_membership" }) {
                    screen.add(SpaceItem(SPACE_HEIGHT))
                    screen.add(MoreClubCardsBlockItem())
                }
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MoreDepositsBlockItem())
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MoreTrainingsBlockItem())
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MoreServicesCollectionBlockItem())
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MorePersonalCollectionBlockItem())
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MyFamilyBlockItem())
                screen.add(ClosingTextBlockItem())
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(SpaceItem(SPACE_HEIGHT))
            }
        } else {
            // The guest branch never checks "QR" or "My_membership". "Now_in_club" and the ECS
            // types still depend on settings, and ClubLoginBlockItem is always present.
            screen.add(MoreUpperHeaderItem())
            screen.add(SpaceItem(SPACE_HEIGHT))
            screen.add(MoreStoriesBlockItem())
            screen.add(SpaceItem(SPACE_HEIGHT))
            screen.add(MoreClubBlockItem())
            if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "Now_in_club" }) {
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MoreNowInClubBlockItem())
            }
            screen.add(SpaceItem(SPACE_HEIGHT))
            screen.add(MoreBannerBlockItem())
            if (Settings.NEW_MAIN_SCREEN_BLOCKS.any { it.type == "ECS_1C" || it.type == "ECS" }) {
                screen.add(SpaceItem(SPACE_HEIGHT))
                screen.add(MoreEcsBlockItem())
            }
            screen.add(SpaceItem(SPACE_HEIGHT))
            screen.add(ClubLoginBlockItem())
            screen.add(SpaceItem(SPACE_HEIGHT))
            screen.add(MoreTrainingsBlockItem())
            screen.add(SpaceItem(SPACE_HEIGHT))
            screen.add(MoreServicesCollectionBlockItem())
            screen.add(SpaceItem(SPACE_HEIGHT))
            screen.add(MorePersonalCollectionBlockItem())
            screen.add(SpaceItem(SPACE_HEIGHT))
            screen.add(ClosingTextBlockItem())
            screen.add(SpaceItem(SPACE_HEIGHT))
            screen.add(SpaceItem(SPACE_HEIGHT))
        }

        // The mutable list is returned through the read-only List type, so callers cannot add to
        // it without a cast.
        return screen
    }

    override fun initPresenter() {
        super.initPresenter()
        // A new assembler builds a fresh presenter on every call. The presenter must be set and
        // attached here before requestData or onDestroyView use it.
        val assembler = NewMoreScreenAssembler()
        presenter = assembler.assemble()
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches after the base teardown, pairing with the attachView call in initPresenter.
        presenter.detachView()
    }
}
