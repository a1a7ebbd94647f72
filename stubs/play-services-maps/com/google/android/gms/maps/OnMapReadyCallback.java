// Stand-in for Google Play services' Maps SDK (play-services-maps is not served by the registry): a map that
// draws nothing; it follows the camera moves (target and zoom) and hands out markers at the given positions.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
