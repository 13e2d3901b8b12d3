/*
 * Injects its fields, gets GroupsTabViewModel from the injected factory and observes its groups
 * result on the view lifecycle. Each successful result replaces the list with a new
 * GroupsTabRecyclerAdapter. The request is made in onResume with the stored ec_user_token, so the
 * list refreshes each time the fragment comes back to the foreground. Taps come back through
 * getClickedObject, which starts UserGroupChatActivity with the group's details.
 */
package com.ec.ecdashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.UserGroupChatActivity
import com.ec.ecdashboard.adapters.GroupsTabRecyclerAdapter
import com.ec.ecdashboard.fragments.viewmodels.GroupsTabViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.response.GetGroupsData
import com.ec.ecdashboard.utilities.CHAT_GROUP_DATA
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.startActivity
import javax.inject.Inject

/**
 * "Groups" tab of NewMessageFragment, and the list MyGroupsActivity shows: the member's groups; a
 * tap opens the group chat.
 */
class GroupsTabFragment : Fragment(), GenericAdapterCallback {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var groupsTabViewModel: GroupsTabViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must run before the next line, which needs viewModelFactory already set.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        groupsTabViewModel = ViewModelProvider(this, viewModelFactory).get(GroupsTabViewModel::class.java)
        groupsTabViewModel.getGroupsResponse().observe(viewLifecycleOwner, Observer {
            consumeUsersTabResponse(it) { response ->
                if (response.success) {
                    // response.data is handed to the adapter as it is. On failure nothing is
                    // replaced, so the previous adapter stays.
                    showUsersTabList(GroupsTabRecyclerAdapter(response.data, requireContext(), this))
                }
            }
        })
        return inflater.inflate(R.layout.fragment_users_tab, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreateView means changes made on another screen show when
        // the user comes back.
        groupsTabViewModel.hitGetGroupsApi("${sharedPrefsHelper.get("ec_user_token", "")}")
    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        if (callingID == "GroupsTabRecyclerAdapter") {
            // The cast assumes the adapter passed a GetGroupsData, and anything else throws.
            val group = clickedObj as GetGroupsData
            // The extras are keyed type, username, userimage and userId, and the group's name and
            // id go under the user-named keys, so the chat screen must read them under those keys.
            startActivity(
                listOf(
                    IntentParams("type", CHAT_GROUP_DATA),
                    IntentParams("username", group.name),
                    IntentParams("userimage", group.photo_url),
                    IntentParams("userId", group.id)
                ), requireActivity(), UserGroupChatActivity::class.java
            )
        }
    }

    /**
     * Nothing on this screen reacts to taps that carry a view holder.
     */
    override fun <T> getClickedObjectWithViewHolder(clickedObj: T, viewHolder: T, position: T, callingID: String) {
    }
}
