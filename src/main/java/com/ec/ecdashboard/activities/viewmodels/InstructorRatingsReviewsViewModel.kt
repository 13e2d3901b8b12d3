/*
 * Fetches a trainer's ratings and reviews through the injected repository and publishes the
 * request's progress as ApiResponse states in one LiveData. The call runs on the IO scheduler,
 * delivers on the main thread, and moves from loading to success or error. onCleared disposes any
 * request still pending.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.InstructorRatingsReviewsResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/*
    Getting all the instructor ratings and reviews.
 */

class InstructorRatingsReviewsViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData =
        MutableLiveData<ApiResponse<InstructorRatingsReviewsResponse>>()

    fun instructorRatingsResponse(): MutableLiveData<ApiResponse<InstructorRatingsReviewsResponse>> {
        return responseLiveData
    }

    /**
     * The trainer id and the parameter map go to the repository as given. Each call starts a new
     * request, so repeated calls with different parameters end with whichever response arrives
     * last.
     */
    fun hitGetInstructorRatingsApi(
        authorizationToken: String?,
        trainerId: String?,
        parameters: Map<String, String>
    ) {
        disposables.add(
            repository.executeGetVBCInstructorRatingsReviews(authorizationToken, trainerId, parameters)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Set on the calling thread when subscribed, replacing any earlier success so
                    // observers see a fresh loading state.
                    responseLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    responseLiveData.value = (ApiResponse.success(it))
                }, {
                    responseLiveData.value = (ApiResponse.error(it))
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
