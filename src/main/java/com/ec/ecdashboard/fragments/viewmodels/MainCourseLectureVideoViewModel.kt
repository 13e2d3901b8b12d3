/*
 * Runs four independent server calls for a lecture screen: mark completed, like, dislike and
 * course detail lookup, all through the injected Repository. Each call reports its outcome on its
 * own LiveData. Every hit method follows one pipeline. The request runs on an IO thread, a loading
 * state is set when the subscription starts, and the result or error is wrapped in ApiResponse and
 * set on the main thread. All subscriptions go into one CompositeDisposable, which onCleared
 * clears.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.CourseLecturesListResponse
import com.ec.ecdashboard.network.response.LikeDislikeResponse
import com.ec.ecdashboard.network.response.VBCLectureMarkCompletedResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MainCourseLectureVideoViewModel @Inject constructor(val repository: Repository) :
    ViewModel() {

    /**
     * Holds every request subscription started here so onCleared can dispose them together; a
     * request still running at that point never reaches its LiveData.
     */
    private val disposables = CompositeDisposable()
    /**
     * Like and dislike keep separate LiveData objects even though both carry LikeDislikeResponse,
     * so an observer of one never sees the other's results.
     */
    private val responseLectureLikeLiveData = MutableLiveData<ApiResponse<LikeDislikeResponse>>()

    private val responseLectureDislikeLiveData =
        MutableLiveData<ApiResponse<LikeDislikeResponse>>()

    private val responseLectureCourseDetailListLiveData =
        MutableLiveData<ApiResponse<CourseLecturesListResponse>>()

    private val responseLectureMarkCompletedLiveData =
        MutableLiveData<ApiResponse<VBCLectureMarkCompletedResponse>>()

    /**
     * These getters hand out the MutableLiveData itself rather than a read-only LiveData, so any
     * holder can also set values on it.
     */
    val lectureDislikeResponse : MutableLiveData<ApiResponse<LikeDislikeResponse>> get() {
        return responseLectureDislikeLiveData
    }

    val lectureLikeResponse: MutableLiveData<ApiResponse<LikeDislikeResponse>> get() {
        return responseLectureLikeLiveData
    }

    val lectureCourseDetailListResponse: MutableLiveData<ApiResponse<CourseLecturesListResponse>> get() {
        return responseLectureCourseDetailListLiveData
    }

    val lectureMArkCompleteResponse : MutableLiveData<ApiResponse<VBCLectureMarkCompletedResponse>> get() {
        return responseLectureMarkCompletedLiveData
    }

    /**
     * The parameters map goes to the repository unchanged, null values included. A second call
     * before the first finishes sets loading again, and both results land on the same LiveData in
     * the order they complete.
     */
    fun hitLectureMarkCompleteApi(authorizationToken: String?, parameters: Map<String, String?>) {
        // doOnSubscribe runs on the thread that calls this method, and setValue only works on the
        // main thread, so the call must come from the main thread. observeOn moves the success and
        // error setters there too. The trailing lambda is subscribe's error handler, so a failure
        // becomes ApiResponse.error instead of going to RxJava's global error handler.
        disposables.add(
            repository.executeVBCLectureMarkCompleted(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseLectureMarkCompletedLiveData.setValue(ApiResponse.loading()) }
                .subscribe(
                    { response ->
                        responseLectureMarkCompletedLiveData.setValue(
                            ApiResponse.success(
                                response
                            )
                        )
                    })
                    { e -> responseLectureMarkCompletedLiveData.setValue(ApiResponse.error(e)) })
    }

    /**
     * Same pipeline as hitLectureMarkCompleteApi, but it reports into lectureLikeResponse.
     */
    fun hitLectureLikeApi(authorizationToken: String?, parameters: Map<String, String?>) {
        disposables.add(
            repository.executeVBCLectureLike(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseLectureLikeLiveData.setValue(ApiResponse.loading()) }
                .subscribe(
                    { response ->
                        responseLectureLikeLiveData.setValue(
                            ApiResponse.success(
                                response
                            )
                        )
                    })
                    { e -> responseLectureLikeLiveData.setValue(ApiResponse.error(e)) })
    }

    /**
     * Same as the like call, reporting into lectureDislikeResponse only.
     */
    fun hitLectureDislikeApi(authorizationToken: String?, parameters: Map<String, String?>) {
        disposables.add(
            repository.executeVBCLectureDislike(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseLectureDislikeLiveData.setValue(ApiResponse.loading()) }
                .subscribe(
                    { response ->
                        responseLectureDislikeLiveData.setValue(
                            ApiResponse.success(
                                response
                            )
                        )
                    })
                    { e -> responseLectureDislikeLiveData.setValue(ApiResponse.error(e)) })
    }

    /**
     * Takes a lecture id instead of a parameter map; loading, success and error all go to
     * lectureCourseDetailListResponse.
     */
    fun hitLectureCourseDetailApi(authorizationToken: String?, lectureId: String?) {
        disposables.add(
            repository.executeGetLectureCourseDetails(authorizationToken, lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseLectureCourseDetailListLiveData.setValue(ApiResponse.loading()) }
                .subscribe(
                    { response ->
                        responseLectureCourseDetailListLiveData.setValue(
                            ApiResponse.success(
                                response
                            )
                        )
                    })
                    { e -> responseLectureCourseDetailListLiveData.setValue(ApiResponse.error(e)) })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending request, so no setValue runs once the ViewModel has been cleared.
        disposables.clear()
    }
}
