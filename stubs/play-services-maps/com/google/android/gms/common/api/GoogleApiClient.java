// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient (play-services-base is not served
// by the registry): only the connection callbacks interface that the app implements.
package com.google.android.gms.common.api;

import android.os.Bundle;

public abstract class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }
}
