/*
 * Displays one event from values passed in the fragment arguments. onCreate reads title, address,
 * date and a JSON array of trainers, parses the array with Gson into EventTrainer objects and
 * keeps everything in fields; onViewCreated then binds those fields to the text views, fills the
 * instructor list and wires the back icon. The fields are read only after onCreate, which the
 * fragment lifecycle runs before onViewCreated.
 */
package com.ec.ecdashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.R
import com.ec.ecdashboard.adapters.EventDetailInstructorAdapter
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.response.EventTrainer
import com.ec.ecdashboard.utilities.getFormattedDateOneLine
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EventDetailFragment : Fragment(), GenericAdapterCallback {


    private val gson = Gson()
    /**
     * Starts empty and is replaced by the parsed trainer list in onCreate.
     */
    var instructorsList: ArrayList<EventTrainer> = ArrayList()
    lateinit var eventDate: String
    lateinit var eventTitle: String
    lateinit var eventAddress: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val type = object : TypeToken<List<EventTrainer>>() {}.type
        // toString on a null result yields the text "null", so a missing arguments bundle or key
        // still gives a non-null string and these lateinit fields are always initialised.
        val jsonInstructorsList = arguments?.getString("event_instructors").toString()
        eventDate = arguments?.getString("event_date").toString()
        eventAddress = arguments?.getString("event_address").toString()
        eventTitle = arguments?.getString("event_title").toString()

        instructorsList = gson.fromJson(jsonInstructorsList, type)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_event_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tvEventDetailHeading).text = eventTitle
        // The address text goes into the description view, and the raw date string is formatted by
        // getFormattedDateOneLine before display.
        requireView().findViewById<TextView>(R.id.tvEventDetailDescription).text = eventAddress
        requireView().findViewById<TextView>(R.id.tvEventDetailTime).text = getFormattedDateOneLine(requireContext(), eventDate)



        val adapter = EventDetailInstructorAdapter(instructorsList, requireContext(), this)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvEventInstructorsList)

        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()

        // activity is read with a safe call, so a tap after the fragment is detached does nothing.
        requireView().findViewById<ImageView>(R.id.ivEventDetailBack).setOnClickListener {
            activity?.onBackPressed()
        }

    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
    }

    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
    }


}
