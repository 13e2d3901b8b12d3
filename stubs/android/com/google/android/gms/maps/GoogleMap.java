// Stand-in for play-services-maps' com.google.android.gms.maps.GoogleMap (Google Maps cannot render
// without Google Play services): keeps the markers, camera position, style, my-location flag and
// info-window listener it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private MapStyleOptions mapStyle;
    private boolean myLocationEnabled;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps at once; nothing animates here.
        cameraPosition = update.applyTo(cameraPosition);
    }

    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        // Always true and the JSON is not parsed; the real map returns false for a style it cannot
        // apply.
        return true;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }
}
