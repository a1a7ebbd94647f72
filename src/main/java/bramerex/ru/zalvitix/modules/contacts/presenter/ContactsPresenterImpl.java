/*
 * Presenter for the club contacts screen. It asks the interactor for clubs and keeps the list that
 * comes back in `receivedClubsData`. It answers the view's index-based queries from that list and
 * turns contact taps into Android intents, which it hands to the view to start. Switching club
 * takes one of two paths. For an authenticated user it shows progress and waits for the interactor
 * to call back `canChangeClub` or `requestChangeClubError`; otherwise it changes club at once.
 * Both paths end by requesting the clubs again, so the view is redrawn from a fresh list.
 */
package bramerex.ru.zalvitix.modules.contacts.presenter;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractorOutput;
import bramerex.ru.zalvitix.modules.contacts.view.ContactsView;
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData;
import bramerex.ru.zalvitix.user.User;

public class ContactsPresenterImpl extends ContactsPresenter implements ContactsInteractorOutput {

    private ContactsInteractor interactor;
    /**
     * Holds only what `receivedClubsData` last copied in, so it is empty until the first reply.
     * Until then every index-based call fails with `IndexOutOfBoundsException`.
     */
    private List<ClubData> clubs = new ArrayList<>();

    public ContactsPresenterImpl (ContactsInteractor interactor) {
        super(interactor);
        this.interactor = interactor;
    }

    @Override
    public void requestClubs() {
        interactor.requestClubs();
    }

    @Override
    public ClubData getClubData (int clubIndex) {
        return clubs.get(clubIndex);
    }

    @Override
    public int getSelectedClubIndex () {
        // Gives the position of the first club flagged as selected, or 0 when none is flagged or
        // the list is empty. For example, flags [false, true, true] give 1.
        for (int i = 0; i < clubs.size(); i++) {
            if (clubs.get(i).isSelectedClub()) return i;
        }
        return 0;
    }

    @Override
    public int getClubsCount () {
        return clubs.size();
    }

    @Override
    public void callTapped(int clubIndex) {
        // `ACTION_DIAL` opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + clubs.get(clubIndex).getPhoneNumberFormatted()));
        view.start(intent);
    }

    @Override
    public void vkTapped(int clubIndex) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.com/" + clubs.get(clubIndex).getVk()));
        view.start(intent);
    }

    @Override
    public void fbTapped(int clubIndex) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + clubs.get(clubIndex).getVk()));
        view.start(intent);
    }

    @Override
    public void instagramTapped(int clubIndex) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clubs.get(clubIndex).getInstagram()));
        view.start(intent);
    }

    @Override
    public void telegramTapped(int clubIndex) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clubs.get(clubIndex).getTelegram()));
        view.start(intent);
    }

    @Override
    public void webTapped(int clubIndex) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clubs.get(clubIndex).getWeb()));
        view.start(intent);
    }

    @Override
    public void clubSwitchClicked (int clubIndex) {
        User user = User.Companion.getInstance();
        // An authenticated user needs the interactor's approval before switching. The result
        // arrives asynchronously in `canChangeClub` or `requestChangeClubError`.
        if (user.isAuthenticated()) {
            ((ContactsView)view).showProgressBar();
            interactor.requestToChangeClub(clubs.get(clubIndex));
        } else {
            changeClub(clubs.get(clubIndex).getId());
        }
    }

    /**
     * Clubs are requested again after the change, so a new list, with its selection flags, comes
     * back through `receivedClubsData`.
     */
    private void changeClub (int clubId) {
        interactor.changeClub(clubId);
        interactor.requestClubs();
    }

    @Override
    public void receivedClubsData(List<ClubData> clubs) {
        // Clearing and refilling the same list copies the elements rather than keeping the
        // caller's list, so later changes to the argument do not reach this presenter.
        this.clubs.clear();
        this.clubs.addAll(clubs);
        ((ContactsView)view).updateView(this.clubs);
    }

    @Override
    public void canChangeClub(ClubData club) {
        // The view may have been detached before this asynchronous reply arrived. In that case the
        // reply is dropped and the club is not changed.
        if (view != null) {
            ((ContactsView) view).hideProgressBar();
            changeClub(club.getId());
        }
    }

    @Override
    public void requestChangeClubError() {
        if (view != null) {
            view.hideProgressBar();
            ((ContactsView)view).showCommonErrorMessage();
            // After a failure the list is reloaded so the view shows the club selection that is
            // actually in force.
            interactor.requestClubs();
        }
    }

}
