/*
 * Feeds a view pager three fixed tabs: new messages, contacts and groups, each with a matching
 * title. The resume-only-current behavior means only the visible tab's fragment reaches the
 * resumed state.
 */
package com.ec.ecdashboard.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ec.ecdashboard.fragments.GroupsTabFragment
import com.ec.ecdashboard.fragments.MyContactTabFragment
import com.ec.ecdashboard.fragments.NewMessagesTabFragment

class MessagesTabsAdapter(fm: FragmentManager,
                          val context: Context) : FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {

        // This count must match the three position branches in getItem and getPageTitle.
        return 3
    }

    override fun getItem(position: Int): Fragment {
        // Any position outside 0 to 2 falls back to a fresh new-messages fragment.
        return when (position) {
            0 -> NewMessagesTabFragment()
            1 -> MyContactTabFragment()
            2 -> GroupsTabFragment()
            else -> NewMessagesTabFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
       // Unknown positions get an empty title rather than an error.
       return when(position){
            0 -> "New Messages"
            1 -> "My Contact"
            2 -> "Groups"
        else -> ""
        }
    }

}
