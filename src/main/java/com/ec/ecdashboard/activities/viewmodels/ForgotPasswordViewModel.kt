/*
 * Starts a forgot-password request through the injected repository and publishes loading, success
 * or error as ApiResponse values in a single LiveData. The request runs on the IO scheduler, and
 * its result is delivered on the main thread. onCleared disposes anything still pending.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.ForgotPasswordResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    val repository: Repository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<ForgotPasswordResponse>>()

    /**
     * Hands out the same holder each time, so the screen can observe it before calling
     * hitForgotPasswordApi and catch the loading state.
     */
    fun forgotPasswordResponse(): MutableLiveData<ApiResponse<ForgotPasswordResponse>> {
        return responseLiveData
    }

    /**
     * Needs no token, unlike the profile and group calls, and the parameters go to the repository
     * unchanged.
     */
    fun hitForgotPasswordApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeForgotPassword(parameters)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
                .subscribe({ responseLiveData.value = ApiResponse.success(it) },
                    { responseLiveData.value = ApiResponse.error(it) })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
