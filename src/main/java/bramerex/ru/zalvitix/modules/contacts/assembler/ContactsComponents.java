/*
 * Lazily builds and caches the contacts module's two Dagger components. The interactor component
 * is built on AppComponent, and the presenter component is built on the interactor component.
 * presenter() builds the interactor component first if it is missing, so callers can ask for the
 * presenter directly. The clear methods drop a cached component so the next accessor builds a new
 * one. Each component holds its own scoped instance.
 */
package bramerex.ru.zalvitix.modules.contacts.assembler;

import bramerex.ru.zalvitix.app.dagger.AppComponent;

public class ContactsComponents {
    private AppComponent appComponent;
    private ContactsPresenterComponent presenterComponent;
    private ContactsInteractorComponent interactorComponent;

    public ContactsComponents(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Takes its dependency from interactor(), which builds the interactor component if none is
     * cached.
     */
    public void buildContactsPresenterComponent() {
        presenterComponent = DaggerContactsPresenterComponent
                .builder()
                .contactsPresenterModule(new ContactsPresenterModule())
                .contactsInteractorComponent(interactor())
                .build();
    }

    public void buildContactsInteractorComponent() {
        interactorComponent = DaggerContactsInteractorComponent
                .builder()
                .contactsInteractorModule(new ContactsInteractorModule())
                .appComponent(appComponent)
                .build();
    }

    public ContactsPresenterComponent presenter() {
        if (presenterComponent == null) buildContactsPresenterComponent();
        return presenterComponent;
    }

    /**
     * The interactor component stays cached, so a rebuilt presenter receives the same scoped
     * ContactsInteractor as before.
     */
    public void clearPresenter() {
        presenterComponent = null;
    }

    public ContactsInteractorComponent interactor() {
        if (interactorComponent == null) buildContactsInteractorComponent();
        return interactorComponent;
    }

    /**
     * Does not clear the presenter component. A presenter component built earlier keeps its old
     * interactor until clearPresenter is also called.
     */
    public void clearInteractor() {
        interactorComponent = null;
    }
}
