// Stand-in for Google Maps (Play services can't be had here): the callback that MapView hands its map to.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
