/*
 * Dagger component that exposes the contacts interactor, one per component instance, and takes DB
 * from AppComponent.
 */
package bramerex.ru.zalvitix.modules.contacts.assembler;

import dagger.Component;

import bramerex.ru.zalvitix.app.dagger.AppComponent;
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractor;

@ContactsInteractorScope
@Component(modules = ContactsInteractorModule.class,
        dependencies = AppComponent.class
)
public interface ContactsInteractorComponent {
    ContactsInteractor interactor();
}
