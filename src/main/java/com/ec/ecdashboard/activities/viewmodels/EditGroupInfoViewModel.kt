/*
 * Fetches a group's details and sends group updates, with or without an attached file, through the
 * injected repository, and publishes each request's progress as ApiResponse states. Every request
 * runs on the IO scheduler and switches to the main thread for its result. It writes loading, then
 * success or error, into one of two LiveData holders. Both update methods share one holder, so an
 * observer of updateGroupResponse sees either update's outcome without knowing which call produced
 * it. All subscriptions collect in one CompositeDisposable, which is cleared when the ViewModel is
 * cleared.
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

import okhttp3.MultipartBody

/*
    Editing and getting group info
 */
class EditGroupInfoViewModel @Inject constructor(val repository: Repository) : ViewModel() {

    /**
     * Holds every request that is still running so onCleared can dispose them together; a request
     * disposed this way never writes a result.
     */
    private val disposables = CompositeDisposable()
    private val responseGetGroupInfoLiveData = MutableLiveData<ApiResponse<GetGroupInfoResponse>>()
    /**
     * Both hitUpdateGroupApi and hitUpdateGroupWithFileApi write here, so their loading, success
     * and error states interleave in this one holder.
     */
    private val responseUpdateGroupInfoLiveData =
        MutableLiveData<ApiResponse<UpdateGroupResponse>>()

    val getGroupInfoResponse: MutableLiveData<ApiResponse<GetGroupInfoResponse>> get() {
        return responseGetGroupInfoLiveData
    }

    //Getting the Text information of Group
    fun hitGetGroupInfoApi(authorizationToken: String?, groupId: String?) {
        // Each call adds a new subscription without disposing earlier ones, so two overlapping
        // fetches both write here and the one that finishes last sets the final value.
        disposables.add(
            repository.executeGetGroupInfo(authorizationToken, groupId)
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs at subscription time on the thread that called this method, not on the
                    // main scheduler, so setting value here expects that caller to be the main
                    // thread.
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
    //Setting the Text information of Group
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
                    responseUpdateGroupInfoLiveData.value = (ApiResponse.loading())
                }
                .subscribe({
                    responseUpdateGroupInfoLiveData.value = (ApiResponse.success(it))
                }, {
                    responseUpdateGroupInfoLiveData.value = (ApiResponse.error(it))
                })

        )
    }
    //Setting the file information of group
    fun hitUpdateGroupWithFileApi(
        authorizationToken: String?,
        parameters: Map<String, String>,
        groupId: String?,
        file: MultipartBody.Part
    ) {
        // The multipart file part goes to the repository alongside the text parameters, and the
        // outcome is reported through the same holder as a text-only update.
        disposables.add(
            repository.executeUpdateGroupWithFileResponse(
                authorizationToken,
                parameters,
                groupId,
                file
            )
                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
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
        // clear disposes the tracked subscriptions but leaves the container usable, unlike
        // dispose.
        disposables.clear()
    }


}
