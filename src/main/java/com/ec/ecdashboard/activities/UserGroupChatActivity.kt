/*
 * Runs one group chat screen: it loads the conversation, sends text and file messages, marks
 * unread messages as read, lets the user reply by swiping a row, and deletes selected messages for
 * the user or for everyone. Each request goes through the view model, and the LiveData observers
 * set up in setupViewModel route every ApiResponse to a consume function. That function locks or
 * unlocks the window and the progress bar, then hands the data to a render function. Every
 * successful send or delete ends by requesting the whole conversation again, and that reload
 * rebuilds the adapter, refreshes the member and media lists and decides whether the input bar and
 * swipe-to-reply are allowed. Files go picker, then onActivityResult, then upload, then a send
 * that carries the uploaded attachment, then a reload. The adapter and the swipe helper only exist
 * after the first successful load, so handlers that use them depend on that load having finished.
 */
package com.ec.ecdashboard.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.UserGroupChatViewModel
import com.ec.ecdashboard.adapters.UserGroupChatRecyclerAdapter
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.ConversationMessagesDeleteResponse
import com.ec.ecdashboard.network.response.DeleteConversationsEveryoneResponse
import com.ec.ecdashboard.network.response.DeleteMessagesResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.network.response.ReadMessageResponse
import com.ec.ecdashboard.network.response.SendMessageResponse
import com.ec.ecdashboard.network.response.SendMessageUploadFileData
import com.ec.ecdashboard.network.response.SendMessageUploadFileResponse
import com.ec.ecdashboard.network.response.UserConversationConversation
import com.ec.ecdashboard.network.response.UserConversationMedia
import com.ec.ecdashboard.network.response.UserConversationResponse
import com.ec.ecdashboard.network.response.UserConversationUser
import com.ec.ecdashboard.utilities.AUDIO_REQUEST_CODE
import com.ec.ecdashboard.utilities.CHAT_GROUP_DATA
import com.ec.ecdashboard.utilities.DOCUMENTS_REQUEST_CODE
import com.ec.ecdashboard.utilities.GROUP_USER_DETAIL_DATA
import com.ec.ecdashboard.utilities.IMAGES_REQUEST_CODE
import com.ec.ecdashboard.utilities.IS_ADMIN
import com.ec.ecdashboard.utilities.VIDEOS_REQUEST_CODE
import com.ec.ecdashboard.utilities.D
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.getCurrentTime
import com.ec.ecdashboard.utilities.getFileBody
import com.ec.ecdashboard.utilities.toast
import com.google.gson.Gson
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.rygelouv.audiosensei.player.AudioSenseiListObserver

import kotlinx.android.synthetic.main.activity_user_group_chat.*

import javax.inject.Inject

/**
 * Serves as the click listener for the header, send, attachment, reply and delete views,
 * dispatching on view id in onClick. It also serves as the adapter callback that reports row taps,
 * long presses and reply-jump requests, keyed by a calling-ID string.
 */
class UserGroupChatActivity : AppCompatActivity(), View.OnClickListener, GenericAdapterCallback {

    companion object {
        private const val DEFAULT_PATTERN = "%d%%"
    }

    /**
     * Injected by doInjection in onCreate; it must be set before setupViewModel builds the view
     * model from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var userGroupChatViewModel: UserGroupChatViewModel

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Parses the stored user in onCreate and serializes members and media into strings for the
     * detail screen.
     */
    private val gson = Gson()
    /**
     * Set on LOADING and cleared on SUCCESS or ERROR of the send, upload and conversation
     * requests; the send button ignores taps while it is true.
     */
    private var isMessageSend = false
    var userReadIds: ArrayList<Int> = arrayListOf()
    /**
     * True only after a successful conversation load, when groupMembers and conversationMedia hold
     * fresh data; the header image opens the detail screen only while it is true.
     */
    var gotoDetail = false
    /**
     * Sent as "is_group" with sends and conversation loads; readMessagesApi only collects unread
     * ids while it equals 1.
     */
    var is_group = 1
    /**
     * Group role of the signed-in user, read from the matching member's pivot during a load; it
     * stays null until some member's id equals the user's id.
     */
    var c_user_role: Int? = null
    /**
     * Emptied and refilled on every successful load, then serialized for the detail screen.
     */
    var conversationMedia: ArrayList<UserConversationMedia> = arrayListOf()
    var groupMembers: ArrayList<UserConversationUser> = arrayListOf()
    /**
     * The same list instance is passed to every adapter built in setRecyclerAdapter, so it is
     * emptied and refilled in place rather than replaced.
     */
    private var userConversationList: ArrayList<UserConversationConversation> = arrayListOf()
    /**
     * Created only in setRecyclerAdapter, which first runs after a successful load; onSwiped,
     * checkReplyClose, the delete buttons and the row callbacks all need it to exist.
     */
    private lateinit var adapter: UserGroupChatRecyclerAdapter
    /**
     * Row chosen by a right swipe; its id goes out as "reply_to" while isReply is true, and
     * checkReplyClose resets both.
     */
    private var replyItem: UserConversationConversation? = null
    /**
     * True while rows are being selected for deletion; the header then shows the delete bar
     * instead of the chat title.
     */
    private var isActionEnable: Boolean = false
    private var isReply = false
    var is_blocked = false
    /**
     * Signed-in user parsed from shared preferences in onCreate; its id, name, avatar and level
     * feed the send maps and the role checks.
     */
    private lateinit var obj: LoginResponseUser
    var userLevel: String? = null
    private var json: String? = null
    /**
     * This field and is_archive_chat are sent as strings in every send map and are not changed on
     * this screen.
     */
    var is_my_contact = 0
    var is_archive_chat = 0
    /**
     * Number of media items in the last load, passed to the detail screen; null until the first
     * load succeeds.
     */
    var mediaCount : Int? = null
    /**
     * Group type from the last load; the value 2 limits sending and swiping to group role 2
     * members or app admins.
     */
    var group_type: Int? = null
    /**
     * Reset to 0 by releaseUploadBlock.
     */
    var status = 0
    /**
     * Upper stop for startProgress. It is 0 until an upload succeeds and is then set to 100, so a
     * run started before the first success stops after a single step.
     */
    var completeProgressNow = 0
    var handler = Handler()

