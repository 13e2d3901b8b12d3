/*
 * Loads the VBC home data through the injected Repository and publishes loading, success or error
 * on one LiveData. The request runs on an IO thread and results are delivered on the main thread.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.MainVBCHomeResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MainVBCViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val responseMainVBCLiveData = MutableLiveData<ApiResponse<MainVBCHomeResponse>>()

    fun getMainVBCResponse(): MutableLiveData<ApiResponse<MainVBCHomeResponse>> {
        return responseMainVBCLiveData
    }

    /**
     * Call from the main thread: doOnSubscribe sets the loading state on the caller's thread
     * before the request is scheduled.
     */
    fun hitVBCHomeApi(authorizationToken: String?) {
        disposables.add(
            repository.executeGetMainVBCHomeData(authorizationToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseMainVBCLiveData.setValue(ApiResponse.loading()) }
                .subscribe(
                    { response ->
                        responseMainVBCLiveData.setValue(ApiResponse.success(response))
                    })
                    { e -> responseMainVBCLiveData.setValue(ApiResponse.error(e)) })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the pending home request so it cannot set a value after clearing.
        disposables.clear()
    }
}
