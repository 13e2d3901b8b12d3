/*
 * Lists the member's contacts and opens a chat when one is tapped. onCreateView injects the
 * fields, gets the ViewModel and subscribes to its contacts LiveData. onResume fetches again each
 * time the tab resumes, so the list is refreshed after the user returns from a chat. Responses
 * pass through consumeUsersTabResponse and showUsersTabList from NewMessageFragment.kt.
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
import com.ec.ecdashboard.adapters.MyContactTabRecyclerAdapter
import com.ec.ecdashboard.fragments.viewmodels.MyContactTabViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.MyContactsUsersUser
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import javax.inject.Inject

/**
 * "My Contact" tab of NewMessageFragment: the member's contacts; a tap opens the one-to-one chat.
 */
class MyContactTabFragment : Fragment(), GenericAdapterCallback {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreateView, which the fragment lifecycle runs before the onResume that uses it.
     */
    lateinit var myContactTabViewModel: MyContactTabViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        myContactTabViewModel = ViewModelProvider(this, viewModelFactory).get(MyContactTabViewModel::class.java)
        // LiveData delivers only once the view lifecycle is started, after onCreateView has
        // returned, so requireView inside the helpers finds the inflated view.
        myContactTabViewModel.myContactsUsersResponse().observe(viewLifecycleOwner, Observer {
            consumeUsersTabResponse(it) { response ->
                if (response.success) {
                    // A response whose success flag is false leaves the list as it was. Each
                    // success copies the users into a new ArrayList for a new adapter.
                    showUsersTabList(MyContactTabRecyclerAdapter(ArrayList(response.data.users), requireContext(), this))
                }
            }
        })
        return inflater.inflate(R.layout.fragment_users_tab, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The string template turns the stored token into a String before it is sent.
        myContactTabViewModel.hitGetMyContactsUsersApi("${sharedPrefsHelper.get("ec_user_token", "")}")
    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        // The adapter reports its clicks under this spelling.
        if (callingID == "MyContactTabRecuclerAdapter") {
            // The cast relies on the adapter sending a MyContactsUsersUser under this calling id,
            // and any other id is ignored.
            val user = clickedObj as MyContactsUsersUser
            openUserChat(user.name, user.photo_url, user.id)
        }
    }

    override fun <T> getClickedObjectWithViewHolder(clickedObj: T, viewHolder: T, position: T, callingID: String) {
    }
}
