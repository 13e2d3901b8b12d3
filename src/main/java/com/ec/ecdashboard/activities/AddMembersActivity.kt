/*
 * Lets the user pick people from the full user list, either to start a new group or to add them to
 * an existing group. onCreate injects dependencies, wires three LiveData observers, starts the
 * all-users request and then reads the intent to decide which mode applies. When the user list
 * arrives it is copied into newGetAllUsers and shown through one of two adapters, chosen by the
 * "type" extra, and the search view filters that copy into filterGetAllUsers. In new-group mode
 * the selection is passed as JSON to NewGroupActivity; in add-more mode the selected ids go to the
 * add-members call, after which the group conversation is fetched again and its users are returned
 * as this screen's result.
 */
package com.ec.ecdashboard.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.AddMembersViewModel
import com.ec.ecdashboard.adapters.AddMembersRecyclerAdapter
import com.ec.ecdashboard.adapters.AddMoreMembersRecyclerAdapter
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.AddGroupMembersResponse
import com.ec.ecdashboard.network.response.GetAllUsersResponse
import com.ec.ecdashboard.network.response.GetAllUsersUser
import com.ec.ecdashboard.network.response.UserConversationResponse
import com.ec.ecdashboard.network.response.UserConversationUser
import com.ec.ecdashboard.utilities.GROUP_ADD_MORE_MEMBERS
import com.ec.ecdashboard.utilities.SELECTED_USERS_FOR_GROUP
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_add_members.*
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as click listener for its own buttons and as the adapter callback that relays row clicks
 * back to whichever adapter is active.
 */
