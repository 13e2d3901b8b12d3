/*
 * Loads the events list from the Repository and publishes it through one LiveData that goes from
 * loading to success or error. hitGetVBCEventsApi runs the repository call on the io scheduler and
 * delivers the result on the main thread. onCleared disposes any request still running.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.VBCEventsResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VBCEventsViewModel @Inject
constructor(val repository: Repository) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    // Keeps only the latest state, so each repeated call emits loading again, and the last
    // response to arrive wins.
    private val responseLiveData =
        MutableLiveData<ApiResponse<VBCEventsResponse>>()

    fun getVBCEventsResponse(): MutableLiveData<ApiResponse<VBCEventsResponse>> {
        return responseLiveData
    }

    fun hitGetVBCEventsApi(authorizationToken: String?) {
        disposables.add(
            repository.executeGetVBCEvents(
                authorizationToken
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Set on the calling thread as soon as the subscription starts, so
                    // hitGetVBCEventsApi must be called on the main thread for this LiveData write
                    // to succeed.
                    responseLiveData.value =
                        ApiResponse.loading()
                }
                .subscribe(Consumer<VBCEventsResponse> { response ->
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

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
