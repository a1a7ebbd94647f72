/*
 * Swaps the activity's screens in R.id.content_frame through one FragmentManager. Most navigateTo
 * methods first clear the app's components and then call changeFragment, which pushes a back stack
 * entry whose name and tag are the fragment's class name. navigate(int) maps a menu type id to
 * those methods. When the user is not signed in and the module needs an account, navigate(int)
 * sends them to login instead and stores the id as pending on the side menu presenter.
 * openPendingModule later pops the login screen and asks that presenter to open the stored module.
 * Login screens use fixed string tags instead of class names, and openPendingModule must pick the
 * same tag as navigateToLogin, since both branch on the same Settings values.
 */
package bramerex.ru.zalvitix.app;

import android.app.Activity;

import java.util.stream.Collectors;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bramerex.ru.zalvitix.modules.history.trainings_and_visits.HistoryOfLessonsAndVisitsFragment;
import bramerex.ru.zalvitix.modules.profile.debts.view.DebtsFragment;
import bramerex.ru.zalvitix.modules.profile.my_family.view.MyFamilyFragment;
import bramerex.ru.zalvitix.modules.profile.account2.view.PurchasedServicesFragment;
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2;
import bramerex.ru.zalvitix.modules.profile.membership_details.view.MembershipDetailsFragment2;
import bramerex.ru.zalvitix.screens.new_more.items_bottom_sheet.base.domain.FullAccountData;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LoginFlow;
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.zalvitix.app.dagger.Settings;
import bramerex.ru.zalvitix.app.menu.ModuleTypes;
import bramerex.ru.zalvitix.app.menu.SideMenuSettings;
import bramerex.ru.zalvitix.app.menu.presenter.MenuItem;
import bramerex.ru.zalvitix.app.menu.view.MoreFragment;
import bramerex.ru.zalvitix.app.menu.view.MoreFragment2;
import bramerex.ru.zalvitix.modules.analysis.view.AnalysisFragment;
import bramerex.ru.zalvitix.modules.chat.chat_room.view.ChatRoomFragment;
import bramerex.ru.zalvitix.modules.contacts.view.ContactsFragment;
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment;
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsCategoriesFragment;
import bramerex.ru.zalvitix.modules.messages.view.NotificationsFragment;
import bramerex.ru.zalvitix.modules.news_new.view.NewsFragment;
import bramerex.ru.zalvitix.modules.notebook_progress.view.NotebookProgressFragment;
import bramerex.ru.zalvitix.modules.online_materials.view.OnlineMaterialCategoriesFragment;
import bramerex.ru.zalvitix.modules.online_renta_service.main.view.OnlineRentaServiceFragment;
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment;
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment2;
import bramerex.ru.zalvitix.modules.profile.account.view.AccountFragment;
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountFragment2;
import bramerex.ru.zalvitix.modules.profile.club_cards.view.ClubCardsFragment;
import bramerex.ru.zalvitix.modules.profile.inputdata.view.UserInputDataFragment;
import bramerex.ru.zalvitix.modules.profile.login.view.SmsLoginFragment;
import bramerex.ru.zalvitix.modules.profile.login2.view.SmsLogin2Fragment;
import bramerex.ru.zalvitix.modules.profile.oauth.view.OAuthLoginFragment;
import bramerex.ru.zalvitix.modules.promotions.view.PromotionsFragment3;
import bramerex.ru.zalvitix.modules.qr_code.view.QRCodeFragment;
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableFragment;
import bramerex.ru.zalvitix.modules.scheduled_lessons.view.ScheduledLessonsFragment2;
import bramerex.ru.zalvitix.modules.search_client.view.SearchClientFragment;
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubFragment;
import bramerex.ru.zalvitix.modules.team.departments.view.DepartmentsFragment;
import bramerex.ru.zalvitix.modules.team.personal_appointment.view.PersonalAppointmentFragment;
import bramerex.ru.zalvitix.modules.team.team.view.TeamFragment;
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen;
import bramerex.ru.zalvitix.ui.FlowBottomSheetDialogFragment;
import bramerex.ru.zalvitix.user.User;

