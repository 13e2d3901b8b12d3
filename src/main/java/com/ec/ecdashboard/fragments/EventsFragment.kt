/*
 * Shows events grouped by city, loads them through a view model and narrows them with a city
 * spinner and an event-type spinner. Each onResume and each swipe-to-refresh request the events
 * with the stored user token. The observer passes every ApiResponse to consumeVBCEventsResponse,
 * which drives the shimmer placeholder. On success, renderVBCEventsResponse rebuilds both spinner
 * lists, refills vbcEventsList and shows it in full. A spinner selection calls filterEvents, which
 * rebuilds filtervbcEventsList and puts a new adapter on the RecyclerView. Clicking a child event
 * sends its fields in a Bundle to the detail destination.
 */
package com.ec.ecdashboard.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.adapters.EventParentAdapter
import com.ec.ecdashboard.fragments.viewmodels.VBCEventsViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.VBCEventsCityEvent
import com.ec.ecdashboard.network.response.VBCEventsEvent
import com.ec.ecdashboard.network.response.VBCEventsEventCity
import com.ec.ecdashboard.network.response.VBCEventsEventType
import com.ec.ecdashboard.network.response.VBCEventsResponse
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.enableScreen1
import com.ec.ecdashboard.utilities.toast
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson

import javax.inject.Inject

/**
 * Implements GenericAdapterCallback so that item clicks in EventParentAdapter come back to
 * getClickedObject here.
 */
class EventsFragment : Fragment(), GenericAdapterCallback {

    /**
     * Assigned in setupViewModel from onViewCreated, which runs before onResume and the refresh
     * listener use it.
     */
    private lateinit var vbcEventsViewModel: VBCEventsViewModel
    /**
     * Both injected fields are filled by doInjection in onCreateView and are read later in
     * onViewCreated and onResume.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    /**
     * Found from the fragment's view in onViewCreated and used only to open the detail screen.
     */
    lateinit var navGraph: NavController

    /**
     * Backs the city spinner: index 0 is the "All Events" label and the rest follow event_cities
     * order, so a spinner position indexes this list directly.
     */
    lateinit var vbcEventsCityList: ArrayList<String>

    /**
     * Both positions are used as indexes into vbcEventsCityList and checkvbcEventsTypeList when
     * filtering.
     */
    var sCityPosition = 0
    var sTypePosition = 0

    /**
     * The full list from the last successful response; filterEvents reads it but never changes it.
     */
    var vbcEventsList: ArrayList<VBCEventsEvent>? = arrayListOf()
    /**
     * Rebuilt on every filterEvents call and shown only through setupFilteredRecyclerAdapter.
     */
    var filtervbcEventsList: ArrayList<VBCEventsEvent>? = arrayListOf()

    /**
     * vbcEventsTypeList backs the type spinner's adapter and checkvbcEventsTypeList holds the same
     * names for lookups by sTypePosition; both start with "Event Type".
     */
    var vbcEventsTypeList = arrayListOf<String>()
    var checkvbcEventsTypeList = arrayListOf<String>()

    /**
     * Serializes each event's trainer list to a JSON string, because the navigation Bundle carries
     * it as a string.
     */
    private val gson = Gson()

    private lateinit var adapter: EventParentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Injection needs a context, so it runs before inflation and before any injected field is
        // touched.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }

