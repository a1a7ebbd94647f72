/*
 * Caches the two side-menu components and builds each one lazily on first request, so repeated
 * presenter() or interactor() calls reuse one component and the single instances it scopes. The
 * presenter component is built on top of interactor(), so asking for the presenter first also
 * builds the interactor component.
 */
package bramerex.ru.zalvitix.app.menu.assembler;

import bramerex.ru.zalvitix.app.dagger.AppComponent;

public class SideMenuComponents {

    private SideMenuPresenterComponent presenterComponent;

    private SideMenuInteractorComponent interactorComponent;

    private AppComponent appComponent;

    public SideMenuComponents(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public void buildSideMenuPresenterComponent() {
        presenterComponent = DaggerSideMenuPresenterComponent.builder()
                .sideMenuPresenterModule(new SideMenuPresenterModule())
                .sideMenuInteractorComponent(interactor())
                .build();
    }

    public void buildSideMenuInteractorComponent() {
        interactorComponent = DaggerSideMenuInteractorComponent.builder()
                .sideMenuInteractorModule(new SideMenuInteractorModule())
                .appComponent(appComponent)
                .build();
    }

    public SideMenuPresenterComponent presenter() {
        if (presenterComponent == null) {
            buildSideMenuPresenterComponent();
        }
        return presenterComponent;
    }

    /**
     * Leaves the interactor component cached, so the next presenter() call builds a new presenter
     * over the same interactor.
     */
    public void clearPresenter() {
        presenterComponent = null;
    }

    public SideMenuInteractorComponent interactor() {
        if (interactorComponent == null) {
            buildSideMenuInteractorComponent();
        }
        return interactorComponent;
    }

    /**
     * An existing presenter component keeps its old interactor until clearPresenter is also
     * called.
     */
    public void clearInteractor() {
        interactorComponent = null;
    }
}
