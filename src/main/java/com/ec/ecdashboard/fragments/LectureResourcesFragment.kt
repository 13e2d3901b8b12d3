/*
 * Loads and lists the files of one lecture. onCreateView runs injection. onViewCreated then builds
 * the ViewModel, subscribes to its response LiveData and asks it to fetch, passing the stored user
 * token and the lecture id held on MainCourseLectureVideoActivity. Each emitted ApiResponse
 * toggles the progress bar. A successful response whose body has no error flag replaces the rows
 * and installs a fresh adapter, which also gets the logged-in user parsed from stored JSON.
 */
package com.ec.ecdashboard.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity
import com.ec.ecdashboard.adapters.VBCLectureResourcesRecyclerAdapter
import com.ec.ecdashboard.fragments.viewmodels.LectureResourcesViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.LectureResourcesData
import com.ec.ecdashboard.network.response.LectureResourcesResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.google.gson.Gson

import javax.inject.Inject

/**
 * Resources tab of MainCourseLectureVideoActivity: the files of the lecture being played. The
 * adapter opens a file itself (ACTION_VIEW on its URL) from the row's download icon.
 */
class LectureResourcesFragment : Fragment(), GenericAdapterCallback {

    /**
     * Read in onViewCreated for the token and in the render step for the stored user JSON, so it
     * and the factory below must be set before onViewCreated runs.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment by ViewModelProvider, so the same instance and its LiveData outlive
     * a configuration change of the fragment.
     */
    private lateinit var lectureResourcesViewModel: LectureResourcesViewModel
    /**
     * Replaced by a new instance on every successful render.
     */
    private lateinit var adapter: VBCLectureResourcesRecyclerAdapter
    /**
     * Shared with each adapter built in the render step and refilled in place, so it holds only
     * the rows of the latest successful response.
     */
    private val lectureResourcesList = ArrayList<LectureResourcesData>()
    private val gson = Gson()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fills the injected fields, which has to happen here, before onViewCreated reads them.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        return inflater.inflate(R.layout.fragment_lecture_resources, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        // The lecture id is read once, when the view is created, so a later change to it does not
        // start another fetch.
        lectureResourcesViewModel.hitLectureResourcesApi(
            sharedPrefsHelper.get("ec_user_token", "").toString(),
            MainCourseLectureVideoActivity.accessLectureId
        )
    }

    private fun setupViewModel() {
        lectureResourcesViewModel =
            ViewModelProvider(this, viewModelFactory).get(LectureResourcesViewModel::class.java)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        // LiveData delivers only while that owner is at least started, so requireView in the
        // handler finds a view.
        lectureResourcesViewModel.lectureResourcesResponse.observe(viewLifecycleOwner, Observer {
            consumeLectureResourcesResponse(it)
        })
    }

    private fun consumeLectureResourcesResponse(apiResponse: ApiResponse<LectureResourcesResponse>?) {
        // A null response matches no status and falls to the empty else branch, leaving the screen
        // unchanged.
        when (apiResponse?.status) {
            Status.LOADING -> {
                requireView().findViewById<ProgressBar>(R.id.pbLectureResources).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                requireView().findViewById<ProgressBar>(R.id.pbLectureResources).visibility = View.GONE
                // Progress is hidden before rendering, so it is gone even when the body carries
                // its error flag and rendering does nothing.
                renderLectureResourcesResponse(apiResponse.data as LectureResourcesResponse)
            }
            Status.ERROR -> {
                requireView().findViewById<ProgressBar>(R.id.pbLectureResources).visibility = View.GONE
                // On failure only the log line is written, and the list keeps whatever rows it
                // showed before.
                Log.i("CHECKK", "${apiResponse.error}")
            }
            else -> {
            }
        }
    }

    private fun renderLectureResourcesResponse(response: LectureResourcesResponse) {
        Log.i("CHECKK", response.toString())
        // A body with its error flag set leaves the previous list and adapter in place.
        if (!response.isError) {
            lectureResourcesList.clear()
            lectureResourcesList.addAll(response.data)
            // The user is parsed again from the JSON string in shared preferences on every render.
            val loggedInUser = gson.fromJson(sharedPrefsHelper.userData.toString(), LoginResponseUser::class.java)
            // The adapter receives this fragment as its callback, but the two callbacks below
            // ignore whatever it reports.
            adapter = VBCLectureResourcesRecyclerAdapter(lectureResourcesList, requireContext(), this, loggedInUser)
            requireView().findViewById<RecyclerView>(R.id.rvLectureResources).adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Empty, so clicks that the adapter reports back to this fragment have no effect.
     */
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
