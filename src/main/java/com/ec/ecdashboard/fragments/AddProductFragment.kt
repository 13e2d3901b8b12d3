/*
 * Shows the add-product screen and, on every resume, reconfigures the host activity's shared
 * header: it hides the main header row, shows the title header and sets its text to "Add Product".
 * The navigation controller is looked up from the inflated view, so it exists only from
 * onViewCreated on.
 */
package com.ec.ecdashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.ec.ecdashboard.R

class AddProductFragment : Fragment(), View.OnClickListener {
    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var navGraph: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_product, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navGraph = Navigation.findNavController(view)
        setClickListeners()

    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not only the first, so the header is restored after another screen
        // has changed it.
        requireActivity().findViewById<LinearLayout>(R.id.dashboard_main_header).visibility =
            View.GONE
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_title_header).visibility =
            View.VISIBLE

        requireActivity().findViewById<TextView>(R.id.dashboard_toolbar_title).text="Add Product"

    }

    private fun setClickListeners() {


    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

}
