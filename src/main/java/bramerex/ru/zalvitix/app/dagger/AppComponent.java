/*
 * Declares a singleton-scoped Dagger component built from AppModule; Dagger generates the
 * implementation, and each method exposes one binding of the graph to callers.
 */
package bramerex.ru.zalvitix.app.dagger;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.error.ErrorHandler;
import bramerex.ru.zalvitix.fcm.FcmTokenManager;
import bramerex.ru.zalvitix.user.UserManager;

@Component(modules = AppModule.class)
@Singleton
@Deprecated
public interface AppComponent {
    // Dependencies provided to the graph
    Context context();

    ErrorHandler errorHandler();

    DB db();

    FcmTokenManager fcmTokenManager();

    UserManager userManager();
}
