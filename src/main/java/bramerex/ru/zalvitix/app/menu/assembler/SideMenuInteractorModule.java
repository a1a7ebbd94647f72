/*
 * Supplies the side-menu interactor, scoped with SideMenuInteractorScope so that one component
 * creates it only once.
 */
package bramerex.ru.zalvitix.app.menu.assembler;

import dagger.Module;
import dagger.Provides;

import bramerex.ru.zalvitix.app.menu.model.interactor.SideMenuInteractor;
import bramerex.ru.zalvitix.app.menu.model.interactor.SideMenuInteractorImpl;
import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.fcm.FcmTokenManager;
import bramerex.ru.zalvitix.modules.messages.model.interactor.NotificationsInteractorImpl;
import bramerex.ru.zalvitix.modules.messages.model.mapper.NotificationMapperImpl;

@Module
public class SideMenuInteractorModule {

    @Provides
    @SideMenuInteractorScope
    public SideMenuInteractor provideSideMenuInteractor(DB db,
                                                        FcmTokenManager fcmTokenManager) {
        // The same DB goes both to the interactor and to the NotificationsInteractorImpl it wraps,
        // which also gets the FcmTokenManager and a fresh NotificationMapperImpl.
        return new SideMenuInteractorImpl(db, new NotificationsInteractorImpl(db,
                fcmTokenManager, new NotificationMapperImpl()));
    }
}
