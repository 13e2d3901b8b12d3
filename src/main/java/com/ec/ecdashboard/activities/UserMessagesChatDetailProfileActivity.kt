/*
 * onCreate reads the chat's extras (name, image, block flag, media count and common-group count)
 * and shows them when the type matches. Taps on media and common groups pass their JSON string
 * extras on unchanged to the next screen, and Report forwards the name and id. Block sends the
 * opposite of isBlocked through UserMessageChatDetailViewModel. The observed reply drives the
 * loading overlay and, on success, flips isBlocked and the label.
 */
package com.ec.ecdashboard.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.UserMessageChatDetailViewModel
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.BlockUnblockUserResponse
import com.ec.ecdashboard.utilities.CHAT_USER_DETAIL_DATA
import com.ec.ecdashboard.utilities.CHAT_USER_DETAIL_DATA_REPORT_CHAT
import com.ec.ecdashboard.utilities.COMMON_GROUPS_DATA
import com.ec.ecdashboard.utilities.CONVERSATION_MEDIA
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.startActivity
import com.ec.ecdashboard.utilities.toast
import kotlinx.android.synthetic.main.activity_user_messages_chat_detail_profile.*
import javax.inject.Inject

/**
 * Profile of the other user of a one-to-one chat (UserMessagesChatActivity's header): media,
 * common groups, block or unblock, and report.
 */
class UserMessagesChatDetailProfileActivity : AppCompatActivity(), View.OnClickListener {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var userMessageChatDetailViewModel: UserMessageChatDetailViewModel
    /**
     * Local copy of the block state: it sets the label and the value the next request asks for,
     * and nothing shown here returns it to the opening screen.
     */
    var isBlocked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_user_messages_chat_detail_profile)
        userMessageChatDetailViewModel =
            ViewModelProvider(this, viewModelFactory).get(UserMessageChatDetailViewModel::class.java)
        // Registered before any tap can start a request.
        userMessageChatDetailViewModel.getresponseBlockUnblockDataResponse().observe(this, Observer {
            consumeBlockUnblockResponse(it)
        })
        // With any other type, the labels keep their layout text and isBlocked stays false.
        if (intent?.getStringExtra("type") == CHAT_USER_DETAIL_DATA) {
            tvChatDetailUsername.text = intent.getStringExtra("username")
            GlideHelper.loadFull(civChatDetailUser, intent.getStringExtra("userimage"), R.drawable.profile_img)
            isBlocked = intent.getBooleanExtra("isBlocked", false)
            // Counts default to 0 when an extra is missing and are shown only as text; the lists
            // themselves travel as strings.
            tvChatDetailMediaCount.text = "${intent.getIntExtra("mediaCount", 0)}"
            tvChatDetailCommonGroupsCount.text = "${intent.getIntExtra("commonGroupsCount", 0)}"
            // Called after isBlocked is read, so the label matches the state that was passed in.
            showBlocked()
        }
        ivChatDetailBack.setOnClickListener(this)
        llChatDetailMedia.setOnClickListener(this)
        llChatDetailCommonGroups.setOnClickListener(this)
        tvChatDetailBlock.setOnClickListener(this)
        tvChatDetailReport.setOnClickListener(this)
    }

    private fun showBlocked() {
        // The label names the action a tap will take, so a blocked user shows Unblock.
        tvChatDetailBlock.text = if (isBlocked) "Unblock" else "Block"
    }

    /**
     * Same overlay handling as the other screens; on ERROR the flag and the label stay unchanged,
     * and only the log gets the error.
     */
    private fun consumeBlockUnblockResponse(apiResponse: ApiResponse<BlockUnblockUserResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                rlPbChatDetail.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                rlPbChatDetail.visibility = View.GONE
                renderBlockUnblockResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                rlPbChatDetail.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")
            }
        }
    }

    /**
     * As in the chat, the request asked for the opposite state, so success flips the local flag.
     */
    private fun renderBlockUnblockResponse(response: BlockUnblockUserResponse) {
        Log.i("CHECKK", response.toString())
        toast(this, response.message)
        // Here the error flag sits inside data, not on the reply itself.
        if (!response.data.isError) {
            isBlocked = !isBlocked
            showBlocked()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivChatDetailBack -> finish()
            // The string is forwarded as received, without parsing.
            R.id.llChatDetailMedia -> startActivity(
                listOf(
                    IntentParams("type", CONVERSATION_MEDIA),
                    IntentParams("conversation_media", intent.getStringExtra("conversation_media"))
                ), this, ConversationMediaActivity::class.java
            )
            R.id.llChatDetailCommonGroups -> startActivity(
                listOf(
                    IntentParams("type", COMMON_GROUPS_DATA),
                    IntentParams("common_groups", intent.getStringExtra("common_groups"))
                ), this, CommonGroupsActivity::class.java
            )
            // Asks for the opposite state: with isBlocked false, this sends is_blocked "true" and
            // the user's id; on success isBlocked becomes true and the label reads Unblock.
            R.id.tvChatDetailBlock -> userMessageChatDetailViewModel.hitBlockUnblockUserDataApi(
                "${sharedPrefsHelper.get("ec_user_token", "")}",
                mapOf(
                    "is_blocked" to (!isBlocked).toString(),
                    "blocked_to" to "${intent.getIntExtra("userId", 0)}"
                )
            )
            // Uses the type and the keys that ReportChatActivity reads, so the name and id shown
            // and reported there belong to this user.
            R.id.tvChatDetailReport -> startActivity(
                listOf(
                    IntentParams("type", CHAT_USER_DETAIL_DATA_REPORT_CHAT),
                    IntentParams("username", intent.getStringExtra("username")),
                    IntentParams("userId", intent.getIntExtra("userId", 0))
                ), this, ReportChatActivity::class.java
            )
        }
    }
}
