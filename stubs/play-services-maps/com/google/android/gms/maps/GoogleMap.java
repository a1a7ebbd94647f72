// Stand-in for Google Play services' Maps SDK (play-services-maps is not served by the registry): a map that
// draws nothing; it follows the camera moves (target and zoom) and hands out markers at the given positions.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private CameraPosition cameraPosition;

    GoogleMap() {
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = update.position.zoom;
        if (zoom == 0f && cameraPosition != null) zoom = cameraPosition.zoom;
        cameraPosition = new CameraPosition.Builder().target(update.position.target).zoom(zoom).build();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** The marker at the options' position; nothing is drawn, so it is not kept. */
    public Marker addMarker(MarkerOptions options) {
        return new Marker(options.getPosition());
    }

    /** Nothing is drawn, so there is nothing to style; the style was read (MapStyleOptions.loadRawResourceStyle). */
    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    /** Nothing is drawn, so no marker can be clicked and the listener is not kept. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }
}
