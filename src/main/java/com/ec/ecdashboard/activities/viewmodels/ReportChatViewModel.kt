/*
 * Sends a chat report with a token and form parameters and exposes loading, success or error
 * through one LiveData. The repository call runs on the IO scheduler and its result is set on the
 * main thread.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.ReportChatUserResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReportChatViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<ReportChatUserResponse>>()

    fun reportResponse(): MutableLiveData<ApiResponse<ReportChatUserResponse>> {
        return responseLiveData
    }

    /**
     * Loading is set from doOnSubscribe before the request leaves, so an observer sees it even
     * when the call fails at once.
     */
    fun hitReportChatApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(repository.executeReportChat(authorizationToken, parameters)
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
        // Disposing here keeps a late reply from reaching the LiveData.
        disposables.clear()
    }
}
