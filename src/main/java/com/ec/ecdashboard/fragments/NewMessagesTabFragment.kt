/*
 * Lists every user the member can start a chat with and opens that chat on a tap. In onCreateView,
 * fields are injected, the ViewModel is obtained and its users LiveData observed. Each onResume
 * triggers a new fetch, so the list reloads whenever the tab returns to the front. Progress, error
 * logging and the empty-state text come from the shared helpers in NewMessageFragment.kt.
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
import com.ec.ecdashboard.adapters.NewMessagesTabRecyclerAdapter
import com.ec.ecdashboard.fragments.viewmodels.NewMessagesTabViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.NewMessagesUsersUser
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import javax.inject.Inject

/**
 * "New Messages" tab of NewMessageFragment: every user the member can write to; a tap opens the
 * one-to-one chat.
 */
class NewMessagesTabFragment : Fragment(), GenericAdapterCallback {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created in onCreateView; onResume, which always runs later, depends on it.
     */
    lateinit var newMessagesTabViewModel: NewMessagesTabViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        newMessagesTabViewModel = ViewModelProvider(this, viewModelFactory).get(NewMessagesTabViewModel::class.java)
        // The observer is tied to viewLifecycleOwner, so it is removed with the view and fires
        // only while the view is started, which lets requireView succeed.
        newMessagesTabViewModel.newMessagesUsersResponse().observe(viewLifecycleOwner, Observer {
            consumeUsersTabResponse(it) { response ->
                if (response.success) {
                    // Only a success response replaces the list. The users are copied so the
                    // adapter does not hold the response's own list.
                    showUsersTabList(NewMessagesTabRecyclerAdapter(ArrayList(response.data.users), requireContext(), this))
                }
            }
        })
        return inflater.inflate(R.layout.fragment_users_tab, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the first, so the first load happens here rather than
        // in onCreateView.
        newMessagesTabViewModel.hitGetNewMessagesUsersApi("${sharedPrefsHelper.get("ec_user_token", "")}")
    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        // Clicks reported under any other calling id are ignored.
        if (callingID == "NewMessagesTabRecyclerAdapter") {
            // Assumes this adapter passes a NewMessagesUsersUser as the clicked object.
            val user = clickedObj as NewMessagesUsersUser
            openUserChat(user.name, user.photo_url, user.id)
        }
    }

    override fun <T> getClickedObjectWithViewHolder(clickedObj: T, viewHolder: T, position: T, callingID: String) {
    }
}
