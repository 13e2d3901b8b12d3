/*
 * Runs a three-page onboarding pager whose title and description change with the visible page. It
 * also wires login and sign-up buttons that open other activities. onCreate fills the layout list
 * and attaches the adapter and indicator before it registers the page callback. The text for each
 * page is keyed by position inside the callback, so it must stay aligned with the order of layouts
 * in the list.
 */
package com.ec.ecdashboard.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.ec.ecdashboard.R
import com.ec.ecdashboard.utilities.PagerAdapter
import com.ec.ecdashboard.utilities.openActivity
import com.zhpan.indicator.IndicatorView
import kotlinx.android.synthetic.main.activity_main.*

class OnboardingActivity : AppCompatActivity(), View.OnClickListener {

    // Holds the layout resource ids, one per page; an id's index in this list is the page position
    // that the callback's when matches on.
    private var onBoardingLayoutList = ArrayList<Int>()
    private lateinit var viewpagerCallBack : ViewPager2.OnPageChangeCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        setContext(this)
        initOnboardingData()
        setClickListeners()
        setViewPagerListener()

    }

    private fun setViewPagerListener() {

        viewpagerCallBack = object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Positions 0 to 2 match the three layouts added in initOnboardingData, and any
                // other position leaves the previous text unchanged.
                when(position){

                    0->{
                        onboard_title.setText("VIDEO BOOT CAMP");
                        onboard_description.setText("Simply dummy text of the printing and\\n\n" +
                                "             typesetting industry.");
                    }
                    1->{
                        onboard_title.setText("LEARN LATEST AND DEMANDING SKILLS");
                        onboard_description.setText("Simply dummy text of the printing and\\n\n" +
                                "             typesetting industry.");
                    }
                    2->{
                        // The backslash escapes the dollar sign so Kotlin does not treat it as a
                        // string template.
                        onboard_title.setText("MULTIPLE COURSES 1000\$ OF SUBSET SKILLS");
                        onboard_description.setText("Simply dummy text of the printing and\\n\n" +
                                "             typesetting industry.");
                    }
                }
            }

        }


        on_boarding_container.registerOnPageChangeCallback(viewpagerCallBack)


    }

    private fun setClickListeners() {

       onboard_login_btn.setOnClickListener(this)
        onboard_signup.setOnClickListener(this)


    }


    private fun initOnboardingData() {

        // The order here sets the page order: onboard_first is position 0, which the callback
        // pairs with the first title.
        onBoardingLayoutList.add(R.layout.onboard_first)
        onBoardingLayoutList.add(R.layout.onboard_second)
        onBoardingLayoutList.add(R.layout.onboard_third)

        val onBoardingAdapter = PagerAdapter(this, onBoardingLayoutList)
        on_boarding_container.adapter = onBoardingAdapter
        onBoardingAdapter.notifyDataSetChanged()


        // The indicator is linked to the pager only after the pager's adapter has been set; its
        // two colours come from grey_dark2 and text_color_blue.
        val indicatorView: IndicatorView = findViewById(R.id.indicator_view)
        indicatorView.setSliderColor(ContextCompat.getColor(this, R.color.grey_dark2), ContextCompat.getColor(this, R.color.text_color_blue))
            .setSlideMode(3)
            .setIndicatorStyle(0)
            .setupWithViewPager(on_boarding_container)


    }

    override fun onClick(v: View?) {
        // A null view, or an id other than the two buttons, matches no branch, so the click is
        // ignored.
        when(v?.id){

            R.id.onboard_login_btn->{

              openActivity(LoginActivity::class.java, emptyList())

            }

            R.id.onboard_signup->{

                openActivity(RegisterNewActivity::class.java, emptyList())

            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
