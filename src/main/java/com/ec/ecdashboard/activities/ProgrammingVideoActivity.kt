/*
 * Hosts two swipeable pages, lectures and notes, under a two-tab TabLayout and keeps the selected
 * tab and the visible page in step. The tabs are created first, then the pager gets its fragments.
 * Only after that are the two listeners wired, so that each side can drive the other.
 */
package com.ec.ecdashboard.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.ec.ecdashboard.R
import com.ec.ecdashboard.fragments.LecturesFragment
import com.ec.ecdashboard.fragments.NotesFragment
import com.ec.ecdashboard.utilities.FragmentPageAdapter
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_programming_video.*

class ProgrammingVideoActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_programming_video)
        // Tab order must match the fragment order in setViewPager: tab 0, Lecture, pairs with
        // LecturesFragment added first, and tab 1, Notes, pairs with NotesFragment.
        val lectureTab = programming_video_tab.newTab().setText("Lecture")
        val notesTab = programming_video_tab.newTab().setText("Notes")
        programming_video_tab.addTab(lectureTab)
        programming_video_tab.addTab(notesTab)

        setViewPager()
        setClickListeners()

    }

    private fun setClickListeners() {
        toolbar_back_btn.setOnClickListener(this)

        programming_video_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tapping tab 1 moves the pager to page 1, and the pager's onPageSelected then
                // selects the tab that is already selected, which does not call this method again;
                // the !! throws if a null tab arrives.
                programming_viewpager.currentItem = tab!!.position
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })

        programming_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // getTabAt returns null for a position that has no tab, and the safe call then
                // skips the selection.
                programming_video_tab.getTabAt(position)?.select()
            }

        })

    }

    private fun setViewPager() {

        val courseFragmentAdapter : FragmentPageAdapter = FragmentPageAdapter(supportFragmentManager)

        courseFragmentAdapter.addFragment(LecturesFragment())
        courseFragmentAdapter.addFragment(NotesFragment())

        programming_viewpager.setOffscreenPageLimit(0)
        programming_viewpager.adapter = courseFragmentAdapter

        courseFragmentAdapter.notifyDataSetChanged()



    }

    override fun onClick(v: View?) {
        when(v?.id){

            R.id.toolbar_back_btn->{

                // Handles the toolbar back button the same way as the system back action.
                this.onBackPressed()

            }
        }
    }

}