public class FragmentNavigator {

    /**
     * The application context, cast to ZalviTixApp. Its components() give the side menu presenter
     * and clearComponents.
     */
    protected ZalviTixApp app;
    /**
     * Every transaction in this class goes through this manager; being final, a navigator stays
     * bound to the manager given at construction.
     */
    private final FragmentManager fragmentManager;

    protected Activity activity;

    public FragmentNavigator(Activity activity, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // The cast throws ClassCastException if the activity's application is not a ZalviTixApp.
        app = (ZalviTixApp) activity.getApplicationContext();
        this.activity = activity;
    }

    public void openChatRooms() {
        // Unlike changeFragment, this adds no back stack entry and no tag, so Back does not return
        // to the previous screen and a lookup by ChatRoomFragment's class name will not find this
        // instance.
        fragmentManager.beginTransaction().replace(R.id.content_frame, new ChatRoomFragment()).commit();
    }

    public void showInPullUp(Fragment fragment) {
        // Hands the fragment to FlowBottomSheetDialogFragment.showBottomSheet with this manager
        // rather than placing it in content_frame here.
        FlowBottomSheetDialogFragment.showBottomSheet(fragmentManager, fragment);
    }

    public void openPendingModule() {
        // Must resolve to the same tag navigateToLogin used. With LOGIN_FLOW OAUTH it is
        // "OAuthLoginFragment" whatever the design; with SURGUT design or FITPASS_SMS it is
        // "SmsLogin2Fragment"; otherwise "SmsLoginFragment".
        String backStackName;
        if (Settings.LOGIN_FLOW == LoginFlow.OAUTH) {
            backStackName = "OAuthLoginFragment";
        } else if (Settings.DESIGN == TypeDesign.SURGUT || Settings.LOGIN_FLOW == LoginFlow.FITPASS_SMS) {
            backStackName = "SmsLogin2Fragment";
        } else {
            backStackName = "SmsLoginFragment";
        }
        // A null result means no login screen with that tag is in the manager, so there is nothing
        // to resume and the pending module is not opened.
        Fragment fragment = fragmentManager.findFragmentByTag(backStackName);
        if (fragment == null)
            return;
        // INCLUSIVE removes the login entry itself as well as everything above it. The pop is
        // queued rather than run at once, so a transaction the presenter commits next runs after
        // it and lands on the remaining stack.
        fragmentManager.popBackStack(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The presenter holds the module id that navigate(int) stored with setPendingModule before
        // sending the user to login.
        app.components()
                .sideMenuComponents()
                .presenter()
                .presenter()
                .openPendingModule();
    }

    public void openClientSearch() {
        // Unlike the navigateTo methods, this push does not clear the app's components first.
        changeFragment(new SearchClientFragment());
    }

    public void navigateToNews() {
        // Each navigateTo method clears the app's components before pushing its screen.
        app.components().clearComponents();
        changeFragment(new NewsFragment());
    }

    public void navigateToContacts() {
        app.components().clearComponents();
        changeFragment(new ContactsFragment());
    }

    public void navigateToPromotions() {
        app.components().clearComponents();
        changeFragment(new PromotionsFragment3());
    }

    public void navigateToSchedule() {
        app.components().clearComponents();
        changeFragment(new TimeTableFragment());
    }

    public void navigateToChangeClub() {
        app.components().clearComponents();
        changeFragment(new SelectClubFragment());
    }

    public void navigateToTeam() {
        app.components().clearComponents();
        this.changeFragment(new TeamFragment());
    }

    public void navigateToTeamDepartments() {
        app.components().clearComponents();
        this.changeFragment(new DepartmentsFragment());
    }

    public void navigateToMessages() {
        app.components().clearComponents();
        this.changeFragment(new NotificationsFragment());
    }

    public void navigateToOnlineMaterials() {
        app.components().clearComponents();
        this.changeFragment(new OnlineMaterialCategoriesFragment());
    }

    public void navigateToOnlineRentaService() {
        app.components().clearComponents();
        this.changeFragment(new OnlineRentaServiceFragment());
    }

    public void navigateToMore() {
        app.components().clearComponents();
        // A non-empty NEW_MAIN_SCREEN_BLOCKS wins over the design. A SURGUT design with blocks
        // configured still gets NewMoreScreen; SURGUT without blocks gets MoreFragment2.
        if (!Settings.NEW_MAIN_SCREEN_BLOCKS.isEmpty()) {
            this.changeFragment(new NewMoreScreen());
        } else if (Settings.DESIGN == TypeDesign.SURGUT) {
            this.changeFragment(new MoreFragment2());
        } else {
            this.changeFragment(new MoreFragment());
        }
    }

    /** A fresh new More screen, after a change that its blocks show (club, bookings). */
    public void navigateToMoreNewInstance() {
        // Ignores NEW_MAIN_SCREEN_BLOCKS and the design, and each call pushes another
        // NewMoreScreen entry on top of the stack.
        app.components().clearComponents();
        this.changeFragment(new NewMoreScreen());
    }

    /** The new More screen that stays under the screens opened from it; null when there is none. */
    public Fragment getMainFragmentInstance() {
        // Only fragments placed through the changeFragment family carry their class name as a tag,
        // so this lookup finds nothing for a NewMoreScreen added another way.
        return fragmentManager.findFragmentByTag(NewMoreScreen.class.getName());
    }

    /** Closes every screen above the first one of the back stack. */
    public void clearBackstackToBottom() {
        // The guard is needed because getBackStackEntryAt(0) throws on an empty stack. Popping to
        // entry 0's id with flags 0 keeps that entry: with entries A, B and C, the pop removes C
        // and B and leaves A showing. Being immediate, the stack is already trimmed when this
        // method returns.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(), 0);
        }
    }

