/*
 * Runs a course search screen. A submitted query of three or more characters goes to
 * SearchViewModel together with the stored user token, and the LiveData it observes comes back
 * through consumeVBCSearchCoursesResponse. Depending on the LOADING, SUCCESS or ERROR status, that
 * method switches between a shimmer placeholder, the result list and the discover image and text.
 * Results clear and refill the shared vbcCoursesList before a new adapter is built over it, and a
 * failed response body opens an alert instead. Injection runs in onCreateView, before
 * onViewCreated reads the injected fields, and setupViewModel runs before setListeners so a submit
 * always finds the view model set.
 */
package com.ec.ecdashboard.fragments

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.adapters.VBCCoursesRecyclerAdapter
import com.ec.ecdashboard.fragments.viewmodels.SearchViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.VBCCoursesCourse
import com.ec.ecdashboard.network.response.VBCSearchResponse
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.ec.ecdashboard.utilities.extractUrls
import com.ec.ecdashboard.utilities.toast
import com.facebook.shimmer.ShimmerFrameLayout
import io.realm.Realm
import java.io.IOException
import javax.inject.Inject

/**
 * Acts as its own click listener for the back text and as the adapter callback for course taps, so
 * both paths end in onClick and getClickedObject.
 */
class SearchFragment : Fragment(), GenericAdapterCallback, View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in setupViewModel, which onViewCreated calls before setListeners, so the query
     * listener always finds it set.
     */
    private lateinit var vbcSearchCoursesViewModel: SearchViewModel

    /**
     * Every reset and every result clears and refills this one list in place, and
     * setRecyclerAdapter then passes it to a new adapter.
     */
    var vbcCoursesList: ArrayList<VBCCoursesCourse> = ArrayList()
    private lateinit var adapter: VBCCoursesRecyclerAdapter
    lateinit var navGraph: NavController
    /**
     * Default Realm opened in onViewCreated; here it is used only to delete all stored data on a
     * non-IO error.
     */
    lateinit var realm: Realm
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fills the @Inject fields through the app component, but only when a context is present;
        // onViewCreated needs viewModelFactory and the listeners need sharedPrefsHelper.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this@SearchFragment) }

        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    private fun setupViewModel() {
        vbcSearchCoursesViewModel =
            ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // requireView() calls in the handler run while a view exists.
        vbcSearchCoursesViewModel.getVBCSearchCoursesResponse().observe(viewLifecycleOwner, Observer {
            consumeVBCSearchCoursesResponse(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must sit inside a navigation host; getClickedObject navigates through this
        // controller.
        navGraph = Navigation.findNavController(view)
        realm = Realm.getDefaultInstance()
        setupViewModel()
        setListeners()
    }

    private fun setRecyclerAdapter() {
        // Each call builds a fresh adapter instead of updating the old one, so the RecyclerView
        // shows whatever vbcCoursesList holds at that moment.
        adapter = VBCCoursesRecyclerAdapter(vbcCoursesList, requireContext(), this@SearchFragment)
        requireView().findViewById<RecyclerView?>(R.id.rvSearchCourses).adapter =
            adapter
        adapter.notifyDataSetChanged()
    }

    private fun setListeners() {
        requireView().findViewById<TextView>(R.id.vbcSearchBack).setOnClickListener(this@SearchFragment)
        requireView().findViewById<SearchView>(R.id.vbcSearchView)
            .setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {

                    // Short queries never reach the API: "ab" only shows a toast, while "abc"
                    // sends params {key: "abc"}.
                    if (query != null && query.length >= 3) {
                        val params = mapOf<String, String>("key" to query)
                        // The token is read from preferences on every submit, so the value sent
                        // always reflects the current stored state.
                        vbcSearchCoursesViewModel.hitSearchCoursesApi(
                            "${sharedPrefsHelper.get("ec_user_token","")}",
                            params
                        )
                    } else
                        requireContext().toast("Enter at least 3 characters")

                    // Returning true marks the submit as handled, so the SearchView runs no
                    // default action of its own.
                    return true
                }

                override fun onQueryTextChange(query: String?): Boolean {
                    // Only a null or empty query resets the screen; typing alone never starts a
                    // search, only submitting does.
                    if (query.isNullOrEmpty()) {
                        //close keyboard
                        requireView().findViewById<SearchView>(R.id.vbcSearchView).clearFocus()

                        requireView().findViewById<ImageView>(R.id.ivDiscoverCoursesImg).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvDiscoverCoursesText).visibility =
                            View.VISIBLE

                        // Calling removeAll with the list itself empties it, and the guard skips
                        // the call when the list is already empty.
                        if (!vbcCoursesList.isNullOrEmpty())
                            vbcCoursesList.removeAll(vbcCoursesList)

                        // Rebuilding the adapter over the now empty list blanks the shown results.
                        setRecyclerAdapter()
                        requireView().findViewById<TextView?>(R.id.vbcSearchBack).visibility =
                            View.GONE

                        requireView().findViewById<TextView?>(R.id.tvSearchCourseTitle).visibility =
                            View.GONE
                    }
                    return true
                }
            })
    }

    private fun consumeVBCSearchCoursesResponse(apiResponse: ApiResponse<VBCSearchResponse>?) {
        // A null response is ignored entirely.
        apiResponse?.let { response ->

            when (response.status) {
                // LOADING hides the results and the discover prompt and shows the shimmer until a
                // SUCCESS or ERROR stops it.
                Status.LOADING -> {
                    requireView().findViewById<TextView?>(R.id.tvSearchCourseTitle).visibility =
                        View.GONE
                    requireView().findViewById<ImageView>(R.id.ivDiscoverCoursesImg).visibility =
                        View.GONE

                    requireView().findViewById<TextView>(R.id.tvDiscoverCoursesText).visibility =
                        View.GONE

                    requireView().findViewById<RecyclerView?>(R.id.rvSearchCourses).visibility =
                        View.GONE
                    requireView().findViewById<ShimmerFrameLayout?>(R.id.sflVBCSearchCourses).visibility =
                        View.VISIBLE
                    requireView().findViewById<ShimmerFrameLayout?>(R.id.sflVBCSearchCourses)
                        .startShimmerAnimation()
                }
                Status.SUCCESS -> {
                    requireView().findViewById<RecyclerView?>(R.id.rvSearchCourses).visibility =
                        View.VISIBLE
                    requireView().findViewById<ShimmerFrameLayout?>(R.id.sflVBCSearchCourses)
                        .stopShimmerAnimation()
                    requireView().findViewById<ShimmerFrameLayout?>(R.id.sflVBCSearchCourses).visibility =
                        View.GONE
                    // The body's own isError and success flags then decide between filling the
                    // list and showing an alert.
                    renderVBCSearchCoursesResponse((apiResponse?.data as VBCSearchResponse))
                }
                Status.ERROR -> {
                    // Whatever the cause, every ERROR restores the discover prompt and stops the
                    // shimmer first.
                    requireView().findViewById<ImageView>(R.id.ivDiscoverCoursesImg).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvDiscoverCoursesText).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView?>(R.id.rvSearchCourses).visibility =
                        View.VISIBLE

                    requireView().findViewById<ShimmerFrameLayout?>(R.id.sflVBCSearchCourses)
                        .stopShimmerAnimation()
                    requireView().findViewById<ShimmerFrameLayout?>(R.id.sflVBCSearchCourses).visibility =
                        View.GONE
                    Log.i("CHECKK","${apiResponse?.error}")
                    // An IOException, such as a dropped connection, ends here with only the view
                    // reset, so stored data is kept.
                    if (apiResponse.error is IOException) return
                    // Every other ERROR result wipes the whole default Realm and
                    // all saved preferences, which ends the session, so only route errors here
                    // that should log the user out.
                    realm.beginTransaction()
                    realm.deleteAll()
                    realm.commitTransaction()
                    sharedPrefsHelper.clearData()

                    // restart at onboarding in a fresh task
                    activity?.let {
                        val intent = Intent(it, OnboardingActivity::class.java)
                        for (params in emptyList<IntentParams>()) {
                            val value = params.value
                            when (value) {
                                null -> {
                                }
                                is Boolean -> intent.putExtra(params.key, value)
                                is Double -> intent.putExtra(params.key, value)
                                is Float -> intent.putExtra(params.key, value)
                                is Int -> intent.putExtra(params.key, value)
                                else -> intent.putExtra(params.key, value as String)
                            }
                        }
                        // NEW_TASK combined with CLEAR_TASK drops the current back stack, so
                        // pressing back cannot return to this screen after the data wipe.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        it.startActivity(intent)
                    }
                }
            }
        }
    }

    private fun renderVBCSearchCoursesResponse(response: VBCSearchResponse) {
        Log.i("CHECKK","$response")
        // A list is shown only when isError is false and success is true; any other combination
        // shows the server message in an alert.
        if (response.isError.not() && response.success) {
            // Any exception inside this block, including a null courses list reaching the !!
            // operator, ends as a toast with its message.
            try {
                if (response.data != null) {
                    // A size of zero keeps the discover prompt visible; with 3 courses, for
                    // example, the prompt is hidden and the title and back text appear.
                    if (response.data!!.courses?.size!! <= 0) {
                        requireView().findViewById<ImageView>(R.id.ivDiscoverCoursesImg).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvDiscoverCoursesText).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.vbcSearchBack).visibility =
                            View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.ivDiscoverCoursesImg).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tvDiscoverCoursesText).visibility =
                            View.GONE

                        requireView().findViewById<TextView>(R.id.tvSearchCourseTitle).visibility =
                            View.VISIBLE
                    }
                    if (!vbcCoursesList.isNullOrEmpty())
                        vbcCoursesList.removeAll(vbcCoursesList)
                    // Clearing before addAll keeps only the latest search, so a second search
                    // returning 2 courses replaces the first 5 rather than adding to them.
                    vbcCoursesList.addAll(response.data!!.courses!!)

                    setRecyclerAdapter()

                    // Setting the listeners again on the same views replaces the earlier
                    // listeners.
                    setListeners()
                }
            } catch (e: Exception) {
                context?.toast("${e.message}")
            }

        } else {
            // The server message fills the dialog and may carry a link for its Go button.
            alertDialog(response.message)
        }
    }

    private fun alertDialog(
        message:String
    ){
        val dialog = AlertDialog.Builder(requireContext())
        dialog.apply {
            setTitle("Alert")
            setMessage(message)
            setIcon(android.R.drawable.ic_dialog_alert)
            setPositiveButton("Go",
                DialogInterface.OnClickListener { di, i ->
                    //open url here
                    try {
                        // Only the first URL found in the message is opened; a missing URL or a
                        // failure in the lookup or in startActivity is swallowed, and the dialog
                        // closes either way.
                        val checkUrl = extractUrls(message)?.get(0)
                        if (checkUrl != null) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(checkUrl))
                            startActivity(intent)
                        }

                    } catch (e: Exception) {
                    }
                    di.dismiss()
                })
            setNegativeButton("Cancel",
                DialogInterface.OnClickListener { di, _ ->
                    di.dismiss()
                })
        }
        val alertDialog: AlertDialog = dialog.create()
        // With cancelable set, the back key also closes the dialog without choosing either button.
        alertDialog.setCancelable(true)
        alertDialog.show()
    }

    /**
     * Only taps tagged "VBCCourseItemAdapter" are handled; the course id is turned into text, and
     * the cover, name and rating count go to the detail destination as they are.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        when(callingID){
            "VBCCourseItemAdapter" -> {
                val courseDetails = clickedObj as VBCCoursesCourse
                val pos = position as Int

                val bundle = Bundle()
                bundle.putString("course_id", "${courseDetails.id}")
                bundle.putString("course_cover", courseDetails.header_image)
                bundle.putString("course_name", courseDetails.name)
                bundle.putString("course_rating_count", courseDetails.rating_count)
                navGraph.navigate(R.id.vbcCourseDetailFragment, bundle)
            }
        }
    }

    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String) {

    }

    /**
     * The back text clears the query without submitting it (false) and then applies the same reset
     * that onQueryTextChange applies to empty text.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.vbcSearchBack -> {
                requireView().findViewById<SearchView?>(R.id.vbcSearchView).setQuery("", false)
                requireView().findViewById<SearchView>(R.id.vbcSearchView).clearFocus()
                requireView().findViewById<ImageView>(R.id.ivDiscoverCoursesImg).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvDiscoverCoursesText).visibility =
                    View.VISIBLE

                if (!vbcCoursesList.isNullOrEmpty())
                    vbcCoursesList.removeAll(vbcCoursesList)

                setRecyclerAdapter()
                requireView().findViewById<TextView?>(R.id.vbcSearchBack).visibility =
                    View.GONE

                requireView().findViewById<TextView?>(R.id.tvSearchCourseTitle).visibility =
                    View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The host activity's dashboard headers are hidden on every resume; nothing in this
        // fragment makes them visible again.
        requireActivity().findViewById<LinearLayout>(R.id.dashboard_main_header).visibility = View.GONE
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_title_header).visibility = View.GONE
    }
}
