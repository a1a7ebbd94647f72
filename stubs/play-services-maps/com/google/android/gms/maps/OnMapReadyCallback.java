// Stand-in for Google Play services' Maps SDK (play-services-maps is not served by the registry): a map that
// draws nothing and records its markers, style and camera moves.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
