/*
 * Declares the presenter component, which depends on SideMenuInteractorComponent for the
 * interactor and both returns the scoped presenter and injects it into SideMenu or
 * BottomNavigationBar.
 */
package bramerex.ru.zalvitix.app.menu.assembler;

import dagger.Component;

import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter;
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBar;
import bramerex.ru.zalvitix.app.menu.view.SideMenu;

@SideMenuPresenterScope
@Component(dependencies = SideMenuInteractorComponent.class, modules = SideMenuPresenterModule.class)
public interface SideMenuPresenterComponent {

    SideMenuPresenter presenter();

    void inject(SideMenu sideMenu);

    void inject(BottomNavigationBar bottomNavigationBar);
}
