/*
 * Implements ContactsPresenterComponent on top of a ContactsInteractorComponent. The Builder
 * requires that component and defaults the module when none is given. The constructor wires an
 * adapter that asks the interactor component for its interactor, and feeds it to the presenter
 * factory wrapped in DoubleCheck. As a result, every presenter() call on one component returns the
 * same presenter, built on first use with the interactor component's own scoped interactor.
 * Building a new presenter component over the same interactor component gives a new presenter that
 * shares the old interactor.
 */
package bramerex.ru.zalvitix.modules.contacts.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractor;
import bramerex.ru.zalvitix.modules.contacts.presenter.ContactsPresenter;
import bramerex.ru.zalvitix.modules.contacts.view.ContactsFragment;

public final class DaggerContactsPresenterComponent implements ContactsPresenterComponent {
  private Provider<ContactsInteractor> interactorProvider;

  private Provider<ContactsPresenter> providePresenterProvider;

  private DaggerContactsPresenterComponent(
      ContactsPresenterModule contactsPresenterModuleParam,
      ContactsInteractorComponent contactsInteractorComponentParam) {

    initialize(contactsPresenterModuleParam, contactsInteractorComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ContactsPresenterModule contactsPresenterModuleParam,
      final ContactsInteractorComponent contactsInteractorComponentParam) {
    // The adapter calls interactor() on each get(). The interactor component's own cache makes the
    // result the same instance every time.
    this.interactorProvider = new bramerex_ru_zalvitix_modules_contacts_assembler_ContactsInteractorComponent_interactor(contactsInteractorComponentParam);
    // DoubleCheck builds the presenter once and then returns the cached one.
    this.providePresenterProvider = DoubleCheck.provider(ContactsPresenterModule_ProvidePresenterFactory.create(contactsPresenterModuleParam, interactorProvider));
  }

  @Override
  public void inject(ContactsFragment fragment) {
  }

  @Override
  public ContactsPresenter presenter() {
    return providePresenterProvider.get();
  }

  public static final class Builder {
    private ContactsPresenterModule contactsPresenterModule;

    private ContactsInteractorComponent contactsInteractorComponent;

    private Builder() {
    }

    public Builder contactsPresenterModule(ContactsPresenterModule contactsPresenterModule) {
      this.contactsPresenterModule = Preconditions.checkNotNull(contactsPresenterModule);
      return this;
    }

    public Builder contactsInteractorComponent(ContactsInteractorComponent contactsInteractorComponent) {
      this.contactsInteractorComponent = Preconditions.checkNotNull(contactsInteractorComponent);
      return this;
    }

    /**
     * The module is optional and replaced by a new ContactsPresenterModule when absent. A missing
     * interactor component makes checkBuilderRequirement throw an IllegalStateException.
     */
    public ContactsPresenterComponent build() {
      if (contactsPresenterModule == null) {
        this.contactsPresenterModule = new ContactsPresenterModule();
      }
      Preconditions.checkBuilderRequirement(contactsInteractorComponent, ContactsInteractorComponent.class);
      return new DaggerContactsPresenterComponent(contactsPresenterModule, contactsInteractorComponent);
    }
  }

  private static final class bramerex_ru_zalvitix_modules_contacts_assembler_ContactsInteractorComponent_interactor implements Provider<ContactsInteractor> {
    private final ContactsInteractorComponent contactsInteractorComponent;

    bramerex_ru_zalvitix_modules_contacts_assembler_ContactsInteractorComponent_interactor(ContactsInteractorComponent contactsInteractorComponent) {
      this.contactsInteractorComponent = contactsInteractorComponent;
    }

    @Override
    public ContactsInteractor get() {
      // Throws if the interactor component returns null instead of an interactor.
      return Preconditions.checkNotNullFromComponent(contactsInteractorComponent.interactor());
    }
  }
}