    public void navigateToAnalysis() {
        app.components().clearComponents();
        this.changeFragment(new AnalysisFragment());
    }

    public void navigateToLogin() {
        app.components().clearComponents();
        // The back stack names and tags here are the literal strings openPendingModule searches
        // for, so changing one means changing both places.
        if (Settings.LOGIN_FLOW == LoginFlow.OAUTH) {
            fragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .addToBackStack("OAuthLoginFragment")
                    .replace(R.id.content_frame, new OAuthLoginFragment(), "OAuthLoginFragment")
                    .commitAllowingStateLoss();
        } else if (Settings.DESIGN == TypeDesign.SURGUT || Settings.LOGIN_FLOW == LoginFlow.FITPASS_SMS) {
            fragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .addToBackStack("SmsLogin2Fragment")
                    .replace(R.id.content_frame, new SmsLogin2Fragment(), "SmsLogin2Fragment")
                    .commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .addToBackStack("SmsLoginFragment")
                    .replace(R.id.content_frame, new SmsLoginFragment(), "SmsLoginFragment")
                    .commitAllowingStateLoss();
        }
    }

    public void navigateToChangeProfile(String event) {
        app.components().clearComponents();
        // The event string is passed through unchanged; navigate(int) turns a missing menu data
        // value into "" before calling this.
        this.changeFragment(UserInputDataFragment.Companion.newInstance(event));
    }

