/*
 * Sends three lecture comment requests through the injected Repository: save a comment, like a
 * comment, and fetch a lecture's comments. Each request reports its state in its own LiveData.
 * Every hit method runs the Rx request on the io scheduler and sets ApiResponse.loading() when it
 * subscribes. The result or throwable is then delivered on the main thread, wrapped by
 * ApiResponse.success or ApiResponse.error. All subscriptions share one CompositeDisposable, which
 * onCleared empties.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.CommentLikeResponse
import com.ec.ecdashboard.network.response.LectureGetCommentsResponse
import com.ec.ecdashboard.network.response.LectureSaveCommentResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LectureCommentViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    /**
     * Collects the subscription from every hit call; nothing is removed until onCleared clears it.
     */
    private val disposables = CompositeDisposable()
    private val responseLectureSaveCommentLiveData = MutableLiveData<ApiResponse<LectureSaveCommentResponse>>()
    private val responseLectureLikeCommentLiveData = MutableLiveData<ApiResponse<CommentLikeResponse>>()
    private val responseGetLectureCommentsLiveData = MutableLiveData<ApiResponse<LectureGetCommentsResponse>>()

    /**
     * Returns the private instance itself, so a value set through this property reaches the same
     * observers as the request results.
     */
    val lectureSaveCommentResponseResponse: MutableLiveData<ApiResponse<LectureSaveCommentResponse>>
        get() = responseLectureSaveCommentLiveData

    val lectureLikeCommentResponseResponse: MutableLiveData<ApiResponse<CommentLikeResponse>>
        get() = responseLectureLikeCommentLiveData

    val lectureLectureCommentsResponse: MutableLiveData<ApiResponse<LectureGetCommentsResponse>>
        get() = responseGetLectureCommentsLiveData


    fun hitLectureSaveCommentApi(authorizationToken: String?,
                                 parameters: Map<String, String>) {
        // doOnSubscribe fires on the calling thread and LiveData.value may only be set on the main
        // thread, so this method has to be called from the main thread. observeOn moves success
        // and error there. If two calls overlap, both write to the same LiveData and the later
        // finisher's result stays.
        disposables.add(repository.executeVBCLectureSaveComment(authorizationToken, parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLectureSaveCommentLiveData.value = ApiResponse.loading() }
            .subscribe(
                { saveCommentResponse -> responseLectureSaveCommentLiveData.value = ApiResponse.success(saveCommentResponse) }
            ) { throwable -> responseLectureSaveCommentLiveData.value = ApiResponse.error(throwable) }
        )
    }

    fun hitLectureLikeCommentApi(authorizationToken: String?,
                                 parameters: Map<String, String>) {
        disposables.add(repository.executeVBCLectureLikeComment(authorizationToken, parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLectureLikeCommentLiveData.value = ApiResponse.loading() }
            .subscribe(
                { likeCommentResponse -> responseLectureLikeCommentLiveData.value = ApiResponse.success(likeCommentResponse) }
            ) { throwable -> responseLectureLikeCommentLiveData.value = ApiResponse.error(throwable) }
        )
    }


    /**
     * lectureId goes to the repository apart from the query parameters and is forwarded even when
     * null.
     */
    fun hitGetLectureCommentsApi(authorizationToken: String?,
                                 lectureId: String?,
                                 parameters: Map<String, String>) {
        disposables.add(repository.executeGetLectureComments(authorizationToken, lectureId, parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseGetLectureCommentsLiveData.value = ApiResponse.loading() }
            .subscribe(
                { getCommentResponse -> responseGetLectureCommentsLiveData.value = ApiResponse.success(getCommentResponse) }
            ) { throwable -> responseGetLectureCommentsLiveData.value = ApiResponse.error(throwable) }
        )
    }


    /**
     * clear disposes any request still running, so no late response is written into a cleared
     * ViewModel's LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
