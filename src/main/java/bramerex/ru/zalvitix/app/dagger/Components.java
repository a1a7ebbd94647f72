/*
 * Accessors for the app component and the contacts and side-menu component holders, plus a hook
 * for clearing component state.
 */
package bramerex.ru.zalvitix.app.dagger;

import bramerex.ru.zalvitix.app.menu.assembler.SideMenuComponents;
import bramerex.ru.zalvitix.modules.contacts.assembler.ContactsComponents;

@Deprecated
public interface Components {
    AppComponent appComponent();

    ContactsComponents contactsComponents();

    SideMenuComponents sideMenuComponents();

    void clearComponents();
}
