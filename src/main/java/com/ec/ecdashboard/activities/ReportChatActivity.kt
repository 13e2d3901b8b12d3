/*
 * onCreate shows the reported user's name from the intent and fills a spinner with four fixed
 * reasons. Tapping Report sends the user id, the chosen reason's text and the comment through
 * ReportChatViewModel with the stored token. The observed report LiveData shows a loading overlay
 * while the request runs. It then toasts the server's message and closes the screen unless the
 * reply flags an error.
 */
package com.ec.ecdashboard.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.ReportChatViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.ReportChatUserResponse
import com.ec.ecdashboard.utilities.CHAT_USER_DETAIL_DATA_REPORT_CHAT
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.toast
import kotlinx.android.synthetic.main.activity_report_chat.*
import javax.inject.Inject

/**
 * Reports the user of a one-to-one chat (from UserMessagesChatDetailProfileActivity): a reason and
 * a comment.
 */
class ReportChatActivity : AppCompatActivity(), View.OnClickListener {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var reportChatViewModel: ReportChatViewModel
    /**
     * The chosen string itself is sent as the reason, so changing a label changes what the server
     * receives.
     */
    private val reasons = arrayOf("Spam", "Harassment", "Inappropriate content", "Other")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_report_chat)
        reportChatViewModel = ViewModelProvider(this, viewModelFactory).get(ReportChatViewModel::class.java)
        reportChatViewModel.reportResponse().observe(this, Observer { consumeReportResponse(it) })
        // The name is set only when the type matches; otherwise the label keeps its layout text.
        if (intent?.getStringExtra("type") == CHAT_USER_DETAIL_DATA_REPORT_CHAT) {
            tvReportChatUsername.text = intent.getStringExtra("username")
        }
        // The custom item lays out the closed spinner, and the platform layout is used for the
        // open list.
        val adapter = ArrayAdapter(this, R.layout.spinner_custom_item, reasons)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spReportChatReason.adapter = adapter
        ivReportChatBack.setOnClickListener(this)
        btnReportChat.setOnClickListener(this)
    }

    /**
     * LOADING locks the window and shows the overlay; SUCCESS and ERROR release it, and only
     * SUCCESS goes on to render.
     */
    private fun consumeReportResponse(apiResponse: ApiResponse<ReportChatUserResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                rlPbReportChat.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                rlPbReportChat.visibility = View.GONE
                renderReportResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                rlPbReportChat.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")
            }
        }
    }

    private fun renderReportResponse(response: ReportChatUserResponse) {
        Log.i("CHECKK", response.toString())
        // The message is shown for both outcomes; on an error the screen stays open so the user
        // can send again.
        toast(this, response.message)
        if (!response.isError) {
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivReportChatBack -> finish()
            // A missing userId extra gives 0, which is sent as "0"; the comment may be empty,
            // since nothing checks it.
            R.id.btnReportChat -> reportChatViewModel.hitReportChatApi(
                "${sharedPrefsHelper.get("ec_user_token", "")}",
                mapOf(
                    "reported_to" to "${intent.getIntExtra("userId", 0)}",
                    "reason" to "${spReportChatReason.selectedItem}",
                    "comment" to etReportChatComment.text.toString()
                )
            )
        }
    }
}
