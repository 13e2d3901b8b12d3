/*
 * Splits one list of conversation attachments, delivered as JSON in the intent, into three tabs
 * (media, links and documents), each with its own RecyclerView and adapter. getIntentData decodes
 * the "conversation_media" extra into media, then three setters each scan the whole list and copy
 * items whose message_type falls within their set of codes into a separate list. Clicking a tab
 * header leaves exactly one of mediaCheck, docCheck and linkCheck true. checkViews then swaps the
 * header backgrounds and shows only the matching RecyclerView. The generic adapter callbacks are
 * empty, so taps on items do nothing here.
 */
package com.ec.ecdashboard.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.R
import com.ec.ecdashboard.adapters.ConversationDocsRecyclerAdapter
import com.ec.ecdashboard.adapters.ConversationLinksRecyclerAdapter
import com.ec.ecdashboard.adapters.ConversationMediaRecyclerAdapter
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.network.response.UserConversationMedia
import com.ec.ecdashboard.utilities.CONVERSATION_MEDIA
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

@Suppress("UNCHECKED_CAST")
class ConversationMediaActivity : AppCompatActivity(), View.OnClickListener,
    GenericAdapterCallback {
    /**
     * mediaCheck starts as the selected tab, but checkViews is not called from onCreate, so the
     * first visible state comes from the layout.
     */
    private var mediaCheck = true
    private var docCheck = false
    private var linkCheck = false
    private var obj: LoginResponseUser? = null
    private var json: String? = null

    //Lists
    var media = ArrayList<UserConversationMedia>()

    /**
     * The setters append to these lists without clearing them, so each setter must run only once
     * per decode to avoid duplicate entries.
     */
    var mediaOptionList = ArrayList<UserConversationMedia>()
    var linkOptionList = ArrayList<UserConversationMedia>()
    var docsOptionList = ArrayList<UserConversationMedia>()

    //Adapters
    private lateinit var adapterMedia: ConversationMediaRecyclerAdapter
    private lateinit var adapterDocs: ConversationDocsRecyclerAdapter
    private lateinit var adapterLinks: ConversationLinksRecyclerAdapter
    private val gson = Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation_media)
        getIntentData()
        setListeners()
    }


    private fun getIntentData() {
        // The TypeToken keeps the element type, so Gson produces UserConversationMedia objects.
        val mediaListType = object : TypeToken<List<UserConversationMedia>>() {}.type
        // The list is decoded and the three adapters are created only when the "type" extra equals
        // CONVERSATION_MEDIA; otherwise every tab stays empty.
        if (intent?.getStringExtra("type") == CONVERSATION_MEDIA) {
            val gsonStringMedia: String = intent.getStringExtra("conversation_media").toString()
            media = gson.fromJson(gsonStringMedia, mediaListType)
            setMediaRecyclerAdapter()
            setLinksRecyclerAdapter()
            setDocsRecyclerAdapter()
        }
    }

    private fun setMediaRecyclerAdapter() {
        // map serves only to visit every item, and its result is discarded. Each item is matched
        // on message_type converted with toInt(): an item of type 5 lands here, type 6 in links,
        // type 2 in docs, and type 4 in no tab.
        media.map {
            when (it.message_type.toInt()) {
                1, 5 -> {
                    mediaOptionList.add(it)
                }
                else -> {}
            }
        }
        // A vertical grid with three columns lays out the media items.
        findViewById<RecyclerView>(R.id.rvMediaOption).layoutManager =
            GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        adapterMedia = ConversationMediaRecyclerAdapter(mediaOptionList, this, this)
        findViewById<RecyclerView>(R.id.rvMediaOption).adapter = adapterMedia
        adapterMedia.notifyDataSetChanged()
    }
    private fun setLinksRecyclerAdapter() {
        media.map {
            when (it.message_type.toInt()) {
                6 -> {
                    linkOptionList.add(it)
                }
                else -> {}
            }
        }
        adapterLinks = ConversationLinksRecyclerAdapter(linkOptionList, this, this)
        findViewById<RecyclerView>(R.id.rvLinksOption).adapter = adapterLinks
        adapterLinks.notifyDataSetChanged()
    }
    private fun setDocsRecyclerAdapter() {
        media.map {
            when (it.message_type.toInt()) {
                // Codes not listed in any of the three setters appear in no tab.
                0, 2, 3, 7, 8 -> {
                    docsOptionList.add(it)
                }
                else -> {}
            }
        }
        adapterDocs = ConversationDocsRecyclerAdapter(docsOptionList, this, this)
        findViewById<RecyclerView>(R.id.rvDocsOption).adapter = adapterDocs
        adapterDocs.notifyDataSetChanged()
    }

    private fun setListeners() {
        findViewById<ImageView>(R.id.ivConversationMediaBack).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlMediaCheck).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlDocCheck).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlLinkCheck).setOnClickListener(this)
    }

    /*
    View Click Listener Methods
     */
    override fun onClick(view: View?) {
        // Each header click sets its own flag and clears the other two before calling checkViews,
        // which keeps exactly one flag true. If more than one were true, the later block in
        // checkViews would decide what is shown.
        when (view?.id) {
            R.id.ivConversationMediaBack -> finish()
            R.id.rlMediaCheck -> {
                mediaCheck = true
                docCheck = false
                linkCheck = false
                checkViews()
            }
            R.id.rlDocCheck -> {
                docCheck = true
                mediaCheck = false
                linkCheck = false
                checkViews()
            }
            R.id.rlLinkCheck -> {
                linkCheck = true
                mediaCheck = false
                docCheck = false
                checkViews()
            }
        }
    }

    /**
     * Every branch sets all three backgrounds and all three visibilities, so the result does not
     * depend on which tab was shown before.
     */
    private fun checkViews() {
        if (mediaCheck) {
            findViewById<RelativeLayout>(R.id.rlMediaCheck).setBackgroundResource(R.drawable.selected_media)
            findViewById<RelativeLayout>(R.id.rlLinkCheck).setBackgroundResource(R.drawable.unselected_links)
            findViewById<RelativeLayout>(R.id.rlDocCheck).setBackgroundResource(R.drawable.unselected_docs)
            findViewById<RecyclerView>(R.id.rvMediaOption).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvDocsOption).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvLinksOption).visibility = View.GONE
        }
        if (docCheck) {
            findViewById<RelativeLayout>(R.id.rlMediaCheck).setBackgroundResource(R.drawable.unselected_media)
            findViewById<RelativeLayout>(R.id.rlLinkCheck).setBackgroundResource(R.drawable.unselected_links)
            findViewById<RelativeLayout>(R.id.rlDocCheck).setBackgroundResource(R.drawable.selected_docs)
            findViewById<RecyclerView>(R.id.rvMediaOption).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvDocsOption).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvLinksOption).visibility = View.GONE
        }
        if (linkCheck) {
            findViewById<RelativeLayout>(R.id.rlMediaCheck).setBackgroundResource(R.drawable.unselected_media)
            findViewById<RelativeLayout>(R.id.rlLinkCheck).setBackgroundResource(R.drawable.selected_links)
            findViewById<RelativeLayout>(R.id.rlDocCheck).setBackgroundResource(R.drawable.unselected_docs)
            findViewById<RecyclerView>(R.id.rvMediaOption).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvDocsOption).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvLinksOption).visibility = View.VISIBLE
        }
    }

    /*
    Generic Click Listener Methods
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
    }

    /**
     * No view-holder callbacks are handled by this screen.
     */
    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
    }
}
