/*
 * Lets the user edit a group's name, description and picture, and sends the change through
 * EditGroupInfoViewModel. onCreate injects dependencies, then subscribes to the view model's two
 * LiveData streams and starts the group-info fetch, then sets listeners, then prefills the fields
 * from intent extras. group_type and privacy can be set by the intent extras or by the fetched
 * group info, and whichever writes last wins. Picking an image stores its local path in
 * groupImage, which switches Done to the file-upload request. A successful update closes the
 * screen.
 */
package com.ec.ecdashboard.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.EditGroupInfoViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.GetGroupInfoResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.network.response.UpdateGroupResponse
import com.ec.ecdashboard.utilities.GROUP_ADMIN_EDIT_INFO
import com.ec.ecdashboard.utilities.IMAGES_REQUEST_CODE
import com.ec.ecdashboard.utilities.GlideHelper
import com.ec.ecdashboard.utilities.disableScreen
import com.ec.ecdashboard.utilities.enableScreen
import com.ec.ecdashboard.utilities.getFileBody
import com.ec.ecdashboard.utilities.toast
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.google.gson.Gson
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import kotlinx.android.synthetic.main.activity_edit_group_info.*
import javax.inject.Inject

/**
 * A single onClick handles all three clickable views, choosing by view id.
 */
