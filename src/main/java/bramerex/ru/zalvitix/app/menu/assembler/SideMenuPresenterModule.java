/*
 * Supplies the side-menu presenter, built over the interactor and scoped with
 * SideMenuPresenterScope, so one component yields a single SideMenuPresenterImpl.
 */
package bramerex.ru.zalvitix.app.menu.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.zalvitix.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenter;
import bramerex.ru.zalvitix.app.menu.presenter.SideMenuPresenterImpl;

@Module
public class SideMenuPresenterModule {

    @Provides
    @SideMenuPresenterScope
    public SideMenuPresenter providePresenter(SideMenuInteractor sideMenuInteractor) {
        return new SideMenuPresenterImpl(sideMenuInteractor);
    }
}
