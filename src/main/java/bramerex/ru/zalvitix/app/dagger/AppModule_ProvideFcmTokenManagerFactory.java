/*
 * Dagger factory for FcmTokenManager: get resolves the DB, error-handler and context providers in
 * that order, hands the three values to AppModule.provideFcmTokenManager and null-checks the
 * result. The static create and provideFcmTokenManager methods let a component build the factory
 * or call the module directly without keeping an instance.
 */
package bramerex.ru.zalvitix.app.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.error.ErrorHandler;
import bramerex.ru.zalvitix.fcm.FcmTokenManager;

public final class AppModule_ProvideFcmTokenManagerFactory implements Factory<FcmTokenManager> {
  private final AppModule module;

  private final Provider<DB> dbProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFcmTokenManagerFactory(
      AppModule module,
      Provider<DB> dbProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FcmTokenManager get() {
    // Resolving dbProvider first also resolves the error handler inside the DB factory, so with
    // uncached providers two separate handlers could be made here; DaggerAppComponent avoids that
    // by wrapping both in DoubleCheck.
    return provideFcmTokenManager(module, dbProvider.get(), errorHandlerProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideFcmTokenManagerFactory create(
      AppModule module,
      Provider<DB> dbProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFcmTokenManagerFactory(module, dbProvider, errorHandlerProvider, contextProvider);
  }

  public static FcmTokenManager provideFcmTokenManager(
      AppModule module,
      DB db,
      ErrorHandler errorHandler,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideFcmTokenManager(db, errorHandler, context));
  }
}
