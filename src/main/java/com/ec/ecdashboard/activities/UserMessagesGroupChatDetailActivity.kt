/*
 * Shows the detail screen of a group conversation: image, name, bio, media count, member list, and
 * the admin and leave/delete controls a viewer may use. onCreate injects dependencies, parses the
 * stored user JSON into obj, registers view model observers, seeds the UI from intent extras and
 * sets click listeners, in that order. onResume requests group info each time, and its result
 * fills privacy, group_type and imageUrl before checkViews sets which controls show. Each consume
 * method maps LOADING, SUCCESS and ERROR to the progress overlay before a render method updates
 * the UI. Member changes re-request the conversation, whose member list replaces groupMembers and
 * rebuilds the adapter.
 */
package com.ec.ecdashboard.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.UserMessagesGroupChatDetailViewModel
import com.ec.ecdashboard.adapters.GroupDetailMembersRecyclerAdapter
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.AddGroupMembersResponse
import com.ec.ecdashboard.network.response.GetGroupInfoResponse
import com.ec.ecdashboard.network.response.GroupMemberDismissAsAdminResponse
import com.ec.ecdashboard.network.response.GroupMemberMakeAdminResponse
import com.ec.ecdashboard.network.response.LeaveGroupResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.network.response.RemoveGroupMemberResponse
import com.ec.ecdashboard.network.response.RemoveGroupResponse
import com.ec.ecdashboard.network.response.UserConversationResponse
import com.ec.ecdashboard.network.response.UserConversationUser
import com.ec.ecdashboard.utilities.CONVERSATION_MEDIA
import com.ec.ecdashboard.utilities.GROUP_ADD_MORE_MEMBERS
import com.ec.ecdashboard.utilities.GROUP_ADMIN_EDIT_INFO
import com.ec.ecdashboard.utilities.GROUP_ADMIN_SETTINGS
import com.ec.ecdashboard.utilities.GROUP_USER_DETAIL_DATA
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.IS_ADMIN
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.startActivity
import com.ec.ecdashboard.utilities.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.android.synthetic.main.activity_user_messages_group_chat_detail.*

import javax.inject.Inject

class UserMessagesGroupChatDetailActivity : AppCompatActivity(), View.OnClickListener, GenericAdapterCallback {

    /**
     * Filled by doInjection in onCreate, so it and sharedPrefsHelper must not be touched before
     * that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    /**
     * Assigned in setupViewModel; onResume, the dialogs and the render methods all call through
     * it, so setupViewModel has to run in onCreate first.
     */
    lateinit var userMessagesGroupChatDetailViewModel: UserMessagesGroupChatDetailViewModel
    private lateinit var adapter: GroupDetailMembersRecyclerAdapter
    private val gson = Gson()
    /**
     * Backs the member adapter and is serialized for the add-members screen; reassigned from JSON
     * in getIntentData and onActivityResult, and refilled in place after a conversation refresh.
     */
    var groupMembers = ArrayList<UserConversationUser>()
    private lateinit var userMembersString: String
    private  lateinit var json:String
    /**
     * The logged-in user parsed from shared preferences; its id marks the viewer's own row and its
     * level decides which admin options the member dialog offers.
     */
    private lateinit var obj:LoginResponseUser

    /**
     * Stays null until a successful group info response, so checks that compare it to 1 or 2 do
     * nothing before then.
     */
    var privacy: Int? = null

    /**
     * Only forwarded to the edit and settings screens, and only when privacy is also known.
     */
    var group_type: Int? = null

    /**
     * Set from group info and forwarded to the edit screen as groupImage.
     */
    var imageUrl: String? = null

    /**
     * Read from the userRole extra with default 0; the value 2 is what grants the leave button and
     * the admin options in checkViews, alertDialogUser and getClickedObject.
     */
    var c_user_role: Int? = null


