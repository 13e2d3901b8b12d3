/*
 * Submits profile edits through the injected repository and exposes the request's progress as
 * ApiResponse values in one LiveData. hitEditProfileDataApi runs the call on the IO scheduler,
 * observes it on the main thread, and posts loading, then success or error. Subscriptions collect
 * in a CompositeDisposable that onCleared empties.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.EditProfileResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class EditProfileViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseEditProfileLiveData = MutableLiveData<ApiResponse<EditProfileResponse>>()

    /**
     * Returns the same holder on every call, so an observer attached before a request sees every
     * later state.
     */
    fun getEditProfileDataResponse(): MutableLiveData<ApiResponse<EditProfileResponse>> {
        return responseEditProfileLiveData
    }

    fun hitEditProfileDataApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(
            repository.executeEditProfile(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Set at subscription time on the calling thread, before the network response
                    // arrives.
                    responseEditProfileLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    responseEditProfileLiveData.value = (ApiResponse.success(it))
                }, {
                    responseEditProfileLiveData.value = (ApiResponse.error(it))
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
