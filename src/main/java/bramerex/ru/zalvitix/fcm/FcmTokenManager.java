/*
 * Keeps the single push-token row in the local DB and registers it with the backend together with
 * a device id. save() stores the token locally and then sends it. The no-argument send() re-reads
 * the stored row and sends it only if it is not yet marked as saved on the backend. After a
 * successful response the stored row is replaced by a copy with savedOnBackend set to true; every
 * other outcome is passed to errorHandler. The device id is built once from ANDROID_ID plus the
 * package name and cached in private SharedPreferences, where getDeviceId reads it back.
 */
package bramerex.ru.zalvitix.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import bramerex.ru.zalvitix.app.ZalviTixApp;
import bramerex.ru.zalvitix.db.DB;
import bramerex.ru.zalvitix.error.ErrorHandler;
import bramerex.ru.zalvitix.network.BaseCallback;
import bramerex.ru.zalvitix.network.ServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class FcmTokenManager {

    public static final String TAG = "FcmTokenManager";
    /**
     * SharedPreferences key under which getDevice caches the device id and from which getDeviceId
     * reads it.
     */
    private static final String DEVICE_ID = "DEVICE_ID";
    private Context context;
    private DB db;
    private ErrorHandler errorHandler;

    // the app's one manager (a Dagger singleton), for callers outside the graph
    public static FcmTokenManager instance;

    /**
     * Each construction overwrites the static instance field, so that field always points at the
     * most recently built manager.
     */
    public FcmTokenManager(DB db, ErrorHandler errorHandler, Context context) {
        this.db = db;
        this.errorHandler = errorHandler;
        this.context = context;
        instance = this;
    }


    /**
     * A null or empty token is reported and nothing is written. Only the first stored row is
     * compared: if it matches, it stays untouched and keeps its savedOnBackend flag. If it
     * differs, for example stored "a" marked saved and new "b", all rows are deleted and ("b",
     * false) is stored.
     */
    private void persistTokenLocal(String token) {
        if (TextUtils.isEmpty(token)) {
            errorHandler.handle("FCM token is empty!");
            return;
        }

        List<FcmToken> tokens = db.loadObjects(FcmToken.class);

        if (tokens.size() > 0) {

            if (!tokens.get(0).token.equals(token)) {

                db.deleteObjects(tokens);
                FcmToken fcmToken = new FcmToken(token, false);
                db.persistObject(fcmToken);

            }

        } else {

            // With no stored row, the token is stored as not yet sent.
            FcmToken fcmToken = new FcmToken(token, false);
            db.persistObject(fcmToken);

        }
    }

    /**
     * The local write comes before the request so that the success callback finds a row to mark.
     * The request is made whatever persistTokenLocal did.
     */
    public void save(String token) {
        Log.d(TAG, "save");
        persistTokenLocal(token);
        send(token);
    }

    /**
     * Re-send path: it acts only when exactly one row exists and that row is unsent. Zero rows,
     * several rows, or an already saved row are only reported. The db.init and db.close calls
     * bracket all of the reads.
     */
    public void send() {
        db.init();
        List<FcmToken> tokens = db.getObjects(FcmToken.class);

        if (tokens.size() == 1) {

            FcmToken fcmToken = tokens.get(0);

            if (fcmToken.savedOnBackend) {

                errorHandler.handle("fcm token is saved on backend");

            } else {

                send(fcmToken.token);

            }
        } else {

            errorHandler.handle("fcm tokens size is " + tokens.size());

        }
        db.close();
    }

    /**
     * The request is asynchronous, so the callback runs later on its own, after this method has
     * returned.
     */
    private void send(String token) {
        Log.d(TAG, "send");
        Device device = getDevice(token);

        ServiceFactory.getFcmWebDataStore().sendFcmData(device).enqueue(new BaseCallback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                super.onResponse(call, response);

                // The row is read again here, so the flag goes on whatever token is stored when
                // the response arrives.
                if (response.isSuccessful()) {

                    db.init();

                    List<FcmToken> tokens = db.getObjects(FcmToken.class);

                    if (tokens.size() == 1) {

                        FcmToken fcmToken = tokens.get(0);

                        // A fresh copy with the same token and id 1, now marked as saved. It
                        // replaces the old row through remove-then-save.
                        FcmToken fcmTokenSaved = new FcmToken(fcmToken.token, true);

                        db.removeObjects(tokens);
                        db.saveObject(fcmTokenSaved);

                    } else {

                        errorHandler.handle("fcm tokens size is " + tokens.size());
                    }

                    db.close();

                } else {
                    // On a non-successful HTTP status only the message is reported. The row stays
                    // unsent, so a later send() tries it again.
                    errorHandler.handle(response.message());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                super.onFailure(call, t);
                // Transport failures, such as having no network, land here and leave the stored
                // row unsent.
                errorHandler.handle(t.getLocalizedMessage());
            }
        });

    }

    /**
     * The first call builds the id as ANDROID_ID followed directly by the package name, with no
     * separator, and caches it. Later calls reuse the cached value. apply() writes the value
     * asynchronously.
     */
    private Device getDevice(String token) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(FcmTokenManager.class.getSimpleName(), Context.MODE_PRIVATE);

        String deviceId = sharedPreferences.getString(DEVICE_ID, null);

        if (TextUtils.isEmpty(deviceId)) {

            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceId = androidId + ZalviTixApp.Companion.getPACKAGE_NAME();

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(DEVICE_ID, deviceId);
            editor.apply();

        }



        return new Device(deviceId, token);
    }

    /**
     * Returns "" until getDevice has run at least once, which happens only inside a send.
     */
    public String getDeviceId() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FcmTokenManager.class.getSimpleName(), Context.MODE_PRIVATE);
        String deviceId = sharedPreferences.getString(DEVICE_ID, "");
        return deviceId;
    }

    /**
     * The DB method does the work. The no-argument send() only sends rows whose savedOnBackend is
     * false.
     */
    public void invalidateTokenOnBackend() {
        db.fcmTokenSavedOnbackend(false);
    }
}
