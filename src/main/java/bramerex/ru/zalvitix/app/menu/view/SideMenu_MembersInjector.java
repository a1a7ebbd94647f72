/*
 * Fills SideMenu's presenter field from a Provider. injectMembers asks the provider on each call,
 * so the provider's scope decides whether the side menu shares its presenter with other menus. The
 * static injectPresenter assigns the field directly.
 */
package bramerex.ru.zalvitix.app.menu.view;

import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class SideMenu_MembersInjector implements MembersInjector<SideMenu> {
  private final Provider<SideMenuPresenter> presenterProvider;

  public SideMenu_MembersInjector(Provider<SideMenuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SideMenu> create(Provider<SideMenuPresenter> presenterProvider) {
    return new SideMenu_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SideMenu instance) {
    // The presenter is fetched when injection happens, which SideMenu does in initSideMenu.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("bramerex.ru.zalvitix.app.menu.view.SideMenu.presenter")
  public static void injectPresenter(SideMenu instance, SideMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