    /**
     * Order matters: injection before sharedPrefsHelper is read, obj before getIntentData because
     * building the adapter reads obj.id, and the view model before onResume calls into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_user_messages_group_chat_detail)
        // The stored user data is turned into a string and parsed with Gson into the login user
        // type.
        json = sharedPrefsHelper.getUserData().toString()
        obj = gson.fromJson(
            json,
            LoginResponseUser::class.java
        )
        val recyclerview = findViewById<RecyclerView>(R.id.rvGroupMembers)
        // Lets the member list hand its scroll gestures on to an enclosing scrolling parent.
        recyclerview.isNestedScrollingEnabled = true
        setupViewModel()
        getIntentData()
        setListeners()


    }

    /**
     * Each observer uses the activity as lifecycle owner, so results arrive only while it is
     * started and the observers go away on destroy.
     */
    private fun setupViewModel() {
        userMessagesGroupChatDetailViewModel =
            ViewModelProvider(this, viewModelFactory).get(UserMessagesGroupChatDetailViewModel::class.java)
        userMessagesGroupChatDetailViewModel.groupLeaveResponse.observe(this, Observer {
            consumeLeaveGroupResponse(it)
        })
        userMessagesGroupChatDetailViewModel.getGroupInfoResponse.observe(this, Observer {
            consumeGroupInfoResponse(it)
        })
        userMessagesGroupChatDetailViewModel.groupRemoveResponse.observe(this, Observer {
            consumeRemoveGroupResponse(it)
        })
        userMessagesGroupChatDetailViewModel.groupAddMembersResponse.observe(this, Observer {
            consumeGroupAddMembersResponse(it)
        })
        userMessagesGroupChatDetailViewModel.groupRemoveMemberResponse.observe(this, Observer {
            consumeGroupRemoveMemberResponse(it)
        })
        userMessagesGroupChatDetailViewModel.userConversationResponse.observe(this, Observer {
            consumeUserConversationResponse(it)
        })
        userMessagesGroupChatDetailViewModel.groupMemberMakeAdminResponse.observe(this, Observer {
            consumeGroupMemberMakeAdminResponse(it)
        })
        userMessagesGroupChatDetailViewModel.groupMemberRemoveAdminResponse.observe(this, Observer {
            consumeGroupMemberRemoveAdminResponse(it)
        })
    }

    /**
     * LOADING blocks touches on the window and shows the overlay, SUCCESS and ERROR undo both; a
     * null response has a null status and falls to the empty else branch. SUCCESS asserts data is
     * non-null with !!.
     */
    private fun consumeGroupInfoResponse(apiResponse: ApiResponse<GetGroupInfoResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                renderGroupInfoResponse(apiResponse.data!!)
            }

            Status.LOADING -> {
                disableScreen(window)
                rlProgressGroupDetail.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")

            }

