/*
 * Dagger component for the contacts screen. It depends on ContactsInteractorComponent for the
 * interactor and hands out a scoped ContactsPresenter. It can also inject ContactsFragment.
 */
package bramerex.ru.zalvitix.modules.contacts.assembler;

import dagger.Component;

import bramerex.ru.zalvitix.modules.contacts.presenter.ContactsPresenter;
import bramerex.ru.zalvitix.modules.contacts.view.ContactsFragment;

@ContactsPresenterScope
@Component(modules = ContactsPresenterModule.class,
        dependencies = ContactsInteractorComponent.class
)
public interface ContactsPresenterComponent {
    void inject(ContactsFragment fragment);
    ContactsPresenter presenter();
}
