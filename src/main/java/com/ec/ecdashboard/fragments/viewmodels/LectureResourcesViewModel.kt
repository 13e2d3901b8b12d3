/*
 * Fetches a lecture's resources through the injected Repository and publishes the request's state
 * to one LiveData. That state is loading on subscribe, then success or error on the main thread.
 * The subscription is held in a CompositeDisposable that onCleared empties.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.LectureResourcesResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LectureResourcesViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLectureResourcesLiveData = MutableLiveData<ApiResponse<LectureResourcesResponse>>()


    val lectureResourcesResponse: MutableLiveData<ApiResponse<LectureResourcesResponse>>
        get() = responseLectureResourcesLiveData


    fun hitLectureResourcesApi(authorizationToken: String?,
                               lectureId: String?) {
        // Must be called from the main thread, since the loading value is set when subscribing on
        // the calling thread. Repeated calls write to the same LiveData.
        disposables.add(repository.executeGetLectureResources(authorizationToken, lectureId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLectureResourcesLiveData.value = ApiResponse.loading() }
            .subscribe(
                { response -> responseLectureResourcesLiveData.value = ApiResponse.success(response) }
            ) { throwable -> responseLectureResourcesLiveData.value = ApiResponse.error(throwable) }
        )
    }


    /**
     * Drops any resource request still in progress so its result is never posted.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
