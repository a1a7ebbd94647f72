/*
 * Dagger factory that builds the DB by asking the error-handler provider for an instance and
 * passing it to AppModule.provideDB.
 */
package bramerex.ru.zalvitix.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.error.ErrorHandler;

public final class AppModule_ProvideDBFactory implements Factory<DB> {
  private final AppModule module;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AppModule_ProvideDBFactory(
      AppModule module, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DB get() {
    // Each call fetches the handler again and calls the module again, so one shared instance
    // depends on the wrapping provider; DaggerAppComponent supplies that with DoubleCheck.
    return provideDB(module, errorHandlerProvider.get());
  }

  public static AppModule_ProvideDBFactory create(
      AppModule module, Provider<ErrorHandler> errorHandlerProvider) {
    return new AppModule_ProvideDBFactory(module, errorHandlerProvider);
  }

  public static DB provideDB(AppModule module, ErrorHandler errorHandler) {
    // A null result from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideDB(errorHandler));
  }
}