    public void navigateToAccount() {
        app.components().clearComponents();
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            this.changeFragment(new AccountFragment2());
        } else {
            this.changeFragment(new AccountFragment());
        }
    }

    public void navigateToChat() {
        app.components().clearComponents();
        this.changeFragment(new ChatRoomFragment());
    }

    public void navigateToGoodsCategories(String id) {
        app.components().clearComponents();
        // The menu item's id goes in as the first argument, with an empty string as the second.
        this.changeFragment(CategoriesFragment.Companion.newInstance(id, ""));
    }

    public void navigateToProductCategories() {
        app.components().clearComponents();
        this.changeFragment(new GoodsCategoriesFragment());
    }

    public void navigateToPrePayment() {
        app.components().clearComponents();
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            this.changeFragment(new PrePaymentFragment2());
        } else {
            this.changeFragment(new PrePaymentFragment());
        }
    }

    public void navigateToScheduledLessons() {
        app.components().clearComponents();
        this.changeFragment(new ScheduledLessonsFragment2());
    }

    public void navigateToPersonalAppointment() {
        app.components().clearComponents();
        this.changeFragment(new PersonalAppointmentFragment());
    }

    public void navigateToClubCards() {
        app.components().clearComponents();
        this.changeFragment(new ClubCardsFragment());
    }

    public void navigateToQRCode() {
        app.components().clearComponents();
        this.changeFragment(new QRCodeFragment());
    }

    public void navigateToNotebookProgress() {
        app.components().clearComponents();
        this.changeFragment(new NotebookProgressFragment());
    }

    /** Opens the screen of a menu type (the menu's items, the blocks' tiles, deep links). */
    public void navigate(int id) {
        // For an id in AUTHENTICATION_NEEDED_MODULES with no signed-in user, the id is stored as
        // pending and the login screen is shown instead. The method returns so that the module is
        // not opened as well; openPendingModule resumes it after login.
        if (Settings.AUTHENTICATION_NEEDED_MODULES.contains(id) && !User.Companion.getInstance().isAuthenticated()) {
            app.components().sideMenuComponents().presenter().presenter().setPendingModule(id);
            navigateToLogin();
            return;
        }
        // Takes the data of the first side menu item whose type equals id, and stays null when no
        // item matches.
        String data = null;
        for (MenuItem item : SideMenuSettings.items) {
            if (item.getType() == id) {
                data = item.getData();
                break;
            }
        }
        // An id with no case here causes no navigation at all.
        switch (id) {
            case ModuleTypes.TEAM: navigateToTeam(); break;
            case ModuleTypes.SCHEDULE: navigateToSchedule(); break;
            case ModuleTypes.CONTACTS: navigateToContacts(); break;
            case ModuleTypes.PROMOTIONS: navigateToPromotions(); break;
            case ModuleTypes.MESSAGES: navigateToMessages(); break;
            case ModuleTypes.CHANGE_CLUB: navigateToChangeClub(); break;
            case ModuleTypes.NEWS: navigateToNews(); break;
            case ModuleTypes.MORE: navigateToMore(); break;
            case ModuleTypes.SHARED_ANALYSIS: navigateToAnalysis(); break;
            case ModuleTypes.SMS_LOGIN: navigateToLogin(); break;
            // A null data becomes "" for the profile screen, while GOODS_CATEGORIES below receives
            // data as it is, possibly null.
            case ModuleTypes.CHANGE_PROFILE: navigateToChangeProfile(data == null ? "" : data); break;
            case ModuleTypes.CHAT: navigateToChat(); break;
            case ModuleTypes.GOODS_CATEGORIES: navigateToGoodsCategories(data); break;
            case ModuleTypes.ACCOUNT: navigateToAccount(); break;
            case ModuleTypes.ONLINE_MATERIALS: navigateToOnlineMaterials(); break;
            case ModuleTypes.TEAM_DEPARTMENTS: navigateToTeamDepartments(); break;
            case ModuleTypes.SCHEDULED_LESSONS: navigateToScheduledLessons(); break;
            case ModuleTypes.PRODUCT_CATEGORIES: navigateToProductCategories(); break;
            case ModuleTypes.PERSONAL_APPOINTMENT: navigateToPersonalAppointment(); break;
            case ModuleTypes.CLUB_CARDS: navigateToClubCards(); break;
            case ModuleTypes.ONLINE_RENTA_SERVICE: navigateToOnlineRentaService(); break;
            case ModuleTypes.NOTEBOOK_PROGRESS: navigateToNotebookProgress(); break;
            case ModuleTypes.QR_CODE: navigateToQRCode(); break;
            case ModuleTypes.PRE_PAYMENT: navigateToPrePayment(); break;
            // the More screen's personal tiles that need no account data (MoreItemsCollectionList)
            case 200: changeFragment(new DebtsFragment()); break;
            case 202: changeFragment(new MyFamilyFragment()); break;
            case 204: changeFragment(new HistoryOfLessonsAndVisitsFragment()); break;
        }
    }

    /** A personal tile: my services, the personal account (its first non-bonus deposit) and the cards open with the signed-in account's lists. */
    public void navigate(int id, @Nullable FullAccountData account) {
        // Without account data or a signed-in user, this falls back to navigate(int), which
        // applies the login check and stores a pending module if the id needs one.
        if (account == null || !User.Companion.getInstance().isAuthenticated()) {
            navigate(id);
            return;
        }
        switch (id) {
            case 201: changeFragment(PurchasedServicesFragment.Companion.newInstance(account.getServices())); break;
            // Only deposits whose getBonus() is false are passed on, with false as the second
            // argument. For deposits [bonus, regular], the screen gets a list holding only the
            // regular one.
            case 203: changeFragment(DepositFragment2.Companion.newInstance(account.getDeposits().stream().filter(it -> !it.getBonus()).collect(Collectors.toList()), false)); break;
            case 34: changeFragment(MembershipDetailsFragment2.Companion.newInstance(account.getMemberships())); break;
            // Any other id, including 200, 202 and 204, goes through the ordinary navigate(int)
            // mapping.
            default: navigate(id);
        }
    }

    public void removeLastFragmentFromBackstask() {
        // Expects at least one back stack entry, since an empty stack makes the index -1 and
        // getBackStackEntryAt throws.
        String fragTag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
        Fragment fragment = fragmentManager.findFragmentByTag(fragTag);
        // Queues a pop of the top entry only; it does not take effect before this method returns.
        fragmentManager.popBackStack();
    }

    public void changeFragment(@NonNull Fragment targetFragment) {
        // The class name serves as both the back stack name and the tag, which is what
        // getMainFragmentInstance and lookups by class rely on. Two pushes of the same class
        // therefore share one tag. Back pops the entry and restores the screen that was replaced.
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .addToBackStack(targetFragment.getClass().getName())
                .replace(R.id.content_frame, targetFragment, targetFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Passing null with INCLUSIVE queues a pop of every entry in the back stack.
     */
    public void changeFragmentNoBackStack(@NonNull Fragment targetFragment) {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Because the entry is not added to the back stack, the new fragment becomes the base
        // screen and there is no earlier screen in this manager to return to.
        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .disallowAddToBackStack()
                .replace(R.id.content_frame, targetFragment, targetFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void changeFragmentWithCustomAnimation(@NonNull Fragment targetFragment, int enter, int exit, int popEnter, int popExit) {
        // The four arguments are animation resources: for entering and exiting on this push, and
        // for entering and exiting when it is popped. No standard transition is set alongside
        // them.
        fragmentManager.beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .addToBackStack(targetFragment.getClass().getName())
                .replace(R.id.content_frame, targetFragment, targetFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void changeFragmentWithoutAnimation(@NonNull Fragment targetFragment) {
        // Same clearing as changeFragmentNoBackStack, but the new base screen appears with no
        // transition.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction()
                .disallowAddToBackStack()
                .replace(R.id.content_frame, targetFragment, targetFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void showDialogFragment(@NonNull DialogFragment fragment) {
        // DialogFragment.show commits its own transaction with the class name as tag; the dialog
        // does not go into content_frame.
        fragment.show(fragmentManager, fragment.getClass().getName());
    }
}
