package com.ec.ecdashboard.interfaces

import android.view.KeyEvent

/**
 * Lets the dashboard hand a key event to the fragment that shows.
 */
interface KeyEventDetect {
    /**
     * event may be null, and implementations have to accept that.
     */
    fun detectEventOnFragment(event: KeyEvent?)
}
