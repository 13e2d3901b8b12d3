/*
 * Hosts the three message tabs and defines helpers the tab screens share. onViewCreated connects a
 * ViewPager to MessagesTabsAdapter through childFragmentManager, links the TabLayout to that pager
 * and makes the back icon act as the activity's back press. The extension functions below work on
 * any fragment whose layout has the fragment_users_tab view ids. openUserChat starts the
 * one-to-one chat screen.
 */
package com.ec.ecdashboard.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.UserMessagesChatActivity
import com.ec.ecdashboard.adapters.MessagesTabsAdapter
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.utilities.CHAT_USER_DATA_MY_CONTACTS
import com.ec.ecdashboard.utilities.startActivity
import com.google.android.material.tabs.TabLayout

/**
 * Destination of MessagesFragment's add button: the New Messages, My Contact and Groups tabs of
 * MessagesTabsAdapter.
 */
class NewMessageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager>(R.id.vpNewMessage)
        // childFragmentManager ties the tab fragments to this fragment's lifecycle rather than to
        // the activity's.
        viewPager.adapter = MessagesTabsAdapter(childFragmentManager, requireContext())
        view.findViewById<TabLayout>(R.id.tlNewMessage).setupWithViewPager(viewPager)
        // activity is null once the fragment is detached, and the click then does nothing.
        view.findViewById<ImageView>(R.id.ivNewMessageBack).setOnClickListener { activity?.onBackPressed() }
    }
}

/**
 * Progress and error handling shared by the user-list screens built on fragment_users_tab: the
 * tabs, the blocked users and the groups list. render gets the response on success.
 */
internal fun <T> Fragment.consumeUsersTabResponse(apiResponse: ApiResponse<T>?, render: (T) -> Unit) {
    // Looked up on every response, so the view must exist and contain pbUsersTab.
    val progress = requireView().findViewById<ProgressBar>(R.id.pbUsersTab)
    // A null response, or any status not listed, matches no branch and changes nothing.
    when (apiResponse?.status) {
        Status.LOADING -> progress.visibility = View.VISIBLE
        Status.SUCCESS -> {
            progress.visibility = View.GONE
            // render is reached only on SUCCESS, and the data is asserted non-null before it is
            // passed on.
            render(apiResponse.data!!)
        }
        Status.ERROR -> {
            progress.visibility = View.GONE
            Log.i("CHECKK", "${apiResponse.error}")
        }
    }
}

internal fun Fragment.showUsersTabList(adapter: RecyclerView.Adapter<*>) {
    requireView().findViewById<RecyclerView>(R.id.rvUsersTab).adapter = adapter
    // For example, an adapter with 0 items shows the empty-state text and one with 3 hides it. The
    // count is read right after the adapter is set.
    requireView().findViewById<TextView>(R.id.tvNoDataUsersTab).visibility =
        if (adapter.itemCount == 0) View.VISIBLE else View.GONE
}

/**
 * Opens the one-to-one chat with the extras UserMessagesChatActivity reads.
 */
internal fun Fragment.openUserChat(name: String, photo: String, id: Int) {
    // This is the imported utilities helper, taking the extras, the activity and the target class.
    // The type extra is the my-contacts constant whichever tab calls it.
    startActivity(
        listOf(
            IntentParams("type", CHAT_USER_DATA_MY_CONTACTS),
            IntentParams("username", name),
            IntentParams("userimage", photo),
            IntentParams("userId", id)
        ), requireActivity(), UserMessagesChatActivity::class.java
    )
}
