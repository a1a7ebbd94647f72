/*
 * Builds and holds the side-menu interactor graph. The builder collects an optional
 * SideMenuInteractorModule and a required AppComponent, and the constructor wires the providers
 * once. DB and FcmTokenManager are asked of the AppComponent each time their provider is called.
 * The interactor provider is wrapped in DoubleCheck, so every interactor() call on one component
 * instance returns the same SideMenuInteractor, created on the first call.
 */
package bramerex.ru.zalvitix.app.menu.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.zalvitix.app.dagger.AppComponent;
import bramerex.ru.zalvitix.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.fcm.FcmTokenManager;

public final class DaggerSideMenuInteractorComponent implements SideMenuInteractorComponent {
  /**
   * Holds no DB itself; each get asks the AppComponent.
   */
  private Provider<DB> dbProvider;

  private Provider<FcmTokenManager> fcmTokenManagerProvider;

  /**
   * DoubleCheck-wrapped, so the factory runs at most once per component and later calls reuse its
   * result.
   */
  private Provider<SideMenuInteractor> provideSideMenuInteractorProvider;

  private DaggerSideMenuInteractorComponent(
      SideMenuInteractorModule sideMenuInteractorModuleParam, AppComponent appComponentParam) {

    initialize(sideMenuInteractorModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final SideMenuInteractorModule sideMenuInteractorModuleParam,
      final AppComponent appComponentParam) {
    this.dbProvider = new DbProvider(appComponentParam);
    this.fcmTokenManagerProvider = new FcmTokenManagerProvider(appComponentParam);
    // The two dependency providers must be assigned before this line, since create receives them
    // as arguments and keeps those references.
    this.provideSideMenuInteractorProvider =
        DoubleCheck.provider(
            SideMenuInteractorModule_ProvideSideMenuInteractorFactory.create(
                sideMenuInteractorModuleParam, dbProvider, fcmTokenManagerProvider));
  }

  @Override
  public SideMenuInteractor interactor() {
    return provideSideMenuInteractorProvider.get();
  }

  public static final class Builder {
    private SideMenuInteractorModule sideMenuInteractorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sideMenuInteractorModule(SideMenuInteractorModule sideMenuInteractorModule) {
      // A null argument fails at once with a NullPointerException instead of being treated as
      // unset.
      this.sideMenuInteractorModule = Preconditions.checkNotNull(sideMenuInteractorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a new instance; AppComponent is required, and build
     * throws IllegalStateException if it was never set.
     */
    public SideMenuInteractorComponent build() {
      if (sideMenuInteractorModule == null) {
        this.sideMenuInteractorModule = new SideMenuInteractorModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSideMenuInteractorComponent(sideMenuInteractorModule, appComponent);
    }
  }

  private static final class DbProvider implements Provider<DB> {
    private final AppComponent appComponent;

    DbProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DB get() {
      // Throws NullPointerException if the AppComponent returns null for db().
      return Preconditions.checkNotNullFromComponent(appComponent.db());
    }
  }

  private static final class FcmTokenManagerProvider implements Provider<FcmTokenManager> {
    private final AppComponent appComponent;

    FcmTokenManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FcmTokenManager get() {
      // Same null rule as DbProvider: a null FcmTokenManager from the AppComponent throws here,
      // when the interactor is first built.
      return Preconditions.checkNotNullFromComponent(appComponent.fcmTokenManager());
    }
  }
}
