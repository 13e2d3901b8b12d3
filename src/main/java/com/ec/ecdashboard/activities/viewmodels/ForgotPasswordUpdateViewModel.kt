/*
 * Sends the new-password request that follows a reset code through the injected repository and
 * reports its progress as ApiResponse states in one LiveData. The call runs on the IO scheduler,
 * delivers on the main thread, and moves from loading to success or error. Requests still pending
 * are disposed when onCleared clears the CompositeDisposable.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.ForgotPasswordUpdateResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/*
    Forgot Password Update ViewModel
    Updating new password after getting reset code
 */

class ForgotPasswordUpdateViewModel @Inject constructor(
    val repository: Repository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<ForgotPasswordUpdateResponse>>()

    fun forgotPasswordUpdateResponse(): MutableLiveData<ApiResponse<ForgotPasswordUpdateResponse>> {
        return responseLiveData
    }

    /**
     * Takes no authorization token, and the parameter map goes to the repository as given; a
     * repeated call adds a second subscription that writes into the same holder.
     */
    fun hitForgotPasswordUpdateApi(parameters: Map<String, String>) {
        disposables.add(
            repository.executeForgotPasswordUpdate(parameters)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    responseLiveData.value = (ApiResponse.success(it))
                }, {
                    // Any error the repository chain signals arrives here as a Throwable and is
                    // wrapped as an error state instead of reaching a default error handler.
                    responseLiveData.value = (ApiResponse.error(it))
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
