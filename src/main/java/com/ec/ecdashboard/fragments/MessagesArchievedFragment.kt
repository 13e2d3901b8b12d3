/*
 * Shows the user's archived conversations in a list and lets them open one in a chat screen, or
 * long-press to enter a selection mode where the selected conversations can be deleted or
 * unarchived after a confirmation dialog. Each time the fragment resumes it asks the view model
 * for the archived list using the stored "ec_user_token". The observer refills one shared list and
 * rebuilds the adapter around it. Delete and unarchive send one request per selected conversation,
 * and each successful reply triggers another fetch of the list. The isActionEnable flag and the
 * adapter's selection list together hold the selection state. Injection has to run before
 * setupViewModel, because setupViewModel reads the injected factory.
 */
package com.ec.ecdashboard.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.DashboardActivity
import com.ec.ecdashboard.activities.UserMessagesChatActivity
import com.ec.ecdashboard.adapters.ArchivedMessagesAdapter
import com.ec.ecdashboard.fragments.viewmodels.MessagesArchivedViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.ArchiveConversationResponse
import com.ec.ecdashboard.network.response.ArchivedConversationsConversation
import com.ec.ecdashboard.network.response.ArchivedConversationsResponse
import com.ec.ecdashboard.network.response.DeleteMessagesResponse
import com.ec.ecdashboard.utilities.CHAT_USER_DATA_MY_CONTACTS
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.toast
import javax.inject.Inject

/**
 * Receives toolbar button taps through View.OnClickListener and row taps and long presses from
 * ArchivedMessagesAdapter through GenericAdapterCallback.
 */
class MessagesArchievedFragment : Fragment(), View.OnClickListener, GenericAdapterCallback {

    /**
     * Filled by doInjection in onCreateView and read by setupViewModel right after, so the
     * injection call has to come first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Supplies the "ec_user_token" value passed to every view model request in this fragment.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    lateinit var messagesArchivedViewModel: MessagesArchivedViewModel
    lateinit var navGraph: NavController
    /**
     * This one list instance is handed to every adapter this fragment builds, and
     * renderArchivedMessagesResponse empties and refills it in place rather than replacing it.
     */
    var archivedMessagesListUsers = ArrayList<ArchivedConversationsConversation>()
    /**
     * Reassigned by every call to setProgrammingRecyclerviewAdapter, so any reference to it always
     * points to the adapter built most recently.
     */
    lateinit var adapter: ArchivedMessagesAdapter
    /**
     * True while selection mode is on, meaning the delete/unarchive header is showing. A long
     * press sets it, and the header back button or YES in either dialog clears it. It decides
     * whether a row tap selects the row or opens the chat.
     */
    private var isActionEnable: Boolean = false
    fun isActionEnable():Boolean{
        return isActionEnable
    }
    fun setActionEnable(actionEnable:Boolean){
        this.isActionEnable = actionEnable
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If there is no context, injection is skipped.
        context?.let {
            ApplicationClass.getAppComponent(
                it
            ).doInjection(this@MessagesArchievedFragment)
        }
        setupViewModel()
        return inflater.inflate(R.layout.fragment_messages_archieved, container, false)
    }

    private fun setupViewModel() {
        // The view model is scoped to the fragment, so it outlives view recreation. The observers
        // are tied to viewLifecycleOwner, so they are dropped when the view is destroyed.
        messagesArchivedViewModel = ViewModelProvider(this, viewModelFactory).get(MessagesArchivedViewModel::class.java)
        messagesArchivedViewModel.newArchivedMessagesResponse().observe(viewLifecycleOwner, Observer { consumeArchivedMessagesResponse(it) })
        messagesArchivedViewModel.newDeleteMessagesResponse().observe(viewLifecycleOwner, Observer { consumeDeleteMessagesResponse(it) })
        messagesArchivedViewModel.newArchiveMessagesResponse().observe(viewLifecycleOwner, Observer { consumeArchiveMessagesResponse(it) })
    }

