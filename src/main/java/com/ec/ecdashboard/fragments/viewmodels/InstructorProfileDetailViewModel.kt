/*
 * Drives three instructor requests, details, rating and subscribe, each publishing loading, then
 * success or error, into its own MutableLiveData. A hit method subscribes to the matching
 * repository stream on the IO scheduler and switches to the main thread for results. The
 * instructor…Response properties return the backing LiveData for observers. All subscriptions
 * share one CompositeDisposable that onCleared empties.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.InstructorDetailResponse
import com.ec.ecdashboard.network.response.InstructorRatingResponse
import com.ec.ecdashboard.network.response.InstructorSubscribeResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class InstructorProfileDetailViewModel
@Inject
constructor(val repository: Repository) : ViewModel() {

    // One entry is added per hit call and nothing is removed until onCleared.
    private val disposables = CompositeDisposable()

    private val responseInstructorDetailsLiveData =
            MutableLiveData<ApiResponse<InstructorDetailResponse>>()

    private val responseInstructorSubscribeLiveData =
            MutableLiveData<ApiResponse<InstructorSubscribeResponse>>()

    private val responseInstructorRatingLiveData =
            MutableLiveData<ApiResponse<InstructorRatingResponse>>()

    // These getter properties return the mutable backing LiveData, not read-only views, so all
    // observers share one instance.
    val instructorDetailsResponse
            : MutableLiveData<ApiResponse<InstructorDetailResponse>> get() {
        return responseInstructorDetailsLiveData
    }

    val instructorSubscribeResponse: MutableLiveData<ApiResponse<InstructorSubscribeResponse>> get() {
        return responseInstructorSubscribeLiveData
    }

    val instructorRatingResponse: MutableLiveData<ApiResponse<InstructorRatingResponse>> get() {
        return responseInstructorRatingLiveData
    }

    fun hitInstructorDetailsApi(authorizationToken: String?, instructorId: String?) {
        // authorizationToken and instructorId are both nullable and passed through unchanged; how
        // null is handled is left to the repository.
        disposables.add(repository.executeGetInstructorDetail(authorizationToken, instructorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    // Set on the calling thread when the subscription starts, so this must be
                    // called from the main thread.
                    responseInstructorDetailsLiveData.value = ApiResponse.loading()
                })
                .subscribe({
                    responseInstructorDetailsLiveData.value = ApiResponse.success(it)
                }, {
                    responseInstructorDetailsLiveData.value = ApiResponse.error(it)
                }))
    }

    // Sends the rating parameters unchanged; its result goes only to the rating LiveData, with no
    // refresh of the details.
    fun hitInstructorRatingApi(authorizationToken: String?, parameters: Map<String, String>) {

        disposables.add(repository.executeVBCTrainerRating(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    responseInstructorRatingLiveData.value = ApiResponse.loading()
                })
                .subscribe({
                    responseInstructorRatingLiveData.value = ApiResponse.success(it)

                }, {
                    responseInstructorRatingLiveData.value = ApiResponse.error(it)
                }))
    }

    // Same pattern for the subscribe call; its result lands only in
    // responseInstructorSubscribeLiveData.
    fun hitInstructorSubApi(authorizationToken: String?, parameters: Map<String, String>) {

        disposables.add(repository.executeVBCInstructorSub(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    responseInstructorSubscribeLiveData.value = ApiResponse.loading()
                })
                .subscribe({
                    responseInstructorSubscribeLiveData.value = ApiResponse.success(it)
                }, {
                    responseInstructorSubscribeLiveData.value = ApiResponse.error(it)
                }))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes requests still in flight so they do not write into the LiveData after clearing.
        disposables.clear()
    }


}