        return inflater.inflate(R.layout.fragment_events, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navGraph = Navigation.findNavController(view)

        // A new list on each view creation; the city spinner's adapter is later built on this same
        // instance.
        vbcEventsCityList = arrayListOf<String>()
        // The observer is bound to viewLifecycleOwner, so this call must come after the view
        // exists.
        setupViewModel()

        requireView().findViewById<SwipeRefreshLayout>(R.id.srfVBCEvents).setOnRefreshListener(
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // A refresh sends the same token-based request as onResume; the result arrives
                    // through the observer.
                    this@EventsFragment.vbcEventsViewModel.hitGetVBCEventsApi(
                        this@EventsFragment.sharedPrefsHelper.get(
                            "ec_user_token",
                            ""
                        ).toString()
                    )
                    // The pull indicator is cleared at once, and the shimmer in
                    // consumeVBCEventsResponse shows the loading state.
                    this@EventsFragment.requireView()
                        .findViewById<SwipeRefreshLayout>(R.id.srfVBCEvents)
                        .isRefreshing = false
                }
            })

        requireView().findViewById<Spinner>(R.id.sEventCities)
            .onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {

                this@EventsFragment.sCityPosition = position
                // Filters with the new city and the type that is currently selected.
                filterEvents(
                    this@EventsFragment.vbcEventsCityList.get(this@EventsFragment.sCityPosition),
                    this@EventsFragment.checkvbcEventsTypeList.get(this@EventsFragment.sTypePosition)
                )
                // Picking "All Events" (position 0) moves the type spinner back to its label; if
                // it was on another item, its listener fires and filters again.
                if (position == 0) {
                    this@EventsFragment.sTypePosition = 0
                    this@EventsFragment.requireView().findViewById<Spinner>(R.id.sEventType)
                        .setSelection(this@EventsFragment.sTypePosition)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        requireView().findViewById<Spinner>(R.id.sEventType)
            .onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {

                sTypePosition = position
                filterEvents(
                    vbcEventsCityList.get(sCityPosition),
                    checkvbcEventsTypeList.get(sTypePosition)
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Rebuilds the city names in place. For cities Pune and Delhi the list becomes ["All Events",
     * "Pune", "Delhi"]; a null input leaves it empty, without the label.
     */
    private fun setupEventCitySpinnerData(arraySpinner: ArrayList<VBCEventsEventCity>?) {

        if (vbcEventsCityList.isNotEmpty()) {
            // Removing the list's own elements from itself empties it.
            vbcEventsCityList.removeAll(vbcEventsCityList)
        }
        arraySpinner?.let {
            this.vbcEventsCityList.add("All Events")
            for (city in it) {
                // A null city or name turns into the text "null", because Kotlin's toString on a
                // null receiver returns that.
                this.vbcEventsCityList.add(city?.name.toString())
            }
        }

        val adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.event_spinner_item, this.vbcEventsCityList
            )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.sEventCities).adapter = adapter
    }

    /**
     * Works like the city setup but fills both type lists in the same order, so their indexes
     * match.
     */
    private fun setupEventTypesSpinnerData(arraySpinner: ArrayList<VBCEventsEventType>?) {
        if (this.vbcEventsTypeList.isNotEmpty()) {
            this.vbcEventsTypeList.removeAll(this.vbcEventsTypeList)
        }
        checkvbcEventsTypeList.clear()
        arraySpinner?.let {
            this.vbcEventsTypeList.add("Event Type")
            checkvbcEventsTypeList.add("Event Type")
            for (type in it) {
                this.vbcEventsTypeList.add(type?.name.toString())
                checkvbcEventsTypeList.add(type?.name.toString())
            }
        }

        val adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.event_spinner_item, this.vbcEventsTypeList
            )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.sEventType)
            .adapter = adapter
    }

    /**
     * With both labels selected it shows the full list. Otherwise it collects events by city and
     * then, if a type is chosen, keeps each event's city_events of that type. Example: Pune[A
     * workshop, B meetup] and Delhi[C workshop], with city "All Events" and type "workshop", give
     * Pune[A] and Delhi[C].
     */
    fun filterEvents(eventCity: String, eventType: String) {
        if (filtervbcEventsList?.isNotEmpty()!!) {
            filtervbcEventsList?.removeAll(filtervbcEventsList!!)
        }
        if (eventCity == "All Events" && eventType == "Event Type") {
            if (eventCity == "All Events" && eventType == "Event Type") {
                setupRecyclerAdapter()
            } else if (eventCity == "All Events") {
                requireView().findViewById<Spinner>(R.id.sEventType).setSelection(0)
            }
        } else {
            var temp = arrayListOf<VBCEventsEvent>()
            if (temp.isNotEmpty()) {
                temp.removeAll(temp)
            }
            // A chosen city keeps only events whose city string equals the spinner text exactly.
            if (eventCity != "All Events") {
                vbcEventsList?.let {
                    for (event in it) {
                        if (event?.city == eventCity) {
                            temp.add(event)
                        }
                    }
                }
            } else {
                vbcEventsList?.let {
                    for (event in it) {
                        temp.add(event)
                    }
                }
            }

            if (eventType != "Event Type") {
                for (event in temp.withIndex()) {
                    // Matches for one event; an event with no match is left out of the result
                    // entirely.
                    var nCity = arrayListOf<VBCEventsCityEvent>()
                    event.value?.city_events?.let {
                        for (city in it) {
                            if (city?.event_type == eventType)
                                nCity.add(city)
                        }
                    }
                    if (nCity.isNotEmpty()) {
                        // A new VBCEventsEvent is built with only city and city_events passed, so
                        // the event objects in vbcEventsList keep all their entries.
                        filtervbcEventsList?.add(
                            VBCEventsEvent(
                                event.value?.city,
                                city_events = nCity
                            )
                        )
                    }
                }
            } else {
                for (item in temp) {
                    // With no type chosen, the city matches are added as the same objects,
                    // unchanged.
                    filtervbcEventsList?.add(item)
                }
            }
            setupFilteredRecyclerAdapter()
        }
    }

    //Setup View Model
    private fun setupViewModel() {
        // The provider is scoped to this fragment, so the view model and its LiveData outlast
        // configuration changes.
        vbcEventsViewModel = ViewModelProvider(this, viewModelFactory).get(
            VBCEventsViewModel::class.java
        )
        vbcEventsViewModel.getVBCEventsResponse().observe(
            viewLifecycleOwner, object : Observer<ApiResponse<VBCEventsResponse>> {
                override fun onChanged(response: ApiResponse<VBCEventsResponse>?) {
                    consumeVBCEventsResponse(response)
                }
            })
    }

    private fun consumeVBCEventsResponse(apiResponse: ApiResponse<VBCEventsResponse>?) {
        // SUCCESS hides the shimmer, shows the spinners and renders. ERROR hides the shimmer and
        // logs, and leaves the spinners as they were. LOADING starts the shimmer. A null response
        // matches no branch.
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                enableScreen1(activity?.window)
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflEvents)
                    .stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflEvents).visibility =
                    View.GONE
                requireView().findViewById<Spinner>(R.id.sEventCities).visibility =
                    View.VISIBLE
                requireView().findViewById<Spinner>(R.id.sEventType).visibility =
                    View.VISIBLE
                renderVBCEventsResponse(response = apiResponse.data as VBCEventsResponse)
            }
            Status.ERROR -> {
                enableScreen1(activity?.window)
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflEvents)
                    .stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflEvents).visibility =
                    View.GONE
                Log.i("CHECKK", apiResponse?.error.toString())
            }
            Status.LOADING -> {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflEvents)
                    .startShimmerAnimation()
            }
            else -> {}
        }
    }

    /**
     * Does nothing when isError is true. Otherwise it clears the list, rebuilds both spinners,
     * adds the new events and shows them all. Any exception on the way is shown as a toast with
     * its message.
     */
    private fun renderVBCEventsResponse(response: VBCEventsResponse) {
        Log.i("CHECKK", response.toString())
        if (!response.isError) {
            try {
                if (vbcEventsList?.isNotEmpty()!!)
                    vbcEventsList?.removeAll(vbcEventsList!!)

                // Null event_cities or event_types leave that spinner empty, without its label
                // entry.
                setupEventCitySpinnerData(response.data?.event_cities)
                setupEventTypesSpinnerData(response.data?.event_types)

                response.data?.events?.let { vbcEventsList?.addAll(it) }
                setupRecyclerAdapter()

            } catch (e: Exception) {
                context?.let { context -> toast(context, e.message.toString()) }
            }
        }
    }

    /**
     * A new adapter over the full list each call; clNoData is shown only when that list is empty.
     */
    fun setupRecyclerAdapter() {

        adapter = EventParentAdapter(vbcEventsList, requireContext(), this as GenericAdapterCallback)

        requireView().findViewById<RecyclerView>(R.id.rvParentEvents)
            .adapter = adapter
        adapter.notifyDataSetChanged()

        if (vbcEventsList?.isEmpty()!!) {
            requireView().findViewById<ConstraintLayout>(R.id.clNoData).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clNoData).visibility =
                View.GONE
        }
    }

    /**
     * Same as setupRecyclerAdapter but over filtervbcEventsList, so an empty filter result shows
     * clNoData.
     */
    fun setupFilteredRecyclerAdapter() {

        adapter = EventParentAdapter(
            filtervbcEventsList,
            requireContext(),
            this as GenericAdapterCallback
        )

        requireView().findViewById<RecyclerView>(R.id.rvParentEvents)
            .adapter = adapter
        adapter.notifyDataSetChanged()

        if (filtervbcEventsList?.isEmpty()!!) {
            requireView().findViewById<ConstraintLayout>(R.id.clNoData).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clNoData).visibility =
                View.GONE
        }
    }

    /**
     * Hides the activity's header views while this screen is shown. It also reloads the events on
     * every resume, including a return from the detail screen.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_searchbar_header)
            .visibility =
            View.GONE
        requireActivity().findViewById<LinearLayout>(R.id.dashboard_main_header).visibility =
            View.GONE
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_title_header).visibility =
            View.GONE
        requireActivity()
            .findViewById<View>(R.id.vDividerMainAppHeader).visibility = View.GONE

        vbcEventsViewModel.hitGetVBCEventsApi(
            sharedPrefsHelper.get(
                "ec_user_token",
                ""
            ).toString()
        )
    }

    /**
     * Handles only "EventChildItemClicked", whose clickedObj must be a VBCEventsCityEvent. Date,
     * address and title go into the Bundle as strings, the trainers as JSON under
     * "event_instructors", and then it navigates to eventsDetailFragment.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {

        when (callingID) {
            "EventChildItemClicked" -> {
                val item = clickedObj as VBCEventsCityEvent

                val bundle = Bundle()
                val json = gson.toJson(item.event_trainers)
                bundle.putString("event_date", item.event_date)
                bundle.putString("event_address", item.address)
                bundle.putString("event_title", item.title)
                bundle.putString("event_instructors", json)

                navGraph.navigate(R.id.eventsDetailFragment, bundle)
            }
        }
    }

    /**
     * Left empty, so clicks reported with a view holder are ignored on this screen.
     */
    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
    }
}