    /**
     * Order matters: injection fills the lateinit helpers, then the stored user is parsed into
     * obj, and the observers are attached before any request. The first conversation request comes
     * from onResume, which runs after this.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_user_group_chat)
        // The stored user is converted to a string and parsed as JSON into LoginResponseUser; obj
        // must be set before any send map or role check reads it.
        json = sharedPrefsHelper.getUserData().toString()
        obj = gson.fromJson(json, LoginResponseUser::class.java)
        setupViewModel()
        getIntentData()
        setListeners()
    }

    /**
     * Every listener points to this activity, so onClick decides what each view does by its id.
     */
    private fun setListeners() {
        civGroupChatImageUser.setOnClickListener(this)
        ivGroupChatBack.setOnClickListener(this)
        rlGroupSendMessage.setOnClickListener(this)
        rlGroupSendMessageAttachment.setOnClickListener(this)
        Groupchat_message_delete_back_btn.setOnClickListener(this)
        Groupchat_message_remove_btn.setOnClickListener(this)
        ivReplyChatClose.setOnClickListener(this)
        groupHorizontalProgress.setOnClickListener(this)
        cpbGroupUploadProgress.setOnClickListener(this)
        // A max of 100 lets the progress values used in startProgress and the upload handler read
        // as percentages.
        cpbGroupUploadProgress.max = 100
    }


    /**
     * Each LiveData is observed with this activity's lifecycle, so responses arrive on the main
     * thread while the screen is active; each observer forwards to its own consume function.
     */
    private fun setupViewModel() {
        userGroupChatViewModel = ViewModelProvider(this, viewModelFactory).get(UserGroupChatViewModel::class.java)
        userGroupChatViewModel.sendMessageResponse.observe(this, Observer {
            consumeSendMessageResponse(it)
        })
        userGroupChatViewModel.sendMessageUploadFileResponse.observe(this, Observer {
            consumeSendMessageUploadFileResponse(it)
        })
        userGroupChatViewModel.userConversationResponse.observe(this, Observer {
            consumeUserConversationResponse(it)
        })
        userGroupChatViewModel.deleteConversationResponse.observe(this, Observer {
            consumeDeleteMessagesResponse(it)
        })
        // This response is obtained through a function call, while the other responses are read as
        // properties.
        userGroupChatViewModel.clearMessagesResponse().observe(this, Observer {
            consumeClearChatResponse(it)
        })
        userGroupChatViewModel.deleteEveryoneConversationResponse.observe(this, Observer {
            consumeDeleteEveryoneResponse(it)
        })
        userGroupChatViewModel.readMessagesResponse.observe(this, Observer {
            consumeReadMessagesResponse(it)
        })
    }

    /**
     * Builds a fresh adapter over the shared message list with the user id and the group id extra,
     * then reattaches the swipe helper. The helper and the audio lifecycle registration are
     * created only on the first call, guarded by isInitialized.
     */
    private fun setRecyclerAdapter() {
        adapter = UserGroupChatRecyclerAdapter(this, userConversationList, obj.id!!, intent?.getStringExtra("userId").toString(), this)
        rvGroupMessages.adapter = adapter
        adapter.notifyDataSetChanged()
        if (!::itemTouchHelper.isInitialized) {
            itemTouchHelper = ItemTouchHelper(simpleCallback)
            AudioSenseiListObserver.getInstance().registerLifecycle(lifecycle)
        }
        // Attaches on every call; renderUserConversationResponse may detach it again right after,
        // depending on the group rules.
        itemTouchHelper.attachToRecyclerView(rvGroupMessages)
    }

