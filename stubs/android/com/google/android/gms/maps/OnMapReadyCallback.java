// Stand-in for play-services-maps' com.google.android.gms.maps.OnMapReadyCallback (Google Maps
// cannot render without Google Play services): told when MapView's GoogleMap is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
