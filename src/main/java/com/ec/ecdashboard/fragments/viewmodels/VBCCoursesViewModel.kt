/*
 * Loads course lists, favourite courses and continue-watching courses from the Repository, and
 * sends subscribe/unsubscribe requests, publishing each result through its own LiveData. Each hit
 * method subscribes to a repository call on the io scheduler and switches delivery to the main
 * thread. It then moves its LiveData from loading to success or error. The UI observes the
 * LiveData from the matching get method and then calls the hit method. The four request flows
 * share only the CompositeDisposable, which onCleared clears so that no request writes after the
 * ViewModel is gone.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.VBCContinueWatchingCourseResponse
import com.ec.ecdashboard.network.response.VBCCoursesResponse
import com.ec.ecdashboard.network.response.VBCFavCoursesResponse
import com.ec.ecdashboard.network.response.VBCSubscrbeResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VBCCoursesViewModel @Inject
constructor(val repository: Repository) : ViewModel() {

    // Holds the subscription of every request started by the hit methods; repeated calls keep
    // adding to it, and nothing is removed until onCleared.
    private val disposables: CompositeDisposable = CompositeDisposable()
    // Each of the four LiveData fields keeps only the latest state of its request, so an observer
    // that attaches late receives that state at once. Overlapping calls to the same hit method are
    // not cancelled, so whichever response arrives last decides the final value.
    private val responseLiveData =
        MutableLiveData<ApiResponse<VBCCoursesResponse>>()

    private val responseFavCoursesLiveData =
        MutableLiveData<ApiResponse<VBCFavCoursesResponse>>()

    private val responseContinueWatchingCoursesLiveData =
        MutableLiveData<ApiResponse<VBCContinueWatchingCourseResponse>>()

    private val responseSubscribeLiveData =
        MutableLiveData<ApiResponse<VBCSubscrbeResponse>>()

    // Returns the field itself rather than a new object, so every caller observes the same
    // instance for the life of the ViewModel.
    fun getVBCCoursesResponse(): MutableLiveData<ApiResponse<VBCCoursesResponse>> {
        return responseLiveData
    }

    fun getVBCFavCoursesResponse(): MutableLiveData<ApiResponse<VBCFavCoursesResponse>> {
        return responseFavCoursesLiveData
    }


    fun getVBCContinueWatchingCoursesResponse(): MutableLiveData<ApiResponse<VBCContinueWatchingCourseResponse>> {
        return responseContinueWatchingCoursesLiveData
    }

    fun getVBCSubscribeResponse(): MutableLiveData<ApiResponse<VBCSubscrbeResponse>> {
        return responseSubscribeLiveData
    }

    // Both arguments go to the repository unchanged, nulls included; this method does not check
    // them.
    fun hitGetVBCCoursesApi(authorizationToken: String?, categoryId: String?) {
        disposables.add(
            repository.executeGetVBCCourses(
                authorizationToken, categoryId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // This runs on the thread that calls the hit method, as the subscription
                    // starts and before any repository work. Callers must therefore be on the main
                    // thread, because setting LiveData.value anywhere else throws. The io
                    // scheduler above only moves the repository call.
                    responseLiveData.value =
                        ApiResponse.loading()
                }
                .subscribe(Consumer<VBCCoursesResponse> { response ->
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

    // Same flow as hitGetVBCCoursesApi, but it needs only the token. A failure reaches
    // responseFavCoursesLiveData as ApiResponse.error and is not rethrown, so the stream ends
    // without crashing.
    fun hitGetVBCFavCoursesApi(authorizationToken: String?) {
        disposables.add(
            repository.executeGetVBCFavCourses(
                authorizationToken
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseFavCoursesLiveData.value =
                        ApiResponse.loading()
                }
                .subscribe(Consumer<VBCFavCoursesResponse> { response ->
                    responseFavCoursesLiveData.setValue(
                        ApiResponse.success(
                            response
                        )
                    )
                }, Consumer<Throwable> { throwable ->
                    responseFavCoursesLiveData.setValue(
                        ApiResponse.error(
                            throwable
                        )
                    )
                })
        )
    }

    fun hitGetVBCContinueWatchingCoursesApi(authorizationToken: String?) {
        disposables.add(
            repository.executeGetVBCContinueWatchingCourses(
                authorizationToken
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseContinueWatchingCoursesLiveData.value =
                        ApiResponse.loading()
                }
                .subscribe(Consumer<VBCContinueWatchingCourseResponse> { response ->
                    responseContinueWatchingCoursesLiveData.setValue(
                        ApiResponse.success(
                            response
                        )
                    )
                }, Consumer<Throwable> { throwable ->
                    responseContinueWatchingCoursesLiveData.setValue(
                        ApiResponse.error(
                            throwable
                        )
                    )
                })
        )
    }

    // The parameters map is passed through as is; this ViewModel never reads or changes it. The
    // success or error outcome lands in responseSubscribeLiveData.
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

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending request, so no callback touches LiveData after the
        // ViewModel is gone. A request cut off here leaves its LiveData at loading, and the
        // composite itself stays usable.
        disposables.clear()
    }
}
