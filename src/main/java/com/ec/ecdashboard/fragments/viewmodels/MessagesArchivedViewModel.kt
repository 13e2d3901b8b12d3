/*
 * Manages archived conversations: fetching the archived list, archiving conversations and deleting
 * messages, each through the injected Repository. Each of the three requests has its own LiveData,
 * which moves through loading, then success or error wrapped in ApiResponse. Network work runs on
 * an IO thread and every setValue happens on the main thread. Delete and archive pass their
 * parameter map to the repository as is, and neither reloads the archived list, so a caller that
 * wants the updated list must call hitGetArchivedMessagesApi itself.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.ArchiveConversationResponse
import com.ec.ecdashboard.network.response.ArchivedConversationsResponse
import com.ec.ecdashboard.network.response.DeleteMessagesResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MessagesArchivedViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    /**
     * One container for all three request types; onCleared clears them together.
     */
    private val disposables = CompositeDisposable()

    private val responseArchivedMessagesLiveData =
        MutableLiveData<ApiResponse<ArchivedConversationsResponse>>()

    private val responseDeleteMessagesLiveData =
        MutableLiveData<ApiResponse<DeleteMessagesResponse>>()

    private val responseArchiveMessagesLiveData =
        MutableLiveData<ApiResponse<ArchiveConversationResponse>>()

    /**
     * Returns the same stored instance on each call; despite the new prefix, no LiveData is
     * created here.
     */
    fun newArchivedMessagesResponse(): MutableLiveData<ApiResponse<ArchivedConversationsResponse>> {
        return responseArchivedMessagesLiveData
    }

    fun newDeleteMessagesResponse() : MutableLiveData<ApiResponse<DeleteMessagesResponse>> {
        return responseDeleteMessagesLiveData
    }

    fun newArchiveMessagesResponse() : MutableLiveData<ApiResponse<ArchiveConversationResponse>> {
        return responseArchiveMessagesLiveData
    }

    /**
     * Must be called on the main thread, since doOnSubscribe sets loading on the caller's thread.
     * A repository failure arrives as ApiResponse.error rather than as a thrown exception.
     */
    fun hitDeleteMessagesApi(authorizationToken: String?, parameters: Map<String, String?>) {
        disposables.add(
            repository.executeDeleteMessages(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseDeleteMessagesLiveData.setValue(ApiResponse.loading()) }
                .subscribe(
                    { response ->
                        responseDeleteMessagesLiveData.setValue(
                            ApiResponse.success(
                                response
                            )
                        )
                    })
                    { e -> responseDeleteMessagesLiveData.setValue(ApiResponse.error(e)) })
    }

    fun hitArchiveMessagesApi(authorizationToken: String?, parameters: Map<String, String?>) {
        disposables.add(
            repository.executeArchiveMessages(authorizationToken, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseArchiveMessagesLiveData.setValue(ApiResponse.loading()) }
                .subscribe(
                    { response ->
                        responseArchiveMessagesLiveData.setValue(ApiResponse.success(response))
                    })
                    { e -> responseArchiveMessagesLiveData.setValue(ApiResponse.error(e)) })
    }

    /**
     * Needs only the token. The fetched list replaces whatever the LiveData held before, including
     * an earlier error.
     */
    fun hitGetArchivedMessagesApi(authorizationToken: String?) {
        disposables.add(
            repository.executeGetArchivedConversations(authorizationToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseArchivedMessagesLiveData.setValue(ApiResponse.loading()) }
                .subscribe(
                    { response ->
                        responseArchivedMessagesLiveData.setValue(ApiResponse.success(response))
                    })
                    { e -> responseArchivedMessagesLiveData.setValue(ApiResponse.error(e)) })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any request still running so its result is never set.
        disposables.clear()
    }
}
