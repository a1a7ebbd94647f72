/*
 * Implements ContactsInteractorComponent. The Builder collects an optional module and a required
 * AppComponent, and the constructor wires the providers once. DB is fetched from appComponent.db()
 * through a small adapter. The interactor provider is wrapped in DoubleCheck, so every
 * interactor() call on the same component returns one instance, created on the first call.
 * Building a new component yields a new interactor.
 */
package bramerex.ru.zalvitix.modules.contacts.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.zalvitix.app.dagger.AppComponent;
import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractor;

public final class DaggerContactsInteractorComponent implements ContactsInteractorComponent {
  private Provider<DB> dbProvider;

  private Provider<ContactsInteractor> provideContactsInteractorProvider;

  private DaggerContactsInteractorComponent(
      ContactsInteractorModule contactsInteractorModuleParam,
      AppComponent appComponentParam) {

    initialize(contactsInteractorModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ContactsInteractorModule contactsInteractorModuleParam,
      final AppComponent appComponentParam) {
    // The adapter calls appComponent.db() on each get(), so DB is requested only when the
    // interactor is first created.
    this.dbProvider = new bramerex_ru_zalvitix_app_dagger_AppComponent_db(appComponentParam);
    // DoubleCheck caches the first result and returns it afterwards, giving the scoped single
    // instance per component.
    this.provideContactsInteractorProvider = DoubleCheck.provider(ContactsInteractorModule_ProvideContactsInteractorFactory.create(contactsInteractorModuleParam, dbProvider));
  }

  @Override
  public ContactsInteractor interactor() {
    return provideContactsInteractorProvider.get();
  }

  public static final class Builder {
    private ContactsInteractorModule contactsInteractorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder contactsInteractorModule(ContactsInteractorModule contactsInteractorModule) {
      // Null is rejected here, so passing null cannot be used to fall back to the default module.
      this.contactsInteractorModule = Preconditions.checkNotNull(contactsInteractorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a new ContactsInteractorModule. A missing
     * AppComponent makes checkBuilderRequirement throw an IllegalStateException.
     */
    public ContactsInteractorComponent build() {
      if (contactsInteractorModule == null) {
        this.contactsInteractorModule = new ContactsInteractorModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContactsInteractorComponent(contactsInteractorModule, appComponent);
    }
  }

  private static final class bramerex_ru_zalvitix_app_dagger_AppComponent_db implements Provider<DB> {
    private final AppComponent appComponent;

    bramerex_ru_zalvitix_app_dagger_AppComponent_db(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DB get() {
      // Throws if AppComponent hands back a null DB.
      return Preconditions.checkNotNullFromComponent(appComponent.db());
    }
  }
}