    /**
     * Only logs the outcome; LOADING is ignored, so marking messages read never locks the screen
     * or shows progress.
     */
    private fun consumeReadMessagesResponse(apiResponse: ApiResponse<ReadMessageResponse>) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                renderReadMessagesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {
            }
        }
    }

    /**
     * Leaves the list unchanged; read state is refreshed by the next conversation load.
     */
    private fun renderReadMessagesResponse(response: ReadMessageResponse) {
        Log.i("CHECKK", response.toString())
        if (!response.isError) {
            try {
                D.i("CHECKK", userConversationList.toString())
            } catch (e: Exception) {
                toast(this, e.message.toString())
            }
        }
    }

    /**
     * Same lock pattern as the other delete handlers: LOADING disables the window and shows the
     * bar, and SUCCESS or ERROR undoes both.
     */
    private fun consumeDeleteEveryoneResponse(apiResponse: ApiResponse<DeleteConversationsEveryoneResponse>) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                groupHorizontalProgress.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                groupHorizontalProgress.visibility = View.GONE
                renderDeleteEveryoneMessagesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                groupHorizontalProgress.visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {
            }
        }
    }

    /**
     * alertDialogDeleteForEveryone sends one request per selected message, so each successful
     * response triggers its own conversation reload.
     */
    private fun renderDeleteEveryoneMessagesResponse(response: DeleteConversationsEveryoneResponse) {
        Log.i("CHECKK", response.toString())
        if (response.success) {
            try {
                userGroupChatViewModel.hitGetUserConversationApi(sharedPrefsHelper.get("ec_user_token", "").toString(), intent?.getStringExtra("userId").toString(), is_group.toString())
                D.i("CHECKK", userConversationList.toString())
            } catch (e: Exception) {
                toast(this, e.message.toString())
            }
        }
    }

    /**
     * Handles the clear-messages response with the same window lock as the delete handlers.
     */
    private fun consumeClearChatResponse(apiResponse: ApiResponse<DeleteMessagesResponse>) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                groupHorizontalProgress.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                groupHorizontalProgress.visibility = View.GONE
                renderClearConversationMessagesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                groupHorizontalProgress.visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {
            }
        }
    }

    /**
     * A response without an error triggers a full reload so the list reflects the cleared
     * messages.
     */
    private fun renderClearConversationMessagesResponse(response: DeleteMessagesResponse) {
        Log.i("CHECKK", response.toString())
        if (!response.isError) {
            try {
                userGroupChatViewModel.hitGetUserConversationApi(sharedPrefsHelper.get("ec_user_token", "").toString(), intent?.getStringExtra("userId").toString(), is_group.toString())
                D.i("CHECKK", userConversationList.toString())
            } catch (e: Exception) {
                toast(this, e.message.toString())
            }
        }
    }

    /**
     * Handles the delete-for-me request sent from both dialogs.
     */
    private fun consumeDeleteMessagesResponse(apiResponse: ApiResponse<ConversationMessagesDeleteResponse>) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                groupHorizontalProgress.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                groupHorizontalProgress.visibility = View.GONE
                renderDeleteConversationMessagesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                groupHorizontalProgress.visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {
            }
        }
    }

    /**
     * When the response reports no error, the list is reloaded; the reload also rebuilds the
     * adapter, which drops the previous selection.
     */
    private fun renderDeleteConversationMessagesResponse(response: ConversationMessagesDeleteResponse) {
        Log.i("CHECKK", response.toString())
        if (!response.isError) {
            try {
                userGroupChatViewModel.hitGetUserConversationApi(sharedPrefsHelper.get("ec_user_token", "").toString(), intent?.getStringExtra("userId").toString(), is_group.toString())
                D.i("CHECKK", userConversationList.toString())
            } catch (e: Exception) {
                toast(this, e.message.toString())
            }
        }
    }

    /**
     * Name and image from the extras are shown only when the type extra equals CHAT_GROUP_DATA; a
     * later successful load replaces the name with the group's name.
     */
    private fun getIntentData() {
        if (intent?.getStringExtra("type") == CHAT_GROUP_DATA) {
            tvGroupChatUsername.text = intent?.getStringExtra("username")
            GlideHelper.loadFull(civGroupChatImageUser, intent?.getStringExtra("userimage"), R.drawable.profile_img)
        }
    }

    /**
     * LOADING sets `isMessageSend` and SUCCESS or ERROR clears it, so it reads true only while a
     * request is running. The send button checks it to block a second send.
     */
    private fun consumeUserConversationResponse(apiResponse: ApiResponse<UserConversationResponse>) {
        // The gotoDetail flag follows the same pattern, so the detail screen cannot open while a
        // load is running or after one has failed.
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                gotoDetail = false
                isMessageSend = true
                groupHorizontalProgress.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                gotoDetail = true
                isMessageSend = false
                groupHorizontalProgress.visibility = View.GONE
                renderUserConversationResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                gotoDetail = false
                isMessageSend = false
                groupHorizontalProgress.visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {
            }
        }
    }

    /**
     * Rebuilds all screen state from one response. Lists are emptied in place, refilled, the
     * user's role is found, the adapter is rebuilt, and then input and swipe are gated by group
     * type and role. Any exception inside is shown as a toast.
     */
    private fun renderUserConversationResponse(response: UserConversationResponse) {
        Log.i("CHECKK", response.toString())
        if (!response.isError) {
            try {
                if (userConversationList.isNotEmpty()) {
                    // Removing all of a list's own elements empties it while keeping the same
                    // instance the adapter was given.
                    userConversationList.removeAll(userConversationList)
                }
                if (groupMembers.isNotEmpty()) {
                    groupMembers.removeAll(groupMembers)
                }
                if (conversationMedia.isNotEmpty()) {
                    conversationMedia.removeAll(conversationMedia)
                }
                // Here and below, the group and media fields are read without null checks; a
                // failure lands in the catch and shows a toast.
                mediaCount = response.data.media.size
                group_type = response.data.group.group_type
                groupMembers.addAll(response.data.group.users)
                userConversationList.addAll(response.data.conversations)
                tvGroupChatUsername.text = response.data.group.name
                // Scans every member; if several share the user's id, the last match sets
                // c_user_role.
                for(users in response.data.group.users){
                    if(users.id==obj.id){
                        c_user_role = users.pivot.role
                    }
                }
                // This rebuilds the adapter and, on the first load, creates `itemTouchHelper`. It
                // must run before the branch below, which reattaches or detaches that helper.
                setRecyclerAdapter()
                // Drops any pending reply after each reload, so a reply bar never outlives the
                // adapter it was chosen from.
                checkReplyClose()
                // Sent after every successful load, so messages just shown are reported as read.
                readMessagesApi()
                // In groups of type 2 only group role 2 members or app admins may write and reply
                if (group_type == 2 && (c_user_role == null || c_user_role != 2) && obj.level!= IS_ADMIN){
                    rlGroupTypeMessage.visibility = View.GONE
                    itemTouchHelper.attachToRecyclerView(null)
                }else if (group_type == 2 && c_user_role == 2 && obj.level!= IS_ADMIN){
                    rlGroupTypeMessage.visibility = View.VISIBLE
                    itemTouchHelper.attachToRecyclerView(rvGroupMessages)
                }else{
                    rlGroupTypeMessage.visibility = View.VISIBLE
                    itemTouchHelper.attachToRecyclerView(rvGroupMessages)
                }
                // Media is added last, so an exception earlier in the block leaves this list empty
                // even though members and messages were already filled.
                conversationMedia.addAll(response.data.media)
                D.i("CHECKK", userConversationList.toString())
            } catch (e: Exception) {
                toast(this, e.message.toString())
            }
        }
    }

    /**
     * Builds one entry per message: the id when is_group is 1 and the message status is 0,
     * otherwise -10. For example, ids [5, 6, 7] with statuses [0, 1, 0] give [5, -10, 7].
     */
    private fun readMessagesApi() {
        val readIds = userConversationList.map {
            if (is_group == 1 && it.status == 0) {
                it.id
            } else
                -10
        }
        // The request map sends is_group as the literal 1, with the group id taken from the userId
        // extra.
        val getMap = mapOf<String, String>("is_group" to 1.toString(),
                "group_id" to intent?.getStringExtra("userId").toString())
        userGroupChatViewModel.hitReadMessagesApi(sharedPrefsHelper.get("ec_user_token", "").toString(),
                getMap,
                readIds.toMutableList())
    }

    /**
     * Handles both text sends and the send that follows an upload, so ERROR also calls
     * releaseUploadBlock to undo the upload's touch block.
     */
    private fun consumeSendMessageResponse(apiResponse: ApiResponse<SendMessageResponse>) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                isMessageSend = true
                groupHorizontalProgress.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                isMessageSend = false
                groupHorizontalProgress.visibility = View.GONE
                renderSendMessageResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                isMessageSend = false
                groupHorizontalProgress.visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
                releaseUploadBlock()
            }
            else -> {
            }
        }
    }

    /**
     * Success is read from the nested data.isError. On success the upload block is lifted, the
     * conversation reloads, the input clears and read ids are sent; on failure only the block is
     * lifted.
     */
    private fun renderSendMessageResponse(response: SendMessageResponse) {
        Log.i("CHECKK", response.toString())
        if (!response.data.isError) {
            try {
                releaseUploadBlock()
                userGroupChatViewModel.hitGetUserConversationApi(sharedPrefsHelper.get("ec_user_token", "").toString(), intent?.getStringExtra("userId").toString(), is_group.toString())
                etGroupMessage.setText("")
                // Runs on the list as it was before the reload response arrives.
                readMessagesApi()
            } catch (e: Exception) {
                toast(this, e.message.toString())
            }
        } else {
            releaseUploadBlock()
        }
    }

    /**
     * A background thread raises the progress by 1 every 50 ms from check. It stops once the next
     * value reaches completeProgressNow or passes 100. With completeProgressNow at 100 and check
     * 70, it shows 70 through 99 over about 1.5 s. With completeProgressNow at 0, it shows only 70
     * and stops.
     */
    fun startProgress(check: Int) {
        Thread(Runnable {
            var isProgress = check
            while (isProgress <= 100) {
                Thread.sleep(50)
                cpbGroupUploadProgress.progress = isProgress
                isProgress += 1
                if(isProgress>=completeProgressNow)break
            }
        }).start()

    }

    /**
     * LOADING shows the upload overlay, starts simulated progress and blocks touches. SUCCESS
     * fills the bar and moves on to the follow-up send. ERROR resets the bar and hides the
     * overlay.
     */
    private fun consumeSendMessageUploadFileResponse(apiResponse: ApiResponse<SendMessageUploadFileResponse>) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                groupHorizontalProgress.visibility = View.VISIBLE
                clcpbGroupUploadProgress.visibility = View.VISIBLE
                // Clears any touch listener on the overlay container when it is shown.
                clcpbGroupUploadProgress.setOnTouchListener(null)
                // The start value is picked from 55 through 99 inclusive, so the bar jumps
                // straight to at least 55.
                startProgress((55..99).random())
                // The whole window ignores touches until the follow-up message send succeeds and
                // `renderSendMessageResponse` clears the flag; `releaseUploadBlock` clears it when
                // the upload or the send is refused. On ERROR only `enableScreen` runs.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                isMessageSend = true
            }
            Status.SUCCESS -> {
                groupHorizontalProgress.visibility = View.GONE
                // From now on every later startProgress run may count up to 100 instead of
                // stopping after one step.
                completeProgressNow = 100
                cpbGroupUploadProgress.progress = 100
                isMessageSend = false
                renderSendMessageUploadFileResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                groupHorizontalProgress.visibility = View.GONE
                cpbGroupUploadProgress.progress=0
                clcpbGroupUploadProgress.visibility = View.GONE
                isMessageSend = false
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {
            }
        }
    }

    /**
     * Only the first uploaded entry is sent. An error response, an empty data list, or an
     * exception while building the send lifts the upload block instead.
     */
    private fun renderSendMessageUploadFileResponse(response: SendMessageUploadFileResponse) {
        Log.i("CHECKK", response.toString())
        if (!response.isError && response.data.isNotEmpty()) {
            try {
                hitSendMessageApiWithFileAttachment(response.data[0])
            } catch (e: Exception) {
                releaseUploadBlock()
                toast(this, e.message.toString())
            }
        } else {
            releaseUploadBlock()
        }
    }

    /**
     * Undoes the upload state: hides the overlay, zeroes the bar and status, and clears the
     * not-touchable flag set when the upload started.
     */
    private fun releaseUploadBlock() {
        clcpbGroupUploadProgress.visibility = View.GONE
        status = 0
        cpbGroupUploadProgress.progress = 0
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Sends the same fields as a text message, except that the message is the uploaded attachment
     * value and message_type and file_name come from the upload result. The reply branch also adds
     * reply_to from replyItem.
     */
    private fun hitSendMessageApiWithFileAttachment(attachmentFile: SendMessageUploadFileData) {
        if (isReply) {
            val getMap = mapOf<String, String>("to_id" to intent?.getStringExtra("userId").toString(),
                    "is_archive_chat" to is_archive_chat.toString(),
                    "message" to attachmentFile.attachment,
                    "message_type" to attachmentFile.message_type.toString(),
                    "file_name" to attachmentFile.file_name,
                    "is_my_contact" to is_my_contact.toString(),
                    "is_group" to is_group.toString(),
                    "time" to getCurrentTime(),
                    "senderName" to obj.name,
                    "senderImage" to obj.avatar,
                    "randomMsgId" to "12332123",
                    "replyMessage" to "",
                    "receiverName" to intent?.getStringExtra("username").toString(),
                    "from_id" to obj.id.toString(),
                    "reply_to" to replyItem?.id.toString())
            userGroupChatViewModel.hitSendMessageApi(sharedPrefsHelper.get("ec_user_token", "").toString(),
                    getMap)
        } else {
            val getMap = mapOf<String, String>("to_id" to intent?.getStringExtra("userId").toString(),
                    "is_archive_chat" to is_archive_chat.toString(),
                    "message" to attachmentFile.attachment,
                    "message_type" to attachmentFile.message_type.toString(),
                    "file_name" to attachmentFile.file_name,
                    "is_my_contact" to is_my_contact.toString(),
                    "is_group" to is_group.toString(),
                    "time" to getCurrentTime(),
                    "senderName" to obj.name,
                    "senderImage" to obj.avatar,
                    "randomMsgId" to "12332123",
                    "replyMessage" to "",
                    "receiverName" to intent?.getStringExtra("username").toString(),
                    "from_id" to obj.id.toString())
            userGroupChatViewModel.hitSendMessageApi(sharedPrefsHelper.get("ec_user_token", "").toString(),
                    getMap)
        }
    }

    /**
     * Has an empty body; this screen reacts only to the view-holder callbacks below.
     */
    override fun <T : Any?> getClickedObject(clickedObj: T, position: T, callingID: String) {
    }

    /**
     * The calling-ID string picks the action, and each branch casts the generic arguments to a
     * message, a view holder and an Int position.
     */
    override fun <T : Any?> getClickedObjectWithViewHolder(clickedObj: T, viewHolder: T, position: T, callingID: String) {
        when (callingID) {
            "ScrollToRecyclerAdapter" -> {
                val objData = clickedObj as UserConversationConversation
                val holderData = viewHolder as RecyclerView.ViewHolder
                val positionData = position as Int
                // Checks every message and scrolls to each one whose id matches the tapped reply's
                // target, so with duplicates the last match decides.
                for ((index, data) in userConversationList.withIndex()) {
                    if (objData.reply_message.id == data.id) {
                        rvGroupMessages.scrollToPosition(index)
                    }
                }
            }
            "GroupMessagesChatRecyclerAdapter" -> {
                val objData = clickedObj as UserConversationConversation
                val holderData = viewHolder as RecyclerView.ViewHolder
                val positionData = position as Int
                // A plain tap toggles selection only while selection mode is on and the message is
                // less than 60 minutes old.
                if (isActionEnable && objData.time_from_now_in_min < 60) {
                    adapter.clickItem(holderData, positionData)
                }
            }
            "GroupMessagesChatRecyclerAdapterLongClick" -> {
                val objData = clickedObj as UserConversationConversation
                val holderData = viewHolder as RecyclerView.ViewHolder
                val positionData = position as Int
                // Long presses on messages 60 minutes old or older are ignored, so those can never
                // be selected.
                if (objData.time_from_now_in_min < 60) {
                    if (!isActionEnable) {
                        // Selection mode starts only when the pressed row's holder is none of the
                        // listed types. Once it is on, any row under 60 minutes old can be
                        // toggled, whatever its holder type.
                        if (viewHolder !is UserGroupChatRecyclerAdapter.ViewHolderGroupDetail &&
                                viewHolder !is UserGroupChatRecyclerAdapter.ViewHolderOtherReplyMessageVideo &&
                                viewHolder !is UserGroupChatRecyclerAdapter.ViewHolderOtherReplyMessage &&
                                viewHolder !is UserGroupChatRecyclerAdapter.ViewHolderOtherReplyMessagePdf &&
                                viewHolder !is UserGroupChatRecyclerAdapter.ViewHolderOtherReplyMessageImage &&
                                viewHolder !is UserGroupChatRecyclerAdapter.ViewHolderOtherReplyMessageDoc &&
                                viewHolder !is UserGroupChatRecyclerAdapter.ViewHolderOtherReplyMessageAudio &&
                                viewHolder !is UserGroupChatRecyclerAdapter.ViewHolderOtherMessage &&
                                viewHolder !is UserGroupChatRecyclerAdapter.ViewHolderOtherMessageAudio &&
                                viewHolder !is UserGroupChatRecyclerAdapter.ViewHolderOtherMessageDoc &&
                                viewHolder !is UserGroupChatRecyclerAdapter.ViewHolderOtherMessageImage &&
                                viewHolder !is UserGroupChatRecyclerAdapter.ViewHolderOtherMessagePdf &&
                                viewHolder !is UserGroupChatRecyclerAdapter.ViewHolderOtherMessageVideo) {
                            clGroupChatHeader.visibility = View.GONE
                            Groupchat_message_header_delete_messages.visibility = View.VISIBLE
                            isActionEnable = true
                            if (objData.time_from_now_in_min < 60) {
                                adapter.clickItem(holderData, positionData)
                            }
                        }
                    } else {
                        if (objData.time_from_now_in_min < 60) {
                            adapter.clickItem(holderData, positionData)
                        }
                    }
                }
            }
        }
    }


    /**
     * Created once in setRecyclerAdapter, then attached or detached on each load according to the
     * group rules.
     */
    lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Drag directions are given, but onMove returns false, so rows never reorder; only a right
     * swipe has an effect.
     */
    var simpleCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.LEFT, ItemTouchHelper.RIGHT) {
        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Returning 0 means the group detail row cannot be swiped at all.
            if (viewHolder is UserGroupChatRecyclerAdapter.ViewHolderGroupDetail) return 0
            return super.getSwipeDirs(recyclerView, viewHolder)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return false
        }

        // A right swipe picks the row as the reply target, redraws all rows and shows the reply
        // bar with that row's sender and text.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position: Int = viewHolder.adapterPosition
            when (direction) {
                ItemTouchHelper.RIGHT -> {
                    replyItem = adapter.getItemData(position)
                    isReply = true
                    adapter.notifyDataSetChanged()
                    checkReplyShow()
                }
            }
        }


    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivGroupChatBack -> onBackPressed()
            R.id.rlGroupSendMessage -> {
                // In groups of type 2 only group role 2 members or app admins may send
                if (group_type == 2){
                    if (c_user_role == null || c_user_role != 2){
                        if (obj.level!= IS_ADMIN){
                            return
                        }
                    }
                }
                // Empty input, or any send, upload or load still running, makes the tap do
                // nothing.
                if (etGroupMessage.text.toString().isNotEmpty() && !isMessageSend) {
                    // The reply flag stays set after sending; it is cleared by the reload that
                    // follows a successful send, through checkReplyClose.
                    if (isReply) {
                        val getMap = mapOf<String, String>("to_id" to intent?.getStringExtra("userId").toString(),
                                "is_archive_chat" to is_archive_chat.toString(),
                                "message" to etGroupMessage.text.toString(),
                                "is_my_contact" to is_my_contact.toString(),
                                "is_group" to is_group.toString(),
                                "time" to getCurrentTime(),
                                "senderName" to obj.name,
                                "senderImage" to obj.avatar,
                                "randomMsgId" to "12332123",
                                "replyMessage" to "",
                                "receiverName" to intent?.getStringExtra("username").toString(),
                                "from_id" to obj.id.toString(),
                                "reply_to" to replyItem?.id.toString())
                        userGroupChatViewModel.hitSendMessageApi(sharedPrefsHelper.get("ec_user_token", "").toString(),
                                getMap)
                    } else {
                        val getMap = mapOf<String, String>("to_id" to intent?.getStringExtra("userId").toString(),
                                "is_archive_chat" to is_archive_chat.toString(),
                                "message" to etGroupMessage.text.toString(),
                                "is_my_contact" to is_my_contact.toString(),
                                "is_group" to is_group.toString(),
                                "time" to getCurrentTime(),
                                "senderName" to obj.name,
                                "senderImage" to obj.avatar,
                                "randomMsgId" to "12332123",
                                "replyMessage" to "",
                                "receiverName" to intent?.getStringExtra("username").toString(),
                                "from_id" to obj.id.toString())
                        userGroupChatViewModel.hitSendMessageApi(sharedPrefsHelper.get("ec_user_token", "").toString(),
                                getMap)
                    }
                }
            }
            R.id.rlGroupSendMessageAttachment -> openAttachmentTypes()
            // Opens the detail screen only after a successful load, passing members and media as
            // JSON strings along with the user's level and group role.
            R.id.civGroupChatImageUser -> {
                if (gotoDetail) {
                    val groupMembersJson = gson.toJson(groupMembers).toString()
                    val mediaJson = gson.toJson(conversationMedia).toString()
                    val detailParams = arrayListOf(
                            IntentParams("type", GROUP_USER_DETAIL_DATA),
                            IntentParams("username", intent?.getStringExtra("username")),
                            IntentParams("userimage", intent?.getStringExtra("userimage")),
                            IntentParams("userId", intent?.getStringExtra("userId")),
                            IntentParams("userLevel", obj.level),
                            IntentParams("userRole", c_user_role),
                            IntentParams("groupDescription", intent?.getStringExtra("groupDescription")),
                            IntentParams("groupMembers", groupMembersJson),
                            IntentParams("mediaCount", mediaCount),
                            IntentParams("conversation_media", mediaJson))
                    val detailIntent = Intent(this, UserMessagesGroupChatDetailActivity::class.java)
                    for (param in detailParams) {
                        // Null values are skipped, so a null role or media count leaves that extra
                        // out instead of sending null.
                        val value = param.value ?: continue
                        // Each value goes to the putExtra overload for its type, and anything else
                        // is cast to String. For example, role 2 is sent as an Int extra, and the
                        // members JSON is sent as a String.
                        when (value) {
                            is Boolean -> detailIntent.putExtra(param.key, value)
                            is Double -> detailIntent.putExtra(param.key, value)
                            is Float -> detailIntent.putExtra(param.key, value)
                            is Int -> detailIntent.putExtra(param.key, value)
                            else -> detailIntent.putExtra(param.key, value as String)
                        }
                    }
                    startActivity(detailIntent)
                }
            }
            // Leaves selection mode: it restores the header, clears the adapter's selection and
            // rebuilds the adapter so all rows lose their checked state.
            R.id.Groupchat_message_delete_back_btn -> {
                clGroupChatHeader.visibility = View.VISIBLE
                Groupchat_message_header_delete_messages.visibility = View.GONE
                isActionEnable = false
                adapter.clearSelectList()
                adapter.unCheckAllSelected()
                setRecyclerAdapter()
                adapter.notifyDataSetChanged()
            }
            R.id.ivReplyChatClose -> checkReplyClose()
            // With several messages selected, only delete-for-me is offered. With one selected,
            // under 5 minutes old offers both kinds of delete, and 5 to 59 minutes offers
            // delete-for-me. At 60 minutes or more, or with nothing selected, the tap does
            // nothing. For example, one 3-minute-old message opens the for-everyone dialog.
            R.id.Groupchat_message_remove_btn -> {
                if (adapter.getSelectedMessagesForDelete().size > 1) {
                    alertDialogDeleteForMe("Do you want to delete these messages?")
                } else if (adapter.getSelectedMessagesForDelete().size == 1) {
                    if (adapter.getSelectedMessagesForDelete()[0].time_from_now_in_min < 5) {
                        alertDialogDeleteForEveryone("Do you want to delete this message?")
                    } else if (adapter.getSelectedMessagesForDelete()[0].time_from_now_in_min < 60) {
                        alertDialogDeleteForMe("Do you want to delete this message?")
                    }
                }
            }
        }
    }

    /**
     * Shows a full-width popup below a placeholder view; each item opens the file picker for one
     * kind of media and closes the popup.
     */
    private fun openAttachmentTypes() {
        val location = IntArray(2)
        rlGroupSendMessageAttachment.getLocationOnScreen(location)
        // Inflate the menu layout.
        val popupView = layoutInflater.inflate(R.layout.item_attachment_menu, null)

        val popupWindow = PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true)
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(BitmapDrawable(this.resources, null as Bitmap?))
        popupWindow.showAsDropDown(GroupattachmentDummyView)

        // Each picker allows a single file, skips zero-size files and shows only one media kind;
        // the request code tells onActivityResult which item was chosen.
        popupView.findViewById<TextView>(R.id.tvAudio).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@UserGroupChatActivity, FilePickerActivity::class.java)
                intent.putExtra("CONFIGS", Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowImages(false)
                        .setShowVideos(false)
                        .setShowAudios(true)
                        .setShowFiles(false)
                        .enableImageCapture(false)
                        .enableVideoCapture(false)
                        .setMaxSelection(1)
                        .setCheckPermission(true)
                        .setSkipZeroSizeFiles(true)
                        .build())
                startActivityForResult(intent, AUDIO_REQUEST_CODE)
                popupWindow.dismiss()
            }
        })
        popupView.findViewById<TextView>(R.id.tvDocuments).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@UserGroupChatActivity, FilePickerActivity::class.java)
                intent.putExtra("CONFIGS", Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowImages(false)
                        .setShowVideos(false)
                        .setShowAudios(false)
                        .setShowFiles(true)
                        .enableImageCapture(false)
                        .enableVideoCapture(false)
                        .setMaxSelection(1)
                        .setCheckPermission(true)
                        .setSkipZeroSizeFiles(true)
                        .build())
                startActivityForResult(intent, DOCUMENTS_REQUEST_CODE)
                popupWindow.dismiss()
            }
        })
        // Videos may also be recorded from the picker, and the images item likewise enables image
        // capture.
        popupView.findViewById<TextView>(R.id.tvVideos).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@UserGroupChatActivity, FilePickerActivity::class.java)
                intent.putExtra("CONFIGS", Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowImages(false)
                        .setShowVideos(true)
                        .setShowAudios(false)
                        .setShowFiles(false)
                        .enableImageCapture(false)
                        .enableVideoCapture(true)
                        .setMaxSelection(1)
                        .setCheckPermission(true)
                        .setSkipZeroSizeFiles(true)
                        .build())
                startActivityForResult(intent, VIDEOS_REQUEST_CODE)
                popupWindow.dismiss()
            }
        })
        popupView.findViewById<TextView>(R.id.tvImages).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@UserGroupChatActivity, FilePickerActivity::class.java)
                intent.putExtra("CONFIGS", Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowImages(true)
                        .setShowVideos(false)
                        .setShowAudios(false)
                        .setShowFiles(false)
                        .enableImageCapture(true)
                        .enableVideoCapture(false)
                        .setMaxSelection(1)
                        .setCheckPermission(true)
                        .setSkipZeroSizeFiles(true)
                        .build())
                startActivityForResult(intent, IMAGES_REQUEST_CODE)
                popupWindow.dismiss()
            }
        })
        // Closes the popup and starts nothing.
        popupView.findViewById<TextView>(R.id.tvLocation).setOnClickListener {
            popupWindow.dismiss()
        }
    }

    /**
     * Shared cancel listener for the delete-for-me dialog; it only closes the dialog.
     */
    private object AlertDialogDeleteForMeCancelListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            if (di != null) {
                di.dismiss()
            }
        }
    }

    private object AlertDialogDeleteForEveryoneCancelListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            if (di != null) {
                di.dismiss()
            }
        }
    }

    /**
     * The confirm button sends one request with the ids of every selected message and leaves
     * selection mode. The dialog cannot be dismissed by back or outside taps, only by its buttons.
     */
    private fun alertDialogDeleteForMe(messageToShow: String) {
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle("Alert")
        builder.setMessage(messageToShow)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton("DELETE FOR ME") { di, _ ->
            val getList = adapter.getSelectedMessagesForDelete().map {
                it.id
            }
            // The adapter's selection is not cleared here; the reload after a successful delete
            // rebuilds the adapter, and that drops it.
            userGroupChatViewModel.hitDeleteMessagesApi(sharedPrefsHelper.get("ec_user_token", "").toString(), getList.toMutableList())
            clGroupChatHeader.visibility = View.VISIBLE
            Groupchat_message_header_delete_messages.visibility = View.GONE
            isActionEnable = false
            di.dismiss()
        }

        builder.setNegativeButton("CANCEL", AlertDialogDeleteForMeCancelListener)

        val alertDialog: androidx.appcompat.app.AlertDialog? = builder.create()
        alertDialog?.setCancelable(false)
        alertDialog?.show()
    }

    /**
     * Offers three choices. Delete-for-everyone sends one request per selected message, the
     * negative button does a delete-for-me with one request for all ids, and the neutral button
     * cancels.
     */
    private fun alertDialogDeleteForEveryone(messageToShow: String) {
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle("Alert")
        builder.setMessage(messageToShow)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton("DELETE FOR EVERYONE") { di, _ ->
            for (data in adapter.getSelectedMessagesForDelete()) {
                userGroupChatViewModel.hitDeleteEveryoneMessagesApi(sharedPrefsHelper.get("ec_user_token", "").toString(), data.id.toString())
            }
            clGroupChatHeader.visibility = View.VISIBLE
            Groupchat_message_header_delete_messages.visibility = View.GONE
            isActionEnable = false
            di.dismiss()
        }
        builder.setNegativeButton("DELETE FOR ME") { di, _ ->
            val getList = adapter.getSelectedMessagesForDelete().map {
                it.id
            }
            userGroupChatViewModel.hitDeleteMessagesApi(sharedPrefsHelper.get("ec_user_token", "").toString(), getList.toMutableList())
            clGroupChatHeader.visibility = View.VISIBLE
            Groupchat_message_header_delete_messages.visibility = View.GONE
            isActionEnable = false
            di?.dismiss()
        }
        builder.setNeutralButton("CANCEL", AlertDialogDeleteForEveryoneCancelListener)

        val alertDialog: androidx.appcompat.app.AlertDialog? = builder.create()
        alertDialog?.setCancelable(false)
        alertDialog?.show()
    }

    /**
     * All four request codes are handled the same way: after an OK result, the first picked file
     * is wrapped as a multipart part named "file[]" and uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AUDIO_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val docPaths = data?.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
            // An upload is started only when the picker returned at least one file.
            if (!docPaths?.isNullOrEmpty()!!) {
                userGroupChatViewModel.hitSendMessageUploadFileApi(sharedPrefsHelper.get("ec_user_token", "").toString(), docPaths?.get(0)?.path.getFileBody("file[]"))
            }
        }
        if (requestCode == DOCUMENTS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val docPaths = data?.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
            if (!docPaths?.isNullOrEmpty()!!) {
                userGroupChatViewModel.hitSendMessageUploadFileApi(sharedPrefsHelper.get("ec_user_token", "").toString(), docPaths?.get(0)?.path.getFileBody("file[]"))
            }
        }
        if (requestCode == IMAGES_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val docPaths = data?.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
            if (!docPaths?.isNullOrEmpty()!!) {
                userGroupChatViewModel.hitSendMessageUploadFileApi(sharedPrefsHelper.get("ec_user_token", "").toString(), docPaths?.get(0)?.path.getFileBody("file[]"))
            }
        }
        if (requestCode == VIDEOS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val docPaths = data?.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")
            if (!docPaths?.isNullOrEmpty()!!) {
                userGroupChatViewModel.hitSendMessageUploadFileApi(sharedPrefsHelper.get("ec_user_token", "").toString(), docPaths?.get(0)?.path.getFileBody("file[]"))
            }
        }
    }


    /**
     * Fills the reply bar from replyItem; null sender or message fields leave those labels empty.
     */
    private fun checkReplyShow() {
        clReplyMessage.visibility = View.VISIBLE
        tvSelfReplyGroupChatUsername.text = replyItem?.sender?.name
        tvSelfReplyGroupChatText.text = replyItem?.message
    }

    /**
     * Resets all reply state and redraws the rows; it needs the adapter to exist, which holds once
     * a load has succeeded.
     */
    private fun checkReplyClose() {
        clReplyMessage.visibility = View.GONE
        isReply = false
        replyItem = null
        adapter.notifyDataSetChanged()
    }

    /**
     * Reloads the conversation on every resume, including the first start and returns from the
     * detail screen or the picker.
     */
    override fun onResume() {
        super.onResume()
        userGroupChatViewModel.hitGetUserConversationApi(sharedPrefsHelper.get("ec_user_token", "").toString(), intent?.getStringExtra("userId").toString(), is_group.toString())

    }
}
