/*
 * Adapts SideMenuInteractorModule.provideSideMenuInteractor to the Factory interface. Each get
 * pulls DB and FcmTokenManager from their providers, then calls the module method. It keeps no
 * instance itself; single-instance behaviour comes from the DoubleCheck wrapper the component puts
 * around it.
 */
package bramerex.ru.zalvitix.app.menu.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.zalvitix.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.fcm.FcmTokenManager;

public final class SideMenuInteractorModule_ProvideSideMenuInteractorFactory
    implements Factory<SideMenuInteractor> {
  private final SideMenuInteractorModule module;

  private final Provider<DB> dbProvider;

  private final Provider<FcmTokenManager> fcmTokenManagerProvider;

  public SideMenuInteractorModule_ProvideSideMenuInteractorFactory(
      SideMenuInteractorModule module,
      Provider<DB> dbProvider,
      Provider<FcmTokenManager> fcmTokenManagerProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
  }

  @Override
  public SideMenuInteractor get() {
    // Dependencies are fetched on each call rather than at construction, so every call without a
    // caching wrapper builds a fresh interactor.
    return provideSideMenuInteractor(module, dbProvider.get(), fcmTokenManagerProvider.get());
  }

  public static SideMenuInteractorModule_ProvideSideMenuInteractorFactory create(
      SideMenuInteractorModule module,
      Provider<DB> dbProvider,
      Provider<FcmTokenManager> fcmTokenManagerProvider) {
    return new SideMenuInteractorModule_ProvideSideMenuInteractorFactory(
        module, dbProvider, fcmTokenManagerProvider);
  }

  /**
   * Static form builds the interactor from a module and ready dependencies without a factory
   * instance; a null result from the module method throws NullPointerException.
   */
  public static SideMenuInteractor provideSideMenuInteractor(
      SideMenuInteractorModule instance, DB db, FcmTokenManager fcmTokenManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSideMenuInteractor(db, fcmTokenManager));
  }
}
