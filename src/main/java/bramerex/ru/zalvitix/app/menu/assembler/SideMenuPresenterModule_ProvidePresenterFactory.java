/*
 * Wraps SideMenuPresenterModule.providePresenter as a Factory. Each get asks the interactor
 * provider for an interactor and builds a new presenter through the module. It keeps no instance;
 * DaggerSideMenuPresenterComponent wraps it in DoubleCheck for reuse.
 */
package bramerex.ru.zalvitix.app.menu.assembler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.zalvitix.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter;

public final class SideMenuPresenterModule_ProvidePresenterFactory implements Factory<SideMenuPresenter> {
  private final SideMenuPresenterModule module;

  private final Provider<SideMenuInteractor> interactorProvider;

  public SideMenuPresenterModule_ProvidePresenterFactory(
      SideMenuPresenterModule module, Provider<SideMenuInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SideMenuPresenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static SideMenuPresenterModule_ProvidePresenterFactory create(
      SideMenuPresenterModule module, Provider<SideMenuInteractor> interactorProvider) {
    return new SideMenuPresenterModule_ProvidePresenterFactory(module, interactorProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers never receive a null
   * presenter.
   */
  public static SideMenuPresenter providePresenter(
      SideMenuPresenterModule instance, SideMenuInteractor sideMenuInteractor) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(sideMenuInteractor));
  }
}
