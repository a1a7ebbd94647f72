/*
 * Supplies the app-wide objects for the Dagger graph: the stored application context, an error
 * handler, a database built on that handler, and the FCM token and user managers built on the
 * database.
 */
package bramerex.ru.zalvitix.app.dagger;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.error.ErrorHandler;
import bramerex.ru.zalvitix.fcm.FcmTokenManager;
import bramerex.ru.zalvitix.user.UserManager;

@dagger.Module
@Deprecated
class AppModule {
    private Context appContext;

    public AppModule(Context appContext) {
        this.appContext = appContext;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return appContext;
    }

    @Provides
    @Singleton
    public ErrorHandler provideErrorHandler() {
        return new ErrorHandler();
    }

    @Provides
    @Singleton
    public DB provideDB(ErrorHandler errorHandler) {
        return new DB(errorHandler);
    }

    @Provides
    @Singleton
    public FcmTokenManager provideFcmTokenManager(DB db, ErrorHandler errorHandler, Context context) {
        return new FcmTokenManager(db, errorHandler, context);
    }

    @Provides
    @Singleton
    public UserManager provideUserManager(DB db) {
        // Takes only the DB from the graph; the context passed on comes from the field set in the
        // constructor.
        return new UserManager(db, appContext);
    }
}
