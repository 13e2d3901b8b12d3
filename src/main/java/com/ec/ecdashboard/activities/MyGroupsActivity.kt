package com.ec.ecdashboard.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import kotlinx.android.synthetic.main.activity_my_groups.*
import javax.inject.Inject

/**
 * "My Groups" of MessagesFragment's menu: the same list as the Groups tab (GroupsTabFragment, held
 * by the layout), which opens the group chat on a tap.
 */
class MyGroupsActivity : AppCompatActivity() {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inject before inflating the layout, so the lateinit fields are set before any view or
        // fragment in it runs.
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_my_groups)
        // Back closes the screen without setting a result.
        ivMyGroupsBack.setOnClickListener { finish() }
    }
}
