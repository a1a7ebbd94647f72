/*
 * Maps Android layout resource ids and view tags to the data-binding classes that wrap inflated
 * views for this app's layouts. A static table turns each R.layout id into a small internal id
 * from 1 to 106. getDataBinder divides that id into blocks of 50 and hands it to one of three
 * switch methods, which check the root view's tag against an expected string and construct the
 * matching BindingImpl. Two nested holder classes serve the reverse lookups: tag string to layout
 * id, and binding-variable id to variable name. All tables are filled once in static initializers
 * and only read afterwards.
 */
package bramerex.ru.zalvitix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bramerex.ru.zalvitix.databinding.ComponentStoriesItemBindingImpl;
import bramerex.ru.zalvitix.databinding.DepositsBlockItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ClubCardsBlockItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentCircleClientItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentKmmHeader2BindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentKmmSpaceItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentKmmLessonItemBindingImpl;
import bramerex.ru.zalvitix.databinding.HorizontalListItemBlockBindingImpl;
import bramerex.ru.zalvitix.databinding.NotificationItemLayoutBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentSettingItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentSettingsDebugMenuBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentSettingsDeleteAccountBindingImpl;
import bramerex.ru.zalvitix.databinding.AddTrainingItemBindingImpl;
import bramerex.ru.zalvitix.databinding.BottomSheetCoachRatingBindingImpl;
import bramerex.ru.zalvitix.databinding.CityItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentBackItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentBonusInfoBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentCenteredTitleItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentCheckboxBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentClubCardItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentCommonDebtItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDebtCheckItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDebtServiceItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDefaultButtonItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDepositBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDepositInfoItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDepositListItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentDescriptionItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentEmptyDividerBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentEmptySpaceBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentExitButtonBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentFilterCostBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentFoundClientItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentFoundItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentFreezeRemainBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentFullDividerBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentGroupClientBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentGroupClientHeaderBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHeaderItem2BindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHeaderItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHeaderItemHalfHeightBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHeaderItemKinextBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHeaderItemNewBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHistoryTrainingItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentHistoryVisitItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentIconTitleItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentIconTitleRedRoundItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentLessonGroupItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentLessonHeaderItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentLessonPersonalItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentLineDividerBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentMembershipBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentMembershipInfoItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentNewsDescriptionItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentNewsDividerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentNewsMediaItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentNewsTitleItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentNoteItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentOnlineMaterialCategoryItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentOnlineMaterialItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentPersonalLessonItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentPriceElementItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentProfileBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentProfileView2BindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentRecyclerViewBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentScheduledDividerBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentScheduledGroupLessonBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentServiceBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentServiceTitleItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentServicesImageItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentServicesItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentSingleImageItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentSolidDividerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentStartMarginDividerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentStatisticsItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTeamListViewItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTimePickerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTimeShowerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTimetableBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTimetableV2BindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTitleCheckboxItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTitleValueItemNewBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTotalSumItemBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTransactionDateBindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTransactionItem2BindingImpl;
import bramerex.ru.zalvitix.databinding.ComponentTransactionItemBindingImpl;
import bramerex.ru.zalvitix.databinding.CurrentClubCardFragmentBindingImpl;
import bramerex.ru.zalvitix.databinding.DashedDividerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.DefaultTabsScreenBindingImpl;
import bramerex.ru.zalvitix.databinding.NotebookProgressDescriptionFragmentBindingImpl;
import bramerex.ru.zalvitix.databinding.PersonalAppointmentTrainerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.RoomListItemBindingImpl;
import bramerex.ru.zalvitix.databinding.SelectClubItemBindingImpl;
import bramerex.ru.zalvitix.databinding.SelectorViewBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentPersonalManagerItemViewBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentFlowRecyclerBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentSelectorViewBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentSmallTitleItemBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentTitleBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentTitlePlusBindingImpl;
import bramerex.ru.zalvitix.databinding.SurgutComponentTrainerItemViewBindingImpl;
import bramerex.ru.zalvitix.databinding.DsDividerItemBindingImpl;
import bramerex.ru.zalvitix.databinding.DsTitleButtonItemBindingImpl;
import bramerex.ru.zalvitix.databinding.DsTitleValueArrowItemBindingImpl;
import bramerex.ru.zalvitix.databinding.TrainingsBlockItemBindingImpl;

