/*
 * Turns ContactsInteractorModule's provider method into a Factory. Each get() pulls a DB from the
 * provider and asks the module for a new interactor. The factory itself does no caching; any
 * caching comes from the component that wraps it.
 */
package bramerex.ru.zalvitix.modules.contacts.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractor;

public final class ContactsInteractorModule_ProvideContactsInteractorFactory implements Factory<ContactsInteractor> {
  private final ContactsInteractorModule module;

  private final Provider<DB> dbProvider;

  public ContactsInteractorModule_ProvideContactsInteractorFactory(ContactsInteractorModule module,
      Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ContactsInteractor get() {
    // Runs the module method again on every call, with a freshly obtained DB.
    return provideContactsInteractor(module, dbProvider.get());
  }

  public static ContactsInteractorModule_ProvideContactsInteractorFactory create(
      ContactsInteractorModule module, Provider<DB> dbProvider) {
    return new ContactsInteractorModule_ProvideContactsInteractorFactory(module, dbProvider);
  }

  public static ContactsInteractor provideContactsInteractor(ContactsInteractorModule instance,
      DB db) {
    // Throws if the module returns null, because the provider method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsInteractor(db));
  }
}
