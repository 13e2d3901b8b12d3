/*
 * Loads profile data for a token and publishes loading, success or error through one LiveData,
 * which observers read via profileDataResponse. The fetch runs on the IO scheduler and results are
 * delivered on the main thread.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.GetProfileDataResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ProfileViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<GetProfileDataResponse>>()

    fun profileDataResponse(): MutableLiveData<ApiResponse<GetProfileDataResponse>> {
        return responseLiveData
    }

    /**
     * Each call starts a new fetch; earlier ones still in flight keep running and may overwrite a
     * newer result if they finish later.
     */
    fun hitProfileDataApi(authorizationToken: String?) {
        disposables.add(repository.executeGetProfileData(authorizationToken)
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
        // Stops in-flight fetches when the ViewModel is cleared.
        disposables.clear()
    }
}
