/*
 * Dagger component that turns AppModule's provider methods into cached providers and exposes each
 * object through the AppComponent accessors. The builder requires an AppModule; initialize then
 * creates one factory per provided type, each wrapped in DoubleCheck so the first get builds the
 * object and later gets return the same one. Dependencies are passed as providers, so a DB or
 * manager is built only when first requested, pulling in its own dependencies at that moment.
 */
package bramerex.ru.zalvitix.app.dagger;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.error.ErrorHandler;
import bramerex.ru.zalvitix.fcm.FcmTokenManager;
import bramerex.ru.zalvitix.user.UserManager;

public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  private Provider<Context> provideContextProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<DB> provideDBProvider;

  private Provider<FcmTokenManager> provideFcmTokenManagerProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private DaggerAppComponent(AppModule appModuleParam) {

    initialize(appModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      this.provideErrorHandlerProvider = DoubleCheck.provider(AppModule_ProvideErrorHandlerFactory.create(appModuleParam));
      // Must follow the error-handler line: the DB factory captures the current value of
      // provideErrorHandlerProvider, which would still be null if the two lines were swapped.
      this.provideDBProvider = DoubleCheck.provider(AppModule_ProvideDBFactory.create(appModuleParam, provideErrorHandlerProvider));
      this.provideFcmTokenManagerProvider = DoubleCheck.provider(AppModule_ProvideFcmTokenManagerFactory.create(appModuleParam, provideDBProvider, provideErrorHandlerProvider, provideContextProvider));
      this.provideUserManagerProvider = DoubleCheck.provider(AppModule_ProvideUserManagerFactory.create(appModuleParam, provideDBProvider));
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public ErrorHandler errorHandler() {
    return provideErrorHandlerProvider.get();
  }

  @Override
  public DB db() {
    return provideDBProvider.get();
  }

  @Override
  public FcmTokenManager fcmTokenManager() {
    return provideFcmTokenManagerProvider.get();
  }

  @Override
  public UserManager userManager() {
    return provideUserManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Null is refused here with NullPointerException instead of failing later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
