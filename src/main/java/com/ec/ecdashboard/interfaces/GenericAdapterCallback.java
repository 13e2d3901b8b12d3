package com.ec.ecdashboard.interfaces;

/**
 * Adapters report clicks to their screen through this; callingID tells the screen which adapter
 * (and which view of the row) sent it.
 */
public interface GenericAdapterCallback {

    <T> void getClickedObject(T clickedObj, T position, String callingID);

    <T> void getClickedObjectWithViewHolder(T clickedObj, T viewHolder, T position, String callingID);

    /**
     * Two-argument form the Programming adapters call; it reports with an empty callingID.
     */
    default <T> void getClickedObject(T clickedObj, T position) {
        // T is inferred once for both arguments, so clickedObj and position must fit one type, Any
        // at worst.
        getClickedObject(clickedObj, position, "");
    }
}
