/*
 * Builds ContactsPresenterImpl around the interactor exported by ContactsInteractorComponent. The
 * scope annotation keeps one presenter per presenter component.
 */
package bramerex.ru.zalvitix.modules.contacts.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.zalvitix.modules.contacts.presenter.ContactsPresenter;
import bramerex.ru.zalvitix.modules.contacts.presenter.ContactsPresenterImpl;

@Module
public class ContactsPresenterModule {

    @Provides
    @ContactsPresenterScope
    public ContactsPresenter providePresenter(ContactsInteractor contactsInteractor) {
        return new ContactsPresenterImpl(contactsInteractor);
    }
}
