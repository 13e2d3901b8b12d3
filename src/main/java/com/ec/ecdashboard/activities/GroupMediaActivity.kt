/*
 * Shows the group media layout and adds no behaviour of its own.
 */
package com.ec.ecdashboard.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ec.ecdashboard.R

class GroupMediaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_media)
    }
}
