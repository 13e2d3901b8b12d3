/*
 * Shows the signed-in user's active conversations, one-to-one and group, in a list loaded from the
 * server, and lets the user search them by name, open a chat, or long-press one-to-one rows to
 * delete or archive them in bulk. Three view-model LiveData streams carry the load, delete and
 * archive responses into matching consume/render pairs. A successful delete or archive triggers a
 * fresh load, and each successful load refills the shared list and rebuilds the adapter. The flags
 * openOptions, searchHeader and isActionEnable hold UI mode between toolbar clicks, adapter
 * callbacks and onResume. Injection has to run before the view model is built, and the user record
 * must be parsed before the menu can open.
 */
package com.ec.ecdashboard.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.AddMembersActivity
import com.ec.ecdashboard.activities.DashboardActivity
import com.ec.ecdashboard.activities.MyGroupsActivity
import com.ec.ecdashboard.activities.UserGroupChatActivity
import com.ec.ecdashboard.activities.UserMessagesChatActivity
import com.ec.ecdashboard.adapters.MessagesRecyclerAdapter
import com.ec.ecdashboard.adapters.MessagesTabsAdapter
import com.ec.ecdashboard.fragments.viewmodels.ActiveMessagesViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.ActiveConversationsConversation
import com.ec.ecdashboard.network.response.ActiveConversationsResponse
import com.ec.ecdashboard.network.response.ArchiveConversationResponse
import com.ec.ecdashboard.network.response.DeleteMessagesResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.utilities.CHAT_GROUP_DATA
import com.ec.ecdashboard.utilities.CHAT_USER_DATA_MY_CONTACTS
import com.ec.ecdashboard.utilities.D
import com.ec.ecdashboard.utilities.IS_ADMIN
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen1
import com.ec.ecdashboard.utilities.enableScreen1
import com.ec.ecdashboard.utilities.toast
import com.google.gson.Gson

import java.util.Locale

import javax.inject.Inject

/**
 * Acts as the click listener for every toolbar button and as the adapter's callback target, so row
 * taps and long-presses come back through getClickedObjectWithViewHolder.
 */
class MessagesFragment : Fragment(), View.OnClickListener, GenericAdapterCallback {
    /**
     * Becomes true only after a load succeeds and false while loading or after an error; the
     * three-dots menu opens only while it is true.
     */
    var openOptions = false
    /**
     * True while the search header replaces the normal header, so onResume knows it has to restore
     * the normal header and clear the query.
     */
    var searchHeader = false
    /**
     * The same instance is handed to every adapter this fragment creates and is refilled in place,
     * so the adapter and the fragment always read one list.
     */
    var activeMessagesListUsers = ArrayList<ActiveConversationsConversation>()
    /**
     * A reused buffer for search results, emptied at the start of each filter pass.
     */
    var filteractiveMessagesListUsers = ArrayList<ActiveConversationsConversation>()

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var activeMessagesViewModel: ActiveMessagesViewModel
    lateinit var navGraph: NavController

    lateinit var adapter: MessagesRecyclerAdapter