class EditGroupInfoActivity : AppCompatActivity(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    private var obj: LoginResponseUser? = null
    private var json: String? = null
    /**
     * Stays null until the picker returns a file, so a non-null value means a new picture must be
     * uploaded.
     */
    private var groupImage: String? = null

    private lateinit var editGroupInfoViewModel: EditGroupInfoViewModel

    private val gson = Gson()

    /**
     * Together with privacy, this stays null until the intent extras or the info response fill it;
     * while either is null, Done only shows the error.
     */
    var group_type: Int? = null
    var privacy: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupViewmodel, which reads the lateinit viewModelFactory and
        // sharedPrefsHelper; reading them earlier throws UninitializedPropertyAccessException.
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_edit_group_info)
        // The fetch started here can complete after getIntentData and then overwrite group_type
        // and privacy taken from the extras.
        setupViewmodel()
        setListeners()
        getIntentData()
    }

    private fun getIntentData() {
        // Fields are prefilled only for this type; otherwise they start empty and group_type and
        // privacy depend on the fetched response.
        if (intent?.getStringExtra("type") == GROUP_ADMIN_EDIT_INFO) {
            etGroupEditName.setText("${intent.getStringExtra("groupName")}")
            etGroupEditDescription.setText("${intent.getStringExtra("groupDescription")}")

            // groupPrivacy is read only when groupType is present, and it defaults to 0 if that
            // extra alone is absent.
            if (intent.hasExtra("groupType")) {
                group_type = intent.getIntExtra("groupType", 0)
                privacy = intent.getIntExtra("groupPrivacy", 0)
            }

            GlideHelper.loadFull(
                civGroupEditImage, "${intent.getStringExtra("groupImage")}",
                R.drawable.group_img_placeholder
            )
        }
    }

    private fun setupViewmodel() {
        editGroupInfoViewModel =
            ViewModelProvider(this, viewModelFactory).get(EditGroupInfoViewModel::class.java)

        // With the activity as lifecycle owner, both observers are removed automatically when it
        // is destroyed.
        editGroupInfoViewModel.getGroupInfoResponse.observe(this,
            Observer { consumeGroupInfoResponse(it) })

        editGroupInfoViewModel.updateGroupResponse.observe(this,
            Observer { consumeUpdateGroupResponse(it) })

        // The token falls back to an empty string when the preference is unset.
        editGroupInfoViewModel.hitGetGroupInfoApi(
            "${sharedPrefsHelper.get("ec_user_token", "")}",
            "${intent?.getStringExtra("userId")}"
        )
    }

    private fun consumeGroupInfoResponse(apiResponse: ApiResponse<GetGroupInfoResponse>?) {
        // A null response or any other status matches else and changes nothing.
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
            }
            Status.SUCCESS -> {
                enableScreen(window)
                // SUCCESS is assumed to carry data; a null payload throws here.
                renderGroupInfoResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                // Errors are only logged, so the user just sees the screen become usable again.
                Log.i("CHECKK", "${apiResponse.error}")
            }
            else -> {}
        }
    }

    private fun renderGroupInfoResponse(response: GetGroupInfoResponse) {
        Log.i("CHECKK", response.toString())
        // A response with success false leaves any values already taken from the intent untouched.
        if (response.success) {
            try {
                group_type = response.data.group_type
                privacy = response.data.privacy
            } catch (exception: Exception) {
                toast(this, "${exception.message}")
            }
        }
    }

    /**
     * Follows the same pattern as the info response, but also shows the progress overlay while the
     * request is loading.
     */
    private fun consumeUpdateGroupResponse(apiResponse: ApiResponse<UpdateGroupResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                disableScreen(window)
                rlPbEditGroupInfo.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                enableScreen(window)
                rlPbEditGroupInfo.visibility = View.GONE
                renderUpdateGroupResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                enableScreen(window)
                rlPbEditGroupInfo.visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")
            }
            else -> {}
        }
    }

    private fun renderUpdateGroupResponse(response: UpdateGroupResponse) {
        Log.i("CHECKK", response.toString())
        // Only a successful update closes the screen; otherwise it stays open with the user's
        // edits and no message.
        if (response.success) {
            try {
                finish()
            } catch (exception: Exception) {
                toast(this, "${exception.message}")
            }
        }
    }

    private fun setListeners() {
        civGroupEditImage.setOnClickListener(this)
        tvGroupEditDone.setOnClickListener(this)
        ivGroupEditBack.setOnClickListener(this)

        // Typing in the name field clears the error state that onClick sets.
        etGroupEditName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvGroupEditError.visibility = View.GONE
                etGroupEditName.setBackgroundResource(R.drawable.search_view_light_dark)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvGroupEditDone -> {
                val str = etGroupEditName.text.toString()
                // The check is on length only, so a name of two spaces passes it.
                if (str.isNotEmpty() && group_type != null && privacy != null) {
                    // Every value is sent as a string, so a group_type of 1 becomes "1".
                    val map = mapOf(
                        "name" to etGroupEditName.text.toString(),
                        "description" to etGroupEditDescription.text.toString(),
                        "group_type" to "${group_type}",
                        "privacy" to "${privacy}"
                    )
                    // The plain update carries only the map; the file variant adds the picked
                    // image as the part named "photo".
                    if (groupImage == null) {
                        editGroupInfoViewModel.hitUpdateGroupApi(
                            "${sharedPrefsHelper.get("ec_user_token", "")}",
                            map, "${intent?.getStringExtra("userId") ?: null}"
                        )
                    } else {
                        editGroupInfoViewModel.hitUpdateGroupWithFileApi(
                            "${sharedPrefsHelper.get("ec_user_token", "")}",
                            map, "${intent?.getStringExtra("userId") ?: null}",
                            groupImage.getFileBody("photo")
                        )
                    }
                } else {
                    // The same "* missing" message covers both an empty name and an unset
                    // group_type or privacy.
                    etGroupEditName.setBackgroundResource(R.drawable.et_error_outline)
                    tvGroupEditError.visibility = View.VISIBLE
                    tvGroupEditError.text = "* missing"
                }
            }
            R.id.civGroupEditImage -> {
                // The picker is limited to one image, taken from storage or the camera, and skips
                // zero-size files.
                val intent = Intent(this, FilePickerActivity::class.java)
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
                // The chosen file comes back in onActivityResult under the same request code.
                startActivityForResult(intent, IMAGES_REQUEST_CODE)
            }
            R.id.ivGroupEditBack -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request is ignored, so groupImage keeps its previous
        // value.
        if (requestCode == IMAGES_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            val mediaFiles = data?.getParcelableArrayListExtra<MediaFile>(
                FilePickerActivity.MEDIA_FILES
            )

            // Only the first file is used, which matches the picker's maximum of one selection.
            if (!mediaFiles?.isEmpty()!!) {

                groupImage = mediaFiles?.get(0)?.path
                // The preview shows the local file straight away, but the upload happens only when
                // Done is pressed.
                GlideHelper.loadFull(
                    civGroupEditImage, groupImage,
                    R.drawable.group_img_placeholder
                )
            }
        }
    }

}
