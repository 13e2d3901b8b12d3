/*
 * Sends a block or unblock request for a chat user through the Repository and exposes its progress
 * as ApiResponse values in one LiveData. The hit method runs the call on the io scheduler,
 * delivers the result on the main thread, and moves the LiveData through loading, then success or
 * error. onCleared disposes any call still pending.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.BlockUnblockUserResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class UserMessageChatDetailViewModel @Inject constructor(
        val repository: Repository
) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    private val responseBlockUnblockLiveData: MutableLiveData<ApiResponse<BlockUnblockUserResponse>> =
            MutableLiveData()

    /**
     * Returns the mutable LiveData itself, so observers attach here before calling
     * hitBlockUnblockUserDataApi.
     */
    fun getresponseBlockUnblockDataResponse(): MutableLiveData<ApiResponse<BlockUnblockUserResponse>> {
        return responseBlockUnblockLiveData
    }

    fun hitBlockUnblockUserDataApi(
            authorizationToken: String?,
            parameters: Map<String, String>
    ) {
        disposables.add(repository.executeBlockUnblockUser(
                authorizationToken,
                parameters
        ).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).doOnSubscribe {
            // This runs on the calling thread, so hitBlockUnblockUserDataApi must be called from
            // the main thread.
            responseBlockUnblockLiveData.value = ApiResponse.loading()
        }.subscribe({
            responseBlockUnblockLiveData.value = ApiResponse.success(it)
        }, {
            responseBlockUnblockLiveData.value = ApiResponse.error(it)
        }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