            else -> {}
        }
    }

    /**
     * privacy is not sent in the intent, so checkViews runs again here once privacy is known; any
     * exception while filling the views is shown as a toast with its message.
     */
    private fun renderGroupInfoResponse(data: GetGroupInfoResponse) {
        Log.i("CHECKK", "$data")
        if (data.success) {
            try {
                privacy = data.data.privacy
                group_type = data.data.group_type
                imageUrl = data.data.photo_url
                GlideHelper.loadFull(civGroupImage, data.data.photo_url,
                    R.drawable.group_img_placeholder)
                tvGroupName.setText(data.data.name)
                tvGroupBio.setText(data.data.description)
                checkViews()


            } catch (e: Exception) {
                toast(this, "${e.message}")
            }
        }
    }
    /**
     * Unlike the other consume methods this one only toggles the overlay and never disables or
     * re-enables the window.
     */
    private fun consumeLeaveGroupResponse(apiResponse: ApiResponse<LeaveGroupResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                rlProgressGroupDetail.visibility = View.GONE
                renderLeaveGroupResponse(apiResponse.data!!)
            }

            Status.LOADING -> {
                rlProgressGroupDetail.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                rlProgressGroupDetail.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")

            }

            else -> {}
        }
    }

    /**
     * A successful leave closes the screen, since the viewer is no longer a member of the group.
     */
    private fun renderLeaveGroupResponse(data: LeaveGroupResponse) {
        Log.i("CHECKK", "$data")
        if (data.success) {
            try {
                finish()

            } catch (e: Exception) {
                toast(this, "${e.message}")
            }
        }
    }
    /**
     * Same status handling as group info, for the delete group request.
     */
    private fun consumeRemoveGroupResponse(apiResponse: ApiResponse<RemoveGroupResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                renderRemoveGroupResponse(apiResponse.data!!)
            }

            Status.LOADING -> {
                disableScreen(window)
                rlProgressGroupDetail.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")

            }

            else -> {}
        }
    }

    /**
     * On success the screen closes because the group it shows is gone.
     */
    private fun renderRemoveGroupResponse(data: RemoveGroupResponse) {
        Log.i("CHECKK", "$data")
        if (data.success) {
            try {
                finish()


            } catch (e: Exception) {
                toast(this, "${e.message}")
            }
        }
    }

    /**
     * Same status handling as group info, for the add members result.
     */
    private fun consumeGroupAddMembersResponse(apiResponse: ApiResponse<AddGroupMembersResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                renderGroupAddMembersResponse(apiResponse.data!!)
            }

            Status.LOADING -> {
                disableScreen(window)
                rlProgressGroupDetail.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")

            }

            else -> {}
        }
    }

    private fun renderGroupAddMembersResponse(data: AddGroupMembersResponse) {
        Log.i("CHECKK", "$data")
        data.success
    }

    /**
     * Same status handling as group info, for the remove member request.
     */
    private fun consumeGroupRemoveMemberResponse(apiResponse: ApiResponse<RemoveGroupMemberResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                renderGroupRemoveMemberResponse(apiResponse.data!!)
            }

            Status.LOADING -> {
                disableScreen(window)
                rlProgressGroupDetail.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")

            }

            else -> {}
        }
    }

    /**
     * On success the conversation is requested again with the stored token (empty string if
     * absent), the userId extra and "1", so the list shows the new membership.
     */
    private fun renderGroupRemoveMemberResponse(data: RemoveGroupMemberResponse) {
        Log.i("CHECKK", "$data")
        if (data.success) {
            try{
                userMessagesGroupChatDetailViewModel.hitGetUserConversationApi(
                    "${sharedPrefsHelper.get("ec_user_token", "")}",
                    "${intent?.getStringExtra("userId")}", "1"
                )


            }catch (e: java.lang.Exception){
                toast(this, "${e.message}")
            }
        }
    }
    /**
     * Same status handling as group info, for the make admin request.
     */
    private fun consumeGroupMemberMakeAdminResponse(apiResponse: ApiResponse<GroupMemberMakeAdminResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                renderGroupMemberMakeAdminResponse(apiResponse.data!!)
            }

            Status.LOADING -> {
                disableScreen(window)
                rlProgressGroupDetail.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")

            }

            else -> {}
        }
    }

    /**
     * A member's admin role shows in the list, so success re-requests the conversation just as
     * removal does.
     */
    private fun renderGroupMemberMakeAdminResponse(data: GroupMemberMakeAdminResponse) {
        Log.i("CHECKK", "$data")
        if (data.success) {
            try{
                userMessagesGroupChatDetailViewModel.hitGetUserConversationApi(
                    "${sharedPrefsHelper.get("ec_user_token", "")}",
                    "${intent?.getStringExtra("userId")}", "1"
                )


            }catch (e: java.lang.Exception){
                toast(this, "${e.message}")
            }
        }
    }

    /**
     * Same status handling as group info, for the conversation request that the member changes
     * trigger.
     */
    private fun consumeUserConversationResponse(apiResponse: ApiResponse<UserConversationResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                renderUserConversationResponse(apiResponse.data!!)
            }

            Status.LOADING -> {
                disableScreen(window)
                rlProgressGroupDetail.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")

            }

            else -> {}
        }
    }

    /**
     * Success here is read from isError, not a success flag; on error nothing changes and the old
     * list stays.
     */
    private fun renderUserConversationResponse(data: UserConversationResponse) {
        Log.i("CHECKK", "$data")
        if (!data.isError ) {
            try{
                // The list is emptied in place and refilled from the response group's users, so
                // the count label and adapter match the server.
                if(!groupMembers.isEmpty())
                    groupMembers.removeAll(groupMembers)
                groupMembers.addAll(data.data.group.users)
                setGroupDetailMembersRecyclerviewAdapter()


            }catch (e: java.lang.Exception){
                toast(this, "${e.message}")
            }
        }
    }
    /**
     * Same status handling as group info, for the dismiss as admin request.
     */
    private fun consumeGroupMemberRemoveAdminResponse(apiResponse: ApiResponse<GroupMemberDismissAsAdminResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                renderGroupMemberRemoveAdminResponse(apiResponse.data!!)
            }

            Status.LOADING -> {
                disableScreen(window)
                rlProgressGroupDetail.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                enableScreen(window)
                rlProgressGroupDetail.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")

            }

            else -> {}
        }
    }

    /**
     * Re-requests the conversation on success so the member's changed role shows.
     */
    private fun renderGroupMemberRemoveAdminResponse(data: GroupMemberDismissAsAdminResponse) {
        Log.i("CHECKK", "$data")
        if (data.success) {
            try{
                userMessagesGroupChatDetailViewModel.hitGetUserConversationApi(
                    "${sharedPrefsHelper.get("ec_user_token", "")}",
                    "${intent?.getStringExtra("userId")}", "1"
                )


            }catch (e: java.lang.Exception){
                toast(this, "${e.message}")
            }
        }
    }


    /**
     * A new adapter is built every call with the current list, the viewer's id and this activity
     * as the click callback; the label then uses the list size, so three users read "3 members".
     */
    private fun setGroupDetailMembersRecyclerviewAdapter() {

        adapter = GroupDetailMembersRecyclerAdapter(groupMembers, obj.id, this, this)
        rvGroupMembers.adapter = adapter
        adapter.notifyDataSetChanged()
        tvGroupDetailTotalMembers.setText("${groupMembers.size} members")


    }

    /**
     * Only acts when the type extra equals GROUP_USER_DETAIL_DATA; otherwise the list stays empty
     * and the views keep their layout defaults until group info arrives.
     */
    private fun getIntentData() {
        // A TypeToken carries the generic List element type that Gson needs and that a plain class
        // literal would lose to erasure.
        val userMembersList = object : TypeToken<List<UserConversationUser>>() {}.type
        if (intent?.getStringExtra("type") == GROUP_USER_DETAIL_DATA) {
            // Wrapping in a template turns a missing extra into the text "null" instead of a null
            // reference.
            userMembersString = "${intent.getStringExtra("groupMembers")}"
            groupMembers = gson.fromJson(
                userMembersString,
                userMembersList
            )
            tvGroupName.text = intent?.getStringExtra("username")
            tvGroupBio.text = intent?.getStringExtra("groupDescription")
            // With the default 0, a missing role never matches the role-2 checks.
            c_user_role = intent?.getIntExtra("userRole", 0)?.toInt()

            GlideHelper.loadFull(civGroupImage, intent?.getStringExtra("userimage"),
                R.drawable.profile_img)



            // privacy is still null here, so for a non-admin this call only hides settings, the
            // add/delete row and the edit button.
            checkViews()
            // A media count of 0 or a missing extra hides the media row; otherwise the count is
            // shown.
            if (intent?.getIntExtra("mediaCount", 0) == 0) {
                clGroupMedia?.visibility = View.GONE
            }else {
                tvGroupMediaCount.text = "${intent?.getIntExtra("mediaCount", 0)}"
            }
            tvGroupDetailTotalMembers.setText("${groupMembers.size} members")

            setGroupDetailMembersRecyclerviewAdapter()


        }
    }

    /**
     * When the userLevel extra equals IS_ADMIN nothing changes and the layout's visibility stands;
     * the template makes a missing extra the text "null", which takes the non-admin path.
     */
    private fun checkViews() {
        // Non-admins first lose settings, the add/delete row and the edit button, then the first
        // matching privacy and role case adjusts the row; if privacy is null or neither 1 nor 2,
        // no case matches.
        if("${intent?.getStringExtra("userLevel")}" != IS_ADMIN){
            clGroupSettings.visibility = View.GONE
            llGroupAddDelete.visibility = View.GONE
            clGroupSettings.visibility = View.GONE
            ibEditGroupInfo.visibility = View.GONE
            // Role 2 under privacy 1 or 2 gets the add/delete row back with leave shown and delete
            // hidden.
            if (privacy != null && privacy == 1 && c_user_role != null && c_user_role == 2){
                llGroupAddDelete.visibility = View.VISIBLE
                delete_group_button.visibility = View.GONE
                leave_group_button.visibility = View.VISIBLE
                clGroupSettings.visibility = View.GONE
                ibEditGroupInfo.visibility = View.GONE
                return
            }
            if (privacy != null && privacy == 2 && c_user_role != null && c_user_role == 2){
                llGroupAddDelete.visibility = View.VISIBLE
                delete_group_button.visibility = View.GONE
                leave_group_button.visibility = View.VISIBLE
                clGroupSettings.visibility = View.GONE
                ibEditGroupInfo.visibility = View.GONE
                return
            }
            // Privacy 1 with any other role shows the row but hides both leave and delete; for
            // example role 0 lands here.
            if (privacy != null && privacy == 1 && !(c_user_role != null && c_user_role == 2)){
                llGroupAddDelete.visibility = View.VISIBLE
                delete_group_button.visibility = View.GONE
                leave_group_button.visibility = View.GONE
                clGroupSettings.visibility = View.GONE
                ibEditGroupInfo.visibility = View.GONE
                return
            }
            // Privacy 2 with any other role keeps the whole row hidden.
            if (privacy != null && privacy == 2 && !(c_user_role != null && c_user_role == 2 )){
                llGroupAddDelete.visibility = View.GONE
                delete_group_button.visibility = View.GONE
                leave_group_button.visibility = View.GONE
                clGroupSettings.visibility = View.GONE
                ibEditGroupInfo.visibility = View.GONE
                return
            }

        }
    }

    /**
     * All buttons share this activity as listener, and onClick tells them apart by view id.
     */
    private fun setListeners() {
        tvGroupDetailDone.setOnClickListener(this)
        add_member_button.setOnClickListener(this)
        delete_group_button.setOnClickListener(this)
        ibEditGroupInfo.setOnClickListener(this)
        clGroupSettings.setOnClickListener(this)
        leave_group_button.setOnClickListener(this)
        clGroupMedia.setOnClickListener(this)
    }

    /**
     * Each navigation branch builds IntentParams pairs that the startActivity helper passes to the
     * target screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ibEditGroupInfo -> {
                val list = ArrayList<IntentParams>()
                list.add(IntentParams("type", GROUP_ADMIN_EDIT_INFO))
                list.add(IntentParams("groupImage", imageUrl))
                list.add(IntentParams("groupName", tvGroupName.text.toString()))
                list.add(IntentParams("groupDescription", tvGroupBio.text.toString()))
                // Privacy and type are added only after group info has set both; before that the
                // edit screen gets neither.
                if (privacy != null && group_type != null) {

                    list.add(IntentParams("groupPrivacy", privacy!!))
                    list.add(IntentParams("groupType", group_type))
                }


                // userId is forwarded to every screen here and is also the id passed with each
                // group request.
                list.add(IntentParams("userId", "${intent.getStringExtra("userId")}"))


                startActivity(list,this, EditGroupInfoActivity::class.java)

            }

            R.id.clGroupMedia -> {
                val list = ArrayList<IntentParams>()
                list.add(IntentParams("type", CONVERSATION_MEDIA))
                // The media extra received by this screen is forwarded as is, through a template.
                list.add(IntentParams("conversation_media", "${intent.getStringExtra("conversation_media")}"))
                list.add(IntentParams("userId", "${intent.getStringExtra("userId")}"))
                startActivity(list,this, ConversationMediaActivity::class.java)

            }
            R.id.clGroupSettings -> {

                val list = ArrayList<IntentParams>()
                list.add(IntentParams("type", GROUP_ADMIN_SETTINGS))
                list.add(IntentParams("userId","${intent.getStringExtra("userId")}"))
                // Settings gets privacy and type under the same rule as the edit screen.
                if (privacy != null && group_type != null) {
                    list.add(IntentParams("groupPrivacy", privacy!!))
                    list.add(IntentParams("groupType", group_type))
                }

                startActivity(list,this, GroupAdminSettingsActivity::class.java)

            }

            // Delete and leave only go through after the user confirms in a dialog.
            R.id.delete_group_button -> {
                alertDialogDeleteGroup("Are you sure you want to delete this group?")

            }

            R.id.leave_group_button -> {
                alertDialogLeaveGroup("Are you sure you want to leave this group?")

            }

            R.id.add_member_button -> {
                // The current members go out as JSON, and request code 1010 is the one
                // onActivityResult checks for the updated list.
                val alreadyMembers = gson.toJson(groupMembers)
                val list = ArrayList<IntentParams>()
                list.add(IntentParams("type", GROUP_ADD_MORE_MEMBERS))
                list.add(IntentParams("alreadyMembers", alreadyMembers))
                list.add(IntentParams("userId","${intent.getStringExtra("userId")}"))
                startActivity(list,this,AddMembersActivity::class.java, 1010)



            }
            R.id.tvGroupDetailDone -> {


                // Done just closes the screen with no result.
                finish()
            }
        }

    }


    /**
     * The dialog is not cancelable, so it closes only through Leave or Cancel.
     */
    private fun alertDialogLeaveGroup(message: String) {

        // Initialize a new instance of AlertDialog.Builder
        val builder = AlertDialog.Builder(this)

        // Set the alert dialog title
        builder.setTitle("Alert")

        // Display a message on alert dialog
        builder.setMessage(message)

        // Set a positive button and its click listener on alert dialog
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // Leave starts the request; the outcome comes back through the groupLeaveResponse
        // observer, which closes the screen on success.
        builder.setPositiveButton("Leave") { dialog, which ->
            userMessagesGroupChatDetailViewModel.hitLeaveGroupApi(
                "${sharedPrefsHelper.get("ec_user_token", "")}",
                "${intent.getStringExtra("userId")}")
            dialog.dismiss()
        }


        // Display a negative button on alert dialog
        builder.setNegativeButton("Cancel"){dialog,which ->
            dialog.dismiss()
        }

        // Finally, make the alert dialog using builder
        val dialog: AlertDialog? = builder.create()

        // Set the alert dialog is cancelable or not
        dialog?.setCancelable(false)

        // Display the alert dialog on app interface
        dialog?.show()
    }
    /**
     * Built the same way as the leave dialog; Delete starts the remove group request, whose
     * observer closes the screen on success.
     */
    private fun alertDialogDeleteGroup(message: String) {

        // Initialize a new instance of AlertDialog.Builder
        val builder = AlertDialog.Builder(this)

        // Set the alert dialog title
        builder.setTitle("Alert")

        // Display a message on alert dialog
        builder.setMessage(message)

        // Set a positive button and its click listener on alert dialog
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton("Delete") { dialog, which -> userMessagesGroupChatDetailViewModel.hitRemoveGroupApi(
            "${sharedPrefsHelper.get("ec_user_token", "")}",
            "${intent.getStringExtra("userId")}")
            dialog.dismiss() }

        // Display a negative button on alert dialog
        builder.setNegativeButton("Cancel"){dialog,which ->
            dialog.dismiss()
        }

        // Finally, make the alert dialog using builder
        val dialog: AlertDialog? = builder.create()

        // Set the alert dialog is cancelable or not
        dialog?.setCancelable(false)

        // Display the alert dialog on app interface
        dialog?.show()
    }
    /**
     * level is the tapped member's role and userId their id; the title is fixed and the message is
     * the text passed in.
     */
    private fun alertDialogUser(message: String , level: Int, userId: Int) {

        // Initialize a new instance of AlertDialog.Builder
        val builder = AlertDialog.Builder(this)

        // Set the alert dialog title
        builder.setTitle("Admin Options")

        // Display a message on alert dialog
        builder.setMessage(message)

        // Set a positive button and its click listener on alert dialog
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // && binds tighter than ||, so this reads as viewer level IS_ADMIN, or viewer role 2;
        // others get no positive button.
        if (obj.level == IS_ADMIN || c_user_role != null && c_user_role == 2 ){
            // A target with role 2 is offered Dismiss as Admin, any other role Make Admin; each
            // result arrives through its own observer and refreshes the list.
            if (level != 2) {
                builder.setPositiveButton("Make Admin") { dialog, which ->
                    userMessagesGroupChatDetailViewModel.hitGroupMemberMakeAdminApi(
                        "${sharedPrefsHelper.get("ec_user_token", "")}",
                        "${intent.getStringExtra("userId")}", "$userId")


                    dialog.dismiss()

                }
            }else{
                builder.setPositiveButton("Dismiss as Admin") { dialog, which ->
                    userMessagesGroupChatDetailViewModel.hitGroupMemberRemoveAdminApi(
                        "${sharedPrefsHelper.get("ec_user_token", "")}",
                        "${intent.getStringExtra("userId")}", "$userId")

                    dialog.dismiss()

                }
            }

        }



        // Remove Member is offered to every viewer who reaches this dialog, whatever their level
        // or role.
        builder.setNegativeButton("Remove Member") { dialog, which ->

            userMessagesGroupChatDetailViewModel.hitRemoveGroupMemberApi(
                "${sharedPrefsHelper.get("ec_user_token", "")}",
                "${intent.getStringExtra("userId")}", "$userId")
            dialog.dismiss() }

        // Cancel sits on the neutral button because the negative button is taken by Remove Member.
        builder.setNeutralButton("Cancel"){dialog,which ->
            dialog.dismiss()
        }

        // Finally, make the alert dialog using builder
        val dialog: AlertDialog? = builder.create()

        // Set the alert dialog is cancelable or not
        dialog?.setCancelable(false)

        // Display the alert dialog on app interface
        dialog?.show()
    }

    /**
     * The casts assume this adapter passes a UserConversationUser and an Int position.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        when (callingID) {
            "GroupDetailMemberRecyclerAdapter" -> {
                val user = clickedObj as UserConversationUser
                val pos = position as Int

                // The viewer's own row never opens the dialog; others open it when the viewer is
                // IS_ADMIN, or under privacy 2 with role 2, or under privacy 1, for targets whose
                // level is not IS_ADMIN. Example: privacy 1, viewer role 0, target non-admin opens
                // a dialog with only Remove Member and Cancel.
                if (user.id != obj.id && (obj.level == IS_ADMIN || (privacy != null && privacy == 2 && c_user_role != null && c_user_role == 2 && user.level != IS_ADMIN )|| (privacy != null && privacy == 1 && user.level != IS_ADMIN ))){

                    alertDialogUser("", user.pivot.role, user.id)

                }else if (user.id == obj.id){
                    return
                }else if (privacy != null && privacy == 1 && (c_user_role != null && c_user_role == 2 || user.level == IS_ADMIN )){
                    return
                }
            }

        }
    }

    /**
     * Required by the callback interface; clicks that come with a view holder are ignored on this
     * screen.
     */
    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {


    }

    /**
     * Runs on first show and again after returning from edit or settings, so changed group info is
     * fetched each time.
     */
    override fun onResume() {
        super.onResume()
        userMessagesGroupChatDetailViewModel.hitGetGroupInfoApi("${sharedPrefsHelper
            .get("ec_user_token", "")}", "${intent?.getStringExtra("userId")}")
    }

    /**
     * Only a RESULT_OK reply to request 1010 from the add-members screen is handled; other results
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1010) {
            val userMembersList = object : TypeToken<List<UserConversationUser>>() {}.type
            val strGroupMembers = "${data?.getStringExtra("AddedMembers")}"
            // Clearing empties the list the current adapter still holds before the variable points
            // to the list parsed from AddedMembers.
            groupMembers.clear()
            groupMembers = gson
                .fromJson(strGroupMembers, userMembersList)
            tvGroupDetailTotalMembers.setText("${groupMembers.size} members")

            // The adapter is rebuilt so the list shows the new member set.
            setGroupDetailMembersRecyclerviewAdapter()
        }
    }


}
