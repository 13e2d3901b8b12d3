/*
 * Sends logout and save-location requests through the injected Repository and publishes each one's
 * loading, success or error state on its own LiveData. Both use the same pipeline: the request
 * runs on an IO thread, setValue runs on the main thread, and one CompositeDisposable is cleared
 * in onCleared.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.LocationSaveResponse
import com.ec.ecdashboard.network.response.LogoutResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MoreViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val responseLiveData = MutableLiveData<ApiResponse<LogoutResponse>>()

    private val responseSaveLocationLiveData = MutableLiveData<ApiResponse<LocationSaveResponse>>()

    /**
     * logoutResponse is a property while the location LiveData is reached through a function, but
     * both return the stored instance every time.
     */
    val logoutResponse: MutableLiveData<ApiResponse<LogoutResponse>> get() {
        return responseLiveData
    }

    fun getSaveLocationResponse(): MutableLiveData<ApiResponse<LocationSaveResponse>> {
        return responseSaveLocationLiveData
    }

    /**
     * Logout sends only the token. Call it from the main thread, because the loading value is set
     * on the caller's thread.
     */
    fun hitLogoutApi(authorizationToken: String?) {
        disposables.add(
            repository.executeLogout(authorizationToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseLiveData.setValue(ApiResponse.loading()) }
                .subscribe(
                    { response -> responseLiveData.setValue(ApiResponse.success(response)) })
                    { e -> responseLiveData.setValue(ApiResponse.error(e)) })
    }

    /**
     * Location fields travel in the parameters map, which may hold null values, and go to the
     * repository unchanged.
     */
    fun hitSaveLocationApi(authorizationToken: String?, parameters: Map<String, String?>) {
        disposables.add(
            repository.executeSaveLocation(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseSaveLocationLiveData.setValue(ApiResponse.loading()) }
                .subscribe(
                    { response -> responseSaveLocationLiveData.setValue(ApiResponse.success(response)) })
                    { e -> responseSaveLocationLiveData.setValue(ApiResponse.error(e)) })
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