    /**
     * Only SUCCESS and ERROR are acted on. A null response or any other status falls into the
     * empty else branch.
     */
    private fun consumeArchiveMessagesResponse(apiResponse: ApiResponse<ArchiveConversationResponse?>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                renderArchiveMessagesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                Log.i("CHECKK", "${apiResponse?.error}")
            }
            else -> {}
        }
    }

    /**
     * Reloads the archived list after an unarchive request succeeds, so the list reflects the
     * server state. Any isError value other than false is ignored.
     */
    private fun renderArchiveMessagesResponse(response: ArchiveConversationResponse) {
        Log.i("CHECKK", response.toString())
        when (response.isError) {
            false -> {
                try {
                    // The template wraps whatever the prefs helper returns into a String. The call
                    // goes through the view model, and its result comes back through the
                    // archived-list observer.
                    messagesArchivedViewModel.hitGetArchivedMessagesApi(
                        "${sharedPrefsHelper.get(
                            "ec_user_token",
                            ""
                        )}"
                    )
                } catch (e: Exception) {
                    context?.toast("${e.message}")
                }
            }
            else -> {}
        }
    }

    /**
     * Works the same way as consumeArchiveMessagesResponse, but for delete replies.
     */
    private fun consumeDeleteMessagesResponse(apiResponse: ApiResponse<DeleteMessagesResponse?>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                renderDeleteMessagesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                Log.i("CHECKK", "${apiResponse?.error}")
            }
            else -> {}
        }
    }

    /**
     * Reloads the archived list after a delete request succeeds. Since one request is sent per
     * selected conversation, deleting three conversations causes three reloads.
     */
    private fun renderDeleteMessagesResponse(response: DeleteMessagesResponse) {
        Log.i("CHECKK", response.toString())
        when (response.isError) {
            false -> {
                try {
                    messagesArchivedViewModel.hitGetArchivedMessagesApi(
                        "${sharedPrefsHelper.get(
                            "ec_user_token",
                            ""
                        )}"
                    )
                } catch (e: Exception) {
                    context?.toast("${e.message}")
                }
            }
            else -> {}
        }
    }

    /**
     * Entry point for archived-list replies, which come from onResume and from the reloads after
     * delete or unarchive.
     */
    private fun consumeArchivedMessagesResponse(apiResponse: ApiResponse<ArchivedConversationsResponse?>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                renderArchivedMessagesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                Log.i("CHECKK", "${apiResponse?.error}")
            }
            else -> {}
        }
    }

    /**
     * Replaces the list contents with the conversations from the reply and rebuilds the adapter.
     * Any exception while doing this is shown to the user as a toast with its message.
     */
    private fun renderArchivedMessagesResponse(response: ArchivedConversationsResponse) {
        Log.i("CHECKK", response.toString())
        when (response.isError) {
            false -> {
                try {
                    if (archivedMessagesListUsers.isNotEmpty()) {
                        // Removing every element of the list from itself empties it. For example,
                        // 3 old items followed by a reply with 2 leaves exactly those 2.
                        archivedMessagesListUsers.removeAll(archivedMessagesListUsers)
                    }
                    archivedMessagesListUsers.addAll(response.data.conversations)
                    // Runs only while the view exists, because the adapter setup uses
                    // requireContext and requireView.
                    setProgrammingRecyclerviewAdapter()
                } catch (e: Exception) {
                    context?.toast("${e.message}")
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DashboardActivity.CHECK_BACKPRESS = 0
        setupListeners()
        // Attaches an adapter right away over whatever the shared list holds now, so the
        // RecyclerView has an adapter before the first fetch returns.
        setProgrammingRecyclerviewAdapter()
    }

    /**
     * Routes all four toolbar buttons to onClick. It needs the inflated view, so it can only run
     * from onViewCreated or later.
     */
    private fun setupListeners() {
        requireView().findViewById<ImageView>(R.id.toolbar_archivedmessage_add_btn).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivArchiveConversation).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.toolbar_archivedmessage_remove_btn).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.toolbar_archivedmessage_delete_back_btn)
            .setOnClickListener(this)
    }

    /**
     * Builds a fresh adapter over the shared list with this fragment as its callback and sets it
     * on the RecyclerView. requireContext and requireView throw if the fragment has no context or
     * view.
     */
    private fun setProgrammingRecyclerviewAdapter() {
        adapter = ArchivedMessagesAdapter(
            archivedMessagesListUsers,
            requireContext(),
            this
        )
        requireView().findViewById<RecyclerView>(R.id.rvArchivedMessages)
            .setAdapter(adapter)
        adapter.notifyDataSetChanged()
    }

    /**
     * Fetches on every resume, so returning from the chat screen reloads the archived list.
     */
    override fun onResume() {
        super.onResume()
        messagesArchivedViewModel.hitGetArchivedMessagesApi(
            "${sharedPrefsHelper.get(
                "ec_user_token",
                ""
            )}"
        )
    }

    /**
     * Dispatches toolbar taps by view id. Ids not listed here do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The add button in the archived header goes back through the activity's back
            // handling.
            R.id.toolbar_archivedmessage_add_btn -> activity?.onBackPressed()

            R.id.toolbar_archivedmessage_remove_btn -> alertDialog("Are you sure you want to delete this?")

            R.id.ivArchiveConversation -> alertDialogArchive("Are you sure you want to unarchive this?")

            // Leaves selection mode and restores the normal header
            R.id.toolbar_archivedmessage_delete_back_btn -> {
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_archivedmessage_header).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_archivedmessage_header_delete_messages).visibility = View.GONE
                isActionEnable = false
                // Clears the adapter's selection before rebuilding the adapter, so selection marks
                // are gone from the redrawn rows.
                adapter.clearSelectList()
                setProgrammingRecyclerviewAdapter()
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Asks for confirmation before unarchiving. YES sends one unarchive request per selected
     * conversation, each carrying a single "user_id[]" entry. It then leaves selection mode right
     * away without waiting for the replies. If there is no context, no dialog is shown.
     */
    private fun alertDialogArchive(message: String) {
        var alertDialog: AlertDialog? = null
        val builder: AlertDialog.Builder? = context?.let {
            AlertDialog.Builder(it)
        }
        builder?.setTitle("Alert")
        builder?.setMessage(message)
        builder?.setIcon(android.R.drawable.ic_dialog_alert)
        builder?.setPositiveButton(
            "YES",
            DialogInterface.OnClickListener { dialog, _ ->
                adapter.selectedMessagesForDelete.forEach {
                    // The request key is the selected conversation's user id, so this reads user
                    // on every selected item.
                    var archiveMessages = mapOf("user_id[]" to "${it.user.id}")
                    messagesArchivedViewModel.hitArchiveMessagesApi(
                        "${sharedPrefsHelper.get(
                            "ec_user_token",
                            ""
                        )}", archiveMessages
                    )
                }
                // Clears the selection only after the loop, because the loop iterates over that
                // same selection list.
                adapter.clearSelectList()
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_archivedmessage_header).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_archivedmessage_header_delete_messages).visibility = View.GONE
                setActionEnable(false)
                dialog.dismiss()
            }
        )
        builder?.setNegativeButton(
            "NO",
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
        alertDialog = builder?.create()
        // Not cancelable, so back presses and taps outside the dialog do not close it; only YES or
        // NO does.
        alertDialog?.setCancelable(false)
        alertDialog?.show()
    }

    /**
     * Same flow as alertDialogArchive, except YES sends delete requests, one per selected
     * conversation, again keyed by the user id under "user_id[]".
     */
    private fun alertDialog(message: String) {
        var alertDialog: AlertDialog? = null
        val builder: AlertDialog.Builder? = context?.let {
            AlertDialog.Builder(it)
        }
        builder?.setTitle("Alert")
        builder?.setMessage(message)
        builder?.setIcon(android.R.drawable.ic_dialog_alert)
        builder?.setPositiveButton(
            "YES",
            DialogInterface.OnClickListener { dialog, _ ->
                adapter.selectedMessagesForDelete.forEach {
                    // Each request body holds exactly one id, so selecting five conversations
                    // makes five separate delete calls.
                    var archiveMessages = mapOf("user_id[]" to "${it.user.id}")
                    messagesArchivedViewModel.hitDeleteMessagesApi(
                        "${sharedPrefsHelper.get(
                            "ec_user_token",
                            ""
                        )}", archiveMessages
                    )
                }
                adapter.clearSelectList()
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_archivedmessage_header).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.dashboard_archivedmessage_header_delete_messages).visibility = View.GONE
                setActionEnable(false)
                dialog.dismiss()
            }
        )
        builder?.setNegativeButton(
            "NO",
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
        alertDialog = builder?.create()
        alertDialog?.setCancelable(false)
        alertDialog?.show()
    }

    /**
     * All three generic arguments are cast to concrete types, so callers must pass a conversation,
     * a MessagesViewHolder and an Int. callingID decides whether the event is a tap or a long
     * press; other ids are ignored.
     */
    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
        when (callingID) {
            "ArchivedMessagesRecyclerAdapter" -> {
                val clickedObject = clickedObj as ArchivedConversationsConversation
                val clickedViewHolder = viewHolder as ArchivedMessagesAdapter.MessagesViewHolder
                val clickedPosition = position as Int
                // In selection mode a tap passes the row to the adapter's clickItem, but only for
                // conversations whose group is null; rows with a group are skipped. Outside
                // selection mode a tap opens the chat.
                when (isActionEnable) {
                    true -> {
                        when (clickedObject.group) {
                            null -> {
                                adapter.clickItem(clickedViewHolder)
                            }
                        }
                    }
                    false -> {
                        // A conversation with a null user does nothing when tapped outside
                        // selection mode.
                        when (clickedObject.user) {
                            null -> {
                            }
                            else -> {
                                // Extras for the chat screen: the type constant, the user's name,
                                // photo URL and id.
                                val userListIntentParams = arrayListOf(
                                    IntentParams(
                                        "type",
                                        CHAT_USER_DATA_MY_CONTACTS
                                    ),
                                    IntentParams(
                                        "username",
                                        clickedObject.user.name
                                    ),
                                    IntentParams(
                                        "userimage",
                                        clickedObject.user.photo_url
                                    ),
                                    IntentParams(
                                        "userId",
                                        clickedObject.user.id
                                    )
                                )
                                val chatIntent = Intent(getContext(), UserMessagesChatActivity::class.java)
                                // Each value is put with the putExtra overload that matches its
                                // runtime type. Null values are skipped. Any type other than
                                // Float, Boolean, Int or Double is cast to String.
                                userListIntentParams.forEach {
                                    it.let { intentParam ->
                                        intentParam.value?.let { param ->
                                            when (param) {
                                                is Float -> chatIntent.putExtra(intentParam.key, param)
                                                is Boolean -> chatIntent.putExtra(intentParam.key, param)
                                                is Int -> chatIntent.putExtra(intentParam.key, param)
                                                is Double -> chatIntent.putExtra(intentParam.key, param)
                                                else -> chatIntent.putExtra(intentParam.key, param as String)
                                            }
                                        }
                                    }
                                }
                                startActivity(chatIntent)
                            }
                        }
                    }
                }
            }
            "ArchivedMessagesRecyclerAdapterLongClick" -> {
                val clickedObject = clickedObj as ArchivedConversationsConversation
                val clickedViewHolder = viewHolder as ArchivedMessagesAdapter.MessagesViewHolder
                val clickedPosition = position as Int
                // The first long press swaps the headers, turns on selection mode and passes the
                // row to clickItem. Later long presses only pass the row to clickItem. In both
                // cases this happens only for conversations whose group is null.
                when (!isActionEnable) {
                    true -> {
                        requireView().findViewById<ConstraintLayout>(R.id.dashboard_archivedmessage_header).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.dashboard_archivedmessage_header_delete_messages).visibility = View.VISIBLE
                        setActionEnable(true)
                        when (clickedObject.group) {
                            null -> {
                                adapter.clickItem(clickedViewHolder)
                            }
                        }
                    }
                    false -> {
                        when (clickedObject.group) {
                            null -> {
                                adapter.clickItem(clickedViewHolder)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {

    }
}
