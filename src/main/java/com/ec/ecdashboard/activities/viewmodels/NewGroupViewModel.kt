/*
 * Starts group creation requests and reports their state through one LiveData. Both hit methods
 * call repository.executeCreateGroup on the IO scheduler, one with a multipart file part and one
 * without. Both then publish loading, success or error on the main thread to the same
 * responseCreateGroupLiveData, so an observer cannot tell which call produced a result.
 * Subscriptions live in a CompositeDisposable that is cleared in onCleared.
 */
package com.ec.ecdashboard.activities.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.CreateGroupResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MultipartBody

class NewGroupViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val responseCreateGroupLiveData = MutableLiveData<ApiResponse<CreateGroupResponse>>()

    fun createGroupResponse(): MutableLiveData<ApiResponse<CreateGroupResponse>> {
        return responseCreateGroupLiveData
    }

    /**
     * usersIds and file go straight to the repository with the token and form parameters; the
     * loading write in doOnSubscribe runs on the calling thread, which LiveData requires to be the
     * main thread.
     */
    fun hitCreateGroupApi(
        authorizationToken: String?,
        parameters: Map<String, String>,
        usersIds: List<Int>,
        file: MultipartBody.Part,
    ) {
        disposables.add(repository.executeCreateGroup(authorizationToken, parameters, usersIds, file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseCreateGroupLiveData.value = ApiResponse.loading() }
            .subscribe(
                { result -> responseCreateGroupLiveData.value = ApiResponse.success(result) },
                { error -> responseCreateGroupLiveData.value = ApiResponse.error(error) }
            )
        )
    }

    /**
     * parameters2 takes the place of usersIds in the repository overload that has no file part.
     */
    fun hitCreateGroup2Api(
        authorizationToken: String?,
        parameters: Map<String, String>,
        parameters2: List<Int>,
        ) {
        disposables.add(repository.executeCreateGroup(authorizationToken, parameters, parameters2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseCreateGroupLiveData.value = ApiResponse.loading() }
            .subscribe(
                { result -> responseCreateGroupLiveData.value = ApiResponse.success(result) },
                { error -> responseCreateGroupLiveData.value = ApiResponse.error(error) }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes pending requests so no result is written after the ViewModel is gone, and
        // it leaves the container usable.
        disposables.clear()
    }
}
