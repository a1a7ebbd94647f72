/*
 * Builds the side-menu presenter graph on top of a SideMenuInteractorComponent, which the builder
 * requires, plus an optional SideMenuPresenterModule. The interactor is pulled from that parent
 * component through a small adapter provider. The presenter provider is wrapped in DoubleCheck, so
 * presenter() and both inject methods hand out one shared SideMenuPresenter per component
 * instance. A SideMenu and a BottomNavigationBar injected from the same component therefore share
 * one presenter and its state.
 */
package bramerex.ru.zalvitix.app.menu.assembler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import bramerex.ru.zalvitix.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter;
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBar;
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBar_MembersInjector;
import bramerex.ru.zalvitix.app.menu.view.SideMenu;
import bramerex.ru.zalvitix.app.menu.view.SideMenu_MembersInjector;

public final class DaggerSideMenuPresenterComponent implements SideMenuPresenterComponent {
  private Provider<SideMenuInteractor> interactorProvider;

  private Provider<SideMenuPresenter> providePresenterProvider;

  private DaggerSideMenuPresenterComponent(
      SideMenuPresenterModule sideMenuPresenterModuleParam,
      SideMenuInteractorComponent sideMenuInteractorComponentParam) {

    initialize(sideMenuPresenterModuleParam, sideMenuInteractorComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final SideMenuPresenterModule sideMenuPresenterModuleParam,
      final SideMenuInteractorComponent sideMenuInteractorComponentParam) {
    // Each get calls interactor() on the parent component, so the presenter receives whatever
    // instance that component scopes; DaggerSideMenuInteractorComponent returns one per instance.
    this.interactorProvider = new SideMenuInteractorProvider(sideMenuInteractorComponentParam);
    // Memoized with DoubleCheck: the first get builds the presenter, and later gets from any
    // caller return that same object.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SideMenuPresenterModule_ProvidePresenterFactory.create(
                sideMenuPresenterModuleParam, interactorProvider));
  }

  @Override
  public SideMenuPresenter presenter() {
    return providePresenterProvider.get();
  }

  @Override
  public void inject(SideMenu sideMenu) {
    injectSideMenu(sideMenu);
  }

  @Override
  public void inject(BottomNavigationBar bottomNavigationBar) {
    injectBottomNavigationBar(bottomNavigationBar);
  }

  /**
   * The first providePresenterProvider.get() across presenter() and both inject methods creates
   * the presenter, and with it asks the parent for the interactor; later calls reuse it.
   */
  private SideMenu injectSideMenu(SideMenu instance) {
    SideMenu_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Gets the same presenter instance that injectSideMenu and presenter() use.
   */
  private BottomNavigationBar injectBottomNavigationBar(BottomNavigationBar instance) {
    BottomNavigationBar_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SideMenuPresenterModule sideMenuPresenterModule;

    private SideMenuInteractorComponent sideMenuInteractorComponent;

    private Builder() {
    }

    public Builder sideMenuPresenterModule(SideMenuPresenterModule sideMenuPresenterModule) {
      this.sideMenuPresenterModule = Preconditions.checkNotNull(sideMenuPresenterModule);
      return this;
    }

    public Builder sideMenuInteractorComponent(
        SideMenuInteractorComponent sideMenuInteractorComponent) {
      this.sideMenuInteractorComponent = Preconditions.checkNotNull(sideMenuInteractorComponent);
      return this;
    }

    /**
     * Without an interactor component, build throws IllegalStateException; a missing presenter
     * module falls back to a new instance.
     */
    public SideMenuPresenterComponent build() {
      if (sideMenuPresenterModule == null) {
        this.sideMenuPresenterModule = new SideMenuPresenterModule();
      }
      Preconditions.checkBuilderRequirement(
          sideMenuInteractorComponent, SideMenuInteractorComponent.class);
      return new DaggerSideMenuPresenterComponent(
          sideMenuPresenterModule, sideMenuInteractorComponent);
    }
  }

  private static final class SideMenuInteractorProvider implements Provider<SideMenuInteractor> {
    private final SideMenuInteractorComponent sideMenuInteractorComponent;

    SideMenuInteractorProvider(SideMenuInteractorComponent sideMenuInteractorComponent) {
      this.sideMenuInteractorComponent = sideMenuInteractorComponent;
    }

    @Override
    public SideMenuInteractor get() {
      // A null interactor from the parent throws NullPointerException here, when the presenter is
      // first built.
      return Preconditions.checkNotNullFromComponent(sideMenuInteractorComponent.interactor());
    }
  }
}
