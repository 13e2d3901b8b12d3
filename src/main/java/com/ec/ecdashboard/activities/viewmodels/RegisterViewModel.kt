/*
 * Backs a registration screen with three independent requests: loading the data the form needs,
 * registering with form parameters, and registering through a social account, whose reply has the
 * LoginResponse shape. Each request has its own LiveData and hit method, which subscribes on the
 * IO scheduler, observes on the main thread and writes loading, then success or error. The calls
 * do not depend on each other here, so the screen decides their order, for example fetching
 * registration data before sending the form. All subscriptions share one CompositeDisposable that
 * is cleared in onCleared.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.GetRegistrationDataResponse
import com.ec.ecdashboard.network.response.LoginResponse
import com.ec.ecdashboard.network.response.RegisterResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RegisterViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val responseRegisterDataLiveData = MutableLiveData<ApiResponse<GetRegistrationDataResponse>>()
    private val responseRegisterLiveData = MutableLiveData<ApiResponse<RegisterResponse>>()
    /**
     * Typed with LoginResponse rather than RegisterResponse, so observers of social registration
     * read the same fields as a login.
     */
    private val responseSocialRegisterLiveData = MutableLiveData<ApiResponse<LoginResponse>>()

    fun socialRegisterResponse(): MutableLiveData<ApiResponse<LoginResponse>> {
        return responseSocialRegisterLiveData
    }

    fun getRegistrationDataResponse(): MutableLiveData<ApiResponse<GetRegistrationDataResponse>> {
        return responseRegisterDataLiveData
    }

    fun getRegistrationResponse(): MutableLiveData<ApiResponse<RegisterResponse>> {
        return responseRegisterLiveData
    }

    fun hitSocialRegisterApi(parameters: Map<String, String>) {
        disposables.add(repository.executeSocialRegistration(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseSocialRegisterLiveData.value = ApiResponse.loading() }
            .subscribe(
                { result -> responseSocialRegisterLiveData.value = ApiResponse.success(result) },
                { error -> responseSocialRegisterLiveData.value = ApiResponse.error(error) }
            )
        )
    }

    /**
     * Takes no parameters; every call repeats the same request and replaces the previous value in
     * responseRegisterDataLiveData.
     */
    fun hitGetRegistrationDataApi() {
        disposables.add(repository.executeGetRegistrationData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseRegisterDataLiveData.value = ApiResponse.loading() }
            .subscribe(
                { result -> responseRegisterDataLiveData.value = ApiResponse.success(result) },
                { error -> responseRegisterDataLiveData.value = ApiResponse.error(error) }
            )
        )
    }

    /**
     * Writes only responseRegisterLiveData and never the social one, so the two registration paths
     * can be observed separately.
     */
    fun hitRegistrationApi(parameters: Map<String, String>) {
        disposables.add(repository.executeRegistration(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseRegisterLiveData.value = ApiResponse.loading() }
            .subscribe(
                { result -> responseRegisterLiveData.value = ApiResponse.success(result) },
                { error -> responseRegisterLiveData.value = ApiResponse.error(error) }
            )
        )
    }


    override fun onCleared() {
        super.onCleared()
        // Disposes all three kinds of request at once.
        disposables.clear()
    }
}
