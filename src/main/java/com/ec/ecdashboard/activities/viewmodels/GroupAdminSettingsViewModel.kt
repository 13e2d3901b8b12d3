/*
 * Loads a group's profile and submits text edits to it through the injected repository. Each hit
 * method subscribes on the IO scheduler, observes on the main thread, and writes loading, then
 * success or error, into its own LiveData. Fetches go to responseGetGroupInfoLiveData and edits go
 * to responseUpdateGroupInfoLiveData. All subscriptions are held in one CompositeDisposable, which
 * onCleared empties.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.GetGroupInfoResponse
import com.ec.ecdashboard.network.response.UpdateGroupResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/*
    Editing and getting group info
 */

class GroupAdminSettingsViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseGetGroupInfoLiveData = MutableLiveData<ApiResponse<GetGroupInfoResponse>>()
    private val responseUpdateGroupInfoLiveData =
        MutableLiveData<ApiResponse<UpdateGroupResponse>>()

    /**
     * The getter returns the backing holder, so every read yields the same instance and observers
     * stay attached across reads.
     */
    val getGroupInfoResponse: MutableLiveData<ApiResponse<GetGroupInfoResponse>> get() {
        return responseGetGroupInfoLiveData
    }

    //Getting the group profile information
    fun hitGetGroupInfoApi(authorizationToken: String?, groupId: String?) {
        // A call made while an earlier fetch is still running adds a second subscription, and both
        // results land here in the order they arrive.
        disposables.add(
            repository.executeGetGroupInfo(authorizationToken, groupId)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseGetGroupInfoLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    responseGetGroupInfoLiveData.value = (ApiResponse.success(it))
                }, {
                    responseGetGroupInfoLiveData.value = (ApiResponse.error(it))
                })

        )
    }

    val updateGroupResponse: MutableLiveData<ApiResponse<UpdateGroupResponse>> get() {
        return responseUpdateGroupInfoLiveData
    }



    //Editing the group profile information
    fun hitUpdateGroupApi(
        authorizationToken: String?,
        parameters: Map<String, String>,
        groupId: String?
    ) {
        disposables.add(
            repository.executeUpdateGroupResponse(authorizationToken, parameters, groupId)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Emitted as soon as the chain is subscribed, so the UI can show progress
                    // before the edit reaches the network.
                    responseUpdateGroupInfoLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    responseUpdateGroupInfoLiveData.value = (ApiResponse.success(it))
                }, {
                    responseUpdateGroupInfoLiveData.value = (ApiResponse.error(it))
                })

        )
    }

    override fun onCleared() {
        super.onCleared()
        // After this, pending fetches or edits are disposed and post nothing to either holder.
        disposables.clear()
    }


}
