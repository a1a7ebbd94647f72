/*
 * Fills BottomNavigationBar's presenter field from a Provider. injectMembers asks the provider for
 * a presenter on each call, so the provider's scope decides whether injections share one
 * presenter. injectPresenter writes the field directly, so that field can't be private.
 */
package bramerex.ru.zalvitix.app.menu.view;

import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class BottomNavigationBar_MembersInjector implements MembersInjector<BottomNavigationBar> {
  private final Provider<SideMenuPresenter> presenterProvider;

  public BottomNavigationBar_MembersInjector(Provider<SideMenuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BottomNavigationBar> create(Provider<SideMenuPresenter> presenterProvider) {
    return new BottomNavigationBar_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BottomNavigationBar instance) {
    // The presenter is fetched at injection time, not when it is first used.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("bramerex.ru.zalvitix.app.menu.view.BottomNavigationBar.presenter")
  public static void injectPresenter(BottomNavigationBar instance, SideMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
