/*
 * Runs the chat screen's network calls through the injected Repository and reports each call's
 * progress as ApiResponse values in its own LiveData. Every hit...Api method builds the same Rx
 * chain: the request is subscribed on the io scheduler, results are observed on the Android main
 * thread, and the matching LiveData goes to loading, then to success with the response or to error
 * with the throwable. All chains are held in one CompositeDisposable, which onCleared clears so
 * that pending requests are disposed when the ViewModel is torn down. Callers observe a LiveData
 * first and then call the matching hit method to fill it.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.ConversationMessagesDeleteResponse
import com.ec.ecdashboard.network.response.DeleteConversationsEveryoneResponse
import com.ec.ecdashboard.network.response.DeleteMessagesResponse
import com.ec.ecdashboard.network.response.ReadMessageResponse
import com.ec.ecdashboard.network.response.SendMessageResponse
import com.ec.ecdashboard.network.response.SendMessageUploadFileResponse
import com.ec.ecdashboard.network.response.UserConversationResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.MultipartBody

/**
 * Built by constructor injection; every request goes through this one repository instance, which
 * is public and so also reachable by callers.
 */
class UserGroupChatViewModel @Inject constructor(
        val repository: Repository
) : ViewModel() {

    /**
     * Holds the subscription of every request started here; entries are not removed when a request
     * finishes, so it grows by one per hit call until onCleared clears it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Each response type below follows the same pattern: a private MutableLiveData written only by
     * its hit method, plus an accessor that returns that same object.
     */
    private val responseSendMessageLiveData: MutableLiveData<ApiResponse<SendMessageResponse>> =
            MutableLiveData()

    val sendMessageResponse: MutableLiveData<ApiResponse<SendMessageResponse>> get() {
        return responseSendMessageLiveData
    }

    private val responseSendMessageUploadFileLiveData: MutableLiveData<ApiResponse<SendMessageUploadFileResponse>> =
            MutableLiveData()

    private val responseUserConversationLiveData: MutableLiveData<ApiResponse<UserConversationResponse>> =
            MutableLiveData()

    private val responseDeleteConversationLiveData: MutableLiveData<ApiResponse<ConversationMessagesDeleteResponse>> =
            MutableLiveData()

    private val responseClearMessagesLiveData: MutableLiveData<ApiResponse<DeleteMessagesResponse>> =
            MutableLiveData()

    /**
     * Unlike the other accessors this one is a function, but it likewise hands out the mutable
     * object itself rather than a read-only LiveData.
     */
    fun clearMessagesResponse(): MutableLiveData<ApiResponse<DeleteMessagesResponse>> {
        return responseClearMessagesLiveData
    }

    private val responseDeleteEveryoneMessagesLiveData: MutableLiveData<ApiResponse<DeleteConversationsEveryoneResponse>> =
            MutableLiveData()

    private val responseReadMessagesLiveData: MutableLiveData<ApiResponse<ReadMessageResponse>> =
            MutableLiveData()


    val sendMessageUploadFileResponse: MutableLiveData<ApiResponse<SendMessageUploadFileResponse>> get() {
        return responseSendMessageUploadFileLiveData
    }

    val userConversationResponse: MutableLiveData<ApiResponse<UserConversationResponse>> get() {
        return responseUserConversationLiveData
    }

    val deleteConversationResponse: MutableLiveData<ApiResponse<ConversationMessagesDeleteResponse>> get() {
        return responseDeleteConversationLiveData
    }

    val deleteEveryoneConversationResponse: MutableLiveData<ApiResponse<DeleteConversationsEveryoneResponse>> get() {
        return responseDeleteEveryoneMessagesLiveData
    }

    val readMessagesResponse: MutableLiveData<ApiResponse<ReadMessageResponse>> get() {
        return responseReadMessagesLiveData
    }

    /**
     * Deletes conversation cid for everyone; both arguments are passed to the repository as given,
     * nulls included.
     */
    fun hitDeleteEveryoneMessagesApi(authorizationToken: String?,
                                     cid: String?) {

        disposables.add(repository.executeDeleteConversationEveryoneMessages(
                authorizationToken,
                cid
        ).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).doOnSubscribe {
            // doOnSubscribe sits after observeOn, so this loading value is set on the thread that
            // called the hit method, and LiveData.setValue requires that thread to be the main
            // thread.
            responseDeleteEveryoneMessagesLiveData.value = ApiResponse.loading()
        }.subscribe({
            responseDeleteEveryoneMessagesLiveData.value = ApiResponse.success(it)
        }, {
            // The error callback turns any failure into ApiResponse.error, so it never reaches the
            // Rx global error handler and observers must check the status instead.
            responseDeleteEveryoneMessagesLiveData.value = ApiResponse.error(it)
        }))

    }

    /**
     * Clears messages using the given parameter map as the request fields; an empty map is passed
     * through unchanged.
     */
    fun hitClearMessagesApi(
            authorizationToken: String?,
            parameters: Map<String, String>
    ) {

        disposables.add(repository.executeDeleteMessages(
            authorizationToken,
            parameters
        ).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).doOnSubscribe {
            responseClearMessagesLiveData.value = ApiResponse.loading()
        }.subscribe({
            responseClearMessagesLiveData.value = ApiResponse.success(it)
        }, {
            responseClearMessagesLiveData.value = ApiResponse.error(it)
        }))

    }

    /**
     * Marks messages as read, sending the ids list alongside the parameter map.
     */
    fun hitReadMessagesApi(
            authorizationToken: String?,
            parameters: Map<String, String>,
            ids: MutableList<Int>
    ) {

        disposables.add(repository.executeReadMessages(
                authorizationToken,
                parameters,
                ids
        ).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).doOnSubscribe {
            responseReadMessagesLiveData.value = ApiResponse.loading()
        }.subscribe({
            responseReadMessagesLiveData.value = ApiResponse.success(it)
        }, {
            responseReadMessagesLiveData.value = ApiResponse.error(it)
        }))

    }

    /**
     * A second call made before the first finishes does not cancel it; both write to
     * responseSendMessageLiveData, so whichever finishes last sets the final value. The same holds
     * for every hit method here.
     */
    fun hitSendMessageApi(
            authorizationToken: String?,
            parameters: Map<String, String>
    ) {

        disposables.add(repository.executeSendMessage(
                authorizationToken,
                parameters
        ).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).doOnSubscribe {
            responseSendMessageLiveData.value = ApiResponse.loading()
        }.subscribe({
            responseSendMessageLiveData.value = ApiResponse.success(it)
        }, {
            responseSendMessageLiveData.value = ApiResponse.error(it)
        }))
    }

    /**
     * Despite its name, parameters here is the list of integer message ids handed to the
     * delete-conversation-messages request.
     */
    fun hitDeleteMessagesApi(
            authorizationToken: String?,
            parameters: MutableList<Int>
    ) {

        disposables.add(repository.executeDeleteConversationMessages(
                authorizationToken,
                parameters
        ).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).doOnSubscribe {
            responseDeleteConversationLiveData.value = ApiResponse.loading()
        }.subscribe({
            responseDeleteConversationLiveData.value = ApiResponse.success(it)
        }, {
            responseDeleteConversationLiveData.value = ApiResponse.error(it)
        }))
    }

    /**
     * Loads the conversation with toId; isGroup is sent as a string, and the previous result stays
     * visible until the loading value replaces it.
     */
    fun hitGetUserConversationApi(
            authorizationToken: String?,
            toId: String?,
            isGroup: String?
    ) {

        disposables.add(repository.executeGetUserConversation(
                authorizationToken,
                toId,
                isGroup
        ).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).doOnSubscribe {
            responseUserConversationLiveData.value = ApiResponse.loading()
        }.subscribe({
            responseUserConversationLiveData.value = ApiResponse.success(it)
        }, {
            responseUserConversationLiveData.value = ApiResponse.error(it)
        }))

    }

    /**
     * Uploads one multipart part, which the caller must build before this call.
     */
    fun hitSendMessageUploadFileApi(
            authorizationToken: String?,
            file: MultipartBody.Part
    ) {

        disposables.add(repository.executeSendMessageUploadFile(
                authorizationToken,
                file
        ).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).doOnSubscribe {
            responseSendMessageUploadFileLiveData.value = ApiResponse.loading()
        }.subscribe({
            responseSendMessageUploadFileLiveData.value = ApiResponse.success(it)
        }, {
            responseSendMessageUploadFileLiveData.value = ApiResponse.error(it)
        }))

    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending request, so no callback sets a LiveData after the ViewModel
        // is gone, and the container stays usable.
        disposables.clear()
    }

}
