/*
 * Builds ContactsInteractorImpl on the DB supplied through AppComponent. The scope annotation
 * limits this to one instance per interactor component.
 */
package bramerex.ru.zalvitix.modules.contacts.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractorImpl;

@Module
public class ContactsInteractorModule {

    @Provides
    @ContactsInteractorScope
    public ContactsInteractor provideContactsInteractor(DB db) {
        return new ContactsInteractorImpl(db);
    }
}