/**
 * The data-binding runtime consults this mapper for this package's layouts. Each layout appears in
 * four places that must agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * the switch method chosen by (id - 1) / 50, and a key in InnerLayoutIdLookup. Leave out the put
 * or the case and that layout's binding comes back null. Leave out the key and getLayoutId returns
 * 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, and getDataBinder relies on this. SparseIntArray.get returns 0 for an
   * absent key, and the internalId > 0 check reads 0 as "not one of these layouts", so no layout
   * may be given 0.
   */
  private static final int LAYOUT_BOTTOMSHEETCOACHRATING = 1;

  /**
   * Each constant must equal the bare number passed for the same layout in the static block below,
   * because that block uses literals rather than these names; city_item, for example, is put with
   * 2 and matched here by 2.
   */
  private static final int LAYOUT_CITYITEM = 2;

  private static final int LAYOUT_COMPONENTBACKITEM = 3;

  private static final int LAYOUT_COMPONENTBONUSINFO = 4;

  private static final int LAYOUT_COMPONENTCENTEREDTITLEITEM = 5;

  private static final int LAYOUT_COMPONENTCHECKBOX = 6;

  private static final int LAYOUT_COMPONENTCLUBCARDITEM = 7;

  private static final int LAYOUT_COMPONENTCOMMONDEBTITEM = 8;

  private static final int LAYOUT_COMPONENTDEBTCHECKITEM = 9;

  private static final int LAYOUT_COMPONENTDEBTSERVICEITEM = 10;

  private static final int LAYOUT_COMPONENTDEFAULTBUTTONITEM = 11;

  private static final int LAYOUT_COMPONENTDEPOSIT = 12;

  private static final int LAYOUT_COMPONENTDEPOSITINFOITEM = 13;

  private static final int LAYOUT_COMPONENTDEPOSITLISTITEM = 14;

  private static final int LAYOUT_COMPONENTDESCRIPTIONITEM = 15;

  private static final int LAYOUT_COMPONENTEMPTYDIVIDER = 16;

  private static final int LAYOUT_COMPONENTEMPTYSPACE = 17;

  private static final int LAYOUT_COMPONENTEXITBUTTON = 18;

  private static final int LAYOUT_COMPONENTFILTERCOST = 19;

  private static final int LAYOUT_COMPONENTFOUNDCLIENTITEM = 20;

  private static final int LAYOUT_COMPONENTFOUNDITEM = 21;

  private static final int LAYOUT_COMPONENTFREEZEREMAIN = 22;

  private static final int LAYOUT_COMPONENTFULLDIVIDER = 23;

  private static final int LAYOUT_COMPONENTGROUPCLIENT = 24;

  private static final int LAYOUT_COMPONENTGROUPCLIENTHEADER = 25;

  /**
   * component_header_item (26) and component_header_item2 (27) are two separate layouts with their
   * own tags and binding classes. The trailing 2 is part of the layout name, not a second id for
   * the same layout.
   */
  private static final int LAYOUT_COMPONENTHEADERITEM = 26;

  private static final int LAYOUT_COMPONENTHEADERITEM2 = 27;

  private static final int LAYOUT_COMPONENTHEADERITEMHALFHEIGHT = 28;

  private static final int LAYOUT_COMPONENTHEADERITEMKINEXT = 29;

  private static final int LAYOUT_COMPONENTHEADERITEMNEW = 30;

  private static final int LAYOUT_COMPONENTHISTORYTRAININGITEM = 31;

  private static final int LAYOUT_COMPONENTHISTORYVISITITEM = 32;

  private static final int LAYOUT_COMPONENTICONTITLEITEM = 33;

  private static final int LAYOUT_COMPONENTICONTITLEREDROUNDITEM = 34;

  private static final int LAYOUT_COMPONENTLESSONGROUPITEM = 35;

  private static final int LAYOUT_COMPONENTLESSONHEADERITEM = 36;

  private static final int LAYOUT_COMPONENTLESSONPERSONALITEM = 37;

  private static final int LAYOUT_COMPONENTLINEDIVIDER = 38;

  /**
   * component_membership (39) and component_membership_info_item (40) are distinct entries. A view
   * inflated from one cannot be bound through the other's id, because the switch case for each id
   * checks its own tag string.
   */
  private static final int LAYOUT_COMPONENTMEMBERSHIP = 39;

  private static final int LAYOUT_COMPONENTMEMBERSHIPINFOITEM = 40;

  private static final int LAYOUT_COMPONENTNEWSDESCRIPTIONITEM = 41;

  private static final int LAYOUT_COMPONENTNEWSDIVIDERITEM = 42;

  private static final int LAYOUT_COMPONENTNEWSMEDIAITEM = 43;

  private static final int LAYOUT_COMPONENTNEWSTITLEITEM = 44;

  private static final int LAYOUT_COMPONENTNOTEITEM = 45;

  private static final int LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM = 46;

  private static final int LAYOUT_COMPONENTONLINEMATERIALITEM = 47;

  private static final int LAYOUT_COMPONENTPERSONALLESSONITEM = 48;

  private static final int LAYOUT_COMPONENTPRICEELEMENTITEM = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so component_profile is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_COMPONENTPROFILE = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. This layout's case therefore lives in
   * internalGetViewDataBinding1, even though its neighbour 50 is handled in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_COMPONENTPROFILEVIEW2 = 51;

  private static final int LAYOUT_COMPONENTRECYCLERVIEW = 52;

  private static final int LAYOUT_COMPONENTSCHEDULEDDIVIDER = 53;

  private static final int LAYOUT_COMPONENTSCHEDULEDGROUPLESSON = 54;

  private static final int LAYOUT_COMPONENTSERVICE = 55;

  private static final int LAYOUT_COMPONENTSERVICETITLEITEM = 56;

  private static final int LAYOUT_COMPONENTSERVICESIMAGEITEM = 57;

  private static final int LAYOUT_COMPONENTSERVICESITEM = 58;

  private static final int LAYOUT_COMPONENTSINGLEIMAGEITEM = 59;

  private static final int LAYOUT_COMPONENTSOLIDDIVIDERITEM = 60;

  private static final int LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM = 61;

  private static final int LAYOUT_COMPONENTSTATISTICSITEM = 62;

  private static final int LAYOUT_COMPONENTTEAMLISTVIEWITEM = 63;

  private static final int LAYOUT_COMPONENTTIMEPICKERITEM = 64;

  private static final int LAYOUT_COMPONENTTIMESHOWERITEM = 65;

  private static final int LAYOUT_COMPONENTTIMETABLE = 66;

  private static final int LAYOUT_COMPONENTTIMETABLEV2 = 67;

  private static final int LAYOUT_COMPONENTTITLECHECKBOXITEM = 68;

  private static final int LAYOUT_COMPONENTTITLEVALUEITEM = 69;

  private static final int LAYOUT_COMPONENTTITLEVALUEITEMNEW = 70;

  private static final int LAYOUT_COMPONENTTOTALSUMITEM = 71;

  private static final int LAYOUT_COMPONENTTRANSACTIONDATE = 72;

  private static final int LAYOUT_COMPONENTTRANSACTIONITEM = 73;

  private static final int LAYOUT_COMPONENTTRANSACTIONITEM2 = 74;

  private static final int LAYOUT_CURRENTCLUBCARDFRAGMENT = 75;

  private static final int LAYOUT_DASHEDDIVIDERITEM = 76;

  private static final int LAYOUT_DEFAULTTABSSCREEN = 77;

  private static final int LAYOUT_NOTEBOOKPROGRESSDESCRIPTIONFRAGMENT = 78;

  private static final int LAYOUT_PERSONALAPPOINTMENTTRAINERITEM = 79;

  private static final int LAYOUT_ROOMLISTITEM = 80;

  private static final int LAYOUT_SELECTCLUBITEM = 81;

  private static final int LAYOUT_SELECTORVIEW = 82;

  private static final int LAYOUT_SURGUTCOMPONENTPERSONALMANAGERITEMVIEW = 83;

  /**
   * 84. In the static block the put that follows this layout's is surgut_component_flow_recycler
   * with 93, not 85. That is legal because only the pairing of resource id and number matters.
   */
  private static final int LAYOUT_SURGUTCOMPONENTSELECTORVIEW = 84;

  private static final int LAYOUT_SURGUTCOMPONENTSMALLTITLEITEM = 85;

  private static final int LAYOUT_SURGUTCOMPONENTTITLE = 86;

  private static final int LAYOUT_SURGUTCOMPONENTTITLEPLUS = 87;

  private static final int LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW = 88;

  private static final int LAYOUT_DSDIVIDERITEM = 89;

  private static final int LAYOUT_DSTITLEBUTTONITEM = 90;

  private static final int LAYOUT_DSTITLEVALUEARROWITEM = 91;

  /**
   * 92 is the last id in order among the ds_ and trainings entries. Ids 92 and 93 both fall in the
   * second block: (92 - 1) / 50 and (93 - 1) / 50 both give 1.
   */
  private static final int LAYOUT_TRAININGSBLOCKITEM = 92;

  /**
   * 93 belongs to surgut_component_flow_recycler. It is declared after trainings_block_item even
   * though its put and its tag key appear earlier among the surgut entries. Position never matters
   * here, only the number.
   */
  private static final int LAYOUT_SURGUTCOMPONENTFLOWRECYCLER = 93;

  /**
   * Ids 94 to 100 still fall in the second block, since (94 - 1) / 50 and (100 - 1) / 50 both give
   * 1. Their cases sit at the top of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_COMPONENTSTORIESITEM = 94;

  private static final int LAYOUT_DEPOSITSBLOCKITEM = 95;

  private static final int LAYOUT_CLUBCARDSBLOCKITEM = 96;

  private static final int LAYOUT_HORIZONTALLISTITEMBLOCK = 97;

  private static final int LAYOUT_NOTIFICATIONITEMLAYOUT = 98;

  private static final int LAYOUT_COMPONENTSETTINGITEM = 99;

  /**
   * 100 is the last id of the second block: 99 / 50 = 1. Subtracting 1 before dividing is what
   * keeps 100 here rather than in the third block.
   */
  private static final int LAYOUT_COMPONENTSETTINGSDEBUGMENU = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, routed to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_COMPONENTSETTINGSDELETEACCOUNT = 101;

  /**
   * add_training_item gets 102 although its name would sort first. From 89 onward the numbering no
   * longer follows the alphabet, so look up a layout's id by its constant, not by its position in
   * a list.
   */
  private static final int LAYOUT_ADDTRAININGITEM = 102;

  private static final int LAYOUT_COMPONENTCIRCLECLIENTITEM = 103;

  private static final int LAYOUT_COMPONENTKMMHEADER2 = 104;

  private static final int LAYOUT_COMPONENTKMMSPACEITEM = 105;

  /**
   * 106 is the highest id, and (106 - 1) / 50 = 2, so the third block holds six layouts, 101 to
   * 106. A layout numbered 151 or above would give block 3. Neither getDataBinder switch handles
   * block 3, so such a layout would resolve to null.
   */
  private static final int LAYOUT_COMPONENTKMMLESSONITEM = 106;

  /**
   * Keyed by R.layout resource id and valued by the internal id 1 to 106. The 93 is only an
   * initial capacity; SparseIntArray grows as the 106 entries are put. A lookup of any key never
   * put returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Runs once when the class is initialised, so the table is complete before getDataBinder can
    // read it. Each literal must equal the LAYOUT_ constant of the same layout. For example,
    // component_bonus_info is put with 4, which equals LAYOUT_COMPONENTBONUSINFO, so a request for
    // that resource id reaches that case in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_coach_rating, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_item, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_back_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_bonus_info, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_centered_title_item, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_checkbox, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_club_card_item, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_common_debt_item, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_debt_check_item, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_debt_service_item, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_default_button_item, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_deposit, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_deposit_info_item, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_deposit_list_item, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_description_item, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_empty_divider, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_empty_space, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_exit_button, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_filter_cost, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_found_client_item, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_found_item, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_freeze_remain, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_full_divider, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_group_client, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_group_client_header, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item2, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item_half_height, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item_kinext, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_header_item_new, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_history_training_item, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_history_visit_item, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_icon_title_item, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_icon_title_red_round_item, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_lesson_group_item, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_lesson_header_item, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_lesson_personal_item, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_line_divider, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_membership, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_membership_info_item, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_description_item, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_divider_item, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_media_item, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_news_title_item, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_note_item, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_online_material_category_item, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_online_material_item, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_personal_lesson_item, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_price_element_item, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile, 50);
    // component_profile_view2 gets 51, the first id of the second block, even though the layout
    // just before it, component_profile (50), is in the first block. The two are therefore built
    // by different switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile_view2, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_recycler_view, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_scheduled_divider, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_scheduled_group_lesson, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_service, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_service_title_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_services_image_item, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_services_item, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_single_image_item, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_solid_divider_item, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_start_margin_divider_item, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_statistics_item, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_team_list_view_item, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_time_picker_item, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_time_shower_item, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_timetable, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_timetable_v2, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_title_checkbox_item, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_title_value_item, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_title_value_item_new, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_total_sum_item, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_transaction_date, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_transaction_item, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_transaction_item2, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_club_card_fragment, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashed_divider_item, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_tabs_screen, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notebook_progress_description_fragment, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_appointment_trainer_item, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_list_item, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_club_item, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_view, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_personal_manager_item_view, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_selector_view, 84);
    // This put is out of numeric order: 93 sits between 84 and 85. SparseIntArray keeps its keys
    // sorted by resource id, not by insertion, so the order of these calls has no effect on any
    // lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_flow_recycler, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_small_title_item, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_title, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_title_plus, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgut_component_trainer_item_view, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ds_divider_item, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ds_title_button_item, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ds_title_value_arrow_item, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trainings_block_item, 92);
    // The numbering jumps from 92 to 94 here because 93 was already given to
    // surgut_component_flow_recycler above. Reusing 93 for this layout would leave two resource
    // ids mapped to one switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_stories_item, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposits_block_item, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_cards_block_item, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_list_item_block, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_layout, 98);
    // component_setting_item (99) and component_settings_debug_menu (100) fall in the second
    // block. component_settings_delete_account (101), put right after them, lands in the third.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_setting_item, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_settings_debug_menu, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_settings_delete_account, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_training_item, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_circle_client_item, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_kmm_header2, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_kmm_space_item, 105);
    // This is the last of 106 puts. Each layout resource id appears once, so no later put
    // overwrites an earlier one, and every number from 1 to 106 is used exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_kmm_lesson_item, 106);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the block getDataBinder selects when (internalId
   * - 1) / 50 is 0. Every case follows one pattern. If the root view's tag equals the exact string
   * for that layout, the matching BindingImpl is constructed with the component and the view.
   * Otherwise an IllegalArgumentException is thrown, naming the layout and the tag received. An id
   * with no case falls out of the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are the LAYOUT_ constants, so they must match the numbers put into
    // INTERNAL_LAYOUT_ID_LOOKUP; a mismatch sends a layout to another layout's tag check, which
    // then throws.
    switch(internalId) {
      case  LAYOUT_BOTTOMSHEETCOACHRATING: {
        // The literal is on the left of equals. A tag that is not a String, such as an Integer,
        // therefore compares false and leads to the throw rather than to a cast error. A null tag
        // never reaches this point, because getDataBinder rejects it first.
        if ("layout/bottom_sheet_coach_rating_0".equals(tag)) {
          // The view becomes the root of the new binding. The component is passed through
          // untouched; this mapper never reads it.
          return new BottomSheetCoachRatingBindingImpl(component, view);
        }
        // The message concatenates the received tag, so it shows which layout the view was
        // actually stamped with. For example, a view tagged layout/city_item_0 passed with
        // bottom_sheet_coach_rating's resource id reports that city_item tag here.
        throw new IllegalArgumentException("The tag for bottom_sheet_coach_rating is invalid. Received: " + tag);
      }
      // Each case block ends in either a return or a throw. Control therefore never falls through
      // into the next case, even though no case has a break.
      case  LAYOUT_CITYITEM: {
        if ("layout/city_item_0".equals(tag)) {
          return new CityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTBACKITEM: {
        if ("layout/component_back_item_0".equals(tag)) {
          return new ComponentBackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_back_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTBONUSINFO: {
        if ("layout/component_bonus_info_0".equals(tag)) {
          return new ComponentBonusInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_bonus_info is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCENTEREDTITLEITEM: {
        if ("layout/component_centered_title_item_0".equals(tag)) {
          return new ComponentCenteredTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_centered_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCHECKBOX: {
        if ("layout/component_checkbox_0".equals(tag)) {
          return new ComponentCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCLUBCARDITEM: {
        if ("layout/component_club_card_item_0".equals(tag)) {
          return new ComponentClubCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_club_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCOMMONDEBTITEM: {
        if ("layout/component_common_debt_item_0".equals(tag)) {
          return new ComponentCommonDebtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_common_debt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDEBTCHECKITEM: {
        if ("layout/component_debt_check_item_0".equals(tag)) {
          return new ComponentDebtCheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_debt_check_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDEBTSERVICEITEM: {
        if ("layout/component_debt_service_item_0".equals(tag)) {
          return new ComponentDebtServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_debt_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDEFAULTBUTTONITEM: {
        if ("layout/component_default_button_item_0".equals(tag)) {
          return new ComponentDefaultButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_default_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDEPOSIT: {
        if ("layout/component_deposit_0".equals(tag)) {
          return new ComponentDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDEPOSITINFOITEM: {
        if ("layout/component_deposit_info_item_0".equals(tag)) {
          return new ComponentDepositInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_deposit_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDEPOSITLISTITEM: {
        if ("layout/component_deposit_list_item_0".equals(tag)) {
          return new ComponentDepositListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_deposit_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDESCRIPTIONITEM: {
        if ("layout/component_description_item_0".equals(tag)) {
          return new ComponentDescriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_description_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEMPTYDIVIDER: {
        if ("layout/component_empty_divider_0".equals(tag)) {
          return new ComponentEmptyDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_empty_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEMPTYSPACE: {
        if ("layout/component_empty_space_0".equals(tag)) {
          return new ComponentEmptySpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_empty_space is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTEXITBUTTON: {
        if ("layout/component_exit_button_0".equals(tag)) {
          return new ComponentExitButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_exit_button is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFILTERCOST: {
        if ("layout/component_filter_cost_0".equals(tag)) {
          return new ComponentFilterCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_filter_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFOUNDCLIENTITEM: {
        if ("layout/component_found_client_item_0".equals(tag)) {
          return new ComponentFoundClientItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_found_client_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFOUNDITEM: {
        if ("layout/component_found_item_0".equals(tag)) {
          return new ComponentFoundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_found_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFREEZEREMAIN: {
        if ("layout/component_freeze_remain_0".equals(tag)) {
          return new ComponentFreezeRemainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_freeze_remain is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFULLDIVIDER: {
        if ("layout/component_full_divider_0".equals(tag)) {
          return new ComponentFullDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_full_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTGROUPCLIENT: {
        if ("layout/component_group_client_0".equals(tag)) {
          return new ComponentGroupClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_group_client is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTGROUPCLIENTHEADER: {
        if ("layout/component_group_client_header_0".equals(tag)) {
          return new ComponentGroupClientHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_group_client_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHEADERITEM: {
        if ("layout/component_header_item_0".equals(tag)) {
          return new ComponentHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_header_item is invalid. Received: " + tag);
      }
      // The expected tag keeps the trailing 2 of the layout name before the _0 suffix.
      // component_header_item2 accepts only layout/component_header_item2_0, which differs from
      // layout/component_header_item_0 in the case above, so neither header accepts the other's
      // views.
      case  LAYOUT_COMPONENTHEADERITEM2: {
        if ("layout/component_header_item2_0".equals(tag)) {
          return new ComponentHeaderItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_header_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHEADERITEMHALFHEIGHT: {
        if ("layout/component_header_item_half_height_0".equals(tag)) {
          return new ComponentHeaderItemHalfHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_header_item_half_height is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHEADERITEMKINEXT: {
        if ("layout/component_header_item_kinext_0".equals(tag)) {
          return new ComponentHeaderItemKinextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_header_item_kinext is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHEADERITEMNEW: {
        if ("layout/component_header_item_new_0".equals(tag)) {
          return new ComponentHeaderItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_header_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHISTORYTRAININGITEM: {
        if ("layout/component_history_training_item_0".equals(tag)) {
          return new ComponentHistoryTrainingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_history_training_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTHISTORYVISITITEM: {
        if ("layout/component_history_visit_item_0".equals(tag)) {
          return new ComponentHistoryVisitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_history_visit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTICONTITLEITEM: {
        if ("layout/component_icon_title_item_0".equals(tag)) {
          return new ComponentIconTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_icon_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTICONTITLEREDROUNDITEM: {
        if ("layout/component_icon_title_red_round_item_0".equals(tag)) {
          return new ComponentIconTitleRedRoundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_icon_title_red_round_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTLESSONGROUPITEM: {
        if ("layout/component_lesson_group_item_0".equals(tag)) {
          return new ComponentLessonGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_lesson_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTLESSONHEADERITEM: {
        if ("layout/component_lesson_header_item_0".equals(tag)) {
          return new ComponentLessonHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_lesson_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTLESSONPERSONALITEM: {
        if ("layout/component_lesson_personal_item_0".equals(tag)) {
          return new ComponentLessonPersonalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_lesson_personal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTLINEDIVIDER: {
        if ("layout/component_line_divider_0".equals(tag)) {
          return new ComponentLineDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_line_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTMEMBERSHIP: {
        if ("layout/component_membership_0".equals(tag)) {
          return new ComponentMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTMEMBERSHIPINFOITEM: {
        if ("layout/component_membership_info_item_0".equals(tag)) {
          return new ComponentMembershipInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_membership_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTNEWSDESCRIPTIONITEM: {
        if ("layout/component_news_description_item_0".equals(tag)) {
          return new ComponentNewsDescriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_news_description_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTNEWSDIVIDERITEM: {
        if ("layout/component_news_divider_item_0".equals(tag)) {
          return new ComponentNewsDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_news_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTNEWSMEDIAITEM: {
        if ("layout/component_news_media_item_0".equals(tag)) {
          return new ComponentNewsMediaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_news_media_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTNEWSTITLEITEM: {
        if ("layout/component_news_title_item_0".equals(tag)) {
          return new ComponentNewsTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_news_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTNOTEITEM: {
        if ("layout/component_note_item_0".equals(tag)) {
          return new ComponentNoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_note_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTONLINEMATERIALCATEGORYITEM: {
        if ("layout/component_online_material_category_item_0".equals(tag)) {
          return new ComponentOnlineMaterialCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_online_material_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTONLINEMATERIALITEM: {
        if ("layout/component_online_material_item_0".equals(tag)) {
          return new ComponentOnlineMaterialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_online_material_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPERSONALLESSONITEM: {
        if ("layout/component_personal_lesson_item_0".equals(tag)) {
          return new ComponentPersonalLessonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_personal_lesson_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPRICEELEMENTITEM: {
        if ("layout/component_price_element_item_0".equals(tag)) {
          return new ComponentPriceElementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_price_element_item is invalid. Received: " + tag);
      }
      // This is the last case of this block (id 50). An id of 51 or more passed here would match
      // no case and return null; getDataBinder's division is what keeps those ids away from this
      // method.
      case  LAYOUT_COMPONENTPROFILE: {
        if ("layout/component_profile_0".equals(tag)) {
          return new ComponentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_profile is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method. getDataBinder routes only 1 to 50 here,
    // and all 50 have cases, so this null appears only if a put and a case fall out of step.
    return null;
  }

  /**
   * Applies the same check-tag-then-construct pattern to internal ids 51 to 100, the block where
   * (internalId - 1) / 50 is 1. The cases are not in numeric order: 94 to 100 come first, then 51
   * to 91, then 93 before 92. Case order in a switch only affects reading, not which case runs.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 94 is listed first although it is high for this block. Any id from 51 to 100 may sit
      // anywhere in this switch, as long as it stays in this method.
      case  LAYOUT_COMPONENTSTORIESITEM: {
        if ("layout/component_stories_item_0".equals(tag)) {
          return new ComponentStoriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_stories_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEPOSITSBLOCKITEM: {
        if ("layout/deposits_block_item_0".equals(tag)) {
          return new DepositsBlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deposits_block_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLUBCARDSBLOCKITEM: {
        if ("layout/club_cards_block_item_0".equals(tag)) {
          return new ClubCardsBlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for club_cards_block_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALLISTITEMBLOCK: {
        if ("layout/horizontal_list_item_block_0".equals(tag)) {
          return new HorizontalListItemBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_list_item_block is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEMLAYOUT: {
        if ("layout/notification_item_layout_0".equals(tag)) {
          return new NotificationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSETTINGITEM: {
        if ("layout/component_setting_item_0".equals(tag)) {
          return new ComponentSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSETTINGSDEBUGMENU: {
        if ("layout/component_settings_debug_menu_0".equals(tag)) {
          return new ComponentSettingsDebugMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_settings_debug_menu is invalid. Received: " + tag);
      }
      // 51, the lowest id of this block, appears after 100. It must stay in this method and not
      // move to internalGetViewDataBinding0, because (51 - 1) / 50 = 1 routes it here.
      case  LAYOUT_COMPONENTPROFILEVIEW2: {
        if ("layout/component_profile_view2_0".equals(tag)) {
          return new ComponentProfileView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_profile_view2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTRECYCLERVIEW: {
        if ("layout/component_recycler_view_0".equals(tag)) {
          return new ComponentRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSCHEDULEDDIVIDER: {
        if ("layout/component_scheduled_divider_0".equals(tag)) {
          return new ComponentScheduledDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_scheduled_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSCHEDULEDGROUPLESSON: {
        if ("layout/component_scheduled_group_lesson_0".equals(tag)) {
          return new ComponentScheduledGroupLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_scheduled_group_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSERVICE: {
        if ("layout/component_service_0".equals(tag)) {
          return new ComponentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_service is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSERVICETITLEITEM: {
        if ("layout/component_service_title_item_0".equals(tag)) {
          return new ComponentServiceTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_service_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSERVICESIMAGEITEM: {
        if ("layout/component_services_image_item_0".equals(tag)) {
          return new ComponentServicesImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_services_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSERVICESITEM: {
        if ("layout/component_services_item_0".equals(tag)) {
          return new ComponentServicesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_services_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSINGLEIMAGEITEM: {
        if ("layout/component_single_image_item_0".equals(tag)) {
          return new ComponentSingleImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_single_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSOLIDDIVIDERITEM: {
        if ("layout/component_solid_divider_item_0".equals(tag)) {
          return new ComponentSolidDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_solid_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSTARTMARGINDIVIDERITEM: {
        if ("layout/component_start_margin_divider_item_0".equals(tag)) {
          return new ComponentStartMarginDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_start_margin_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSTATISTICSITEM: {
        if ("layout/component_statistics_item_0".equals(tag)) {
          return new ComponentStatisticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_statistics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTEAMLISTVIEWITEM: {
        if ("layout/component_team_list_view_item_0".equals(tag)) {
          return new ComponentTeamListViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_team_list_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMEPICKERITEM: {
        if ("layout/component_time_picker_item_0".equals(tag)) {
          return new ComponentTimePickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_time_picker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMESHOWERITEM: {
        if ("layout/component_time_shower_item_0".equals(tag)) {
          return new ComponentTimeShowerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_time_shower_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTIMETABLE: {
        if ("layout/component_timetable_0".equals(tag)) {
          return new ComponentTimetableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_timetable is invalid. Received: " + tag);
      }
      // component_timetable_v2 (67) and component_timetable (66) have separate ids and separate
      // tag strings. Each view therefore binds only to its own class, and a timetable view passed
      // with the v2 id throws.
      case  LAYOUT_COMPONENTTIMETABLEV2: {
        if ("layout/component_timetable_v2_0".equals(tag)) {
          return new ComponentTimetableV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_timetable_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTITLECHECKBOXITEM: {
        if ("layout/component_title_checkbox_item_0".equals(tag)) {
          return new ComponentTitleCheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_title_checkbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTITLEVALUEITEM: {
        if ("layout/component_title_value_item_0".equals(tag)) {
          return new ComponentTitleValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_title_value_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTITLEVALUEITEMNEW: {
        if ("layout/component_title_value_item_new_0".equals(tag)) {
          return new ComponentTitleValueItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_title_value_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTOTALSUMITEM: {
        if ("layout/component_total_sum_item_0".equals(tag)) {
          return new ComponentTotalSumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_total_sum_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTRANSACTIONDATE: {
        if ("layout/component_transaction_date_0".equals(tag)) {
          return new ComponentTransactionDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_transaction_date is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTRANSACTIONITEM: {
        if ("layout/component_transaction_item_0".equals(tag)) {
          return new ComponentTransactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTRANSACTIONITEM2: {
        if ("layout/component_transaction_item2_0".equals(tag)) {
          return new ComponentTransactionItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_transaction_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRENTCLUBCARDFRAGMENT: {
        if ("layout/current_club_card_fragment_0".equals(tag)) {
          return new CurrentClubCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for current_club_card_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHEDDIVIDERITEM: {
        if ("layout/dashed_divider_item_0".equals(tag)) {
          return new DashedDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashed_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTTABSSCREEN: {
        if ("layout/default_tabs_screen_0".equals(tag)) {
          return new DefaultTabsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_tabs_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTEBOOKPROGRESSDESCRIPTIONFRAGMENT: {
        if ("layout/notebook_progress_description_fragment_0".equals(tag)) {
          return new NotebookProgressDescriptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notebook_progress_description_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALAPPOINTMENTTRAINERITEM: {
        if ("layout/personal_appointment_trainer_item_0".equals(tag)) {
          return new PersonalAppointmentTrainerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_appointment_trainer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMLISTITEM: {
        if ("layout/room_list_item_0".equals(tag)) {
          return new RoomListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCLUBITEM: {
        if ("layout/select_club_item_0".equals(tag)) {
          return new SelectClubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_club_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTORVIEW: {
        if ("layout/selector_view_0".equals(tag)) {
          return new SelectorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selector_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SURGUTCOMPONENTPERSONALMANAGERITEMVIEW: {
        if ("layout/surgut_component_personal_manager_item_view_0".equals(tag)) {
          return new SurgutComponentPersonalManagerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_personal_manager_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SURGUTCOMPONENTSELECTORVIEW: {
        if ("layout/surgut_component_selector_view_0".equals(tag)) {
          return new SurgutComponentSelectorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_selector_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SURGUTCOMPONENTSMALLTITLEITEM: {
        if ("layout/surgut_component_small_title_item_0".equals(tag)) {
          return new SurgutComponentSmallTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_small_title_item is invalid. Received: " + tag);
      }
      // surgut_component_title and surgut_component_title_plus, in the next case, have distinct
      // tags. The _plus layout's view fails this check, because the comparison is exact string
      // equality, not a prefix match.
      case  LAYOUT_SURGUTCOMPONENTTITLE: {
        if ("layout/surgut_component_title_0".equals(tag)) {
          return new SurgutComponentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SURGUTCOMPONENTTITLEPLUS: {
        if ("layout/surgut_component_title_plus_0".equals(tag)) {
          return new SurgutComponentTitlePlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_title_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_SURGUTCOMPONENTTRAINERITEMVIEW: {
        if ("layout/surgut_component_trainer_item_view_0".equals(tag)) {
          return new SurgutComponentTrainerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_trainer_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DSDIVIDERITEM: {
        if ("layout/ds_divider_item_0".equals(tag)) {
          return new DsDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ds_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DSTITLEBUTTONITEM: {
        if ("layout/ds_title_button_item_0".equals(tag)) {
          return new DsTitleButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ds_title_button_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DSTITLEVALUEARROWITEM: {
        if ("layout/ds_title_value_arrow_item_0".equals(tag)) {
          return new DsTitleValueArrowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ds_title_value_arrow_item is invalid. Received: " + tag);
      }
      // 93 is checked before 92. Moving this case to the third method would leave id 93 with no
      // case, because (93 - 1) / 50 = 1 still routes it here.
      case  LAYOUT_SURGUTCOMPONENTFLOWRECYCLER: {
        if ("layout/surgut_component_flow_recycler_0".equals(tag)) {
          return new SurgutComponentFlowRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgut_component_flow_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAININGSBLOCKITEM: {
        if ("layout/trainings_block_item_0".equals(tag)) {
          return new TrainingsBlockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trainings_block_item is invalid. Received: " + tag);
      }
    }
    // Returns null for an id from 51 to 100 that has no case. In the switch above, every id in
    // that range has one.
    return null;
  }

  /**
   * Third block: ids 101 to 106, where (internalId - 1) / 50 is 2. It has room for ids up to 150
   * before getDataBinder would need a fourth block and method.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 101 is the first id here: (101 - 1) / 50 = 2.
      case  LAYOUT_COMPONENTSETTINGSDELETEACCOUNT: {
        if ("layout/component_settings_delete_account_0".equals(tag)) {
          return new ComponentSettingsDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_settings_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDTRAININGITEM: {
        if ("layout/add_training_item_0".equals(tag)) {
          return new AddTrainingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_training_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCIRCLECLIENTITEM: {
        if ("layout/component_circle_client_item_0".equals(tag)) {
          return new ComponentCircleClientItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_circle_client_item is invalid. Received: " + tag);
      }
      // component_kmm_header2 keeps its trailing 2 before the _0 suffix in the expected tag, in
      // the same way as component_header_item2.
      case  LAYOUT_COMPONENTKMMHEADER2: {
        if ("layout/component_kmm_header2_0".equals(tag)) {
          return new ComponentKmmHeader2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_kmm_header2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTKMMSPACEITEM: {
        if ("layout/component_kmm_space_item_0".equals(tag)) {
          return new ComponentKmmSpaceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_kmm_space_item is invalid. Received: " + tag);
      }
      // 106 is the last id in use. A layout given 107 would get its case here, since (107 - 1) /
      // 50 = 2.
      case  LAYOUT_COMPONENTKMMLESSONITEM: {
        if ("layout/component_kmm_lesson_item_0".equals(tag)) {
          return new ComponentKmmLessonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_kmm_lesson_item is invalid. Received: " + tag);
      }
    }
    // Returns null for an id from 107 to 150 routed here without a case. No such id is put in the
    // shown table.
    return null;
  }

  /**
   * Main entry point: turns a layout resource id and its inflated root view into the matching
   * binding. It first maps layoutId to an internal id, and 0 means the layout is not in this
   * table, so null is returned. Then it requires a non-null tag on the view and picks one of three
   * switch methods by block of 50. That method checks the tag and constructs the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any layoutId that was never put, and that 0 is what the
    // next check treats as unknown.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values are 1 to 106, so "greater than 0" means exactly "a layout in this table".
    if(internalId > 0) {
      // The tag is read once and passed down, so the switch methods compare the same object that
      // the null check saw.
      Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as a miss. It throws
      // RuntimeException instead of returning null, so a caller can tell an untagged view from an
      // unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into blocks of 50 by integer division after subtracting 1: ids 1 to 50 give 0,
      // 51 to 100 give 1, and 101 to 150 give 2. For example, current_club_card_fragment's id 75
      // gives 74 / 50 = 1, so internalGetViewDataBinding1 builds it. Without the minus 1, ids 50
      // and 100 would land one block too high.
      switch((internalId - 1) / 50) {
        // Ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 150, of which only 101 to 106 are assigned.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached when layoutId is unknown (internal id 0), or when its block is above 2, which would
    // take an id of 151 or more.
    return null;
  }

  /**
   * Variant for a binding built from several root views. In this mapper every path returns null.
   * The only other outcome is a RuntimeException when the layout is known and the first view's tag
   * is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; indexing an empty array would
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so an unknown layout skips straight to the
    // final null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read; the other views in the array are never inspected.
      Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, just as in the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only block 0 has a case, and it returns null. Blocks 1 and 2 fall out of the switch to the
      // same null at the end.
      switch((internalId - 1) / 50) {
        case 0: {
          // A known layout in block 0 whose first view is tagged still yields null here; no
          // multi-view binding is constructed for any id.
          return null;
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view's tag string, such as layout/city_item_0, to its R.layout id. It
   * returns 0 for no match, the same value the forward table uses for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not loaded just to
    // answer a null.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The 106-entry
    // map is therefore built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when a key matched. A missing tag, such as one with a suffix
    // other than _0, gives 0 rather than a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 7 have names; any
   * other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is returned unchanged to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the one other mapper this one depends on: the data-binding library's base-adapter
   * mapper. A new list and a new mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because its simple name, DataBinderMapperImpl, is the same as
    // this class's; an unqualified name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id table. As a nested static class it is initialised only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Eight entries, ids 0 to 7, with each id mapped to one name; 8 is the initial capacity and
     * fits them exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is _all, the name data binding uses for a change notification covering every
      // property. Ids 1 to 7 name individual variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "cardItem");
      sKeys.put(2, "data");
      sKeys.put(3, "item");
      sKeys.put(4, "money");
      sKeys.put(5, "payment");
      sKeys.put(6, "presenter");
      // lesson takes 7, the last id. A new variable would need the next free number, 8, and
      // SparseArray grows past its initial capacity to hold it.
      sKeys.put(7, "lesson");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, initialised on the first use of sKeys.
   * It is the inverse of the tag checks in the switch methods: each key here is the exact string
   * that the case for the same layout compares with.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 93 is below the 106 entries. HashMap resizes as they are put, so the
     * number affects only allocation, not which keys are found.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Keys follow the form layout/<name>_0, the strings the switch cases accept. Values are
      // resource ids, not internal ids, so getLayoutId's result can be passed straight back to
      // getDataBinder as its layoutId.
      sKeys.put("layout/bottom_sheet_coach_rating_0", R.layout.bottom_sheet_coach_rating);
      sKeys.put("layout/city_item_0", R.layout.city_item);
      sKeys.put("layout/component_back_item_0", R.layout.component_back_item);
      sKeys.put("layout/component_bonus_info_0", R.layout.component_bonus_info);
      sKeys.put("layout/component_centered_title_item_0", R.layout.component_centered_title_item);
      sKeys.put("layout/component_checkbox_0", R.layout.component_checkbox);
      sKeys.put("layout/component_club_card_item_0", R.layout.component_club_card_item);
      sKeys.put("layout/component_common_debt_item_0", R.layout.component_common_debt_item);
      sKeys.put("layout/component_debt_check_item_0", R.layout.component_debt_check_item);
      sKeys.put("layout/component_debt_service_item_0", R.layout.component_debt_service_item);
      sKeys.put("layout/component_default_button_item_0", R.layout.component_default_button_item);
      sKeys.put("layout/component_deposit_0", R.layout.component_deposit);
      sKeys.put("layout/component_deposit_info_item_0", R.layout.component_deposit_info_item);
      sKeys.put("layout/component_deposit_list_item_0", R.layout.component_deposit_list_item);
      sKeys.put("layout/component_description_item_0", R.layout.component_description_item);
      sKeys.put("layout/component_empty_divider_0", R.layout.component_empty_divider);
      sKeys.put("layout/component_empty_space_0", R.layout.component_empty_space);
      sKeys.put("layout/component_exit_button_0", R.layout.component_exit_button);
      sKeys.put("layout/component_filter_cost_0", R.layout.component_filter_cost);
      sKeys.put("layout/component_found_client_item_0", R.layout.component_found_client_item);
      sKeys.put("layout/component_found_item_0", R.layout.component_found_item);
      sKeys.put("layout/component_freeze_remain_0", R.layout.component_freeze_remain);
      sKeys.put("layout/component_full_divider_0", R.layout.component_full_divider);
      sKeys.put("layout/component_group_client_0", R.layout.component_group_client);
      sKeys.put("layout/component_group_client_header_0", R.layout.component_group_client_header);
      sKeys.put("layout/component_header_item_0", R.layout.component_header_item);
      sKeys.put("layout/component_header_item2_0", R.layout.component_header_item2);
      sKeys.put("layout/component_header_item_half_height_0", R.layout.component_header_item_half_height);
      sKeys.put("layout/component_header_item_kinext_0", R.layout.component_header_item_kinext);
      sKeys.put("layout/component_header_item_new_0", R.layout.component_header_item_new);
      sKeys.put("layout/component_history_training_item_0", R.layout.component_history_training_item);
      sKeys.put("layout/component_history_visit_item_0", R.layout.component_history_visit_item);
      sKeys.put("layout/component_icon_title_item_0", R.layout.component_icon_title_item);
      sKeys.put("layout/component_icon_title_red_round_item_0", R.layout.component_icon_title_red_round_item);
      sKeys.put("layout/component_lesson_group_item_0", R.layout.component_lesson_group_item);
      sKeys.put("layout/component_lesson_header_item_0", R.layout.component_lesson_header_item);
      sKeys.put("layout/component_lesson_personal_item_0", R.layout.component_lesson_personal_item);
      sKeys.put("layout/component_line_divider_0", R.layout.component_line_divider);
      sKeys.put("layout/component_membership_0", R.layout.component_membership);
      sKeys.put("layout/component_membership_info_item_0", R.layout.component_membership_info_item);
      sKeys.put("layout/component_news_description_item_0", R.layout.component_news_description_item);
      sKeys.put("layout/component_news_divider_item_0", R.layout.component_news_divider_item);
      sKeys.put("layout/component_news_media_item_0", R.layout.component_news_media_item);
      sKeys.put("layout/component_news_title_item_0", R.layout.component_news_title_item);
      sKeys.put("layout/component_note_item_0", R.layout.component_note_item);
      sKeys.put("layout/component_online_material_category_item_0", R.layout.component_online_material_category_item);
      sKeys.put("layout/component_online_material_item_0", R.layout.component_online_material_item);
      sKeys.put("layout/component_personal_lesson_item_0", R.layout.component_personal_lesson_item);
      sKeys.put("layout/component_price_element_item_0", R.layout.component_price_element_item);
      sKeys.put("layout/component_profile_0", R.layout.component_profile);
      sKeys.put("layout/component_profile_view2_0", R.layout.component_profile_view2);
      sKeys.put("layout/component_recycler_view_0", R.layout.component_recycler_view);
      sKeys.put("layout/component_scheduled_divider_0", R.layout.component_scheduled_divider);
      sKeys.put("layout/component_scheduled_group_lesson_0", R.layout.component_scheduled_group_lesson);
      sKeys.put("layout/component_service_0", R.layout.component_service);
      sKeys.put("layout/component_service_title_item_0", R.layout.component_service_title_item);
      sKeys.put("layout/component_services_image_item_0", R.layout.component_services_image_item);
      sKeys.put("layout/component_services_item_0", R.layout.component_services_item);
      sKeys.put("layout/component_single_image_item_0", R.layout.component_single_image_item);
      sKeys.put("layout/component_solid_divider_item_0", R.layout.component_solid_divider_item);
      sKeys.put("layout/component_start_margin_divider_item_0", R.layout.component_start_margin_divider_item);
      sKeys.put("layout/component_statistics_item_0", R.layout.component_statistics_item);
      sKeys.put("layout/component_team_list_view_item_0", R.layout.component_team_list_view_item);
      sKeys.put("layout/component_time_picker_item_0", R.layout.component_time_picker_item);
      sKeys.put("layout/component_time_shower_item_0", R.layout.component_time_shower_item);
      sKeys.put("layout/component_timetable_0", R.layout.component_timetable);
      sKeys.put("layout/component_timetable_v2_0", R.layout.component_timetable_v2);
      sKeys.put("layout/component_title_checkbox_item_0", R.layout.component_title_checkbox_item);
      sKeys.put("layout/component_title_value_item_0", R.layout.component_title_value_item);
      sKeys.put("layout/component_title_value_item_new_0", R.layout.component_title_value_item_new);
      sKeys.put("layout/component_total_sum_item_0", R.layout.component_total_sum_item);
      sKeys.put("layout/component_transaction_date_0", R.layout.component_transaction_date);
      sKeys.put("layout/component_transaction_item_0", R.layout.component_transaction_item);
      sKeys.put("layout/component_transaction_item2_0", R.layout.component_transaction_item2);
      sKeys.put("layout/current_club_card_fragment_0", R.layout.current_club_card_fragment);
      sKeys.put("layout/dashed_divider_item_0", R.layout.dashed_divider_item);
      sKeys.put("layout/default_tabs_screen_0", R.layout.default_tabs_screen);
      sKeys.put("layout/notebook_progress_description_fragment_0", R.layout.notebook_progress_description_fragment);
      sKeys.put("layout/personal_appointment_trainer_item_0", R.layout.personal_appointment_trainer_item);
      sKeys.put("layout/room_list_item_0", R.layout.room_list_item);
      sKeys.put("layout/select_club_item_0", R.layout.select_club_item);
      sKeys.put("layout/selector_view_0", R.layout.selector_view);
      sKeys.put("layout/surgut_component_personal_manager_item_view_0", R.layout.surgut_component_personal_manager_item_view);
      sKeys.put("layout/surgut_component_selector_view_0", R.layout.surgut_component_selector_view);
      // surgut_component_flow_recycler is again listed among the other surgut layouts rather than
      // by its id of 93. HashMap ignores insertion order, so this has no effect on lookup.
      sKeys.put("layout/surgut_component_flow_recycler_0", R.layout.surgut_component_flow_recycler);
      sKeys.put("layout/surgut_component_small_title_item_0", R.layout.surgut_component_small_title_item);
      sKeys.put("layout/surgut_component_title_0", R.layout.surgut_component_title);
      sKeys.put("layout/surgut_component_title_plus_0", R.layout.surgut_component_title_plus);
      sKeys.put("layout/surgut_component_trainer_item_view_0", R.layout.surgut_component_trainer_item_view);
      sKeys.put("layout/ds_divider_item_0", R.layout.ds_divider_item);
      sKeys.put("layout/ds_title_button_item_0", R.layout.ds_title_button_item);
      sKeys.put("layout/ds_title_value_arrow_item_0", R.layout.ds_title_value_arrow_item);
      sKeys.put("layout/trainings_block_item_0", R.layout.trainings_block_item);
      sKeys.put("layout/component_stories_item_0", R.layout.component_stories_item);
      sKeys.put("layout/deposits_block_item_0", R.layout.deposits_block_item);
      sKeys.put("layout/club_cards_block_item_0", R.layout.club_cards_block_item);
      sKeys.put("layout/horizontal_list_item_block_0", R.layout.horizontal_list_item_block);
      sKeys.put("layout/notification_item_layout_0", R.layout.notification_item_layout);
      sKeys.put("layout/component_setting_item_0", R.layout.component_setting_item);
      sKeys.put("layout/component_settings_debug_menu_0", R.layout.component_settings_debug_menu);
      sKeys.put("layout/component_settings_delete_account_0", R.layout.component_settings_delete_account);
      sKeys.put("layout/add_training_item_0", R.layout.add_training_item);
      sKeys.put("layout/component_circle_client_item_0", R.layout.component_circle_client_item);
      sKeys.put("layout/component_kmm_header2_0", R.layout.component_kmm_header2);
      sKeys.put("layout/component_kmm_space_item_0", R.layout.component_kmm_space_item);
      // This is the last of 106 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added there without a key here would still bind from its resource id, but getLayoutId
      // would return 0 for its tag.
      sKeys.put("layout/component_kmm_lesson_item_0", R.layout.component_kmm_lesson_item);
    }
  }
}