    /**
     * True while the delete/archive header is shown and row taps toggle selection instead of
     * opening a chat.
     */
    private var isActionEnable = false
    /**
     * Kept as a field so onResume and the menu items can dismiss the popup after it has been
     * shown.
     */
    var mPopupWindow: PopupWindow? = null
    /**
     * Parsed from the stored user JSON in onViewCreated; openDropdown reads its level to choose
     * which menu items to show.
     */
    private lateinit var obj: LoginResponseUser
    private lateinit var json: String
    private val gson = Gson()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection has to come first, because setupViewModel right below reads viewModelFactory.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        setupViewModel()
        return inflater.inflate(R.layout.fragment_messages, container, false)
    }

    private var messagesTabAdapter: MessagesTabsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navGraph = Navigation.findNavController(view)

        // The stored user data is turned into a string and parsed with Gson; the result has to be
        // ready before openDropdown runs.
        json = sharedPrefsHelper.userData.toString()
        obj = gson.fromJson(json, LoginResponseUser::class.java)


        // Binds an adapter straight away over whatever the list holds now, so the RecyclerView has
        // an adapter before the first response arrives.
        setProgrammingRecyclerviewAdapter()

        setupListeners()
        searchViewListener()
    }

    private fun setupListeners() {
        // Every toolbar control uses this fragment as its listener, and onClick tells them apart
        // by view id.
        requireView().findViewById<ImageView>(R.id.toolbar_message_add_btn).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.toolbar_search_icon).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.toolbar_message_dots_btn).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.toolbar_message_delete_back_btn).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.toolbar_message_remove_btn).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivArchiveConversationMessages).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.toolbar_message_search_back_btn).setOnClickListener(this)
    }


    /**
     * setup main view model
     */
    private fun setupViewModel() {
        // Scoped to the fragment rather than its view, so the same view model, and its LiveData,
        // outlives a recreated view.
        activeMessagesViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ActiveMessagesViewModel::class.java)

        // Observed with the view lifecycle owner, so callbacks stop when the view is destroyed and
        // requireView() inside the consumers has a view to return.
        activeMessagesViewModel.newActiveMessagesResponse().observe(viewLifecycleOwner, Observer { response -> consumeActiveMessagesResponse(response) })
        activeMessagesViewModel.newDeleteMessagesResponse().observe(viewLifecycleOwner, Observer { response -> consumeDeleteMessagesResponse(response) })
        activeMessagesViewModel.newArchiveMessagesResponse().observe(viewLifecycleOwner, Observer { response -> consumeArchiveMessagesResponse(response) })
    }

    /**
     * LOADING blocks window input and shows the progress overlay; SUCCESS and ERROR both undo
     * that, and only SUCCESS goes on to render. A null response or another status does nothing.
     */
    private fun consumeArchiveMessagesResponse(apiResponse: ApiResponse<ArchiveConversationResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                activity?.window.disableScreen1()
                requireView().findViewById<RelativeLayout>(R.id.pbMessagesFrag).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                activity?.window.enableScreen1()
                requireView().findViewById<RelativeLayout>(R.id.pbMessagesFrag).visibility = View.GONE
                // The data is cast without a null check, so a SUCCESS response that carries no
                // data throws here.
                renderArchiveMessagesResponse(apiResponse.data as ArchiveConversationResponse)
            }
            Status.ERROR -> {
                activity?.window.enableScreen1()
                requireView().findViewById<RelativeLayout>(R.id.pbMessagesFrag).visibility = View.GONE

                Log.i("CHECKK", "${apiResponse.error}")
            }
            else -> {}
        }

    }
    /**
     * An archive that succeeds triggers a full reload of active conversations, which is how
     * archived rows leave the list; an error flag in the body changes nothing.
     */
    private fun renderArchiveMessagesResponse(response: ArchiveConversationResponse) {
        Log.i("CHECKK", "$response")

        if (!response.isError) {
            try {
                // The token is read from shared preferences, falling back to an empty string when
                // none is stored.
                activeMessagesViewModel.hitGetActiveMessagesApi("${sharedPrefsHelper["ec_user_token", ""]}")
            } catch (e: Exception) {
                context?.toast("${e.message}")
            }
        }
    }

    /**
     * Follows the same LOADING/SUCCESS/ERROR handling as the archive consumer, for delete
     * responses.
     */
    private fun consumeDeleteMessagesResponse(apiResponse: ApiResponse<DeleteMessagesResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                activity?.window.disableScreen1()
                requireView().findViewById<RelativeLayout>(R.id.pbMessagesFrag).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                activity?.window.enableScreen1()
                requireView().findViewById<RelativeLayout>(R.id.pbMessagesFrag).visibility = View.GONE
                renderDeleteMessagesResponse(apiResponse.data as DeleteMessagesResponse)
            }
            Status.ERROR -> {
                activity?.window.enableScreen1()
                requireView().findViewById<RelativeLayout>(R.id.pbMessagesFrag).visibility = View.GONE

                Log.i("CHECKK", "${apiResponse.error}")
            }
            else -> {}
        }

    }
    /**
     * A delete that succeeds reloads the active list so deleted rows vanish; a response flagged as
     * an error leaves the list unchanged.
     */
    private fun renderDeleteMessagesResponse(response: DeleteMessagesResponse) {
        Log.i("CHECKK", "$response")

        if (!response.isError) {
            try {
                activeMessagesViewModel.hitGetActiveMessagesApi("${sharedPrefsHelper["ec_user_token", ""]}")
            } catch (e: Exception) {
                context?.toast("${e.message}")
            }
        }
    }

    /**
     * Besides the overlay handling, this toggles openOptions, so the three-dots menu stays locked
     * while a load is running or after one has failed.
     */
    private fun consumeActiveMessagesResponse(apiResponse: ApiResponse<ActiveConversationsResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                activity?.window.disableScreen1()
                openOptions = false
                requireView().findViewById<RelativeLayout>(R.id.pbMessagesFrag).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                activity?.window.enableScreen1()
                openOptions = true
                requireView().findViewById<RelativeLayout>(R.id.pbMessagesFrag).visibility = View.GONE
                renderActiveMessagesResponse(apiResponse.data as ActiveConversationsResponse)
            }
            Status.ERROR -> {
                activity?.window.enableScreen1()
                openOptions = false
                requireView().findViewById<RelativeLayout>(R.id.pbMessagesFrag).visibility = View.GONE

                Log.i("CHECKK", "${apiResponse.error}")
            }
            else -> {}
        }

    }
    /**
     * Replaces the list contents with the server's conversations, closes any open search and
     * rebuilds the adapter, so the screen always shows the full, unfiltered result. Any exception
     * is shown as a toast and not rethrown.
     */
    private fun renderActiveMessagesResponse(response: ActiveConversationsResponse) {
        Log.i("CHECKK", "$response")

        if (!response.isError) {
            try {
              if (!activeMessagesListUsers.isNullOrEmpty()) {
                  // Removing every element of the list from itself empties it in place; the
                  // instance is kept because the adapter holds the same reference.
                  activeMessagesListUsers.removeAll(activeMessagesListUsers)
              }
                activeMessagesListUsers.addAll(response.data.conversations)

                // The search header is closed and its query reset on every reload, or a stale
                // filter would sit over the fresh data.
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header_search_messages).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header).visibility = View.VISIBLE
                requireView().findViewById<SearchView>(R.id.svMessages)?.setQuery("", false)
                requireView().findViewById<SearchView>(R.id.svMessages)?.clearFocus()
                searchHeader = false
                setProgrammingRecyclerviewAdapter()
            } catch (e: Exception) {
                context?.toast("${e.message}")
            }
        }
    }


    /**
     * Builds a brand-new adapter each time, so any selection state held by the old adapter is
     * lost; callers use this to clear row highlights as well as to show new data.
     */
    private fun setProgrammingRecyclerviewAdapter() {

        adapter = MessagesRecyclerAdapter(activeMessagesListUsers, requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.rvMessages).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun searchViewListener() {

        // Submitting a query does nothing extra, because filtering already runs on each text
        // change.
        requireView().findViewById<SearchView>(R.id.svMessages)?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filter(newText)
                return true
            }
        })
    }

    /**
     * Matches case-insensitively on the group name for group conversations and on the user name
     * otherwise. For example, the query "AN" lowercases to "an" and keeps user "Dana" and group
     * "Plans". An empty query keeps every item, since any name contains "". A null query keeps
     * none, so the adapter gets an empty list.
     */
    private fun filter(s: String?) {
        filteractiveMessagesListUsers.clear()
        for (item in activeMessagesListUsers) {

            s?.let {
                // A null group marks a one-to-one conversation, so the other user's name is the
                // one matched.
                if (item.group == null) {
                    if (item.user.name.lowercase(Locale.getDefault()).contains(s.lowercase(
                            Locale.getDefault()
                        ))) {
                        filteractiveMessagesListUsers.add(item)

                    }
                } else {
                    if (item.group.name.lowercase(Locale.getDefault()).contains(s.lowercase(
                            Locale.getDefault()
                        ))) {
                        filteractiveMessagesListUsers.add(item)

                    }
                }

            }
        }
        // Only the adapter gets the filtered buffer; activeMessagesListUsers itself is never
        // changed by searching.
        adapter.filterList(filteractiveMessagesListUsers)
    }

    /**
     * Runs on every return to this screen: it reloads conversations, hides the dashboard's own
     * headers, leaves selection mode, dismisses a menu still left open, and closes search if it
     * was open.
     */
    override fun onResume() {
        super.onResume()
        activeMessagesViewModel.hitGetActiveMessagesApi("${sharedPrefsHelper["ec_user_token", ""]}")

        requireActivity().findViewById<LinearLayout>(R.id.dashboard_main_header).visibility = View.GONE
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_title_header).visibility = View.GONE
        isActionEnable = false
        DashboardActivity.CHECK_BACKPRESS = 2
        mPopupWindow?.dismiss()

        if (searchHeader) {
            searchHeader = false
            requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header_search_messages).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header).visibility = View.VISIBLE
            requireView().findViewById<SearchView>(R.id.svMessages)?.setQuery("", false)
            requireView().findViewById<SearchView>(R.id.svMessages)?.clearFocus()
        }

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.toolbar_message_add_btn -> {
                navGraph.navigate(R.id.NewMessageFragment)
            }

            R.id.toolbar_search_icon -> {
                searchHeader = true
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header_search_messages).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header).visibility = View.GONE
            }

            R.id.toolbar_message_search_back_btn -> {
                searchHeader = false
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header_search_messages).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header).visibility = View.VISIBLE
                requireView().findViewById<SearchView>(R.id.svMessages)?.setQuery("", false)
                requireView().findViewById<SearchView>(R.id.svMessages)?.clearFocus()
            }

            // Ignored until a load has succeeded, because openOptions is false before then.
            R.id.toolbar_message_dots_btn -> {
                if (openOptions) {
                    openDropdown()
                }
            }

            // Leaves selection mode: it clears the adapter's selection, then rebuilds the adapter
            // so no row keeps its selected look.
            R.id.toolbar_message_delete_back_btn -> {
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header_delete_messages).visibility = View.GONE
                isActionEnable = false
                adapter.clearSelectList()
                setProgrammingRecyclerviewAdapter()
                adapter.notifyDataSetChanged()
            }

            R.id.toolbar_message_remove_btn -> {

                // Deletion starts only after the user says YES in the dialog.
                alertDialog("Are you sure you want to delete this?")
            }
            R.id.ivArchiveConversationMessages -> {

                alertDialogArchive("Are you sure you want to archive this?")
            }
        }
    }
    /**
     * Sends one archive request per selected conversation, each with a single "user_id[]" entry.
     * Three selected rows make three requests, and each successful response triggers its own
     * reload. Only one-to-one rows can be selected, so i.user is the conversation's user.
     */
    private fun alertDialogArchive(message: String) {
        // Without an attached context the builder is null, and every later call, show() included,
        // does nothing.
        val builder = context?.let {
            AlertDialog.Builder(
                it
            )
        }
        builder?.setTitle("Alert")
        builder?.setMessage(message)
        builder?.setIcon(android.R.drawable.ic_dialog_alert)
        builder?.setPositiveButton("YES") { dialogInterface, which ->

            for (i in adapter.selectedMessagesForDelete) {

                val map = mapOf(
                    "user_id[]" to "${i.user.id}"
                )
                activeMessagesViewModel.hitArchiveMessagesApi("${sharedPrefsHelper["ec_user_token", ""]}", map)
            }

            // The header goes back to normal mode right away, without waiting for the responses.
            // The selection is cleared now, whether or not the requests succeed.
            requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header).visibility = View.VISIBLE
            // Hiding the selection header has to go with clearing the selection and the flag, so
            // that all three agree that selection mode has ended.
            requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header_delete_messages).visibility = View.GONE
            adapter.clearSelectList()
            isActionEnable = false


            dialogInterface.dismiss()
        }
        builder?.setNegativeButton("NO") { dialogInterface, which ->

            dialogInterface.dismiss()
        }
        val alertDialog: AlertDialog? = builder?.create()
        // The dialog cannot be cancelled by back press or an outside touch, so the user has to
        // pick YES or NO.
        alertDialog?.setCancelable(false)
        alertDialog?.show()
    }
    /**
     * Works like alertDialogArchive but calls the delete endpoint, one request per selected
     * one-to-one conversation.
     */
    private fun alertDialog(message: String) {
        val builder = context?.let {
            AlertDialog.Builder(
                it
            )
        }
        builder?.setTitle("Alert")
        builder?.setMessage(message)
        builder?.setIcon(android.R.drawable.ic_dialog_alert)
        builder?.setPositiveButton("YES") { dialogInterface, which ->

            for (i in adapter.selectedMessagesForDelete) {

                // Every request carries exactly one id under the array-style "user_id[]" key.
                val map = mapOf(
                    "user_id[]" to "${i.user.id}"
                )
                // Each successful delete response reloads the list through
                // renderDeleteMessagesResponse.
                activeMessagesViewModel.hitDeleteMessagesApi("${sharedPrefsHelper["ec_user_token", ""]}", map)
            }

            // The header is reset and the selection cleared at once, without waiting for any
            // request to finish.
            requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header_delete_messages).visibility = View.GONE
            adapter.clearSelectList()
            isActionEnable = false


            dialogInterface.dismiss()
        }
        builder?.setNegativeButton("NO") { dialogInterface, which ->

            dialogInterface.dismiss()
        }
        val alertDialog: AlertDialog? = builder?.create()
        alertDialog?.setCancelable(false)
        alertDialog?.show()
    }


    /**
     * Builds a fresh popup from item_chat_menu each time it is called and stores it in
     * mPopupWindow, replacing any earlier reference.
     */
    private fun openDropdown() {
        val location = IntArray(2)
        requireView().findViewById<ImageView>(R.id.toolbar_message_dots_btn).getLocationOnScreen(location)

        val mLayout: View = layoutInflater.inflate(R.layout.item_chat_menu, null)

        // Focusable (last argument true) and outside-touchable, so a touch outside the popup or
        // the back key dismisses it.
        mPopupWindow = PopupWindow(mLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mPopupWindow!!.isTouchable = true
        mPopupWindow!!.isOutsideTouchable = true
        // A background drawable with no bitmap gives the popup a background but draws nothing.
        mPopupWindow!!.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))

        // The popup is anchored under dummyView, not under the dots button.
        mPopupWindow!!.showAsDropDown(requireView().findViewById<View>(R.id.dummyView))
        // Admins see Create Groups and not My Groups; all other levels see the reverse.
        if (obj.level == IS_ADMIN) {
            mLayout.findViewById<LinearLayout>(R.id.llCreateGroups).visibility = View.VISIBLE
            mLayout.findViewById<LinearLayout>(R.id.llMyGroups).visibility = View.GONE

        } else {
            mLayout.findViewById<LinearLayout>(R.id.llCreateGroups).visibility = View.GONE
            mLayout.findViewById<LinearLayout>(R.id.llMyGroups).visibility = View.VISIBLE
        }
        // These two items start an activity without dismissing the popup; onResume dismisses it
        // when the user comes back.
        mLayout.findViewById<LinearLayout>(R.id.llMyGroups).setOnClickListener {

            startActivity(Intent(context, MyGroupsActivity::class.java))
        }
        mLayout.findViewById<LinearLayout>(R.id.llCreateGroups).setOnClickListener {
            startActivity(Intent(context, AddMembersActivity::class.java))
        }
        // Navigating inside this fragment's graph, so the popup is dismissed by hand to keep it
        // from floating over the next screen.
        mLayout.findViewById<LinearLayout>(R.id.llBlockedUser).setOnClickListener {
            navGraph.navigate(R.id.BlockedUsersFragment)
            mPopupWindow?.dismiss()
        }
        mLayout.findViewById<LinearLayout>(R.id.llArchievedChat).setOnClickListener {
            navGraph.navigate(R.id.archivedChatFragment)
            mPopupWindow?.dismiss()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
    }

    /**
     * Receives row events from MessagesRecyclerAdapter, and callingID tells a long-press from a
     * normal tap.
     */
    override fun <T> getClickedObjectWithViewHolder(clickedObj: T, viewHolder: T, position: T, callingID: String) {
        when (callingID) {
            "MessagesRecyclerAdapterLongClick" -> {
                // The generic arguments are cast to concrete types; the adapter has to send a
                // conversation, its view holder and an Int position.
                val clickedObj1 = clickedObj as ActiveConversationsConversation
                val viewHolder1 = viewHolder as MessagesRecyclerAdapter.MessagesViewHolder
                val position1 = position as Int


                // Only a one-to-one row can start selection mode. Long-pressing a group row
                // selects nothing, so the size check below finds zero and puts the normal header
                // back.
                if (!isActionEnable) {
                    if (clickedObj1.group == null) {

                        requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header_delete_messages).visibility = View.VISIBLE
                        isActionEnable = true
                        adapter.clickItem(viewHolder1)
                    }

                    // When a toggle leaves nothing selected, selection mode ends and the adapter
                    // is rebuilt to clear the highlights.
                    if (adapter.selectedMessagesForDelete.size == 0) {
                        requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header_delete_messages).visibility = View.GONE
                        isActionEnable = false
                        adapter.clearSelectList()
                        setProgrammingRecyclerviewAdapter()
                        adapter.notifyDataSetChanged()
                    }

                } else {

                    // In selection mode a long-press toggles the row like a tap; group rows are
                    // ignored.
                    if (clickedObj1.group == null) {
                      adapter.clickItem(viewHolder1)
                    }

                    // Deselecting the last remaining row ends selection mode in the same way as
                    // the delete-back button.
                    if (adapter.selectedMessagesForDelete.size == 0) {
                        requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header_delete_messages).visibility = View.GONE
                        isActionEnable = false
                        adapter.clearSelectList()
                        setProgrammingRecyclerviewAdapter()
                        adapter.notifyDataSetChanged()
                    }

                }

            }


            "MessagesRecyclerAdapter" -> {
                val clickedObj1 = clickedObj as ActiveConversationsConversation
                val viewHolder1 = viewHolder as MessagesRecyclerAdapter.MessagesViewHolder
                val position1 = position as Int


                // While selecting, a tap toggles one-to-one rows and never opens a chat; once the
                // selection is empty, selection mode ends.
                if (isActionEnable) {

                    if (clickedObj1.group == null) {
                        adapter.clickItem(viewHolder1)
                    }

                    if (adapter.selectedMessagesForDelete.size == 0) {
                        requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.dashboard_message_header_delete_messages).visibility = View.GONE
                        isActionEnable = false
                        adapter.clearSelectList()
                        setProgrammingRecyclerviewAdapter()
                        adapter.notifyDataSetChanged()
                    }

                } else {
                    // A conversation with a user opens the one-to-one chat; otherwise the group
                    // has to be present, or reading its fields throws.
                    if (clickedObj1.user != null) {
                        val arrayList = ArrayList<IntentParams>()
                        // The chat screen reads these keys, with CHAT_USER_DATA_MY_CONTACTS under
                        // "type", to set up a one-to-one chat.
                        arrayList.add(IntentParams("type", CHAT_USER_DATA_MY_CONTACTS))
                        arrayList.add(IntentParams("username", clickedObj1.user.name))
                        arrayList.add(IntentParams("userimage", clickedObj1.user.photo_url))
                        arrayList.add(IntentParams("userId", clickedObj1.user.id))
                        val intent = Intent(context, UserMessagesChatActivity::class.java)
                        // Each parameter goes in as an extra of its own type
                        for (param in arrayList) {
                            // Each value is added with the putExtra overload for its runtime type,
                            // and null values are skipped. Any other type, a Long for instance,
                            // must in fact be a String, or the cast throws ClassCastException.
                            when (val value = param.value) {
                                null -> {}
                                is Boolean -> intent.putExtra(param.key, value)
                                is Double -> intent.putExtra(param.key, value)
                                is Float -> intent.putExtra(param.key, value)
                                is Int -> intent.putExtra(param.key, value)
                                else -> intent.putExtra(param.key, value as String)
                            }
                        }
                        startActivity(intent)
                    } else {
                        val arrayList = ArrayList<IntentParams>()
                        // The group chat gets the same keys as a user chat, with CHAT_GROUP_DATA
                        // as its type and an extra "groupDescription".
                        arrayList.add(IntentParams("type", CHAT_GROUP_DATA))
                        arrayList.add(IntentParams("username", clickedObj1.group.name))
                        arrayList.add(IntentParams("userimage", clickedObj1.group.photo_url))
                        arrayList.add(IntentParams("userId", clickedObj1.group.id))
                        arrayList.add(IntentParams("groupDescription", clickedObj1.group.description))
                        D.i("CHECKK", "${clickedObj}")
                        val intent = Intent(context, UserGroupChatActivity::class.java)
                        // Each parameter goes in as an extra of its own type
                        for (param in arrayList) {
                            // The same type dispatch as above, so every non-null value must be a
                            // Boolean, Double, Float, Int or String.
                            when (val value = param.value) {
                                null -> {}
                                is Boolean -> intent.putExtra(param.key, value)
                                is Double -> intent.putExtra(param.key, value)
                                is Float -> intent.putExtra(param.key, value)
                                is Int -> intent.putExtra(param.key, value)
                                else -> intent.putExtra(param.key, value as String)
                            }
                        }
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
