/*
 * Shows the VBC category grid, backed by a Realm cache and a view-model request. On each resume it
 * rebuilds the list from the first stored VBCCategoriesResponseRealm, or, when none is stored,
 * shows the shimmer and asks the view model to fetch with the saved user token. The observed
 * response drives the shimmer; a success copies the categories into the shared list, redraws the
 * grid and stores a new Realm object in one transaction, while any error other than an IOException
 * wipes Realm and preferences and restarts at onboarding. Pull-to-refresh deletes the stored
 * responses before refetching, and tapping a category navigates to the course screen with its id,
 * name and slug.
 */
package com.ec.ecdashboard.fragments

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.DashboardActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.adapters.VBCCategoriesRecyclerAdapter
import com.ec.ecdashboard.fragments.viewmodels.VBCCategoriesViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.realmModels.VBCCategoriesDataRealm
import com.ec.ecdashboard.model.realmModels.VBCCategoriesResponseRealm
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.VBCCategoriesData
import com.ec.ecdashboard.network.response.VBCCategoriesResponse
import com.ec.ecdashboard.utilities.enableScreen1
import com.ec.ecdashboard.utilities.extractUrls
import com.ec.ecdashboard.utilities.launchActivity
import com.ec.ecdashboard.utilities.toast
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout

import io.realm.Realm
import java.io.IOException

import javax.inject.Inject

