/*
 * Loads the category list from Repository on an io thread and pushes loading, then success or
 * error, into one LiveData on the main thread. getVBCCategoriesResponse returns that LiveData for
 * observing. onCleared disposes outstanding requests through the shared CompositeDisposable.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.VBCCategoriesResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VBCCategoriesViewModel @Inject constructor(val repository: Repository) : ViewModel()  {

    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<VBCCategoriesResponse>>()

    fun getVBCCategoriesResponse(): MutableLiveData<ApiResponse<VBCCategoriesResponse>> =
        responseLiveData

    /**
     * The token is nullable and passed unchanged to the repository. Call this from the main
     * thread, because the loading state is set during subscribe on the caller's thread.
     */
    fun hitGetVBCCategoriesApi(authorizationToken : String?) {
        disposables.add(
            repository.executeGetVBCCategories(authorizationToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    responseLiveData.value = ApiResponse.success(it)
                },{
                    responseLiveData.value = ApiResponse.error(it)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
