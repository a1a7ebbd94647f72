/*
 * Abstract presenter for the contacts screen. Subclasses hold the club list and answer the view by
 * index, from the count and the selected index to the per-club tap actions and the club switch.
 */
package bramerex.ru.zalvitix.modules.contacts.presenter;

import bramerex.ru.zalvitix.base.BasePresenter;
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractorOutput;
import bramerex.ru.zalvitix.modules.contacts.view.ContactsView;
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData;

/** Presenter of the contacts screen: clubs on the map and their cards, calls, links, the club switch. */
public abstract class ContactsPresenter extends BasePresenter<ContactsView, ContactsInteractor> {

    public ContactsPresenter(ContactsInteractor interactor) {
        super(interactor);
        // A subclass that also implements ContactsInteractorOutput is registered here as the
        // interactor's output, so the interactor's callbacks reach it without extra wiring;
        // otherwise no output is set in this constructor.
        if (this instanceof ContactsInteractorOutput) interactor.setOutput((ContactsInteractorOutput) this);
    }

    public abstract void requestClubs();

    public abstract ClubData getClubData(int clubIndex);

    public abstract int getSelectedClubIndex();

    public abstract int getClubsCount();

    public abstract void callTapped(int clubIndex);

    public abstract void vkTapped(int clubIndex);

    public abstract void fbTapped(int clubIndex);

    public abstract void instagramTapped(int clubIndex);

    public abstract void telegramTapped(int clubIndex);

    public abstract void webTapped(int clubIndex);

    public abstract void clubSwitchClicked(int clubIndex);
}