class AddMembersActivity : AppCompatActivity(), View.OnClickListener, GenericAdapterCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    lateinit var addMembersViewModel: AddMembersViewModel
    lateinit var adapter: AddMembersRecyclerAdapter
    lateinit var adapterMore: AddMoreMembersRecyclerAdapter
    /**
     * Working copy of the fetched users; the same list object is handed to the adapter
     * constructor, and the already_member flags are set on its elements.
     */
    var newGetAllUsers = ArrayList<GetAllUsersUser>()
    /**
     * Reused buffer for search results, cleared at the start of every query change.
     */
    var filterGetAllUsers = ArrayList<GetAllUsersUser>()
    private val gson = Gson()
    /**
     * Stays empty unless the intent is in add-more mode, where it is parsed from the
     * "alreadyMembers" JSON extra.
     */
    var alreadyMembers = ArrayList<UserConversationUser>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupViewModel, which uses the lateinit viewModelFactory and
        // sharedPrefsHelper.
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_add_members)
        setupViewModel()
        setListeners()
        // Runs after the request is started, but LiveData only delivers to observers once the
        // activity is started, so alreadyMembers is parsed before any response is rendered.
        getIntentData()
    }

    private fun getIntentData() {
        // The TypeToken keeps the generic element type, so Gson can build UserConversationUser
        // objects rather than untyped maps.
        val groupListType = object : TypeToken<List<UserConversationUser>>() {}.type

        if (intent.hasExtra("type")) {
            if (intent?.getStringExtra("type") == GROUP_ADD_MORE_MEMBERS) {
                val alreadyMembersGroup =
                    intent.getStringExtra("alreadyMembers").toString()
                alreadyMembers =
                    gson.fromJson(alreadyMembersGroup, groupListType)
                // Add-more mode swaps the Next button for the Add More button, which routes
                // onClick to the add-members call.
                tvAddMembersNext.visibility = View.GONE
                tvAddMoreMembers.visibility = View.VISIBLE
            }
        }
    }

    private fun setupViewModel() {
        addMembersViewModel =
            ViewModelProvider(this, viewModelFactory).get(AddMembersViewModel::class.java)

        addMembersViewModel.allUsersResponse.observe(this, Observer {
            consumeGetAllUsersResponse(it)
        })

        addMembersViewModel.userConversationResponse.observe(this, Observer {
            consumeUserConversationResponse(it)
        })

        addMembersViewModel.addMoreMembersResponse.observe(this, Observer {
            consumeAddMoreMembersResponse(it)
        })


        // The auth token stored under ec_user_token is sent with this request and with each later
        // API call.
        addMembersViewModel.hitGetAllUsersApi(
            sharedPrefsHelper.get(
                "ec_user_token",
                ""
            ).toString()
        )
    }


    /**
     * LOADING shows the progress bar, SUCCESS hides it and renders, ERROR hides it and only logs;
     * a null response falls into else and does nothing.
     */
    private fun consumeGetAllUsersResponse(apiResponse: ApiResponse<GetAllUsersResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                pbAddMembers.visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                pbAddMembers.visibility = View.GONE
                // SUCCESS is assumed to carry data; the !! throws if it does not.
                renderGetAllUsersResponse(apiResponse.data!!)
            }

            Status.ERROR -> {
                pbAddMembers.visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    private fun renderGetAllUsersResponse(response: GetAllUsersResponse) {
        Log.i("CHECKK", response.toString())

        if (response.success) {
            try {
                // Emptied and refilled so that a repeated successful response does not duplicate
                // users.
                if (newGetAllUsers.isNotEmpty()) {
                    newGetAllUsers.removeAll(newGetAllUsers)
                }
                newGetAllUsers.addAll(response.data.users)
                // The listener is registered here, right before the adapter is built, because
                // filter calls into that adapter.
                searchViewListener()

                // Type extra equal to GROUP_ADD_MORE_MEMBERS builds the add-more adapter, no type
                // extra builds the plain adapter, and any other type value builds neither.
                if (intent.hasExtra("type")) {
                    if (intent.getStringExtra("type") == GROUP_ADD_MORE_MEMBERS) {
                        setAddMoreMembersRecyclerviewAdapter()
                    }
                } else {
                    setAddMembersRecyclerviewAdapter()
                }

                // With no users returned, the list view is hidden and the empty-state text is
                // shown instead.
                if (newGetAllUsers.size <= 0) {
                    rvContactTab.visibility = View.GONE
                    tvNoDataContacts.visibility = View.VISIBLE
                }

            } catch (e: Exception) {
                // Any exception while rendering is shown to the user as a toast of its message.
                toast(this, e.message.toString())
            }

        }

    }


    /**
     * Same status handling as the all-users response, for the add-members call.
     */
    private fun consumeAddMoreMembersResponse(apiResponse: ApiResponse<AddGroupMembersResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                pbAddMembers.visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                pbAddMembers.visibility = View.GONE
                renderAddMoreMembersResponse(apiResponse.data!!)
            }

            Status.ERROR -> {
                pbAddMembers.visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    private fun renderAddMoreMembersResponse(response: AddGroupMembersResponse) {
        Log.i("CHECKK", response.toString())

        if (response.success) {
            try {
                // After a successful add, the group's conversation is fetched again using the
                // "userId" extra, so the current member list can be returned.
                addMembersViewModel.hitGetUserConversationApi(
                    sharedPrefsHelper.get(
                        "ec_user_token",
                        ""
                    ).toString(),
                    intent?.getStringExtra("userId").toString(), "1"
                )
            } catch (e: Exception) {
                toast(this, e.message.toString())
            }

        }

    }


    /**
     * Same status handling again, for the conversation fetch that follows an add.
     */
    private fun consumeUserConversationResponse(apiResponse: ApiResponse<UserConversationResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                pbAddMembers.visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                pbAddMembers.visibility = View.GONE
                renderUserConversationResponse(apiResponse.data!!)
            }

            Status.ERROR -> {
                pbAddMembers.visibility = View.GONE
                Log.i("CHECKK", apiResponse.error.toString())
            }
            else -> {}
        }
    }

    private fun renderUserConversationResponse(response: UserConversationResponse) {
        Log.i("CHECKK", response.toString())

        // Only an error-free conversation closes the screen; otherwise it stays open with nothing
        // shown.
        if (!response.isError) {
            try {
                val intent = Intent(
                    this,
                    AddMembersActivity::class.java
                )
                // The updated group users go back to the caller as JSON under "AddedMembers",
                // together with RESULT_OK.
                intent.putExtra("AddedMembers", gson.toJson(response.data.group.users))
                setResult(RESULT_OK, intent)
                finish()

            } catch (e: Exception) {
                toast(this, e.message.toString())
            }

        }

    }

    private fun setAddMembersRecyclerviewAdapter() {
        // Row clicks from this adapter come back through getClickedObjectWithViewHolder with
        // callingID "AddMembersRecyclerAdapter".
        adapter = AddMembersRecyclerAdapter(newGetAllUsers, this, this)
        rvAddMembers.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun setAddMoreMembersRecyclerviewAdapter() {

        // Flag users who are already in the group
        for (member in alreadyMembers) {
            // Compares every existing member with every user, for example 3 members against 50
            // users is 150 checks; matches by id are flagged, and flags are never cleared here.
            newGetAllUsers.forEachIndexed { index, it ->
                if (it.id == member.id) {
                    newGetAllUsers[index].already_member = true
                }
            }
        }
        // The add-more adapter gets both the full list and the existing members.
        adapterMore = AddMoreMembersRecyclerAdapter(newGetAllUsers, alreadyMembers, this, this)
        rvAddMembers.adapter = adapterMore
        adapterMore.notifyDataSetChanged()
    }

    private fun searchViewListener() {
        addMemberSearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Submitting does nothing extra, since the list is already filtered on each keystroke.
            override fun onQueryTextSubmit(text: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(text: String?): Boolean {
                filter(text)
                return true
            }
        })
    }

    /**
     * Case-insensitive substring match on name in the default locale, so "ann" matches "Joanna"; a
     * null query leaves the filtered list empty.
     */
    private fun filter(text: String?) {
        filterGetAllUsers.clear()

        for (s in newGetAllUsers) {
            if (text != null) {
                if (s.name.toLowerCase(Locale.getDefault())
                        .contains(text.toLowerCase(Locale.getDefault()))
                ) {
                    filterGetAllUsers.add(s)
                }
            }
        }
        // Uses the same mode dispatch as rendering, so it calls the adapter that
        // renderGetAllUsersResponse built.
        if (intent.hasExtra("type")) {
            if (intent.getStringExtra("type") == GROUP_ADD_MORE_MEMBERS) {
                adapterMore.filterList(filterGetAllUsers)
            }
        } else {
            adapter.filterList(filterGetAllUsers)
        }

    }

    private fun setListeners() {
        tvAddMembersBack.setOnClickListener(this)
        tvAddMembersNext.setOnClickListener(this)
        tvAddMoreMembers.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvAddMembersBack -> {
                finish()
            }

            R.id.tvAddMoreMembers -> {
                // The isInitialized check stops clicks made before the user list has loaded; only
                // the selected ids are sent.
                if (::adapterMore.isInitialized && adapterMore.selectedUsers.size > 0) {
                    val result = adapterMore.selectedUsers.map { it.id }

                    addMembersViewModel.hitGroupAddMembersApi(
                        sharedPrefsHelper.get(
                            "ec_user_token",
                            ""
                        ).toString(), intent.getStringExtra("userId").toString(),
                        result
                    )
                }
            }

            R.id.tvAddMembersNext -> {
                // Nothing happens until the plain adapter exists and at least one user is
                // selected.
                if (::adapter.isInitialized && adapter.selectedUsers.size > 0) {
                    val selectedUserList = adapter.selectedUsers
                    val gsonSelectedUserList = gson.toJson(selectedUserList)
                    val params = ArrayList<IntentParams>()
                    params.add(IntentParams("type", SELECTED_USERS_FOR_GROUP))
                    params.add(IntentParams("SelectedUsersList", gsonSelectedUserList))
                    val intent = Intent(this, NewGroupActivity::class.java)
                    // Each param is added with the putExtra overload for its runtime type; null
                    // values are skipped and any other type is cast to String.
                    for (param in params) {
                        val value = param.value
                        when (value) {

                            null -> {
                            }
                            is Int -> intent.putExtra(param.key, value)
                            is Double -> intent.putExtra(param.key, value)
                            is Boolean -> intent.putExtra(param.key, value)
                            is Float -> intent.putExtra(param.key, value)

                            else -> intent.putExtra(param.key, value as String)
                        }
                    }
                    // Request code 1010 is matched in onActivityResult.
                    startActivityForResult(intent, 1010)

                }
            }
        }
    }

    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
        // callingID names the adapter that raised the click, and the holder is passed back to that
        // same adapter's clickItem; the casts throw if the types do not match.
        when (callingID) {
            "AddMembersRecyclerAdapter" -> {
                val clickObj = clickedObj as GetAllUsersUser
                val holder = viewHolder as AddMembersRecyclerAdapter.UserViewHolder
                val newPosition = position as Int
                adapter.clickItem(holder)
            }

            "AddMoreMembersRecyclerAdapter" -> {
                val clickObj = clickedObj as GetAllUsersUser
                val holder = viewHolder as AddMoreMembersRecyclerAdapter.UserViewHolder
                val newPosition = position as Int
                adapterMore.clickItem(holder)
            }
        }
    }


    override fun <T> getClickedObject(
        clickedObj: T,
        position: T,
        callingID: String
    ) {
        // Item clicks are handled through getClickedObjectWithViewHolder
    }

    /**
     * Only RESULT_OK for request 1010 closes this screen, so a cancelled group creation leaves the
     * selection screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1010) {
                finish()
            }
        }
    }

}
