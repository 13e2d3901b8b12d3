// Stand-in for play-services-maps' com.google.android.gms.maps.CameraUpdate: a camera move that
// GoogleMap.animateCamera applies to its camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition from);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition applyTo(CameraPosition from) {
        return move.apply(from);
    }
}
