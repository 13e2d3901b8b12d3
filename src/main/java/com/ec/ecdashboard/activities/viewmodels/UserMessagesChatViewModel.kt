/*
 * Runs chat-related network requests through the injected repository and publishes each one's
 * progress as ApiResponse values in a LiveData the UI observes. Every hit method follows the same
 * path: the repository call is subscribed on the IO scheduler, its result is delivered on the
 * Android main thread, and the matching LiveData moves from loading to success or error. Each
 * subscription goes into one CompositeDisposable shared by all methods, and onCleared empties it
 * so pending calls stop reporting once the ViewModel is done. The two hitDeleteMessagesApi
 * overloads report into the same LiveData.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.BlockUnblockUserResponse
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
 * Purpose of this class is to getting call from app to API And getting data from API and send to UI layer
 */
class UserMessagesChatViewModel @Inject constructor(val repository: Repository) :
    ViewModel() {

    /**
     * Holds every request started by the hit methods. A finished request stays in this container
     * until onCleared clears it.
     */
    private val disposables = CompositeDisposable()
    /**
     * There is one LiveData per request kind, and each keeps only the latest ApiResponse. If the
     * same method is called twice before the first call returns, the results overwrite each other
     * and observers see whichever arrives last.
     */
    private val responseSendMessageLiveData: MutableLiveData<ApiResponse<SendMessageResponse>> =
        MutableLiveData()

    private val responseSendMessageUploadFileLiveData: MutableLiveData<ApiResponse<SendMessageUploadFileResponse>> =
        MutableLiveData()

    private val responseUserConversationLiveData: MutableLiveData<ApiResponse<UserConversationResponse>> =
        MutableLiveData()

    /**
     * Both hitDeleteMessagesApi overloads write here, so an observer cannot tell from this value
     * alone which overload produced it.
     */
    private val responseDeleteConversationLiveData: MutableLiveData<ApiResponse<ConversationMessagesDeleteResponse>> =
        MutableLiveData()

    private val responseClearMessagesLiveData: MutableLiveData<ApiResponse<DeleteMessagesResponse>> =
        MutableLiveData()

    private val responseDeleteEveryoneMessagesLiveData: MutableLiveData<ApiResponse<DeleteConversationsEveryoneResponse>> =
        MutableLiveData()

    private val responseReadMessagesLiveData: MutableLiveData<ApiResponse<ReadMessageResponse>> =
        MutableLiveData()

    private val responseBlockUnblockLiveData: MutableLiveData<ApiResponse<BlockUnblockUserResponse>> =
        MutableLiveData()

    /**
     * Returns the backing MutableLiveData instance itself, so a value a caller sets here reaches
     * every observer of block/unblock results.
     */
    fun getresponseBlockUnblockDataResponse(): MutableLiveData<ApiResponse<BlockUnblockUserResponse>> =
        responseBlockUnblockLiveData

    /**
     * The properties below work the same way: each getter hands out the same private
     * MutableLiveData instance on every read.
     */
    val sendMessageResponse: MutableLiveData<ApiResponse<SendMessageResponse>>
        get() = responseSendMessageLiveData

    fun clearMessagesResponse(): MutableLiveData<ApiResponse<DeleteMessagesResponse>> =
        responseClearMessagesLiveData

    val sendMessageUploadFileResponse: MutableLiveData<ApiResponse<SendMessageUploadFileResponse>>
        get() = responseSendMessageUploadFileLiveData

    val userConversationResponse: MutableLiveData<ApiResponse<UserConversationResponse>>
        get() = responseUserConversationLiveData

    val deleteConversationResponse: MutableLiveData<ApiResponse<ConversationMessagesDeleteResponse>>
        get() = responseDeleteConversationLiveData

    val deleteEveryoneConversationResponse: MutableLiveData<ApiResponse<DeleteConversationsEveryoneResponse>>
        get() = responseDeleteEveryoneMessagesLiveData

    val readMessagesResponse: MutableLiveData<ApiResponse<ReadMessageResponse>>
        get() = responseReadMessagesLiveData


    /**
     * Here we are hitting the block/unblock user api through this method
     * First parameter is for authorization
     * Second parameter is the map of string keys and values<here we pass all required keys in map>
     * Here assign our coming data from our API in LiveData
     * And same we are doing for all type of API in UI
     */
    fun hitBlockUnblockUserDataApi(
        authorizationToken: String?, parameters: Map<String, String>
    ) {
        // Adding the subscription lets onCleared dispose it; otherwise the callbacks could still
        // write to the LiveData after the ViewModel is cleared.
        disposables.add(
            repository
                .executeBlockUnblockUser(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    // doOnSubscribe sits after subscribeOn, so it runs on the thread that calls
                    // this method, not on the IO thread. Setting value here therefore requires
                    // calling the method from the main thread, and loading is published before the
                    // request starts.
                    responseBlockUnblockLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    // observeOn moves this callback to the main thread, so value can be assigned
                    // directly instead of through postValue.
                    responseBlockUnblockLiveData.value = ApiResponse.success(it)
                }, {
                    // Catching the failure here turns it into an ApiResponse for the UI instead of
                    // letting it reach RxJava's global error handler.
                    responseBlockUnblockLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * Unlike the map-based calls, this one passes the conversation id straight to the repository,
     * and both nullable arguments are forwarded unchecked.
     */
    fun hitDeleteEveryoneMessagesApi(authorizationToken: String?,cid:String?) {
        disposables.add(
            repository
                .executeDeleteConversationEveryoneMessages(authorizationToken,cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    responseDeleteEveryoneMessagesLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    responseDeleteEveryoneMessagesLiveData.value = ApiResponse.success(it)
                }, {
                     responseDeleteEveryoneMessagesLiveData.value = ApiResponse.error(it)
                })
        )
    }

    fun hitClearMessagesApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(
            repository
                .executeDeleteMessages(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    responseClearMessagesLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    responseClearMessagesLiveData.value = ApiResponse.success(it)
                }, {
                     responseClearMessagesLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * The ids list is passed to the repository alongside the parameter map; an empty list is
     * forwarded as it is.
     */
    fun hitReadMessagesApi(authorizationToken: String?, parameters: Map<String, String>,ids:List<Int>) {
        disposables.add(
            repository
                .executeReadMessages(authorizationToken, parameters,ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    responseReadMessagesLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    responseReadMessagesLiveData.value = ApiResponse.success(it)
                }, {
                     responseReadMessagesLiveData.value = ApiResponse.error(it)
                })
        )
    }

    fun hitSendMessageApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(
            repository
                .executeSendMessage(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    responseSendMessageLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    responseSendMessageLiveData.value = ApiResponse.success(it)
                }, {
                    responseSendMessageLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * This map-based variant and the list-based overload below call different repository overloads
     * but report through the same LiveData.
     */
    fun hitDeleteMessagesApi(authorizationToken: String?, parameters: Map<String, String>) {
        disposables.add(
            repository
                .executeDeleteConversationMessages(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    responseDeleteConversationLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    responseDeleteConversationLiveData.value = ApiResponse.success(it)
                }, {
                    responseDeleteConversationLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * Takes a list of Ints instead of a map and follows the same loading, then success or error
     * sequence as the overload above.
     */
    fun hitDeleteMessagesApi(authorizationToken: String?, jsonObject: List<Int>) {
        disposables.add(
            repository
                .executeDeleteConversationMessages(authorizationToken, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    responseDeleteConversationLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    responseDeleteConversationLiveData.value = ApiResponse.success(it)
                }, {
                    responseDeleteConversationLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * toId and isGroup are passed as nullable strings without conversion, so the repository
     * decides how they are interpreted.
     */
    fun hitGetUserConversationApi(authorizationToken: String?, toId: String?, isGroup: String?) {
        disposables.add(
            repository
                .executeGetUserConversation(authorizationToken, toId, isGroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    responseUserConversationLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    responseUserConversationLiveData.value = ApiResponse.success(it)
                }, {
                    responseUserConversationLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * The file arrives already wrapped as a multipart part, so building the request body is the
     * caller's job and this method only forwards it.
     */
    fun hitSendMessageUploadFileApi(authorizationToken: String?, file: MultipartBody.Part) {
        disposables.add(
            repository
                .executeSendMessageUploadFile(authorizationToken, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    responseSendMessageUploadFileLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    responseSendMessageUploadFileLiveData.value = ApiResponse.success(it)
                }, {
                    responseSendMessageUploadFileLiveData.value = ApiResponse.error(it)
                })
        )
    }
    /**
     * Here clear all the api calls which is ongoing while we finish the activity and not getting the response from api
     */
    override fun onCleared() {
        // The base onCleared runs first, then the stored subscriptions are disposed.
        super.onCleared()
        // clear() disposes every stored subscription, so no pending callback writes to a LiveData
        // afterwards, and the container stays usable.
        disposables.clear()
    }
}
