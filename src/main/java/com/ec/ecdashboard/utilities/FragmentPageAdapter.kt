/*
 * Supplies ViewPager pages from an in-memory list of fragments that callers fill and edit by
 * index.
 */
package com.ec.ecdashboard.utilities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class FragmentPageAdapter(manager: FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(manager) {

    // List of fragments which are going to set in ViewPager
    private val mFragmentList = mutableListOf<Fragment>()

    override fun getItem(position: Int): Fragment = mFragmentList[position]

    override fun getCount(): Int = mFragmentList.size

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    fun addFragment(fragment : Fragment, index : Int, title: String) {
        mFragmentList.add(index, fragment)

    }

    fun removeFragment(index: Int) {
        mFragmentList.removeAt(index)
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as changed, so after an add or
     * remove followed by notifyDataSetChanged it rebuilds the pages from the current list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
