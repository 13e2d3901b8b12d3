// Stand-in for play-services-maps' com.google.android.gms.maps.model.Marker: a marker GoogleMap
// added, with the position and icon it was given; remove() takes it off the map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final List<Marker> map;

    public Marker(MarkerOptions options, List<Marker> map) {
        this.position = options.position;
        this.icon = options.icon;
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}
