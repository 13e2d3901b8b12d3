/*
 * Sends a password change request with an authorization token and form parameters and publishes
 * its state to one LiveData. The repository call runs on the IO scheduler, results come back on
 * the main thread, and loading is set as soon as the subscription starts.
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

class PasswordChangeViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<ForgotPasswordUpdateResponse>>()

    fun passwordChangeResponse(): MutableLiveData<ApiResponse<ForgotPasswordUpdateResponse>> {
        return responseLiveData
    }

    fun hitPasswordChangeApi(
        authorizationToken: String?,
        parameters: Map<String, String>
    ) {
        // A nullable token is passed on as given; this class does not check it.
        disposables.add(repository.executePasswordChange(authorizationToken, parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
            .subscribe(
                { result -> responseLiveData.value = ApiResponse.success(result) },
                { error -> responseLiveData.value = ApiResponse.error(error) }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any request still running so no value is set after the ViewModel is cleared.
        disposables.clear()
    }
}
