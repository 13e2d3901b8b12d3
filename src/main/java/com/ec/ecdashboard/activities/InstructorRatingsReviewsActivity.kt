/*
 * Loads an instructor's average rating and reviews page by page, and appends each page to one list
 * shown by InstructorReviewsRatingsAdapter. onCreate reads the trainer from the intent, builds the
 * RecyclerView, then the view model, and then asks for page 1. That order matters because
 * getRatings needs the view model and the adapter must exist before a response is rendered.
 * PaginationScrollListener asks for more through loadMoreItems and reads isLoading and isLastPage.
 * The response handler keeps these current: LOADING sets isLoading, SUCCESS and ERROR clear it,
 * and a successful page either moves currentPageNo on or marks the last page.
 */
package com.ec.ecdashboard.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.viewmodels.InstructorRatingsReviewsViewModel
import com.ec.ecdashboard.adapters.InstructorReviewsRatingsAdapter
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.listeners.PaginationScrollListener
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.InstructorRatingsReviewsRating
import com.ec.ecdashboard.network.response.InstructorRatingsReviewsResponse
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import javax.inject.Inject

/**
 * An instructor's ratings and reviews, opened from InstructorProfileDetailFragment with the
 * trainer's id and name; the reviews come one page at a time as the list scrolls.
 */
class InstructorRatingsReviewsActivity : AppCompatActivity(), View.OnClickListener, GenericAdapterCallback {

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var instructorRatingsReviewsViewModel: InstructorRatingsReviewsViewModel
    private lateinit var adapter: InstructorReviewsRatingsAdapter
    /**
     * The adapter is given this list. Each page is appended here and then the adapter is notified.
     */
    private val ratingsList = ArrayList<InstructorRatingsReviewsRating>()
    /**
     * trainerId and trainerName stay null unless the "type" extra is "INSTRUCTOR_RATINGS_DATA". In
     * that case the request is sent with a null trainer id.
     */
    var trainerId: String? = null
    var trainerName: String? = null
    /**
     * The next page to request; it moves on after each page while pages remain.
     */
    var currentPageNo: Int = 1
    /**
     * Becomes true once the page just loaded is at or beyond total_pages. It is never reset while
     * this screen lives.
     */
    var isLastPage = false
    /**
     * True from the LOADING state until SUCCESS or ERROR arrives for the same request.
     */
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationClass.getAppComponent(this).doInjection(this)
        setContentView(R.layout.activity_instructor_ratings_reviews)
        getIntentData()
        findViewById<ImageView>(R.id.ivInstructorRatingsReviewsBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvInstructorRatingsReviewsName).text = trainerName
        setupRecyclerAdapter()
        setupViewModel()
        // The first page is requested directly. Later pages are requested only by the scroll
        // listener.
        getRatings(currentPageNo)
    }

    private fun getIntentData() {
        if (intent.getStringExtra("type") == "INSTRUCTOR_RATINGS_DATA") {
            trainerId = intent.getStringExtra("trainer_id")
            trainerName = intent.getStringExtra("trainer_name")
        }
    }

    private fun setupRecyclerAdapter() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val recyclerView = findViewById<RecyclerView>(R.id.rvInstructorRatingsReviews)
        recyclerView.layoutManager = linearLayoutManager
        adapter = InstructorReviewsRatingsAdapter(ratingsList, this, this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                getRatings(currentPageNo)
            }
        })
    }

    private fun setupViewModel() {
        instructorRatingsReviewsViewModel =
            ViewModelProvider(this, viewModelFactory).get(InstructorRatingsReviewsViewModel::class.java)
        instructorRatingsReviewsViewModel.instructorRatingsResponse().observe(this, Observer {
            consumeInstructorRatingsResponse(it)
        })
    }

    private fun getRatings(page: Int) {
        // The token, the trainer id and the page number, sent as the string "page", go to the view
        // model for one request.
        instructorRatingsReviewsViewModel.hitGetInstructorRatingsApi(
            sharedPrefsHelper.get("ec_user_token", "").toString(),
            trainerId,
            mapOf("page" to "$page")
        )
    }

    private fun consumeInstructorRatingsResponse(apiResponse: ApiResponse<InstructorRatingsReviewsResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                isLoading = true
                findViewById<RelativeLayout>(R.id.rlPbInstructorRatingsReviews).visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                isLoading = false
                findViewById<RelativeLayout>(R.id.rlPbInstructorRatingsReviews).visibility = View.GONE
                renderInstructorRatingsResponse(apiResponse.data!!)
            }
            // An error clears isLoading without moving currentPageNo, so the next loadMoreItems
            // asks for the same page again.
            Status.ERROR -> {
                isLoading = false
                findViewById<RelativeLayout>(R.id.rlPbInstructorRatingsReviews).visibility = View.GONE
                Log.i("CHECKK", "${apiResponse.error}")
            }
            else -> {
            }
        }
    }

    private fun renderInstructorRatingsResponse(response: InstructorRatingsReviewsResponse) {
        Log.i("CHECKK", response.toString())
        // A page with isError set adds nothing and leaves the page counter and isLastPage
        // unchanged.
        if (!response.isError) {
            findViewById<TextView>(R.id.tvInstructorRatingsReviewsRating).text =
                String.format("%.1f", response.data.avg_rating) + " out of 5"
            ratingsList.addAll(response.data.top_ratings.ratings)
            adapter.notifyDataSetChanged()
            // Example with total_pages 3: after page 1 currentPageNo becomes 2, after page 2 it
            // becomes 3, and after page 3 (3 is not below 3) isLastPage is set while currentPageNo
            // stays 3. A total of 0 or 1 marks the last page after page 1.
            if (currentPageNo < response.data.top_ratings.total_pages) {
                currentPageNo += 1
            } else {
                isLastPage = true
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivInstructorRatingsReviewsBack -> {
                finish()
            }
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
