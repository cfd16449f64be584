// Stand-in for Google Maps (Play services can't be had here): a plain view that holds one map
// and shows, as text, the info window of the marker last asked to show it, until it is destroyed. No tiles are drawn.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {
    private final GoogleMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView infoWindow = new TextView(context);
        addView(infoWindow);
        map = new GoogleMap(infoWindow);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
