/*
 * Fetches the blocked-users list from the repository on the IO scheduler and publishes loading,
 * then success or error, through one MutableLiveData on the main thread. hitBlockedUsersApi starts
 * a request, blockedUsersResponse hands the LiveData to observers, and onCleared clears the held
 * subscriptions.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.BlockedUsersResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BlockedUsersViewModel
@Inject
constructor(val repository: Repository) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<BlockedUsersResponse>>()

    fun blockedUsersResponse(): MutableLiveData<ApiResponse<BlockedUsersResponse>> {
        return responseLiveData
    }

    fun hitBlockedUsersApi(authorizationToken: String?) {
        disposables.add(repository.executeGetBlockedUsersData(authorizationToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    // Set at subscription time on the caller's thread, so calls must come from the
                    // main thread.
                    responseLiveData.value = ApiResponse.loading()
                })
                .subscribe({
                    responseLiveData.value = ApiResponse.success(it)
                }, {
                    responseLiveData.value = ApiResponse.error(it)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any request still running so it cannot post into the LiveData afterwards.
        disposables.clear()
    }

}
