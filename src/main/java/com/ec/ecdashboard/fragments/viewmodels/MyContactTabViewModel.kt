/*
 * Fetches the my-contacts users data through the injected Repository and exposes loading, success
 * or error on a single LiveData. The request runs on an IO thread and results are delivered on the
 * main thread.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.MyContactsUsersResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MyContactTabViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Every call to hitGetMyContactsUsersApi writes here, so a repeated call overwrites the
     * previous result.
     */
    private val responseLiveData = MutableLiveData<ApiResponse<MyContactsUsersResponse>>()

    /**
     * Returns the single shared LiveData instance, not a new one.
     */
    fun myContactsUsersResponse(): MutableLiveData<ApiResponse<MyContactsUsersResponse>> {
        return responseLiveData
    }

    /**
     * Call on the main thread, where loading is set when the subscription starts. onCleared
     * disposes the request if it is still running.
     */
    fun hitGetMyContactsUsersApi(authorizationToken: String?) {
        disposables.add(
            repository.executeGetMyContactsUsersData(authorizationToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseLiveData.setValue(ApiResponse.loading()) }
                .subscribe(
                    { response -> responseLiveData.setValue(ApiResponse.success(response)) })
                    { e -> responseLiveData.setValue(ApiResponse.error(e)) })
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
