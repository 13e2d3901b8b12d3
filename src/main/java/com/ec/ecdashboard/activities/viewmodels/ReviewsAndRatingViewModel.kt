/*
 * Runs lecture-related network calls (comments, ratings, likes and dislikes, subscribe, favourite,
 * lecture list) and reports each call's progress through its own LiveData. Every public hit method
 * follows the same path. It asks the repository for a reactive call, runs it on the IO scheduler
 * and switches back to the Android main thread. It sets ApiResponse.loading() when subscribed,
 * then replaces that with success or error. The public properties hand those same LiveData objects
 * to observers, and the CompositeDisposable keeps every subscription until onCleared disposes them
 * together.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.CommentLikeResponse
import com.ec.ecdashboard.network.response.GetMoreRatingsDetailResponse
import com.ec.ecdashboard.network.response.GetRatingDetailResponse
import com.ec.ecdashboard.network.response.LectureGetCommentsResponse
import com.ec.ecdashboard.network.response.LectureSaveCommentResponse
import com.ec.ecdashboard.network.response.LikeDislikeResponse
import com.ec.ecdashboard.network.response.VBCLectureFavouriteResponse
import com.ec.ecdashboard.network.response.VBCLecturesResponse
import com.ec.ecdashboard.network.response.VBCRatingResponse
import com.ec.ecdashboard.network.response.VBCSubscrbeResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ReviewsAndRatingViewModel  @Inject constructor(val repository: Repository) : ViewModel() {
    /**
     * Holds every subscription made by the hit methods. Nothing is removed when a call finishes,
     * so the container only empties in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Backing store for vBCLecturesResponse. Each LiveData here is written by exactly one hit
     * method and read through one property, so changing a call's result type means changing both
     * the field and its property.
     */
    private val responseLiveData = MutableLiveData<ApiResponse<VBCLecturesResponse>>()
    private val responseSubscribeLiveData = MutableLiveData<ApiResponse<VBCSubscrbeResponse>>()
    private val responseLectureFavLiveData = MutableLiveData<ApiResponse<VBCLectureFavouriteResponse>>()
    private val responseLectureSaveCommentLiveData = MutableLiveData<ApiResponse<LectureSaveCommentResponse>>()
    private val responseLectureLikeCommentLiveData = MutableLiveData<ApiResponse<CommentLikeResponse>>()
    private val responseGetLectureCommentsLiveData = MutableLiveData<ApiResponse<LectureGetCommentsResponse>>()
    private val responseLectureRatingLiveData = MutableLiveData<ApiResponse<VBCRatingResponse>>()
    private val responseLectureRatingDetailsLiveData = MutableLiveData<ApiResponse<GetRatingDetailResponse>>()
    private val responseMoreLectureRatingDetailsLiveData = MutableLiveData<ApiResponse<GetMoreRatingsDetailResponse>>()
    /**
     * Like and dislike share a response type but keep separate LiveData, so an observer of one
     * never sees the other's loading or result.
     */
    private val responseLectureLikeLiveData = MutableLiveData<ApiResponse<LikeDislikeResponse>>()
    private val responseLectureDislikeLiveData = MutableLiveData<ApiResponse<LikeDislikeResponse>>()


    /**
     * Each property returns the backing object itself, typed as MutableLiveData, so observers
     * attach to the very instance the matching hit method writes to.
     */
    val lectureDislikeResponse: MutableLiveData<ApiResponse<LikeDislikeResponse>>
        get() = responseLectureDislikeLiveData

    val lectureLikeResponse: MutableLiveData<ApiResponse<LikeDislikeResponse>>
        get() = responseLectureLikeLiveData

    val lectureSaveCommentResponseResponse: MutableLiveData<ApiResponse<LectureSaveCommentResponse>>
        get() = responseLectureSaveCommentLiveData

    val lectureLikeCommentResponseResponse: MutableLiveData<ApiResponse<CommentLikeResponse>>
        get() = responseLectureLikeCommentLiveData

    val lectureLectureCommentsResponse: MutableLiveData<ApiResponse<LectureGetCommentsResponse>>
        get() = responseGetLectureCommentsLiveData

    val lectureRatingResponse: MutableLiveData<ApiResponse<VBCRatingResponse>>
        get() = responseLectureRatingLiveData

    val lectureRatingDetailsResponse: MutableLiveData<ApiResponse<GetRatingDetailResponse>>
        get() = responseLectureRatingDetailsLiveData

    val moreLectureRatingDetailsResponse: MutableLiveData<ApiResponse<GetMoreRatingsDetailResponse>>
        get() = responseMoreLectureRatingDetailsLiveData

    val vBCLecturesResponse: MutableLiveData<ApiResponse<VBCLecturesResponse>>
        get() = responseLiveData

    val vBCSubscribeResponse: MutableLiveData<ApiResponse<VBCSubscrbeResponse>>
        get() = responseSubscribeLiveData

    val vBCLectureFavResponse: MutableLiveData<ApiResponse<VBCLectureFavouriteResponse>>
        get() = responseLectureFavLiveData



    /**
     * Precondition for this and every hit method: call it on the main thread. doOnSubscribe sits
     * downstream of subscribeOn, so it runs on the calling thread, and assigning LiveData.value
     * there requires the main thread. Token and parameters are forwarded to the repository
     * unchanged, a null token included.
     */
    fun hitLectureSaveCommentApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(repository.executeVBCCourseSaveComment(authorizationToken, parameters)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Loading is set before the request starts on the IO scheduler, so each call shows
                // observers loading first and then exactly one of success or error.
                responseLectureSaveCommentLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                { response -> responseLectureSaveCommentLiveData.value = ApiResponse.success(response) },
                { error -> responseLectureSaveCommentLiveData.value = ApiResponse.error(error) }))
    }

    /**
     * Calling again while an earlier request is in flight starts a second subscription, and both
     * write the same LiveData. The one that finishes last decides the final value. For example: A
     * loading, B loading, B success, A error leaves error showing.
     */
    fun hitLectureLikeCommentApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(repository.executeVBCCourseLikeComment(authorizationToken, parameters)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                responseLectureLikeCommentLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                { response -> responseLectureLikeCommentLiveData.value = ApiResponse.success(response) },
                { error -> responseLectureLikeCommentLiveData.value = ApiResponse.error(error) }))
    }

    /**
     * Here the lecture id travels as its own argument beside the parameter map, unlike the save
     * and like comment calls, which pass only token and parameters.
     */
    fun hitGetLectureCommentsApi(authorizationToken: String?, lectureId: String?,parameters: Map<String, String>) {
        disposables.add(repository.executeGetCourseComment(authorizationToken, lectureId,parameters)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                responseGetLectureCommentsLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                { response -> responseGetLectureCommentsLiveData.value = ApiResponse.success(response) },
                { error -> responseGetLectureCommentsLiveData.value = ApiResponse.error(error) }))
    }

    /**
     * Result lands in lectureRatingResponse, which is separate from the two rating-detail LiveData
     * below, so submitting and fetching ratings never overwrite each other.
     */
    fun hitLectureRatingApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(repository.executeVBCCourseRating(authorizationToken, parameters)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                responseLectureRatingLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                { response -> responseLectureRatingLiveData.value = ApiResponse.success(response) },
                { error -> responseLectureRatingLiveData.value = ApiResponse.error(error) }))
    }
    /**
     * Takes no parameter map; only the token and lecture id reach executeGetCourseRatings.
     */
    fun hitLectureRatingDetailApi(authorizationToken: String?, lectureId: String?) {
        disposables.add(repository.executeGetCourseRatings(authorizationToken, lectureId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                responseLectureRatingDetailsLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                { response -> responseLectureRatingDetailsLiveData.value = ApiResponse.success(response) },
                { error -> responseLectureRatingDetailsLiveData.value = ApiResponse.error(error) }))
    }

    /**
     * Writes to a LiveData separate from hitLectureRatingDetailApi, so a result from this call
     * leaves the earlier detail result in place for its observers.
     */
    fun hitMoreLectureRatingDetailApi(authorizationToken: String?,lectureId: String?,parameters: Map<String, String>) {
        disposables.add(repository.executeGetMoreCourseRating(authorizationToken,lectureId, parameters)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                responseMoreLectureRatingDetailsLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                { response -> responseMoreLectureRatingDetailsLiveData.value = ApiResponse.success(response) },
                { error -> responseMoreLectureRatingDetailsLiveData.value = ApiResponse.error(error) }))
    }

    fun hitLectureLikeApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(repository.executeVBCCourseLike(authorizationToken, parameters)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                responseLectureLikeLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                { response -> responseLectureLikeLiveData.value = ApiResponse.success(response) },
                { error -> responseLectureLikeLiveData.value = ApiResponse.error(error) }))
    }

    /**
     * Same steps as hitLectureLikeApi, but the call is executeVBCCourseDislike and the outcome
     * reaches only lectureDislikeResponse.
     */
    fun hitLectureDislikeApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(repository.executeVBCCourseDislike(authorizationToken, parameters)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                responseLectureDislikeLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                { response -> responseLectureDislikeLiveData.value = ApiResponse.success(response) },
                { error -> responseLectureDislikeLiveData.value = ApiResponse.error(error) }))
    }


    /**
     * Writes responseLiveData, the one backing field whose name does not echo its call. Observers
     * read it through vBCLecturesResponse, keyed by the course id passed in.
     */
    fun hitGetVBCLecturesApi(authorizationToken: String?, courseId: String?) {
        disposables.add(repository.executeGetVBCLectures(authorizationToken, courseId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                responseLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                { response -> responseLiveData.value = ApiResponse.success(response) },
                { error -> responseLiveData.value = ApiResponse.error(error) }))
    }

    /**
     * Only the token and parameters reach executeVBCSubscribeUnsubscribe, so anything that tells
     * subscribing from unsubscribing has to be carried in parameters.
     */
    fun hitVBCSubscribeApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(repository.executeVBCSubscribeUnsubscribe(authorizationToken, parameters)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                responseSubscribeLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                { response -> responseSubscribeLiveData.value = ApiResponse.success(response) },
                { error -> responseSubscribeLiveData.value = ApiResponse.error(error) }))
    }

    /**
     * Same loading, success and error sequence, written to the favourite LiveData read through
     * vBCLectureFavResponse.
     */
    fun hitVBCLectureFavApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(repository.executeVBCLectureFav(authorizationToken, parameters)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                responseLectureFavLiveData.value = ApiResponse.loading()
            }
            .subscribe(
                { response -> responseLectureFavLiveData.value = ApiResponse.success(response) },
                { error -> responseLectureFavLiveData.value = ApiResponse.error(error) }))
    }
    override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription, so requests still running are cancelled rather
        // than awaited. No success or error lambda writes to a LiveData after the ViewModel is
        // cleared.
        disposables.clear()
    }
}
