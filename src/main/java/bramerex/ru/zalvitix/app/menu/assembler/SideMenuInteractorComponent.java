/*
 * Declares the interactor component, which takes DB and FcmTokenManager from AppComponent and
 * exposes one scoped SideMenuInteractor.
 */
package bramerex.ru.zalvitix.app.menu.assembler;

import dagger.Component;

import bramerex.ru.zalvitix.app.dagger.AppComponent;
import bramerex.ru.zalvitix.app.menu.model.interactor.SideMenuInteractor;

@SideMenuInteractorScope
@Component(dependencies = AppComponent.class, modules = SideMenuInteractorModule.class)
public interface SideMenuInteractorComponent {

    SideMenuInteractor interactor();
}
