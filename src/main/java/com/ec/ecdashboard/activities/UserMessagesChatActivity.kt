/*
 * Runs a one-to-one chat screen. It loads a conversation through UserMessagesChatViewModel, shows
 * it in a RecyclerView, sends text or file messages, and deletes messages, clears the chat or
 * unblocks the peer through the same view model. Most requests follow one loop: a click or dialog
 * calls a hit...Api method, the LiveData observer registered in setupViewModel passes the
 * ApiResponse to a consume method that switches progress and screen locking on LOADING, SUCCESS or
 * ERROR, and a render method acts on the data, often by fetching the conversation again so the
 * list is rebuilt. A file message takes two requests: the picked file is uploaded first, and the
 * upload result is then sent as a message. Shared flags such as isMessageSend, isReply, replyItem
 * and isActionEnable decide which clicks take effect, and setupViewModel must run after injection
 * and after obj is parsed because the fetch it starts leads to code that reads obj.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dinuscxj.progressbar.CircleProgressBar
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.UserMessagesChatViewModel
import com.ec.ecdashboard.adapters.MessagesChatRecyclerAdapter
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.BlockUnblockUserResponse
import com.ec.ecdashboard.network.response.ConversationMessagesDeleteResponse
import com.ec.ecdashboard.network.response.DeleteConversationsEveryoneResponse
import com.ec.ecdashboard.network.response.DeleteMessagesResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.network.response.ReadMessageResponse
import com.ec.ecdashboard.network.response.SendMessageResponse
import com.ec.ecdashboard.network.response.SendMessageUploadFileData
import com.ec.ecdashboard.network.response.SendMessageUploadFileResponse
import com.ec.ecdashboard.network.response.UserConversationCommonGroup
import com.ec.ecdashboard.network.response.UserConversationConversation
import com.ec.ecdashboard.network.response.UserConversationMedia
import com.ec.ecdashboard.network.response.UserConversationResponse
import com.ec.ecdashboard.utilities.AUDIO_REQUEST_CODE
import com.ec.ecdashboard.utilities.CHAT_USER_DATA_MY_CONTACTS
import com.ec.ecdashboard.utilities.CHAT_USER_DETAIL_DATA
import com.ec.ecdashboard.utilities.DOCUMENTS_REQUEST_CODE
import com.ec.ecdashboard.utilities.IMAGES_REQUEST_CODE
import com.ec.ecdashboard.utilities.VIDEOS_REQUEST_CODE
import com.ec.ecdashboard.utilities.D
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.toast
import com.ec.ecdashboard.utilities.getFormattedDate
import com.ec.ecdashboard.utilities.getCurrentTime
import com.ec.ecdashboard.utilities.getFileBody
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.google.gson.Gson
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.rygelouv.audiosensei.player.AudioSenseiListObserver

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

/**
 * Serves as the click listener for its own views and as the adapter callback, so taps on the
 * screen and taps inside message rows end in onClick or getClickedObjectWithViewHolder.
 */
