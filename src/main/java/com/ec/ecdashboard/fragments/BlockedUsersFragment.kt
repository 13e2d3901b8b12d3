/*
 * Injects its fields, then obtains two view models from one factory: BlockedUsersViewModel for the
 * list and UserMessageChatDetailViewModel for the block and unblock call. Both LiveData results
 * are observed on the view lifecycle and passed through consumeUsersTabResponse. A successful list
 * builds a fresh BlockedUsersRecyclerAdapter, and a successful unblock triggers another list
 * request. The list is also requested on every onResume, using the token stored under
 * ec_user_token.
 */
package com.ec.ecdashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.UnblockUserDismissListener
import com.ec.ecdashboard.activities.viewmodels.UserMessageChatDetailViewModel
import com.ec.ecdashboard.adapters.BlockedUsersRecyclerAdapter
import com.ec.ecdashboard.fragments.viewmodels.BlockedUsersViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.BlockedUsersUser
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import javax.inject.Inject

/**
 * Blocked users, from MessagesFragment's menu; a tap asks to unblock the user through the block
 * route the chat uses, then the list reloads.
 */
class BlockedUsersFragment : Fragment(), GenericAdapterCallback {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var blockedUsersViewModel: BlockedUsersViewModel
    lateinit var userMessageChatDetailViewModel: UserMessageChatDetailViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must happen before the ViewModelProvider lines, which read viewModelFactory.
        // With no context the lateinit fields stay unset and the next line throws.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        blockedUsersViewModel = ViewModelProvider(this, viewModelFactory).get(BlockedUsersViewModel::class.java)
        userMessageChatDetailViewModel = ViewModelProvider(this, viewModelFactory).get(UserMessageChatDetailViewModel::class.java)
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and a new one is added when the view is recreated.
        blockedUsersViewModel.blockedUsersResponse().observe(viewLifecycleOwner, Observer {
            consumeUsersTabResponse(it) { response ->
                if (response.success) {
                    // Copies data.users into a new ArrayList and replaces the whole adapter on
                    // each success. A failed response leaves the last list on screen.
                    showUsersTabList(BlockedUsersRecyclerAdapter(ArrayList(response.data.users), requireContext(), this))
                }
            }
        })
        userMessageChatDetailViewModel.getresponseBlockUnblockDataResponse().observe(viewLifecycleOwner, Observer {
            consumeUsersTabResponse(it) { response ->
                if (!response.data.isError) {
                    // The list reloads only when isError is false. On error nothing is requested
                    // and the list is left as it was.
                    blockedUsersViewModel.hitBlockedUsersApi("${sharedPrefsHelper.get("ec_user_token", "")}")
                }
            }
        })
        return inflater.inflate(R.layout.fragment_blocked_users, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivBlockedUsersBack).setOnClickListener { activity?.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the fragment, so the list also refreshes after coming back
        // from another screen, not only after an unblock.
        blockedUsersViewModel.hitBlockedUsersApi("${sharedPrefsHelper.get("ec_user_token", "")}")
    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        // Only taps tagged BlockedUsersAdapter are handled here, and other IDs are ignored.
        if (callingID == "BlockedUsersAdapter") {
            // This is an unchecked cast, so the adapter must pass a BlockedUsersUser or a
            // ClassCastException is thrown.
            val user = clickedObj as BlockedUsersUser
            AlertDialog.Builder(requireContext())
                .setTitle("Alert")
                .setMessage("Do you want to unblock ${user.name}?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("Yes") { dialog, _ ->
                    userMessageChatDetailViewModel.hitBlockUnblockUserDataApi(
                        "${sharedPrefsHelper.get("ec_user_token", "")}",
                        mapOf("is_blocked" to "false", "blocked_to" to "${user.id}")
                    )
                    // The request has already been sent when the dialog closes. Its result arrives
                    // through the observer registered in onCreateView, not here.
                    dialog.dismiss()
                }
                .setNegativeButton("No", UnblockUserDismissListener)
                .show()
        }
    }

    /**
     * Nothing on this screen reacts to taps that carry a view holder.
     */
    override fun <T> getClickedObjectWithViewHolder(clickedObj: T, viewHolder: T, position: T, callingID: String) {
    }
}
