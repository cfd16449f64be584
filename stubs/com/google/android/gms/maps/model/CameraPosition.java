// Stand-in for Google Maps (Play services can't be had here): where the camera looks from.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public LatLng target;
    public float zoom;
    public float tilt;
    public float bearing;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final CameraPosition position = new CameraPosition();

        public Builder target(LatLng target) {
            position.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            position.zoom = zoom;
            return this;
        }

        public Builder tilt(float tilt) {
            position.tilt = tilt;
            return this;
        }

        public Builder bearing(float bearing) {
            position.bearing = bearing;
            return this;
        }

        /**
         * Returns the builder's one mutable instance, whereas the Maps builder returns a new
         * immutable position.
         */
        public CameraPosition build() {
            return position;
        }
    }
}
