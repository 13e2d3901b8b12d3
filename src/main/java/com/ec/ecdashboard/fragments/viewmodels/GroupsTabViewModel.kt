/*
 * Fetches group data from the repository and reports loading, then success or error, through a
 * single MutableLiveData that getGroupsResponse returns. The request runs on the IO scheduler with
 * results observed on the main thread. The subscription is kept in a CompositeDisposable that
 * onCleared clears.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.GetGroupsResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GroupsTabViewModel
@Inject
constructor(val repository: Repository)
    : ViewModel() {

    private val disposables = CompositeDisposable()

    private val responseLiveData = MutableLiveData<ApiResponse<GetGroupsResponse>>()

    fun getGroupsResponse(): MutableLiveData<ApiResponse<GetGroupsResponse>> {
        return responseLiveData
    }

    // Each call starts a new request; calls that overlap write into the same LiveData, and the
    // last one to arrive wins.
    fun hitGetGroupsApi(authorizationToken: String?) {
        disposables.add(repository.executeGetGroupsData(authorizationToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    responseLiveData.value = ApiResponse.loading()
                })
                .subscribe({
                    responseLiveData.value = ApiResponse.success(it)
                }, {
                    responseLiveData.value = ApiResponse.error(it)
                }))
    }


    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