class UserMessagesChatActivity : AppCompatActivity(), View.OnClickListener, GenericAdapterCallback {
    /**
     * Filled by doInjection in onCreate and first read in setupViewModel, so that order must hold.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Supplies the stored user JSON and the "ec_user_token" value that is read again before each
     * request rather than cached.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    lateinit var userMessagesChatViewModel: UserMessagesChatViewModel
    /**
     * Raw user JSON as read from the prefs helper, kept only to feed the Gson parse into obj.
     */
    private var json: String?  = null
    private lateinit var obj: LoginResponseUser// logged in user, parsed from the stored JSON
    /**
     * replyItem and isReply are set together by a right swipe and cleared together by
     * checkReplyClose; while isReply is true both send paths add "reply_to" with replyItem's id.
     */
    private var replyItem: UserConversationConversation? = null
    private var isReply = false
    /**
     * is_archive_chat, is_my_contact and is_group are sent as strings in every send request;
     * is_my_contact becomes 1 only when getIntentData sees the my-contacts entry type.
     */
    var is_archive_chat = 0
    var is_blocked = false
    var is_my_contact = 0
    var is_group = 0
    /**
     * userLevel, mediaCount and commonGroupCount are set from each conversation load and passed to
     * the profile screen; while one is still null it is left out of that intent, because the type
     * switch in onClick has no branch for null.
     */
    var userLevel: String? = null
    var mediaCount: Int? = null
    var commonGroupCount: Int? = null
    /**
     * Turns true during the first conversation parse that gets past the error check, and unlocks
     * the avatar tap that opens the profile screen.
     */
    var gotoUserDetail = false
    /**
     * Both lists are emptied and refilled on each conversation load, then serialized to JSON
     * strings for the profile screen.
     */
    var conversationMedia = ArrayList<UserConversationMedia>()
    var commonGroupsList = ArrayList<UserConversationCommonGroup>()
    /**
     * Replaced on each setRecyclerAdapter call, so a reference taken before a reload points at an
     * adapter that is no longer on screen.
     */
    lateinit var adapter: MessagesChatRecyclerAdapter
    lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * One list instance shared with each adapter built over it; it is emptied and refilled in
     * place rather than replaced, so the adapter always sees the current contents.
     */
    private val userConversationList = ArrayList<UserConversationConversation>()
    private val gson = Gson()
    /**
     * Current value of the upload progress ring; the worker thread in startProgress raises it and
     * releaseUploadBlock resets it to 0.
     */
    var status = 0
    var completeProgressNow = 0
    /**
     * True while message selection mode is on, that is while the delete header replaces the normal
     * chat header.
     */
    private var isActionEnable = false
    /**
     * Keeps the send button from firing while a send, upload or conversation fetch is running;
     * LOADING branches set it and SUCCESS and ERROR clear it.
     */
    private var isMessageSend = false
    /**
     * Created along with the activity on the main thread, so runnables posted from the progress
     * thread run on the main thread, where views may be changed.
     */
    var handler = Handler()
    /**
     * Drag flags UP and LEFT, swipe flag RIGHT; onMove always returns false, so no row is ever
     * reordered and only a right swipe has an effect.
     */
    var simpleCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.LEFT,
        ItemTouchHelper.RIGHT
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.adapterPosition
            // A right swipe makes the swiped message the reply target, rebinds all rows and shows
            // the reply bar above the input; other directions are ignored.
            if (direction == ItemTouchHelper.RIGHT) {
                replyItem = adapter.getItemData(position)
                isReply = true
                adapter.notifyDataSetChanged()
                checkReplyShow()
            }
        }
    }

    /**
     * The order matters: injection fills the helpers read next, obj is parsed before
     * setupViewModel starts the first fetch whose result reaches setRecyclerAdapter and obj.id,
     * and the header views are filled from the intent last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_user_messages_chat)
        json = sharedPrefsHelper.getUserData().toString()
        // obj supplies the sender name, avatar and id in every send request, and the own id passed
        // to the adapter.
        obj = gson.fromJson(json, LoginResponseUser::class.java)
        setupViewModel()
        setListeners()
        getIntentData()
    }

    /**
     * Hides the clear-chat button while there are no messages, since there is nothing to clear;
     * runs after each adapter rebuild and each successful send.
     */
    private fun checkMoreView() {
        if (userConversationList.size < 1) {
            findViewById<ImageView>(R.id.chat_more_btn).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.chat_more_btn).visibility = View.VISIBLE
        }
    }

    private fun setRecyclerAdapter() {
        // Builds a new adapter over the same userConversationList on every call. The first call
        // creates the ItemTouchHelper and registers the audio observer with the lifecycle. The
        // peer id falls back to 0 when the intent has no "userId".
        adapter = MessagesChatRecyclerAdapter(this, userConversationList, obj.id, intent?.getIntExtra("userId" , 0), this as GenericAdapterCallback)
        findViewById<RecyclerView>(R.id.rvMessages).adapter = adapter
        adapter.notifyDataSetChanged()
        if (!::itemTouchHelper.isInitialized) {
            itemTouchHelper = ItemTouchHelper(simpleCallback)
            AudioSenseiListObserver.getInstance().registerLifecycle(lifecycle)
        }
        itemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rvMessages))
        checkMoreView()
    }

    /**
     * Registers one observer per response stream with this activity as lifecycle owner, so
     * callbacks are delivered only while the screen is at least started, then requests the
     * conversation.
     */
    private fun setupViewModel() {
        userMessagesChatViewModel = ViewModelProvider(this, viewModelFactory).get(
            UserMessagesChatViewModel::class.java
        )
        userMessagesChatViewModel.sendMessageResponse.observe(
            this,
            Observer { response: ApiResponse<SendMessageResponse>? ->
                consumeSendMessageResponse(
                    response
                )
            }
        )
        userMessagesChatViewModel.sendMessageUploadFileResponse.observe(
            this,
            Observer { response: ApiResponse<SendMessageUploadFileResponse>? ->
                consumeSendMessageUploadFileResponse(
                    response
                )
            }
        )
        userMessagesChatViewModel.getresponseBlockUnblockDataResponse().observe(
            this,
            Observer { response: ApiResponse<BlockUnblockUserResponse>? ->
                consumeBlockUnblockResponse(
                    response
                )
            }
        )
        userMessagesChatViewModel.userConversationResponse.observe(
            this,
            Observer { response: ApiResponse<UserConversationResponse>? ->
                consumeUserConversationResponse(
                    response
                )
            }
        )
        userMessagesChatViewModel.deleteConversationResponse.observe(
            this,
            Observer { response: ApiResponse<ConversationMessagesDeleteResponse>? ->
                consumeDeleteMessagesResponse(
                    response
                )
            }
        )
        userMessagesChatViewModel.clearMessagesResponse().observe(
            this,
            Observer { response: ApiResponse<DeleteMessagesResponse>? ->
                consumeClearChatResponse(
                    response
                )
            }
        )
        userMessagesChatViewModel.deleteEveryoneConversationResponse.observe(
            this,
            Observer { response: ApiResponse<DeleteConversationsEveryoneResponse>? ->
                consumeDeleteEveryoneResponse(
                    response
                )
            }
        )
        userMessagesChatViewModel.readMessagesResponse.observe(
            this,
            Observer { response: ApiResponse<ReadMessageResponse>? ->
                consumeReadMessagesResponse(
                    response
                )
            }
        )
        // On first launch onResume runs after onCreate and requests the conversation again, so two
        // fetches go out for the first load.
        val token = sharedPrefsHelper.get(
            "ec_user_token",
            ""
        ).toString()
        // The peer id comes from the "userId" extra, 0 when the extra is absent, and is sent as a
        // string together with is_group.
        userMessagesChatViewModel.hitGetUserConversationApi(token , intent?.getIntExtra("userId" , 0).toString() , is_group.toString())
    }

    /**
     * Shared pattern of the consume methods: LOADING locks the screen and shows the horizontal
     * bar, SUCCESS and ERROR undo both, and only SUCCESS renders the data; a null response reads
     * as a null status and falls into the empty else branch.
     */
    private fun consumeBlockUnblockResponse(apiResponse: ApiResponse<BlockUnblockUserResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                renderBlockUnblockResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            } else -> {

            }
        }
    }

    private fun renderBlockUnblockResponse(response: BlockUnblockUserResponse) {
        Log.i("CHECKK", response.toString())
        // The block flag is flipped locally rather than read from the response; the next
        // conversation load overwrites it with user.is_blocked from the server.
        if (!response.data.isError) {
            try {
                is_blocked = !is_blocked
            } catch (ex: Exception) {
                toast(this, ex.message.toString())
            }
        }
    }

    /**
     * Unlike the other consumers this one shows no progress and locks nothing, so marking messages
     * as read runs unseen and a LOADING state is ignored.
     */
    private fun consumeReadMessagesResponse(apiResponse: ApiResponse<ReadMessageResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                renderReadMessagesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                Log.i("CHECKK", apiResponse.error.toString())
            } else -> {

            }
        }
    }

    private fun renderReadMessagesResponse(response: ReadMessageResponse) {
        Log.i("CHECKK", response.toString())
        // A successful read report only logs the current list; nothing on screen changes.
        if (!response.isError) {
            try {
                D.i("CHECKK", userConversationList.toString())
            } catch (ex: Exception) {
                toast(this, ex.message.toString())
            }
        }
    }

    private fun consumeDeleteEveryoneResponse(apiResponse: ApiResponse<DeleteConversationsEveryoneResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                renderDeleteEveryoneMessagesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            } else -> {

            }
        }
    }

    private fun renderDeleteEveryoneMessagesResponse(response: DeleteConversationsEveryoneResponse) {
        Log.i("CHECKK", response.toString())
        // This render checks response.success, while the other delete and clear renders check
        // isError; on success it fetches the conversation again so the deleted message leaves the
        // list.
        if (response.success) {
            try {
                val token = sharedPrefsHelper.get(
                    "ec_user_token",
                    ""
                ).toString()
                userMessagesChatViewModel.hitGetUserConversationApi(token , intent?.getIntExtra("userId" , 0).toString() , is_group.toString())
                D.i("CHECKK", userConversationList.toString())
            } catch (ex: Exception) {
                toast(this, ex.message.toString())
            }
        }
    }

    private fun consumeClearChatResponse(apiResponse: ApiResponse<DeleteMessagesResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                renderClearConversationMessagesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            } else -> {

            }
        }
    }

    private fun renderClearConversationMessagesResponse(response: DeleteMessagesResponse) {
        Log.i("CHECKK", response.toString())
        // If the refetch after a clear returns no messages, setRecyclerAdapter hides the clear
        // button again through checkMoreView.
        if (!response.isError) {
            try {
                val token = sharedPrefsHelper.get(
                    "ec_user_token",
                    ""
                ).toString()
                userMessagesChatViewModel.hitGetUserConversationApi(token , intent?.getIntExtra("userId" , 0).toString() , is_group.toString())
                D.i("CHECKK", userConversationList.toString())
            } catch (ex: Exception) {
                toast(this, ex.message.toString())
            }
        }
    }

    private fun consumeDeleteMessagesResponse(apiResponse: ApiResponse<ConversationMessagesDeleteResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                renderDeleteConversationMessagesResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            } else -> {

            }
        }
    }

    private fun renderDeleteConversationMessagesResponse(response: ConversationMessagesDeleteResponse) {
        Log.i("CHECKK", response.toString())
        // Messages deleted for this user disappear only after the refetch requested here comes
        // back and rebuilds the adapter.
        if (!response.isError) {
            try {
                val token = sharedPrefsHelper.get(
                    "ec_user_token",
                    ""
                ).toString()
                userMessagesChatViewModel.hitGetUserConversationApi(token , intent?.getIntExtra("userId" , 0).toString() , is_group.toString())
                D.i("CHECKK", userConversationList.toString())
            } catch (ex: Exception) {
                toast(this, ex.message.toString())
            }
        }
    }

    private fun consumeUserConversationResponse(apiResponse: ApiResponse<UserConversationResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                // The conversation fetch shares the isMessageSend flag with sending, so text
                // cannot be sent while the chat reloads.
                isMessageSend = true
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                isMessageSend = false
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                renderUserConversationResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                isMessageSend = false
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            } else -> {

            }
        }
    }

    private fun renderUserConversationResponse(response: UserConversationResponse) {
        Log.i("CHECKK", response.toString())
        if (!response.isError) {
            try {
                // Set before any field is parsed, so the avatar tap is unlocked even when a later
                // step throws.
                gotoUserDetail = true
                // Each !! below throws when its field is missing; the catch shows the message as a
                // toast and skips the remaining steps, so a failure after the clearing lines
                // leaves the lists empty without an adapter rebuild.
                val timestamp = response.data.user!!

                findViewById<TextView>(R.id.tvChatLastSeen).setText("last seen: " + getFormattedDate(this@UserMessagesChatActivity, timestamp.updated_at!!))

                userLevel = response.data.user!!.level

                // removeAll with the list itself as argument empties it in place, keeping the same
                // ArrayList that the adapter holds.
                if(userConversationList.isNotEmpty()){
                    userConversationList.removeAll(userConversationList)
                }

                if(conversationMedia.isNotEmpty()){
                    conversationMedia.removeAll(conversationMedia)
                }

                if(commonGroupsList.isNotEmpty()){
                    commonGroupsList.removeAll(commonGroupsList)
                }

                is_blocked = response.data.user!!.is_blocked

                // The server order of conversations is kept as it is; nothing here sorts the list.
                userConversationList.addAll(response.data.conversations!!)

                mediaCount = response.data.media?.size

                commonGroupCount = response.data.user!!.common_groups.size

                conversationMedia.addAll(response.data.media!!)

                commonGroupsList.addAll(response.data.user!!.common_groups)

                // Rebuilding the adapter binds the refilled list and updates the clear button.
                setRecyclerAdapter()

                // Read receipts are requested after every load that reaches this line, based on
                // the list just shown.
                readMessagesApi()

                D.i("CHECKK", userConversationList.toString())
            } catch (ex: Exception) {
                toast(this, ex.message.toString())
            }
        }
    }

    /**
     * Example: in a one-to-one chat (is_group 0) with message id 7 at status 0 and id 8 at status
     * 1, ls is [7, -10]; with any other is_group every entry is -10. A status 0 message with a
     * null id throws on id!!.
     */
    private fun readMessagesApi() {
        // -10 marks messages that are not to be reported as read
        var ls: List<Int> = userConversationList.map { conv -> if(is_group == 0 && conv?.status == 0) conv.id!! else -10}

        val token = sharedPrefsHelper.get(
            "ec_user_token",
            ""
        ).toString()

        // The request always carries is_group "0" and an empty group_id; the message ids travel
        // separately as ls.
        val params = mapOf<String, String>(
            "is_group" to 0.toString(),
            "group_id" to "",
        )
        userMessagesChatViewModel.hitReadMessagesApi(token , params , ls)
    }

    /**
     * Same pattern as the other consumers, with isMessageSend held true while the send runs so the
     * send button cannot fire twice.
     */
    private fun consumeSendMessageResponse(apiResponse: ApiResponse<SendMessageResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                isMessageSend = true
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                isMessageSend = false
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                renderSendMessageResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                isMessageSend = false
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
                // A failed send also releases the upload lock, since a file message reaches this
                // consumer after its upload; for a text send the release only resets the hidden
                // ring.
                releaseUploadBlock()
            } else -> {

            }
        }
    }

    private fun renderSendMessageResponse(response: SendMessageResponse) {
        Log.i("CHECKK", response.toString())
        if (!response.data.isError) {
            try {
                // Released first, so the window takes touches again whether the message was text
                // or a file.
                releaseUploadBlock()
                val token = sharedPrefsHelper.get(
                    "ec_user_token",
                    ""
                ).toString()
                userMessagesChatViewModel.hitGetUserConversationApi(token , intent?.getIntExtra("userId" , 0).toString() , is_group.toString())
                findViewById<EditText>(R.id.etMessage).setText("")
                checkMoreView()
                // readMessagesApi works on the list as it is now; the refetch just requested has
                // not returned yet, and its own render requests read receipts again.
                readMessagesApi()
                // Ends reply mode so the next message goes out without reply_to.
                checkReplyClose()
            } catch (ex: Exception) {
                toast(this, ex.message.toString())
            }
        } else {
            // A server-side error also unlocks, since a failed file send would otherwise leave the
            // window set to FLAG_NOT_TOUCHABLE from the upload.
            releaseUploadBlock()
        }
    }

    fun startProgress(check: Int){
        // Moves the upload ring forward step by step until it reaches check
        val t = Thread(Runnable {
            // status is not reset here, so a call while it already equals or exceeds check does
            // nothing; releaseUploadBlock sets it back to 0 between uploads. Example: check 80
            // from 0 gives 80 steps of 50 ms, about 4 s, before the thread ends.
            while (status < check) {
                status += 1
                handler.post {
                    findViewById<CircleProgressBar>(R.id.cpbSingleUploadProgress).progress = status
                }
                try {
                    Thread.sleep(50)
                } catch (ex: InterruptedException) {
                    ex.printStackTrace()
                }
            }
        })
        t.start()
    }

    private fun consumeSendMessageUploadFileResponse(apiResponse: ApiResponse<SendMessageUploadFileResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clcpbSingleUploadProgress).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clcpbSingleUploadProgress).setOnTouchListener(null)

                // The target is random in 55..99 inclusive; the ring rests there until SUCCESS
                // sets it to 100.
                val check = (55..99).random()
                startProgress(check)

                // FLAG_NOT_TOUCHABLE stops the window from receiving touches until
                // releaseUploadBlock clears it once the follow-up message send has finished or
                // failed.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                // LOADING sets isMessageSend and SUCCESS or ERROR clears it, so it reads true only
                // while a request is running, which keeps rlSendMessage from sending.
                isMessageSend = true
            }
            Status.SUCCESS -> {
                // SUCCESS leaves the ring shown and the window untouchable; the chained send in
                // renderSendMessageUploadFileResponse releases both when its own response arrives.
                isMessageSend = false
                this@UserMessagesChatActivity.completeProgressNow = 100
                findViewById<CircleProgressBar>(R.id.cpbSingleUploadProgress).progress = 100
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                renderSendMessageUploadFileResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                // A failed upload resets and hides the ring here directly instead of through
                // releaseUploadBlock.
                enableScreen(window)
                isMessageSend = false
                findViewById<CircleProgressBar>(R.id.cpbSingleUploadProgress).progress = 0
                findViewById<ConstraintLayout>(R.id.clcpbSingleUploadProgress).visibility = View.GONE
                findViewById<ProgressBar>(R.id.singleChatHorizontalProgress).visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            } else -> {

            }
        }
    }

    private fun renderSendMessageUploadFileResponse(response: SendMessageUploadFileResponse) {
        Log.i("CHECKK", response.toString())
        if (!response.isError) {
            try {
                // Only the first uploaded entry is sent, matching the single-file picker; an empty
                // data list throws into the catch, which unlocks the screen and shows a toast.
                hitSendMessageApiWithFileAttachment(response.data[0])
            } catch (ex: Exception) {
                releaseUploadBlock()
                toast(this, ex.message.toString())
            }
        } else {
            releaseUploadBlock()
        }
    }

    /**
     * Undoes the upload lock set in consumeSendMessageUploadFileResponse: hides the ring, resets
     * the shared counter so the next startProgress counts from 0, and lets the window take touches
     * again. Called from each path that ends a send.
     */
    private fun releaseUploadBlock() {
        findViewById<ConstraintLayout>(R.id.clcpbSingleUploadProgress).visibility = View.GONE
        status = 0
        findViewById<CircleProgressBar>(R.id.cpbSingleUploadProgress).progress = 0
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Each listed view reports to onClick, which switches on the view id.
     */
    private fun setListeners() {
        findViewById<CircleImageView>(R.id.civChatImageUser).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivChatBack).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlSendMessage).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlSendMessageAttachment).setOnClickListener(this)
        findViewById<ImageView>(R.id.chat_message_delete_back_btn).setOnClickListener(this)
        findViewById<ImageView>(R.id.chat_message_remove_btn).setOnClickListener(this)
        findViewById<ImageView>(R.id.chat_more_btn).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivSingleReplyChatClose).setOnClickListener(this)
    }

    private fun getIntentData() {
        // Only the my-contacts entry type fills the header name and avatar from the extras and
        // marks the chat as a contact; for any other type both views stay as laid out and
        // is_my_contact stays 0.
        if (intent?.getStringExtra("type") == CHAT_USER_DATA_MY_CONTACTS) {
            findViewById<TextView>(R.id.tvChatUsername).setText(intent?.getStringExtra("username"))
            GlideHelper.loadFull(
                findViewById<CircleImageView>(R.id.civChatImageUser),
                intent?.getStringExtra("userimage"),
                R.drawable.profile_img
            )
            is_my_contact = 1
        }
    }

    /**
     * init the file attachment menu layout
     */
    private fun openAttachmentTypes() {
        val locations = IntArray(2)
        findViewById<RelativeLayout>(R.id.rlSendMessageAttachment).getLocationOnScreen(locations)
        val view = layoutInflater.inflate(R.layout.item_attachment_menu, null)
        // The last argument makes the popup focusable, and with isOutsideTouchable and a non-null
        // background drawable a touch outside the menu closes it.
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))
        // The menu opens below attachmentDummyView rather than below the attachment button.
        popupWindow.showAsDropDown(findViewById<View>(R.id.attachmentDummyView))
        // Each entry opens the file picker showing one kind of media, at most one file and no
        // zero-size files; its request code tells onActivityResult where the pick came from, and
        // the menu closes right after.
        view.findViewById<TextView>(R.id.tvAudio).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = Intent(
                    this@UserMessagesChatActivity,
                    FilePickerActivity::class.java
                )

                intent.putExtra(
                    FilePickerActivity.CONFIGS, Configurations.Builder()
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
                        .build()
                )
                startActivityForResult(intent, AUDIO_REQUEST_CODE)
                popupWindow.dismiss()
            }
        })

        view.findViewById<TextView>(R.id.tvDocuments).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = Intent(
                    this@UserMessagesChatActivity,
                    FilePickerActivity::class.java
                )

                intent.putExtra(
                    FilePickerActivity.CONFIGS, Configurations.Builder()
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
                        .build()
                )
                startActivityForResult(intent, DOCUMENTS_REQUEST_CODE)
                popupWindow.dismiss()
            }
        })

        view.findViewById<TextView>(R.id.tvVideos).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = Intent(
                    this@UserMessagesChatActivity,
                    FilePickerActivity::class.java
                )

                // The video and image entries also allow capturing a new file with the camera; the
                // audio and document entries do not.
                intent.putExtra(
                    FilePickerActivity.CONFIGS, Configurations.Builder()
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
                        .build()
                )
                startActivityForResult(intent, VIDEOS_REQUEST_CODE)
                popupWindow.dismiss()
            }
        })

        view.findViewById<TextView>(R.id.tvImages).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = Intent(
                    this@UserMessagesChatActivity,
                    FilePickerActivity::class.java
                )

                intent.putExtra(
                    FilePickerActivity.CONFIGS, Configurations.Builder()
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
                        .build()
                )
                startActivityForResult(intent, IMAGES_REQUEST_CODE)
                popupWindow.dismiss()
            }
        })

        // The location entry only closes the menu; no picker is opened.
        view.findViewById<TextView>(R.id.tvLocation).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                popupWindow.dismiss()
            }
        })
    }

    /**
     * Sends the upload result as a message: "message" holds the attachment value returned by the
     * upload, and message_type and file_name come from the same response; otherwise the params
     * match a text send.
     */
    private fun hitSendMessageApiWithFileAttachment(attachmentFile: SendMessageUploadFileData) {
        if (isReply) {
            val token = sharedPrefsHelper.get(
                "ec_user_token",
                ""
            ).toString()

            // The reply branch differs only by "reply_to"; replyItem?.id.toString() turns a null
            // id into the text "null".
            val params = mapOf(
                "to_id" to intent?.getIntExtra("userId" , 0).toString(),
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
                "reply_to" to replyItem?.id.toString(),
            )
            userMessagesChatViewModel.hitSendMessageApi(token, params)
        } else {
            val token = sharedPrefsHelper.get(
                "ec_user_token",
                ""
            ).toString()
            val params = mapOf(
                "to_id" to intent?.getIntExtra("userId" , 0).toString(),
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
            )
            userMessagesChatViewModel.hitSendMessageApi(token, params)
        }
    }

    /**
     * Reached only from the send button while is_blocked is true, so the value sent is "false"; on
     * success renderBlockUnblockResponse flips the local flag.
     */
    private fun alertDialogUnblockUser() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Alert")
        builder.setMessage("Do you want to unblock this user?")
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton(
            "Yes",
            DialogInterface.OnClickListener { di, i ->
                val params = mapOf<String, String>(
                    "is_blocked" to (!is_blocked).toString(),
                    "blocked_to" to intent?.getIntExtra("userId" , 0).toString()
                )
                userMessagesChatViewModel.hitBlockUnblockUserDataApi(
                    sharedPrefsHelper.get(
                        "ec_user_token",
                        ""
                    ).toString(), params
                )
                di.dismiss()
            })

        val UnblockUserCancelListener = DialogInterface.OnClickListener { di, i -> di.dismiss() }
        builder.setNegativeButton(
            "CANCEL",
            UnblockUserCancelListener
        )

        val dialog = builder.create()
        // Not cancelable, so the dialog closes only through one of its buttons.
        dialog?.setCancelable(false)
        dialog?.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivChatBack -> {
                onBackPressed()
            }
            R.id.rlSendMessage -> {
                // A blocked peer turns the send button into the unblock prompt; the typed text
                // stays in the field.
                if(!is_blocked) {
                    // Sending needs at least one character, spaces included, and no request in
                    // flight; otherwise the tap does nothing.
                    if (findViewById<EditText>(R.id.etMessage).text.toString().length > 0 && !isMessageSend) {
                        if (isReply) {
                            val token = sharedPrefsHelper.get(
                                "ec_user_token",
                                ""
                            ).toString()
                            val params = mapOf(
                                "to_id" to intent?.getIntExtra("userId" , 0).toString(),
                                "is_archive_chat" to is_archive_chat.toString(),
                                "message" to findViewById<EditText>(R.id.etMessage).text.toString(),
                                "is_my_contact" to is_my_contact.toString(),
                                "is_group" to is_group.toString(),
                                "time" to getCurrentTime(),
                                "senderName" to obj.name,
                                "senderImage" to obj.avatar,
                                "randomMsgId" to "12332123",
                                "replyMessage" to "",
                                "receiverName" to intent?.getStringExtra("username").toString(),
                                "from_id" to obj.id.toString(),
                                "reply_to" to replyItem?.id.toString(),
                            )
                            userMessagesChatViewModel.hitSendMessageApi(token, params)
                        } else {
                            val token = sharedPrefsHelper.get(
                                "ec_user_token",
                                ""
                            ).toString()
                            val params = mapOf(
                                "to_id" to intent?.getIntExtra("userId" , 0).toString(),
                                "is_archive_chat" to is_archive_chat.toString(),
                                "message" to findViewById<EditText>(R.id.etMessage).text.toString(),
                                "is_my_contact" to is_my_contact.toString(),
                                "is_group" to is_group.toString(),
                                "time" to getCurrentTime(),
                                "senderName" to obj.name,
                                "senderImage" to obj.avatar,
                                "randomMsgId" to "12332123",
                                "replyMessage" to "",
                                "receiverName" to intent?.getStringExtra("username").toString(),
                                "from_id" to obj.id.toString(),
                            )
                            userMessagesChatViewModel.hitSendMessageApi(token, params)
                        }
                    }
                } else {
                    alertDialogUnblockUser()
                }
            }
            R.id.rlSendMessageAttachment -> {
                openAttachmentTypes()
            }
            // Leaves selection mode: the old adapter's selection is cleared before
            // setRecyclerAdapter replaces it with a new adapter over the same list.
            R.id.chat_message_delete_back_btn -> {
                findViewById<ConstraintLayout>(R.id.clChatHeader).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.chat_message_header_delete_messages).visibility = View.GONE
                isActionEnable = false
                adapter.clearSelectList()
                adapter.unCheckAllSelected()
                setRecyclerAdapter()
                adapter.notifyDataSetChanged()
            }
            R.id.chat_message_remove_btn -> {
                // More than one selected message gets the delete-for-me dialog only. A single one
                // under 5 minutes old also offers delete for everyone, from 5 to 59 minutes only
                // delete for me, and 60 or more does nothing. Example: one message at 3 minutes
                // opens the everyone dialog, at 30 the for-me dialog.
                if(adapter.selectedMessagesForDelete.size > 1){
                    alertDialogDeleteForMe("Do you want to delete these messages?")
                } else if(adapter.selectedMessagesForDelete.size == 1){
                    if(adapter.selectedMessagesForDelete[0].time_from_now_in_min < 5){
                        alertDialogDeleteForEveryone("Do you want to delete this message?")
                    } else if(adapter.selectedMessagesForDelete[0].time_from_now_in_min < 60){
                        alertDialogDeleteForMe("Do you want to delete this message?")
                    }
                }
            }
            R.id.chat_more_btn -> {
                alertDialogClearChat("Do you want to clear this whole chat?")
            }
            R.id.ivSingleReplyChatClose -> {
                checkReplyClose()
            }
            R.id.civChatImageUser -> {
                // The profile opens only after a conversation load, since the counts and lists
                // passed to it come from that load.
                if(gotoUserDetail == true){
                    val conv_media = gson.toJson(conversationMedia)
                    val comm_groups = gson.toJson(commonGroupsList)
                    val params = ArrayList<IntentParams>()
                    params.add(IntentParams("type", CHAT_USER_DETAIL_DATA))
                    params.add(IntentParams("username", intent?.getStringExtra("username")))
                    params.add(IntentParams("userimage", intent?.getStringExtra("userimage")))
                    params.add(IntentParams("userId", intent?.getIntExtra("userId" , 0)))
                    params.add(IntentParams("isBlocked", is_blocked))
                    params.add(IntentParams("userLevel", userLevel))
                    params.add(IntentParams("mediaCount", mediaCount))
                    params.add(IntentParams("commonGroupsCount", commonGroupCount))
                    params.add(IntentParams("conversation_media", conv_media))
                    params.add(IntentParams("common_groups", comm_groups))
                    val intent =
                        Intent(this@UserMessagesChatActivity, UserMessagesChatDetailProfileActivity::class.java)
                    // Values are added by runtime type; a null value matches no branch and is left
                    // out, and so is any type not listed.
                    for (item in params) {
                        when (item.value) {
                            is String -> {
                                intent.putExtra(item.key, item.value)
                            }
                            is Int -> {
                                intent.putExtra(item.key, item.value)
                            }
                            is Float -> {
                                intent.putExtra(item.key, item.value)
                            }
                            is Double -> {
                                intent.putExtra(item.key, item.value)
                            }
                            is Boolean -> {
                                intent.putExtra(item.key, item.value)
                            }
                        }
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Sends the peer id under "user_id[]"; on success consumeClearChatResponse fetches the
     * conversation again.
     */
    private fun alertDialogClearChat(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Alert")
        builder.setMessage(message)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton(
            "Clear Chat",
            DialogInterface.OnClickListener { di, i ->
                val params = mapOf<String, String>(
                    "user_id[]" to intent?.getIntExtra("userId" , 0).toString()
                )
                userMessagesChatViewModel.hitClearMessagesApi(
                    sharedPrefsHelper.get(
                        "ec_user_token",
                        ""
                    ).toString(), params
                )
                di.dismiss()
            })

        val ClearChatCancelListener = DialogInterface.OnClickListener { di, i -> di.dismiss() }
        builder.setNegativeButton(
            "CANCEL",
            ClearChatCancelListener
        )

        val dialog = builder.create()
        dialog?.setCancelable(false)
        dialog?.show()
    }

    /**
     * Sends all selected ids in one request; the chat header returns at once, before the server
     * answers, and the list changes only after the refetch that follows success.
     */
    private fun alertDialogDeleteForMe(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Alert")
        builder.setMessage(message)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton(
            "DELETE FOR ME",
            DialogInterface.OnClickListener { di, i ->
                val list = adapter.selectedMessagesForDelete.map { it.id }
                userMessagesChatViewModel.hitDeleteMessagesApi(
                    sharedPrefsHelper.get(
                        "ec_user_token",
                        ""
                    ).toString(),
                    list
                )
                findViewById<ConstraintLayout>(R.id.clChatHeader).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.chat_message_header_delete_messages).visibility = View.GONE
                isActionEnable = false
                di.dismiss()
            })

        val DeleteForMeCancelListener = DialogInterface.OnClickListener { di, i -> di.dismiss() }
        builder.setNegativeButton(
            "CANCEL",
            DeleteForMeCancelListener
        )

        val dialog = builder.create()
        dialog?.setCancelable(false)
        dialog?.show()
    }

    private fun alertDialogDeleteForEveryone(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Alert")
        builder.setMessage(message)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // The positive button sends delete for everyone, the negative button deletes for this user
        // only, and the neutral button cancels.
        builder.setPositiveButton(
            "DELETE FOR EVERYONE",
            DialogInterface.OnClickListener { di, i ->
                for(item in adapter.selectedMessagesForDelete){
                    userMessagesChatViewModel.hitDeleteEveryoneMessagesApi(
                        sharedPrefsHelper.get(
                            "ec_user_token",
                            ""
                        ).toString(),
                        item.id.toString()
                    )
                }
                findViewById<ConstraintLayout>(R.id.clChatHeader).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.chat_message_header_delete_messages).visibility = View.GONE
                isActionEnable = false
                di.dismiss()
            })

        // Same request as alertDialogDeleteForMe, offered here as the second choice for a recent
        // message.
        builder.setNegativeButton(
            "DELETE FOR ME",
            DialogInterface.OnClickListener { di, i ->
                val list = adapter.selectedMessagesForDelete.map { it.id }
                userMessagesChatViewModel.hitDeleteMessagesApi(
                    sharedPrefsHelper.get(
                        "ec_user_token",
                        ""
                    ).toString(),
                    list
                )
                findViewById<ConstraintLayout>(R.id.clChatHeader).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.chat_message_header_delete_messages).visibility = View.GONE
                isActionEnable = false
                di?.dismiss()
            })

        val DeleteForEveryoneNeutralListener = DialogInterface.OnClickListener { di, i -> di.dismiss() }
        builder.setNeutralButton(
            "CANCEL",
            DeleteForEveryoneNeutralListener
        )

        val dialog = builder.create()
        dialog?.setCancelable(false)
        dialog?.show()
    }

    /**
     * All four request codes are handled alike: the first picked file goes through getFileBody
     * with the name "file[]" and is uploaded, and the upload result then flows through
     * consumeSendMessageUploadFileResponse into a message send. A result other than RESULT_OK or
     * an empty list does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AUDIO_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // With RESULT_OK the returned intent and its MEDIA_FILES list are taken as present; if
            // either is missing, the !! throws.
            val list: ArrayList<MediaFile> = data!!.getParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES)!!
            if (!list.isEmpty()) {
                val token = sharedPrefsHelper.get(
                    "ec_user_token",
                    ""
                ).toString()
                userMessagesChatViewModel.hitSendMessageUploadFileApi(
                    token,
                    list.get(0)?.path.getFileBody("file[]")
                )
            }
        }
        if (requestCode == DOCUMENTS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val list: ArrayList<MediaFile> = data!!.getParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES)!!
            if (!list.isEmpty()) {
                val token = sharedPrefsHelper.get(
                    "ec_user_token",
                    ""
                ).toString()
                userMessagesChatViewModel.hitSendMessageUploadFileApi(
                    token,
                    list.get(0)?.path.getFileBody("file[]")
                )
            }
        }
        if (requestCode == IMAGES_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val list: ArrayList<MediaFile> = data!!.getParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES)!!
            if (!list.isEmpty()) {
                val token = sharedPrefsHelper.get(
                    "ec_user_token",
                    ""
                ).toString()
                userMessagesChatViewModel.hitSendMessageUploadFileApi(
                    token,
                    list.get(0)?.path.getFileBody("file[]")
                )
            }
        }
        if (requestCode == VIDEOS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val list: ArrayList<MediaFile> = data!!.getParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES)!!
            if (!list.isEmpty()) {
                val token = sharedPrefsHelper.get(
                    "ec_user_token",
                    ""
                ).toString()
                userMessagesChatViewModel.hitSendMessageUploadFileApi(
                    token,
                    list.get(0)?.path.getFileBody("file[]")
                )
            }
        }
    }

    /**
     * Left empty; this screen acts only on the view-holder callback below.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {

    }

    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
        // Dispatches on the callingID string sent by the adapter; an unknown id is ignored.
        when(callingID){
            "MessagesChatRecyclerAdapter" -> {
                clickedObj as UserConversationConversation
                viewHolder as RecyclerView.ViewHolder
                position as Int

                // A plain tap changes the selection only in selection mode and only for messages
                // under 60 minutes old.
                if (isActionEnable && clickedObj.time_from_now_in_min < 60) {
                    adapter.clickItem(viewHolder, position)
                }
            }
            "MessagesChatRecyclerAdapterLongClick" -> {
                clickedObj as UserConversationConversation
                viewHolder as RecyclerView.ViewHolder
                position as Int

                // A long press on a message under 60 minutes old switches to selection mode if it
                // is not on yet, then selects the message; older messages are ignored.
                if (clickedObj.time_from_now_in_min < 60) {
                    if (!isActionEnable) {
                        findViewById<ConstraintLayout>(R.id.clChatHeader).visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.chat_message_header_delete_messages).visibility = View.VISIBLE
                        isActionEnable = true
                        if(clickedObj.time_from_now_in_min < 60){
                            adapter.clickItem(viewHolder, position)
                        }
                    } else {
                        if(clickedObj.time_from_now_in_min < 60){
                            adapter.clickItem(viewHolder, position)
                        }
                    }
                }
            }
            "ScrollToRecyclerAdapter" -> {
                clickedObj as UserConversationConversation
                viewHolder as RecyclerView.ViewHolder
                position as Int

                // Scans the whole list for the replied-to message id; if the id occurs more than
                // once the last match wins, and with no match the list does not move.
                userConversationList.forEachIndexed { i, it ->
                    if(clickedObj.reply_message.id == it.id){
                        findViewById<RecyclerView>(R.id.rvMessages).scrollToPosition(i)
                    }
                }
            }
        }
    }

    /**
     * Fetches the conversation on each return to the screen, for example back from the profile
     * screen or a file picker.
     */
    override fun onResume() {
        super.onResume()
        val token = sharedPrefsHelper.get(
            "ec_user_token",
            ""
        ).toString()
        userMessagesChatViewModel.hitGetUserConversationApi(token , intent?.getIntExtra("userId" , 0).toString() , is_group.toString())
    }
    /**
     * Fills the reply bar from replyItem; a null item or a sender without a name leaves the
     * matching text empty.
     */
    private fun checkReplyShow() {
        findViewById<ConstraintLayout>(R.id.clSingleReplyMessage).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvSelfReplyChatUsername).text = replyItem?.sender?.name
        findViewById<TextView>(R.id.tvSelfReplyChatText).text = replyItem?.message
    }

    /**
     * Requires adapter to be initialized, since it rebinds rows after the reply state is dropped;
     * resets both reply fields so later sends go out without reply_to.
     */
    private fun checkReplyClose() {
        findViewById<ConstraintLayout>(R.id.clSingleReplyMessage).visibility = View.GONE
        isReply = false
        replyItem = null
        adapter.notifyDataSetChanged()
    }
}
