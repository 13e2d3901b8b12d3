/*
 * Shows a searchable list of groups that arrives as a JSON string in the launching intent, and
 * opens a group chat when one is tapped. onCreate decodes the "common_groups" extra with Gson into
 * newCommonGroupsList and hands that list to CommonGroupsRecyclerAdapter, then wires the back
 * button and the search box. Each change to the search text rebuilds filterCommonGroupList from
 * newCommonGroupsList and passes it to the adapter, and onResume resets the query. The adapter
 * reports taps through getClickedObject, which packs the group's name, photo and id as extras for
 * UserGroupChatActivity.
 */
package com.ec.ecdashboard.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.adapters.CommonGroupsRecyclerAdapter
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.response.UserConversationCommonGroup
import com.ec.ecdashboard.utilities.CHAT_GROUP_DATA
import com.ec.ecdashboard.utilities.COMMON_GROUPS_DATA
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class CommonGroupsActivity : AppCompatActivity(), View.OnClickListener, GenericAdapterCallback {
    //Lists
    var newCommonGroupsList = ArrayList<UserConversationCommonGroup>()
    /**
     * The same instance is cleared and refilled on every search and then handed to
     * adapter.filterList, so the adapter always receives this one list object.
     */
    var filterCommonGroupList = ArrayList<UserConversationCommonGroup>()

    //Adapters
    lateinit var adapter: CommonGroupsRecyclerAdapter
    private val gson = Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_groups)
        getIntentData()
        setListeners()
        searchViewListener()
    }

    private fun getIntentData() {
        // The list is decoded and the adapter created only when the "type" extra equals
        // COMMON_GROUPS_DATA; filter reads adapter, so searching relies on this branch having run.
        if (intent?.getStringExtra("type") == COMMON_GROUPS_DATA) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // UserConversationCommonGroup objects instead of plain maps.
            val groupListType = object : TypeToken<List<UserConversationCommonGroup>>() {}.type
            val jsonGroup: String =intent.getStringExtra("common_groups").toString()
            newCommonGroupsList = gson.fromJson(jsonGroup, groupListType)
            setCommonGroupsRecyclerAdapter()
        }
    }

    private fun setCommonGroupsRecyclerAdapter() {
        adapter = CommonGroupsRecyclerAdapter(newCommonGroupsList, this, this)
        findViewById<RecyclerView>(R.id.rvCommonGroups).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    private fun searchViewListener() {
        findViewById<SearchView>(R.id.commongroupsSearchView)?.setOnQueryTextListener(
            object :
                SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Nothing happens on submit because filtering already runs on every text
                    // change; returning true marks the event as handled.
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    filter(newText)
                    return true
                }

            })
    }

    /**
     * Keeps the groups whose name contains the text, ignoring case under the default locale; for
     * example "tea" matches a group named "Team Alpha". An empty string matches every group, so
     * clearing the box restores the full list, while a null text leaves the filtered list empty.
     * Each group's name must be non-null because of the !! operator.
     */
    private fun filter(text: String?) {
        filterCommonGroupList.clear()
        newCommonGroupsList.forEach {
            if (text != null) {
                if (it.name!!.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                    filterCommonGroupList.add(it)
                }
            }
        }
        adapter.filterList(filterCommonGroupList)

    }

    private fun setListeners() {
        findViewById<ImageView>(R.id.ivCommonGroupsBack).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Setting the query to "" without submitting lets the text-change listener refilter with
        // an empty string, so a returning user sees every group again.
        findViewById<SearchView>(R.id.commongroupsSearchView)?.setQuery("", false)
        findViewById<SearchView>(R.id.commongroupsSearchView)?.clearFocus()

    }

    /*
    View Click Listener Methods
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // The back icon closes this screen and returns to the previous one.
            R.id.ivCommonGroupsBack -> finish()
        }
    }

    /*
    Generic Click Listener Methods
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        // These casts assume the adapter passes a UserConversationCommonGroup as the clicked
        // object and an Int as the position.
        val groupData = clickedObj as UserConversationCommonGroup
        val adapterPosition = position as Int
        // callingID identifies the adapter that sent the click; only "CommonGroupsRecyclerAdapter"
        // is handled, and any other id is ignored.
        when (callingID) {
            "CommonGroupsRecyclerAdapter" -> {
                val params = ArrayList<IntentParams>()
                params.add(IntentParams("type", CHAT_GROUP_DATA))
                params.add(IntentParams("username", groupData.name))
                params.add(IntentParams("userimage", groupData.photo_url))
                params.add(IntentParams("userId", groupData.id))

                startActivity(
                    Intent(this, UserGroupChatActivity::class.java).apply {
                        // Each param becomes an extra through the putExtra overload that matches
                        // its runtime type. Null values are skipped, so a group with a null
                        // photo_url adds no "userimage" extra. Any value that is not a Boolean,
                        // Double, Float or Int is cast to String.
                        for (intentData in params) {
                            val value = intentData.value
                            if (value != null) {
                                when (value) {
                                    is Boolean -> putExtra(
                                        intentData.key,
                                        value
                                    )
                                    is Double -> putExtra(
                                        intentData.key,
                                        value
                                    )
                                    is Float -> putExtra(
                                        intentData.key,
                                        value
                                    )
                                    is Int -> putExtra(
                                        intentData.key,
                                        value
                                    )
                                    else -> putExtra(
                                        intentData.key,
                                        value as String
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {

    }
}
