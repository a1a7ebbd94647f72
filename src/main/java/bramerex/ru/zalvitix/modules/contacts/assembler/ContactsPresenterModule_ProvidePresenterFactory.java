/*
 * Turns ContactsPresenterModule's provider method into a Factory. Each get() fetches the
 * interactor from its provider and asks the module for a new presenter. Instances are not cached
 * here; the component wraps this factory when one presenter must be reused.
 */
package bramerex.ru.zalvitix.modules.contacts.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.zalvitix.modules.contacts.presenter.ContactsPresenter;

public final class ContactsPresenterModule_ProvidePresenterFactory implements Factory<ContactsPresenter> {
  private final ContactsPresenterModule module;

  private final Provider<ContactsInteractor> interactorProvider;

  public ContactsPresenterModule_ProvidePresenterFactory(ContactsPresenterModule module,
      Provider<ContactsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContactsPresenter get() {
    // Calls the module again each time, so repeated calls without an outer cache produce separate
    // presenters.
    return providePresenter(module, interactorProvider.get());
  }

  public static ContactsPresenterModule_ProvidePresenterFactory create(
      ContactsPresenterModule module, Provider<ContactsInteractor> interactorProvider) {
    return new ContactsPresenterModule_ProvidePresenterFactory(module, interactorProvider);
  }

  public static ContactsPresenter providePresenter(ContactsPresenterModule instance,
      ContactsInteractor contactsInteractor) {
    // Throws if the module returns null, because the provider method is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(contactsInteractor));
  }
}
