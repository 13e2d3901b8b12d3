/*
 * The selected users arrive as a JSON string extra, are parsed into selectedUsers and listed. The
 * header image opens a one-image file picker, whose result fills groupImage and the preview.
 * Tapping Create checks the name, then sends the name, the description and the user ids through
 * NewGroupViewModel, with a photo part only when an image was picked. The view model's
 * create-group LiveData, observed from onCreate, drives the loading overlay and, on a successful
 * reply, starts the group chat with the returned group's fields.
 */
package com.ec.ecdashboard.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.NewGroupViewModel
import com.ec.ecdashboard.adapters.NewGroupUsersRecyclerAdapter
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.CreateGroupResponse
import com.ec.ecdashboard.network.response.GetAllUsersUser
import com.ec.ecdashboard.utilities.CHAT_GROUP_DATA
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.IMAGES_REQUEST_CODE
import com.ec.ecdashboard.utilities.SELECTED_USERS_FOR_GROUP
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.getFileBody
import com.ec.ecdashboard.utilities.startActivity
import com.ec.ecdashboard.utilities.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import kotlinx.android.synthetic.main.activity_new_group.*
import javax.inject.Inject

/**
 * Second step of "Create group" (AddMembersActivity, request 1010): name, description and an
 * optional image for the selected users; once created, the group's chat opens and RESULT_OK closes
 * AddMembersActivity too.
 */
class NewGroupActivity : AppCompatActivity(), View.OnClickListener, GenericAdapterCallback {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var newGroupViewModel: NewGroupViewModel
    /**
     * When the type extra does not match, the list stays empty and createGroup sends no user ids.
     */
    var selectedUsers = ArrayList<GetAllUsersUser>()
    /**
     * Path of the picked image; null means none was picked, which selects the request without a
     * photo.
     */
    private var groupImage: String? = null
    private val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_new_group)
        newGroupViewModel = ViewModelProvider(this, viewModelFactory).get(NewGroupViewModel::class.java)
        // Subscribed before any click listener is set, so every reply to a create request reaches
        // consumeCreateGroupResponse while the activity is started.
        newGroupViewModel.createGroupResponse().observe(this, Observer { consumeCreateGroupResponse(it) })
        if (intent?.getStringExtra("type") == SELECTED_USERS_FOR_GROUP) {
            // A TypeToken keeps the element type that erasure would drop, so Gson builds
            // GetAllUsersUser objects rather than maps.
            val usersListType = object : TypeToken<ArrayList<GetAllUsersUser>>() {}.type
            selectedUsers = gson.fromJson(intent.getStringExtra("SelectedUsersList").toString(), usersListType)
            rvNewGroupUsers.adapter = NewGroupUsersRecyclerAdapter(selectedUsers, this, this)
        }
        ivNewGroupBack.setOnClickListener(this)
        tvNewGroupCreate.setOnClickListener(this)
        civNewGroupImage.setOnClickListener(this)
    }

    /**
     * LOADING blocks touches and shows the overlay; SUCCESS and ERROR undo both before going on,
     * and a null response or status matches no branch and changes nothing.
     */
    private fun consumeCreateGroupResponse(apiResponse: ApiResponse<CreateGroupResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                rlPbNewGroup.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                rlPbNewGroup.visibility = View.GONE
                renderCreateGroupResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                rlPbNewGroup.visibility = View.GONE
                // Errors are only logged; the form stays filled, so Create can be tapped again.
                Log.i("CHECKK", "${apiResponse.error}")
            }
        }
    }

    private fun renderCreateGroupResponse(response: CreateGroupResponse) {
        Log.i("CHECKK", response.toString())
        // A reply with success false keeps the screen open and shows the server's message.
        if (response.success) {
            startActivity(
                listOf(
                    IntentParams("type", CHAT_GROUP_DATA),
                    IntentParams("username", response.data.name),
                    IntentParams("userimage", response.data.photo_url),
                    IntentParams("userId", response.data.id),
                    IntentParams("groupDescription", response.data.description)
                ), this, UserGroupChatActivity::class.java
            )
            // Set before finish so that the caller receives it.
            setResult(RESULT_OK)
            finish()
        } else {
            toast(this, response.message)
        }
    }

    private fun createGroup() {
        // Only the name is required, and only its length is checked: a name of two spaces passes.
        if (etNewGroupName.text.isEmpty()) {
            tvNewGroupError.visibility = View.VISIBLE
            tvNewGroupError.text = "* missing"
            return
        }
        tvNewGroupError.visibility = View.GONE
        // The template turns whatever the preferences return into text, which is passed on as the
        // auth token.
        val token = "${sharedPrefsHelper.get("ec_user_token", "")}"
        val map = mapOf(
            "name" to etNewGroupName.text.toString(),
            "description" to etNewGroupDescription.text.toString()
        )
        // The ids follow the order of the list parsed in onCreate.
        val usersIds = selectedUsers.map { it.id }
        // There are two calls: hitCreateGroup2Api sends no file, and hitCreateGroupApi adds the
        // image as a part named photo.
        if (groupImage == null) {
            newGroupViewModel.hitCreateGroup2Api(token, map, usersIds)
        } else {
            newGroupViewModel.hitCreateGroupApi(token, map, usersIds, groupImage.getFileBody("photo"))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivNewGroupBack -> finish()
            R.id.tvNewGroupCreate -> createGroup()
            R.id.civNewGroupImage -> {
                val intent = Intent(this, FilePickerActivity::class.java)
                // One image at most and no videos, with the picker asked to check permissions
                // itself.
                intent.putExtra(
                    FilePickerActivity.CONFIGS, Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowImages(true)
                        .setShowVideos(false)
                        .setMaxSelection(1)
                        .build()
                )
                startActivityForResult(intent, IMAGES_REQUEST_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code leaves any earlier image in place.
        if (requestCode == IMAGES_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val mediaFiles = data?.getParcelableArrayListExtra<MediaFile>(FilePickerActivity.MEDIA_FILES)
            if (!mediaFiles.isNullOrEmpty()) {
                // With a maximum selection of 1, the first file is the only one, and it replaces
                // any earlier choice.
                groupImage = mediaFiles[0].path
                GlideHelper.loadFull(civNewGroupImage, groupImage, R.drawable.group_img_placeholder)
            }
        }
    }

    // The selected users are only shown; their rows do nothing on a tap.
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
    }

    override fun <T> getClickedObjectWithViewHolder(clickedObj: T, viewHolder: T, position: T, callingID: String) {
    }
}
