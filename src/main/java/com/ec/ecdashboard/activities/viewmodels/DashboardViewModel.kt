/*
 * Fetches registration data and saves a location through the repository, publishing each request's
 * loading, success and error states to a separate LiveData. Both requests run on the IO scheduler
 * and deliver on the main thread; their subscriptions share one CompositeDisposable that is
 * cleared with the ViewModel.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.GetRegistrationDataResponse
import com.ec.ecdashboard.network.response.LocationSaveResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DashboardViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    /**
     * Collects both request subscriptions for disposal in onCleared.
     */
    private val disposables = CompositeDisposable()
    private val responseRegisterDataLiveData =
        MutableLiveData<ApiResponse<GetRegistrationDataResponse>>()
    val registrationDataResponse: MutableLiveData<ApiResponse<GetRegistrationDataResponse>>
        get() = responseRegisterDataLiveData

    private val responseSaveLocationLiveData = MutableLiveData<ApiResponse<LocationSaveResponse>>()
    val saveLocationResponse: MutableLiveData<ApiResponse<LocationSaveResponse>>
        get() = responseSaveLocationLiveData

    /**
     * Takes no token, unlike hitSaveLocationApi; each call sets loading again and replaces the
     * previous result in the same LiveData.
     */
    fun hitGetRegistrationDataApi() {
        disposables.add(
            repository.executeGetRegistrationData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseRegisterDataLiveData.value = ApiResponse.loading() }
                .subscribe({ response ->
                    responseRegisterDataLiveData.value = ApiResponse.success(response)
                }, { throwable -> responseRegisterDataLiveData.value = ApiResponse.error(throwable) })
        )
    }

    fun hitSaveLocationApi(
        authorizationToken: String?,
        parameters: Map<String,String?>
    ) {
        // The parameter map goes to the repository as given, and its values may be null.
        disposables.add(
            repository.executeSaveLocation(authorizationToken,parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseSaveLocationLiveData.value = ApiResponse.loading() }
                .subscribe({ response ->
                    responseSaveLocationLiveData.value = ApiResponse.success(response)
                }, { throwable -> responseSaveLocationLiveData.value = ApiResponse.error(throwable) })
        )
    }

    /**
     * Cancels in-flight registration and location requests so their callbacks never touch LiveData
     * after teardown.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
