/*
 * Home screen of the dashboard: on each resume it shows the activity's main header, hides the
 * title header that the other screens show, and sets DashboardActivity.CHECK_BACKPRESS to 1. After
 * the view is created it loads a bundled drawable into an image view through Glide with rounded
 * corners.
 */
package com.ec.ecdashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.DashboardActivity

class DashboardHomeFragment : Fragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()

    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<LinearLayout>(R.id.dashboard_main_header).visibility =
            View.VISIBLE
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_title_header).visibility =
            View.GONE

        // Static flag shared with DashboardActivity; this screen writes 1 to it on every resume.
        DashboardActivity.CHECK_BACKPRESS = 1
    }

    private fun setClickListeners() {


        // Glide.with(this) ties the load to this fragment's lifecycle; RoundedCorners takes a
        // radius in pixels, here 30, and requireView works because this runs from onViewCreated.
        Glide.with(this)
            .load(R.drawable.featured_course)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        30
                    )
                )
            )
            .into(requireView().findViewById<ImageView>(R.id.dashboard_computer_img))

    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

}
