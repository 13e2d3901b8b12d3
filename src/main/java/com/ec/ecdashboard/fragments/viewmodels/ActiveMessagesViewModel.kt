/*
 * Runs three repository requests, active conversations, archive and delete, off the main thread
 * and publishes their progress for a screen to observe. Each hit method subscribes to one
 * repository stream on the IO scheduler and brings the results back to the main thread. It then
 * writes loading, then success or error, into that request's own MutableLiveData. Screens read
 * those through the new…Response getters, and onCleared disposes whatever is still running.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.ActiveConversationsResponse
import com.ec.ecdashboard.network.response.ArchiveConversationResponse
import com.ec.ecdashboard.network.response.DeleteMessagesResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ActiveMessagesViewModel @Inject
constructor(val repository: Repository) : ViewModel() {

    // Gains one entry per hit call; clearing it in onCleared stops late results from writing into
    // LiveData after the ViewModel is gone.
    private val disposables = CompositeDisposable()

    // Two overlapping calls of the same hit method share this LiveData, so whichever result lands
    // last stays.
    private val responseActiveMessagesLiveData =
            MutableLiveData<ApiResponse<ActiveConversationsResponse>>()

    private val responseDeleteMessagesLiveData =
            MutableLiveData<ApiResponse<DeleteMessagesResponse>>()

    private val responseArchiveMessagesLiveData =
            MutableLiveData<ApiResponse<ArchiveConversationResponse>>()

    // Hands out the MutableLiveData itself, so callers can also set values into it.
    fun newActiveMessagesResponse()
            : MutableLiveData<ApiResponse<ActiveConversationsResponse>> {
        return responseActiveMessagesLiveData
    }

    fun newDeleteMessagesResponse(): MutableLiveData<ApiResponse<DeleteMessagesResponse>> {
        return responseDeleteMessagesLiveData
    }

    fun newArchiveMessagesResponse(): MutableLiveData<ApiResponse<ArchiveConversationResponse>> {
        return responseArchiveMessagesLiveData
    }

    fun hitArchiveMessagesApi(authorizationToken: String?, parameters: Map<String, String>) {
        // Token and parameters pass to the repository unchanged; observeOn(mainThread) is needed
        // because assigning value on LiveData is only allowed on the main thread.
        disposables.add(repository.executeArchiveMessages(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    // Fires at subscription time on the calling thread, before any result, so
                    // callers should invoke the hit methods from the main thread.
                    responseArchiveMessagesLiveData.value = ApiResponse.loading()
                })
                .subscribe({
                    responseArchiveMessagesLiveData.value = ApiResponse.success(it)
                }, {
                    // Failures arrive here as the throwable and are wrapped instead of rethrown.
                    responseArchiveMessagesLiveData.value = ApiResponse.error(it)
                }))
    }

    fun hitGetActiveMessagesApi(authorizationToken: String?) {
        disposables.add(repository.executeActiveConversations(authorizationToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    responseActiveMessagesLiveData.value = ApiResponse.loading()
                })
                .subscribe({
                    responseActiveMessagesLiveData.value = ApiResponse.success(it)
                }, {
                    responseActiveMessagesLiveData.value = ApiResponse.error(it)
                }))
    }

    fun hitDeleteMessagesApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(repository.executeDeleteMessages(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    responseDeleteMessagesLiveData.value = ApiResponse.loading()
                })
                .subscribe({
                    responseDeleteMessagesLiveData.value = ApiResponse.success(it)
                }, {
                    responseDeleteMessagesLiveData.value = ApiResponse.error(it)
                }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
