/*
 * Loads a course's lectures from the Repository and sends subscribe/unsubscribe and
 * lecture-favourite requests, each with its own LiveData of loading, success or error. Every hit
 * method runs its repository call on the io scheduler, returns the result to the main thread and
 * records it in its LiveData. All requests share one CompositeDisposable, which onCleared clears.
 * The subscribe flow calls the same repository method as VBCCoursesViewModel.hitVBCSubscribeApi,
 * but the two ViewModels hold separate LiveData, so a result appears only in the instance that
 * sent the request.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.VBCLectureFavouriteResponse
import com.ec.ecdashboard.network.response.VBCLecturesResponse
import com.ec.ecdashboard.network.response.VBCSubscrbeResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VBCLecturesViewModel @Inject
constructor(val repository: Repository) : ViewModel() {

    // Collects the request subscriptions from all three hit methods until onCleared disposes them
    // together.
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val responseLiveData =
        MutableLiveData<ApiResponse<VBCLecturesResponse>>()

    private val responseSubscribeLiveData =
        MutableLiveData<ApiResponse<VBCSubscrbeResponse>>()

    private val responseLectureFavLiveData =
        MutableLiveData<ApiResponse<VBCLectureFavouriteResponse>>()

    fun getVBCLecturesResponse(): MutableLiveData<ApiResponse<VBCLecturesResponse>> {
        return responseLiveData
    }

    fun getVBCSubscribeResponse(): MutableLiveData<ApiResponse<VBCSubscrbeResponse>> {
        return responseSubscribeLiveData
    }

    fun getVBCLectureFavResponse(): MutableLiveData<ApiResponse<VBCLectureFavouriteResponse>> {
        return responseLectureFavLiveData
    }

    // courseId and the token go to the repository unchanged, nulls included. Overlapping calls are
    // not cancelled, so the lectures from whichever request finishes last stay in
    // responseLiveData.
    fun hitGetVBCLecturesApi(authorizationToken: String?, courseId: String?) {
        disposables.add(
            repository.executeGetVBCLectures(
                authorizationToken, courseId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs synchronously on the calling thread as the subscription starts, so the
                    // caller must be on the main thread for this write to succeed.
                    responseLiveData.value =
                        ApiResponse.loading()
                }
                .subscribe(Consumer<VBCLecturesResponse> { response ->
                    responseLiveData.setValue(
                        ApiResponse.success(
                            response
                        )
                    )
                }, Consumer<Throwable> { throwable ->
                    responseLiveData.setValue(
                        ApiResponse.error(
                            throwable
                        )
                    )
                })
        )
    }

    fun hitVBCSubscribeApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(
            repository.executeVBCSubscribeUnsubscribe(
                authorizationToken, parameters
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseSubscribeLiveData.value =
                        ApiResponse.loading()
                }
                .subscribe(Consumer<VBCSubscrbeResponse> { response ->
                    responseSubscribeLiveData.setValue(
                        ApiResponse.success(
                            response
                        )
                    )
                }, Consumer<Throwable> { throwable ->
                    responseSubscribeLiveData.setValue(
                        ApiResponse.error(
                            throwable
                        )
                    )
                })
        )
    }

    // Follows the same loading, success, error sequence as the other hit methods, written to
    // responseLectureFavLiveData. The parameters map is passed through without being read or
    // changed here.
    fun hitVBCLectureFavApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(
            repository.executeVBCLectureFav(
                authorizationToken, parameters
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseLectureFavLiveData.value =
                        ApiResponse.loading()
                }
                .subscribe(Consumer<VBCLectureFavouriteResponse> { response ->
                    responseLectureFavLiveData.setValue(
                        ApiResponse.success(
                            response
                        )
                    )
                }, Consumer<Throwable> { throwable ->
                    responseLectureFavLiveData.setValue(
                        ApiResponse.error(
                            throwable
                        )
                    )
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the requests from all three hit methods at once. A response that has not yet
        // arrived is dropped, leaving its LiveData at loading.
        disposables.clear()
    }
}
