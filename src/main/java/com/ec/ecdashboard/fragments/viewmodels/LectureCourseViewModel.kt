/*
 * Sends two lecture course requests through the injected Repository: mark a lecture completed, and
 * load a lecture's course details. Each posts loading, then success or error, to its own LiveData.
 * Requests run on the io scheduler, and results are observed on the main thread. One
 * CompositeDisposable holds every subscription until onCleared.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.CourseLecturesListResponse
import com.ec.ecdashboard.network.response.VBCLectureMarkCompletedResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LectureCourseViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    /**
     * Shared by both hit methods; each call adds one subscription that stays here until onCleared.
     */
    private val disposables = CompositeDisposable()
    private val responseLectureMarkCompletedLiveData = MutableLiveData<ApiResponse<VBCLectureMarkCompletedResponse>>()
    private val responseLectureCourseDetailListLiveData = MutableLiveData<ApiResponse<CourseLecturesListResponse>>()

    val lectureMArkCompleteResponse: MutableLiveData<ApiResponse<VBCLectureMarkCompletedResponse>>
        get() = responseLectureMarkCompletedLiveData

    val lectureCourseDetailListResponse: MutableLiveData<ApiResponse<CourseLecturesListResponse>>
        get() = responseLectureCourseDetailListLiveData


    /**
     * Call from the main thread, because the loading value is set in doOnSubscribe on the calling
     * thread. For example, a successful call leaves observers seeing ApiResponse.loading()
     * followed by ApiResponse.success(response). A failing one ends with
     * ApiResponse.error(throwable) instead.
     */
    fun hitLectureMarkCompleteApi(authorizationToken: String?,
                                  parameters: Map<String, String>) {
        disposables.add(repository.executeVBCLectureMarkCompleted(authorizationToken, parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLectureMarkCompletedLiveData.value = ApiResponse.loading() }
            .subscribe(
                { response -> responseLectureMarkCompletedLiveData.value = ApiResponse.success(response) }
            ) { throwable -> responseLectureMarkCompletedLiveData.value = ApiResponse.error(throwable) }
        )
    }

    /**
     * Takes only a lecture id, with no parameter map; the outcome goes to
     * responseLectureCourseDetailListLiveData.
     */
    fun hitLectureCourseDetailApi(authorizationToken: String?,
                                  lectureId: String?) {
        disposables.add(repository.executeGetLectureCourseDetails(authorizationToken, lectureId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLectureCourseDetailListLiveData.value = ApiResponse.loading() }
            .subscribe(
                { courseListResponse -> responseLectureCourseDetailListLiveData.value = ApiResponse.success(courseListResponse) }
            ) { throwable -> responseLectureCourseDetailListLiveData.value = ApiResponse.error(throwable) }
        )
    }


    /**
     * Disposing the pending requests here stops their callbacks from setting LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
