/*
 * Maps each view-model item to the Android block that renders it. Callers pass a Context and any
 * BaseItem. getBlock checks the item's runtime type against a fixed list of item classes and
 * builds a new block for the first match. Only the Context reaches the block, so the factory hands
 * no item data to it. The object holds no state, so it can be called in any order from any screen
 * that has a Context. An item whose class is not listed makes the call throw instead of returning
 * a placeholder.
 */
package bramerex.ru.zalvitix.screens.any_screen

import android.content.Context

import com.zalvitix.kmm.base.BaseItem
import com.zalvitix.kmm.blocks.busy_times_picker.BusyTimesPickerItem
import com.zalvitix.kmm.blocks.client_purchased_trainer_services.ClientPurchasedTrainerServicesItem
import com.zalvitix.kmm.blocks.closing_text_block.ClosingTextBlockItem
import com.zalvitix.kmm.blocks.club_login_block.ClubLoginBlockItem
import com.zalvitix.kmm.blocks.more_club_block.MoreClubBlockItem
import com.zalvitix.kmm.blocks.more_now_in_club.MoreNowInClubBlockItem
import com.zalvitix.kmm.blocks.more_personal_manager_block.MorePersonalManagerBlockItem
import com.zalvitix.kmm.blocks.more_upper_header.MoreUpperHeaderItem
import com.zalvitix.kmm.blocks.qr_code_block.QRCodeBlockItem
import com.zalvitix.kmm.blocks.select_date.SelectDateItem
import com.zalvitix.kmm.blocks.select_trainer_service_for_appointment.SelectTrainerServiceForAppointmentItem
import com.zalvitix.kmm.blocks.trainer_services_for_purchase_block.TrainerServicesForPurchaseItem
import com.zalvitix.kmm.design_system.items.DividerItem
import com.zalvitix.kmm.design_system.items.HeaderItem
import com.zalvitix.kmm.design_system.items.HeaderItem2
import com.zalvitix.kmm.design_system.items.SpaceItem

import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.ClientPurchasedTrainerServicesBlock
import bramerex.ru.zalvitix.blocks.closing_text_block.ClosingTextBlock
import bramerex.ru.zalvitix.blocks.club_login_block.ClubLoginBlock
import bramerex.ru.zalvitix.blocks.divider.DividerBlock
import bramerex.ru.zalvitix.blocks.friends_block.MoreScreenFriendsBlockItem
import bramerex.ru.zalvitix.blocks.friends_block.view.FriendsBlock
import bramerex.ru.zalvitix.blocks.header.HeaderBlock
import bramerex.ru.zalvitix.blocks.header.HeaderBlock2
import bramerex.ru.zalvitix.blocks.more_banner_block.MoreBannerBlockItem
import bramerex.ru.zalvitix.blocks.more_banner_block.view.MoreBannerBlock
import bramerex.ru.zalvitix.blocks.more_club_block.MoreClubBlock
import bramerex.ru.zalvitix.blocks.more_ecs_block.MoreEcsBlockItem
import bramerex.ru.zalvitix.blocks.more_ecs_block.view.MoreEcsBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.MoreClubCardsBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.MoreClubCardsBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.MoreDepositsBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.MoreDepositsBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.personal_block.MorePersonalCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.personal_block.MorePersonalCollectionBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.services_block.MoreServicesCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.services_block.MoreServicesCollectionBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.MoreStoriesBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.MoreStoriesBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.MoreTrainingsBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.MoreTrainingsBlockItem
import bramerex.ru.zalvitix.blocks.more_my_family.MyFamilyBlockItem
import bramerex.ru.zalvitix.blocks.more_my_family.view.MyFamilyBlock
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.MorePersonalManagerBlock
import bramerex.ru.zalvitix.blocks.more_upper_header.MoreUpperHeaderBlock
import bramerex.ru.zalvitix.blocks.notifications.NotificationsBlockItem
import bramerex.ru.zalvitix.blocks.notifications.view.NotificationsBlock
import bramerex.ru.zalvitix.blocks.now_in_club_block.NowInClubBlock
import bramerex.ru.zalvitix.blocks.qr_code_block.QRCodeBlock
import bramerex.ru.zalvitix.blocks.select_date.SelectDateBlock
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.SelectTrainerServiceBlock
import bramerex.ru.zalvitix.blocks.space.SpaceBlock
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.TrainerServicesForPurchaseBlock
import bramerex.ru.zalvitix.ui.components.views.TimePickerViewNew

/**
 * A single shared instance with no fields. Supporting a new item type means adding one branch
 * here, and the block class must be a BaseBlock subtype for the when expression to compile.
 */
object BlockFactory {
    /**
     * Builds a new block on every call and caches nothing, so two equal items produce two distinct
     * views. The item only selects the branch, so filling the block with the item's contents has
     * to happen after this returns. For example, a SpaceItem yields a new SpaceBlock built from
     * the given context, and the SpaceItem's own values are never read here.
     */
    fun getBlock(context: Context, item: BaseItem): BaseBlock {
        // Branches are tested top to bottom and the first matching is check wins. If one listed
        // item class ever extends another, the subclass branch must sit above its parent or it is
        // never reached. BusyTimesPickerItem is the one case that maps to a class from the ui
        // components package rather than a blocks package. The else branch throws
        // IllegalStateException naming the item's Java class, so a missing mapping shows up as a
        // crash when the block is created.
        return when (item) {
            is HeaderItem -> HeaderBlock(context)
            is HeaderItem2 -> HeaderBlock2(context)
            is SpaceItem -> SpaceBlock(context)
            is DividerItem -> DividerBlock(context)
            is SelectDateItem -> SelectDateBlock(context)
            is BusyTimesPickerItem -> TimePickerViewNew(context)
            is ClientPurchasedTrainerServicesItem -> ClientPurchasedTrainerServicesBlock(context)
            is MorePersonalCollectionBlockItem -> MorePersonalCollectionBlock(context)
            is MoreServicesCollectionBlockItem -> MoreServicesCollectionBlock(context)
            is TrainerServicesForPurchaseItem -> TrainerServicesForPurchaseBlock(context)
            is SelectTrainerServiceForAppointmentItem -> SelectTrainerServiceBlock(context)
            is MoreUpperHeaderItem -> MoreUpperHeaderBlock(context)
            is MoreClubBlockItem -> MoreClubBlock(context)
            is QRCodeBlockItem -> QRCodeBlock(context)
            is ClubLoginBlockItem -> ClubLoginBlock(context)
            is ClosingTextBlockItem -> ClosingTextBlock(context)
            is MoreNowInClubBlockItem -> NowInClubBlock(context)
            is MoreTrainingsBlockItem -> MoreTrainingsBlock(context)
            is MoreDepositsBlockItem -> MoreDepositsBlock(context)
            is MoreClubCardsBlockItem -> MoreClubCardsBlock(context)
            is MorePersonalManagerBlockItem -> MorePersonalManagerBlock(context)
            is MoreStoriesBlockItem -> MoreStoriesBlock(context)
            is MyFamilyBlockItem -> MyFamilyBlock(context)
            is MoreBannerBlockItem -> MoreBannerBlock(context)
            is MoreEcsBlockItem -> MoreEcsBlock(context)
            is NotificationsBlockItem -> NotificationsBlock(context)
            is MoreScreenFriendsBlockItem -> FriendsBlock(context)
            else -> throw IllegalStateException("Unknown item: ${item.javaClass}")
        }
    }
}
