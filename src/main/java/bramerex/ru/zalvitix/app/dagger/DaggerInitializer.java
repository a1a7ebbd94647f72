/*
 * Holds the AppComponent plus the contacts and side-menu component holders, creating the
 * AppComponent lazily on first request. The constructor stores the context first because
 * appComponent() builds the AppModule from it, then hands the same AppComponent to both holders.
 */
package bramerex.ru.zalvitix.app.dagger;

import android.content.Context;

import bramerex.ru.zalvitix.app.menu.assembler.SideMenuComponents;
import bramerex.ru.zalvitix.modules.contacts.assembler.ContactsComponents;

@Deprecated
public class DaggerInitializer implements Components {

    private Context appContext;
    private AppComponent appComponent;
    private ContactsComponents contactsComponents;
    private SideMenuComponents sideMenuComponents;

    public DaggerInitializer(Context appContext) {
        this.appContext = appContext;
        contactsComponents = new ContactsComponents(appComponent());
        sideMenuComponents = new SideMenuComponents(appComponent());
    }

    /*
     * initializing app component
     */
    public void buildAppComponent() {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(appContext))
                .build();
    }

    @Override
    public AppComponent appComponent() {
        // Later calls reuse the stored component; calling buildAppComponent directly replaces it
        // with a freshly built graph.
        if (appComponent == null)
            buildAppComponent();
        return appComponent;
    }

    @Override
    public void clearComponents() {
        // Only contacts state is cleared here; the side-menu holder is left untouched.
        contactsComponents.clearPresenter();
        contactsComponents.clearInteractor();
    }

    @Override
    public ContactsComponents contactsComponents() {
        return contactsComponents;
    }

    @Override
    public SideMenuComponents sideMenuComponents() {
        return sideMenuComponents;
    }
}
