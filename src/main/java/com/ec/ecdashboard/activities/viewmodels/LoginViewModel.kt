/*
 * Exposes two network calls, login and a user-exists check, as LiveData that a screen observes.
 * Each hit method subscribes to a repository call on the IO scheduler and moves the result to the
 * main thread. It then publishes loading, followed by success or error, into its own LiveData. All
 * subscriptions are gathered in one CompositeDisposable, which is cleared when the ViewModel is
 * cleared.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.LoginResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoginViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    /**
     * Holds every subscription started by the hit methods; finished ones stay in it until
     * onCleared.
     */
    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<LoginResponse>>()
    /**
     * Kept apart from responseLiveData so a user-exists result never reaches a login observer.
     */
    private val responseUserExistsLiveData = MutableLiveData<ApiResponse<LoginResponse>>()

    fun loginResponse(): MutableLiveData<ApiResponse<LoginResponse>> {
        return responseLiveData
    }
    fun userExistsResponse(): MutableLiveData<ApiResponse<LoginResponse>> {
        return responseUserExistsLiveData
    }

    /**
     * Loading is written from doOnSubscribe on the calling thread, so call this from the main
     * thread; two calls in a row both write here and the one finishing last wins.
     */
    fun hitLoginApi(parameters: Map<String, String>) {
        disposables.add(repository.executeLogin(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
            .subscribe(
                { result -> responseLiveData.value = ApiResponse.success(result) },
                { error -> responseLiveData.value = ApiResponse.error(error) }
            )
        )
    }

    fun hitUserExistsApi(parameters: Map<String, String>) {
        disposables.add(repository.executeUserExists(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseUserExistsLiveData.value = ApiResponse.loading() }
            .subscribe(
                { result -> responseUserExistsLiveData.value = ApiResponse.success(result) },
                { error -> responseUserExistsLiveData.value = ApiResponse.error(error) }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
