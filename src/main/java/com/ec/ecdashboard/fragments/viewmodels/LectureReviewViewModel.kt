/*
 * Handles lecture ratings through the injected Repository: submit a rating, load a lecture's
 * rating details, and load more ratings with extra query parameters. Each request has its own
 * LiveData, which receives ApiResponse.loading() on subscribe. It then receives
 * ApiResponse.success or ApiResponse.error on the main thread, while the request runs on the io
 * scheduler. All three share one CompositeDisposable, cleared in onCleared, so no request outlives
 * the ViewModel.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.GetMoreRatingsDetailResponse
import com.ec.ecdashboard.network.response.GetRatingDetailResponse
import com.ec.ecdashboard.network.response.VBCRatingResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LectureReviewViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    /**
     * Holds the subscriptions of all three rating calls until onCleared.
     */
    private val disposables = CompositeDisposable()
    private val responseLectureRatingLiveData = MutableLiveData<ApiResponse<VBCRatingResponse>>()
    private val responseLectureRatingDetailsLiveData = MutableLiveData<ApiResponse<GetRatingDetailResponse>>()
    private val responseMoreLectureRatingDetailsLiveData = MutableLiveData<ApiResponse<GetMoreRatingsDetailResponse>>()

    /**
     * Exposes the private instance directly, so observers here receive every submitted rating's
     * loading, success or error value.
     */
    val lectureRatingResponse: MutableLiveData<ApiResponse<VBCRatingResponse>>
        get() = responseLectureRatingLiveData

    val lectureRatingDetailsResponse: MutableLiveData<ApiResponse<GetRatingDetailResponse>>
        get() = responseLectureRatingDetailsLiveData

    val moreLectureRatingDetailsResponse: MutableLiveData<ApiResponse<GetMoreRatingsDetailResponse>>
        get() = responseMoreLectureRatingDetailsLiveData


    /**
     * The loading value is set in doOnSubscribe on the caller's thread, so this must run on the
     * main thread. Overlapping submissions share responseLectureRatingLiveData, and whichever
     * finishes last leaves its value.
     */
    fun hitLectureRatingApi(authorizationToken: String?,
                            parameters: Map<String, String>) {
        disposables.add(repository.executeVBCLectureRating(authorizationToken, parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLectureRatingLiveData.value = ApiResponse.loading() }
            .subscribe(
                { courseRatingResponse -> responseLectureRatingLiveData.value = ApiResponse.success(courseRatingResponse) }
            ) { throwable -> responseLectureRatingLiveData.value = ApiResponse.error(throwable) }
        )
    }

    /**
     * Fetches one lecture's rating details by id; a null id is passed on unchanged.
     */
    fun hitLectureRatingDetailApi(authorizationToken: String?,
                                  lectureId: String?) {
        disposables.add(repository.executeLectureRatingDetails(authorizationToken, lectureId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLectureRatingDetailsLiveData.value = ApiResponse.loading() }
            .subscribe(
                { courseDetailResponse -> responseLectureRatingDetailsLiveData.value = ApiResponse.success(courseDetailResponse) }
            ) { throwable -> responseLectureRatingDetailsLiveData.value = ApiResponse.error(throwable) }
        )
    }

    /**
     * Combines the lecture id with the parameter map. Its results go to a separate LiveData from
     * hitLectureRatingDetailApi, so loading more never replaces the first details value.
     */
    fun hitMoreLectureRatingDetailApi(authorizationToken: String?,
                                      lectureId: String?,
                                      parameters: Map<String, String>) {
        disposables.add(repository.executeMoreLectureRatings(authorizationToken, lectureId, parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseMoreLectureRatingDetailsLiveData.value = ApiResponse.loading() }
            .subscribe(
                { courseMoreDetailResponse -> responseMoreLectureRatingDetailsLiveData.value = ApiResponse.success(courseMoreDetailResponse) }
            ) { throwable -> responseMoreLectureRatingDetailsLiveData.value = ApiResponse.error(throwable) }
        )
    }


    /**
     * clear disposes every pending rating request, so none of the three LiveData objects is set
     * after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
