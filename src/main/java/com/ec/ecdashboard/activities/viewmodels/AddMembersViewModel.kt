/*
 * Runs three network calls through the repository (add members to a group, fetch one conversation,
 * fetch all users) and publishes each call's progress to its own LiveData. Every call subscribes
 * on the IO scheduler, delivers on the main thread, and emits loading first, then a single success
 * or error. Subscriptions are collected in one CompositeDisposable that is cleared when the
 * ViewModel is cleared, so pending requests stop delivering results once the screen owner is gone.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.AddGroupMembersResponse
import com.ec.ecdashboard.network.response.GetAllUsersResponse
import com.ec.ecdashboard.network.response.UserConversationResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AddMembersViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    /**
     * Holds every active request subscription so onCleared can cancel them all in one step.
     */
    private val disposables = CompositeDisposable()
    private val responseGetAllUsersLiveData = MutableLiveData<ApiResponse<GetAllUsersResponse>>()
    /**
     * Returns the same mutable object as the private field, so observers see the loading, success
     * and error states set by hitGetAllUsersApi.
     */
    val allUsersResponse: MutableLiveData<ApiResponse<GetAllUsersResponse>>
        get() = responseGetAllUsersLiveData

    private val responseUserConversationLiveData =
        MutableLiveData<ApiResponse<UserConversationResponse>>()
    val userConversationResponse: MutableLiveData<ApiResponse<UserConversationResponse>>
        get() = responseUserConversationLiveData

    private val responseGroupAddMembersLiveData =
        MutableLiveData<ApiResponse<AddGroupMembersResponse>>()
    val addMoreMembersResponse: MutableLiveData<ApiResponse<AddGroupMembersResponse>>
        get() = responseGroupAddMembersLiveData

    fun hitGroupAddMembersApi(
        authorizationToken: String?,
         groupId: String?,
        userIds: List<Int>
    ) {
        // doOnSubscribe sits below subscribeOn, so it runs on the calling thread before the
        // request starts and sets loading synchronously; because setting value must happen on the
        // main thread, these hit methods must be called from it.
        disposables.add(
            repository.executeAddMemberGroup(authorizationToken, groupId, userIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseGroupAddMembersLiveData.value = ApiResponse.loading() }
                .subscribe({ response ->
                    responseGroupAddMembersLiveData.value = ApiResponse.success(response)
                }, { throwable -> responseGroupAddMembersLiveData.value = ApiResponse.error(throwable) })
        )
    }

    fun hitGetUserConversationApi(authorizationToken:String?,toId:String?,isGroup:String?) {
        disposables.add(
            repository.executeGetUserConversation(authorizationToken,toId,isGroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseUserConversationLiveData.value = ApiResponse.loading() }
                .subscribe({ response ->
                    responseUserConversationLiveData.value = ApiResponse.success(response)
                }, { throwable -> responseUserConversationLiveData.value = ApiResponse.error(throwable) })
        )
    }

    fun hitGetAllUsersApi(authorizationToken: String?) {
        disposables.add(
            repository.executeGetAllUsers(authorizationToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseGetAllUsersLiveData.value = ApiResponse.loading() }
                .subscribe({ response ->
                    responseGetAllUsersLiveData.value = ApiResponse.success(response)
                }, { throwable -> responseGetAllUsersLiveData.value = ApiResponse.error(throwable) })
        )
    }

    /**
     * Disposes every pending request so no result is written to LiveData after the ViewModel is
     * destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
