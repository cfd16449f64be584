/*
 * Shows a map with a single fixed marker and a tilted camera aimed at it. The MapView's lifecycle
 * is forwarded by hand: it is created and resumed as soon as the view is inflated, and paused and
 * destroyed with the view. getMapAsync calls back onMapReady to place the marker and the camera.
 */
package com.ralneza.weddingkondattam.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralneza.weddingkondattam.R;

public class ContactUsFragment extends Fragment implements OnMapReadyCallback {
    View view;
    private MapView mMapView;
    private GoogleMap mgoogleMap;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_contact_us, container, false);
        mMapView = view.findViewById(R.id.fragmentcon1);
        if (mMapView != null) {
            // Passes null because no saved map state is kept; resuming right away lets the map
            // render without waiting for the fragment's own onResume.
            mMapView.onCreate(null);
            mMapView.onResume();
            mMapView.getMapAsync(this);
        }
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMapView != null) {
            mMapView.onPause();
            mMapView.onDestroy();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (getContext() != null) {
            MapsInitializer.initialize(getContext());
        }
        mgoogleMap = googleMap;
        // The snippet pieces are joined without line breaks, and showInfoWindow opens the marker's
        // window at once rather than on tap.
        mgoogleMap.addMarker(new MarkerOptions().position(new LatLng(12.999511, 80.263463)).title("Marriage Portal").snippet("Unit 1, Ground Floor, Sample Building," +
                "Example Street, " +
                "Sample Town," +
                "Example City - 000 000," +
                "Example State, India.")).showInfoWindow();
        // Aims at the same coordinate as the marker, at zoom 16 with a 45 degree tilt and a
        // north-up bearing.
        mgoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(new LatLng(12.999511, 80.263463)).zoom(16).bearing(0).tilt(45).build()));

    }
}
