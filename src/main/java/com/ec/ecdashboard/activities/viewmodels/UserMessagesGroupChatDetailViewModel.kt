/*
 * Exposes group-chat detail operations to the UI by running each repository call off the main
 * thread and publishing its progress into a separate LiveData for each operation. Every hit method
 * follows one path: subscribe on the io scheduler, deliver on the Android main thread, set loading
 * when the subscription starts, then set success with the response or error with the throwable.
 * All subscriptions share one CompositeDisposable, which onCleared clears so pending requests stop
 * updating state once the ViewModel is gone. Callers observe the public properties, which return
 * the same holders the hit methods write to.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.AddGroupMembersResponse
import com.ec.ecdashboard.network.response.GetGroupInfoResponse
import com.ec.ecdashboard.network.response.GroupMemberDismissAsAdminResponse
import com.ec.ecdashboard.network.response.GroupMemberMakeAdminResponse
import com.ec.ecdashboard.network.response.LeaveGroupResponse
import com.ec.ecdashboard.network.response.RemoveGroupMemberResponse
import com.ec.ecdashboard.network.response.RemoveGroupResponse
import com.ec.ecdashboard.network.response.UserConversationResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Gets its Repository through constructor injection and keeps no request state beyond the LiveData
 * holders and the subscription container below.
 */
class UserMessagesGroupChatDetailViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    /**
     * Collects every subscription made by the hit methods so they can all be dropped together in
     * onCleared. Nothing removes entries before then, so each call adds one more entry for the
     * ViewModel's lifetime.
     */
    private val disposables = CompositeDisposable()
    /**
     * There is one holder per operation, each keeping the latest ApiResponse value built by the
     * loading, success or error factories below. Repeated or overlapping calls to the same
     * operation write into the same holder, so observers see whichever result arrives last.
     */
    private val responseGroupLeaveLiveData =
        MutableLiveData<ApiResponse<LeaveGroupResponse>>()
    private val responseGroupRemoveLiveData =
        MutableLiveData<ApiResponse<RemoveGroupResponse>>()
    private val responseGroupRemoveMemberLiveData =
        MutableLiveData<ApiResponse<RemoveGroupMemberResponse>>()
    private val responseGroupAddMembersLiveData =
        MutableLiveData<ApiResponse<AddGroupMembersResponse>>()
    private val responseGroupMemberMakeAdminLiveData =
        MutableLiveData<ApiResponse<GroupMemberMakeAdminResponse>>()

    private val responseGroupMemberRemoveAdminLiveData =
        MutableLiveData<ApiResponse<GroupMemberDismissAsAdminResponse>>()

    private val responseUserConversationLiveData =
        MutableLiveData<ApiResponse<UserConversationResponse>>()

    private val responseGetGroupInfoLiveData =
        MutableLiveData<ApiResponse<GetGroupInfoResponse>>()


    /**
     * Returns the same MutableLiveData the hit method writes to, not a copy or a read-only view,
     * so observers attached here receive every loading, success and error value set for group
     * info.
     */
    val getGroupInfoResponse: MutableLiveData<ApiResponse<GetGroupInfoResponse>>
        get() = responseGetGroupInfoLiveData


    val userConversationResponse: MutableLiveData<ApiResponse<UserConversationResponse>>
        get() = responseUserConversationLiveData

    val groupLeaveResponse: MutableLiveData<ApiResponse<LeaveGroupResponse>>
        get() = responseGroupLeaveLiveData

    val groupRemoveResponse: MutableLiveData<ApiResponse<RemoveGroupResponse>>
        get() = responseGroupRemoveLiveData

    val groupRemoveMemberResponse: MutableLiveData<ApiResponse<RemoveGroupMemberResponse>>
        get() = responseGroupRemoveMemberLiveData

    val groupAddMembersResponse: MutableLiveData<ApiResponse<AddGroupMembersResponse>>
        get() = responseGroupAddMembersLiveData

    val groupMemberMakeAdminResponse: MutableLiveData<ApiResponse<GroupMemberMakeAdminResponse>>
        get() = responseGroupMemberMakeAdminLiveData

    val groupMemberRemoveAdminResponse: MutableLiveData<ApiResponse<GroupMemberDismissAsAdminResponse>>
        get() = responseGroupMemberRemoveAdminLiveData


    /**
     * Fetches group details. The repository call runs on an io thread, results are observed on the
     * main thread, and the holder moves from loading to success or error. The subscription goes
     * into disposables so it is cancelled in onCleared.
     */
    fun hitGetGroupInfoApi(authorizationToken: String?, groupId: String?) {
        disposables.add(
            repository.executeGetGroupInfo(authorizationToken, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> {
                    // Because doOnSubscribe sits below subscribeOn, it runs on the thread that
                    // calls this method, not the io thread. LiveData.setValue requires the main
                    // thread, so every hit method must be called from the main thread.
                    this.responseGetGroupInfoLiveData.setValue(
                        ApiResponse.loading()
                    )
                })
                .subscribe({ response: GetGroupInfoResponse ->
                    this.responseGetGroupInfoLiveData.setValue(
                        ApiResponse.success(response)
                    )
                }, { t: Throwable ->
                    this.responseGetGroupInfoLiveData.setValue(
                        ApiResponse.error(t)
                    )
                })
        )
    }

    /**
     * Loads the conversation with toId. isGroup is passed through unchanged as a string, so the
     * repository, not this method, decides which values it accepts. Loading, then success or
     * error, land in userConversationResponse.
     */
    fun hitGetUserConversationApi(authorizationToken: String?, toId: String?, isGroup: String?) {
        disposables.add(
            repository.executeGetUserConversation(authorizationToken, toId, isGroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> {
                    this.responseUserConversationLiveData.setValue(
                        ApiResponse.loading()
                    )
                })
                .subscribe({ response: UserConversationResponse ->
                    this.responseUserConversationLiveData.setValue(
                        ApiResponse.success(response)
                    )
                }, { t: Throwable ->
                    this.responseUserConversationLiveData.setValue(
                        ApiResponse.error(t)
                    )
                })
        )
    }


    /**
     * Leaves the group for the user identified by authorizationToken and writes only to
     * groupLeaveResponse. Group info is not refreshed here, so a caller wanting updated details
     * calls hitGetGroupInfoApi again.
     */
    fun hitLeaveGroupApi(authorizationToken: String?, groupId: String?) {
        disposables.add(
            repository.executeLeaveGroup(authorizationToken, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> {
                    this.responseGroupLeaveLiveData.setValue(
                        ApiResponse.loading()
                    )
                })
                .subscribe({ response: LeaveGroupResponse ->
                    this.responseGroupLeaveLiveData.setValue(
                        ApiResponse.success(response)
                    )
                }, { t: Throwable ->
                    this.responseGroupLeaveLiveData.setValue(
                        ApiResponse.error(t)
                    )
                })
        )
    }


    /**
     * Removes the whole group identified by groupId, using the same loading, success, error
     * sequence into groupRemoveResponse. Null ids are not checked here and go straight to the
     * repository.
     */
    fun hitRemoveGroupApi(authorizationToken: String?, groupId: String?) {
        disposables.add(
            repository.executeRemoveGroup(authorizationToken, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> {
                    this.responseGroupRemoveLiveData.setValue(
                        ApiResponse.loading()
                    )
                })
                .subscribe({ response: RemoveGroupResponse ->
                    this.responseGroupRemoveLiveData.setValue(
                        ApiResponse.success(response)
                    )
                }, { t: Throwable ->
                    this.responseGroupRemoveLiveData.setValue(
                        ApiResponse.error(t)
                    )
                })
        )
    }

    /**
     * Removes one member, userId, from groupId. A failure from the repository becomes
     * ApiResponse.error in groupRemoveMemberResponse instead of an exception thrown to the caller.
     */
    fun hitRemoveGroupMemberApi(authorizationToken: String?, groupId: String?, userId: String?) {
        disposables.add(
            repository.executeRemoveGroupMember(authorizationToken, groupId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> {
                    this.responseGroupRemoveMemberLiveData.setValue(
                        ApiResponse.loading()
                    )
                })
                .subscribe({ response: RemoveGroupMemberResponse ->
                    this.responseGroupRemoveMemberLiveData.setValue(
                        ApiResponse.success(response)
                    )
                }, { t: Throwable ->
                    this.responseGroupRemoveMemberLiveData.setValue(
                        ApiResponse.error(t)
                    )
                })
        )
    }

    /**
     * Adds several members in one request. userIds are integers, while the other member calls take
     * String ids, and the list is forwarded to the repository unchanged even when it is empty.
     */
    fun hitGroupAddMembersApi(
        authorizationToken: String?,
        groupId: String?,
        userIds: List<Int>
    ) {
        disposables.add(
            repository.executeAddMemberGroup(authorizationToken, groupId, userIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> {
                    this.responseGroupAddMembersLiveData.setValue(
                        ApiResponse.loading()
                    )
                })
                .subscribe({ response: AddGroupMembersResponse ->
                    this.responseGroupAddMembersLiveData.setValue(
                        ApiResponse.success(response)
                    )
                }, { t: Throwable ->
                    this.responseGroupAddMembersLiveData.setValue(
                        ApiResponse.error(t)
                    )
                })
        )
    }

    /**
     * Promotes userId to admin in groupId. Its result goes to a holder separate from the dismiss
     * call below, so the two can be observed independently and never overwrite each other.
     */
    fun hitGroupMemberMakeAdminApi(
        authorizationToken: String?,
        groupId: String?,
        userId: String?
    ) {
        disposables.add(
            repository.executeGroupMemberMakeAdmin(authorizationToken, groupId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> {
                    this.responseGroupMemberMakeAdminLiveData.setValue(
                        ApiResponse.loading()
                    )
                })
                .subscribe({ response: GroupMemberMakeAdminResponse ->
                    this.responseGroupMemberMakeAdminLiveData.setValue(
                        ApiResponse.success(response)
                    )
                }, { t: Throwable ->
                    this.responseGroupMemberMakeAdminLiveData.setValue(
                        ApiResponse.error(t)
                    )
                })
        )
    }

    /**
     * Calls executeGroupMemberRemoveAdmin and writes to groupMemberRemoveAdminResponse, with the
     * same threading and state sequence as the other hit methods.
     */
    fun hitGroupMemberRemoveAdminApi(
        authorizationToken: String?,
        groupId: String?,
        userId: String?
    ) {
        disposables.add(
            repository.executeGroupMemberRemoveAdmin(authorizationToken, groupId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> {
                    this.responseGroupMemberRemoveAdminLiveData.setValue(
                        ApiResponse.loading()
                    )
                })
                .subscribe({ response: GroupMemberDismissAsAdminResponse ->
                    this.responseGroupMemberRemoveAdminLiveData.setValue(
                        ApiResponse.success(response)
                    )
                }, { t: Throwable ->
                    this.responseGroupMemberRemoveAdminLiveData.setValue(
                        ApiResponse.error(t)
                    )
                })
        )
    }


    /**
     * clear disposes every tracked subscription, so requests still in flight deliver nothing to
     * the holders after the ViewModel is cleared. Unlike dispose, clear leaves the container
     * usable for new subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        this.disposables.clear()
    }

}
