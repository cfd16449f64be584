// Stand-in for Google Maps (Play services can't be had here): a marker that shows its info window as text.
package com.google.android.gms.maps.model;

import android.widget.TextView;

public final class Marker {
    private final MarkerOptions options;
    private final TextView infoWindow;

    public Marker(MarkerOptions options, TextView infoWindow) {
        this.options = options;
        this.infoWindow = infoWindow;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void showInfoWindow() {
        infoWindow.setText(options.title + "\n" + options.snippet);
    }
}