class VBCFragment : Fragment(),
    View.OnClickListener,
    GenericAdapterCallback {

    /**
     * Opened in onViewCreated, so every Realm read or write below runs only after the view exists.
     */
    lateinit var realm: Realm
    /**
     * Set from the fragment's view in onViewCreated; getClickedObject uses it to move to the
     * course screen.
     */
    lateinit var navGraph: NavController
    lateinit var vbcCategoriesViewmodel: VBCCategoriesViewModel
    private lateinit var adapter: VBCCategoriesRecyclerAdapter
    /**
     * This same list instance is handed to the adapter, so it is emptied and refilled in place
     * before each setRecyclerAdapter call rather than replaced.
     */
    var vbcCategoriesList = ArrayList<VBCCategoriesData>()
    lateinit var categoryRealmObject: VBCCategoriesResponseRealm
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper


    /**
     * Builds a cancelable dialog whose "Go" button opens the first URL found in the message, if
     * any, and whose "Cancel" button only dismisses.
     */
    private fun alertDialog(message: String) {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle("Alert")
        alertDialog.setMessage(message)
        alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
        alertDialog.setPositiveButton(
            "Go"
        ) { dialog, _ ->
            //Check if the message contains link
            try {
                val links = extractUrls(message)
                // An empty result list makes get(0) throw; the empty catch swallows that, so the
                // dialog still dismisses without opening anything.
                val link = links?.get(0)
                if (link != null) {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    startActivity(i)
                }
            } catch (e: Exception) {
            }
            dialog.dismiss()
        }

        alertDialog.setNegativeButton(
            "Cancel",
            alertDialog@ { dialog, which ->
                dialog.dismiss()
            })

        val alert = alertDialog.create()
        alert.setCancelable(true)
        alert.show()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must happen here, before onViewCreated, because setupViewModel needs
        // viewModelFactory and the refresh paths need sharedPrefsHelper; with no context the
        // injection is skipped.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        return inflater.inflate(R.layout.fragment_vbc, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navGraph = Navigation.findNavController(view)
        realm = Realm.getDefaultInstance()
        // setupViewModel runs before setListeners so the view model exists before pull-to-refresh
        // can call it.
        setupViewModel()
        setListeners()
    }


    private fun setupViewModel() {
        vbcCategoriesViewmodel =
            ViewModelProvider(this, viewModelFactory)[VBCCategoriesViewModel::class.java]
        // Observing with viewLifecycleOwner ties delivery to the view, so requireView() in the
        // handlers has a view to find the shimmer on.
        vbcCategoriesViewmodel.getVBCCategoriesResponse()
            .observe(viewLifecycleOwner, Observer { consumeVBCCategoriesResponse(it) })
    }

    /**
     * Routes each response state to the UI: LOADING starts the shimmer, SUCCESS and ERROR stop and
     * hide it, and a null response or other status does nothing.
     */
    private fun consumeVBCCategoriesResponse(it: ApiResponse<VBCCategoriesResponse>?) {
        when (it?.status) {
            Status.LOADING -> {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCategories)
                    .startShimmerAnimation()

            }


            Status.SUCCESS -> {
                enableScreen1(activity?.window)
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCategories)
                    .stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCategories).visibility =
                    View.GONE
                renderVBCCategoriesResponse(it.data!!)
            }

            Status.ERROR -> {
                enableScreen1(activity?.window)
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCategories)
                    .stopShimmerAnimation()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflCategories).visibility =
                    View.GONE
                Log.i("CHECKK", "${it?.error}")
                // An IOException returns here, so data and preferences survive and the user stays
                // on this screen; every other error falls through to the full reset below.
                if (it.error is IOException) return
                //Clearing all data from realm
                realm.beginTransaction()
                // Any other error from the categories call wipes every Realm table, not only categories,
                // before leaving for onboarding.
                realm.deleteAll()
                realm.commitTransaction()
                //CLear all local preferences
                sharedPrefsHelper.clearData()
                // The NEW_TASK and CLEAR_TASK flags drop the current task's activities, so
                // onboarding starts with no dashboard behind it.
                activity?.launchActivity<OnboardingActivity> {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }

            else -> {
            }

        }
    }


    /**
     * Fills the list and Realm only when isError is not true and success is true with non-null
     * categories; otherwise it shows the nested message in a dialog.
     */
    private fun renderVBCCategoriesResponse(data: VBCCategoriesResponse) {

        Log.i("CHECKK", data.toString())

        // A null isError counts as no error here; the dialog text comes from a string template, so
        // a null message is shown as the text "null".
        if (data?.isError != true) {
            if (data.success!! && data?.data?.categories != null) {
                try {
                    //Remove all the exisiting items from all categories recycler
                    if (vbcCategoriesList.isNotEmpty()) {
                        // Removing the list's own contents empties it, so a refetch replaces the
                        // categories instead of appending to them.
                        vbcCategoriesList.removeAll(vbcCategoriesList)
                    }
                    data.data!!.categories?.let { vbcCategoriesList.addAll(it) }

                    // The transaction opens before setRecyclerAdapter so the Realm write and the
                    // list display happen together; if anything throws before commit, the catch
                    // cancels the open transaction and toasts.
                    realm.beginTransaction()
                    //Updating the all categories  local data
                    setRecyclerAdapter()
                    // Each successful render creates a further response object; onResume later
                    // reads only the first one found.
                    categoryRealmObject = realm.createObject(VBCCategoriesResponseRealm::class.java)
                    categoryRealmObject.isError = data.isError
                    categoryRealmObject.message = data.message
                    categoryRealmObject.status = data.status
                    categoryRealmObject.success = data.success
                    data.data!!.categories?.forEach {
                        categoryRealmObject.data?.add(
                            VBCCategoriesDataRealm(
                                it.description, it.disabled_flag!!,
                                it.header_image, it.id!!, it.is_new_arrival, it.logo,
                                it.name, it.slug
                            )
                        )
                    }

                    realm.commitTransaction()


                } catch (e: Exception) {
                    // The check matters because an exception thrown before beginTransaction leaves
                    // no transaction to cancel.
                    if (realm.isInTransaction) realm.cancelTransaction()
                    context?.toast("No data")
                }
            } else {
                alertDialog("${data?.data?.message}")
            }
        } else {
            alertDialog("${data?.data?.message}")
        }
    }


    /**
     * Rebuilds the two-column vertical grid and a new adapter over vbcCategoriesList each time it
     * is called, so the grid always shows the list's current contents.
     */
    private fun setRecyclerAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvVBCCategories).layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        adapter = VBCCategoriesRecyclerAdapter(
            vbcCategoriesList,
            requireContext(),
            this
        )
        requireView().findViewById<RecyclerView>(R.id.rvVBCCategories).adapter = adapter
        adapter.notifyDataSetChanged()
    }


    override fun onResume() {
        super.onResume()
        // Selects the third tab and reshapes the shared activity header for this screen, since
        // other screens change the same views.
        activity?.findViewById<TabLayout>(R.id.dashboard_tab_layout)?.getTabAt(2)?.select()

        DashboardActivity.CHECK_BACKPRESS = 2
        requireActivity().findViewById<View>(R.id.vDividerMainAppHeader).visibility = View.VISIBLE
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_searchbar_header).visibility =
            View.GONE
        requireActivity().findViewById<LinearLayout>(R.id.dashboard_main_header).visibility =
            View.GONE
        requireActivity().findViewById<ImageView>(R.id.toolbar_back_btn).visibility = View.GONE
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_title_header).visibility =
            View.VISIBLE
        requireActivity().findViewById<TextView>(R.id.dashboard_toolbar_title).text = "VBC"
        requireActivity().findViewById<ImageView>(R.id.toolbar_dashboard_search).visibility =
            View.GONE
        // Clears any leftover search text without submitting it, then drops focus from the search
        // view.
        requireActivity().findViewById<SearchView>(R.id.dashboardSearchView).setQuery("", false);
        requireActivity().findViewById<SearchView>(R.id.dashboardSearchView).clearFocus()

        //Fetching data from realm, Setting data to model and set adapter
        val realmCategoryResults = realm.where(VBCCategoriesResponseRealm::class.java).findAll()
        // Any stored response is used as the cache; only when none exists does the network request
        // run.
        if (realmCategoryResults != null && realmCategoryResults.isValid && !realmCategoryResults.isNullOrEmpty()) {
            if (vbcCategoriesList.isNotEmpty()) {
                vbcCategoriesList.removeAll(vbcCategoriesList)
            }

            val realmCategoryObject = realmCategoryResults[0]
            realmCategoryObject?.data?.forEach {
                vbcCategoriesList.add(
                    VBCCategoriesData(
                        it.description.toString(), it.disabled_flag,
                        it.header_image.toString(), it.id, it.is_new_arrival, it.logo.toString(),
                        it.name.toString(), it.slug.toString()
                    )
                )
            }
            setRecyclerAdapter()
            // Hidden here as well because the cache path never passes through the SUCCESS branch
            // that normally hides the shimmer.
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflCategories).visibility =
                View.GONE
        } else {
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflCategories).visibility =
                View.VISIBLE
            // The token comes from preferences with an empty string as the default, so a missing
            // token still sends a request; the result arrives through the observer set up in
            // setupViewModel.
            vbcCategoriesViewmodel.hitGetVBCCategoriesApi("${sharedPrefsHelper.get("ec_user_token", "")}")
        }
    }


    private fun setListeners() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srfVBCCategories).setOnRefreshListener {
            // Deleting the stored responses first means a later onResume falls back to the API
            // until the new response is written by renderVBCCategoriesResponse.
            realm.beginTransaction()
            val realmCategoryResults =
                realm.where(VBCCategoriesResponseRealm::class.java).findAll()
            if (realmCategoryResults != null && realmCategoryResults.isValid && !realmCategoryResults.isNullOrEmpty()) {
                realmCategoryResults.deleteAllFromRealm()
            }
            realm.commitTransaction()

            vbcCategoriesViewmodel.hitGetVBCCategoriesApi("${sharedPrefsHelper.get("ec_user_token", "")}")
            // The spinner is turned off right after the request is sent, not when the response
            // arrives; the shimmer reports loading instead.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srfVBCCategories).isRefreshing =
                false

        }


    }


    /**
     * The when has no branches, so any click routed here does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }


    /**
     * Handles only taps tagged "VBCCategoryItemAdapter", casting the object to VBCCategoriesData;
     * any other callingID is ignored.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        when (callingID) {
            "VBCCategoryItemAdapter" -> {
                val model = clickedObj as VBCCategoriesData
                val tempPosition = position as Int
                val bundle = Bundle()
                // The id is passed as a string, so a null id arrives as the text "null".
                bundle.putString("category_id", "${model.id}")
                bundle.putString("cat_title", model.name)
                bundle.putString("cat_slug", model.slug)
                navGraph.navigate(
                    com.ec.ecdashboard.R.id.VBCCourseFragment,
                    bundle
                )


            }

        }

    }

    /**
     * Left empty, so view-holder callbacks from the adapter have no effect on this screen.
     */
    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
    }
}
