/*
 * Loads members near the user from the repository and exposes the request's state as loading, then
 * success or error, in one MutableLiveData. The request runs on the IO scheduler and its result is
 * delivered on the main thread. membersResponse is a getter property over that same backing
 * LiveData.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.MembersAroundMeResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ECMapMembersViewModel
@Inject
constructor(val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<MembersAroundMeResponse>>()

    val membersResponse: MutableLiveData<ApiResponse<MembersAroundMeResponse>> get() {
        return responseLiveData
    }

    fun hitNearMeUsersApi(authorizationToken: String?) {
        disposables.add(repository.executeGetVBCNearMeUsers(authorizationToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    // Runs when subscribed, on the thread that called hitNearMeUsersApi, before
                    // the result arrives.
                    responseLiveData.value = ApiResponse.loading()
                })
                .subscribe({
                    responseLiveData.value = ApiResponse.success(it)
                }, {
                    responseLiveData.value = ApiResponse.error(it)
                }))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops an unfinished request from writing into the LiveData after clearing.
        disposables.clear()
    }
}
