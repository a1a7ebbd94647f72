/*
 * Dagger factory that gets the DB from its provider and passes it to AppModule.provideUserManager,
 * which supplies the context itself, so no Context provider is held here.
 */
package bramerex.ru.zalvitix.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.user.UserManager;

public final class AppModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final AppModule module;

  private final Provider<DB> dbProvider;

  public AppModule_ProvideUserManagerFactory(
      AppModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserManager get() {
    return provideUserManager(module, dbProvider.get());
  }

  public static AppModule_ProvideUserManagerFactory create(
      AppModule module, Provider<DB> dbProvider) {
    return new AppModule_ProvideUserManagerFactory(module, dbProvider);
  }

  public static UserManager provideUserManager(AppModule module, DB db) {
    // A null from the module raises NullPointerException rather than being returned to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideUserManager(db));
  }
}
