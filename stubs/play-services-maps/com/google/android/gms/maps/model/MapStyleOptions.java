// Stand-in for Google Play services' Maps SDK (play-services-maps is not served by the registry): a map that
// draws nothing; it follows the camera moves (target and zoom) and hands out markers at the given positions.
package com.google.android.gms.maps.model;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class MapStyleOptions {
    private final String json;

    private MapStyleOptions(String json) {
        this.json = json;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            return new MapStyleOptions(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // An unreadable resource gives IllegalArgumentException here; the Maps SDK throws
            // Resources.NotFoundException.
            throw new IllegalArgumentException("cannot read the map style " + resourceId, e);
        }
    }
}
