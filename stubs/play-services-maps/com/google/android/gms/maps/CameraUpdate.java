// Stand-in for Google Play services' Maps SDK (play-services-maps is not served by the registry): a map that
// draws nothing; it follows the camera moves (target and zoom) and hands out markers at the given positions.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
