/*
 * Dagger factory with no dependencies that delegates to AppModule.provideErrorHandler on every
 * get.
 */
package bramerex.ru.zalvitix.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import bramerex.ru.zalvitix.error.ErrorHandler;

public final class AppModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final AppModule module;

  public AppModule_ProvideErrorHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return provideErrorHandler(module);
  }

  public static AppModule_ProvideErrorHandlerFactory create(AppModule module) {
    return new AppModule_ProvideErrorHandlerFactory(module);
  }

  public static ErrorHandler provideErrorHandler(AppModule instance) {
    // checkNotNullFromProvides turns a null result into a NullPointerException, and each call
    // yields a new handler unless a caching provider wraps this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler());
  }
}
