/*
 * Declares an activity with no behaviour beyond what AppCompatActivity provides.
 */
package com.ec.ecdashboard.activities

import androidx.appcompat.app.AppCompatActivity

class ReviewsAndRatingsActivity : AppCompatActivity() {

}
