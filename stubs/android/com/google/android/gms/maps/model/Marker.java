// Stand-in for play-services-maps' com.google.android.gms.maps.model.Marker: a marker GoogleMap
// added, with the position and icon it was given.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.icon = options.icon;
    }
}
