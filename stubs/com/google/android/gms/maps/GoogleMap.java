// Stand-in for Google Maps (Play services can't be had here): keeps the markers and the camera it is given.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public final List<Marker> markers = new ArrayList<>();
    private final TextView infoWindow;
    private CameraPosition cameraPosition;

    GoogleMap(TextView infoWindow) {
        this.infoWindow = infoWindow;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, infoWindow);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
