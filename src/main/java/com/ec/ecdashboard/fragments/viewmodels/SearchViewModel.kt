/*
 * Sends course searches to Repository and reports each search's loading, success or error state
 * through a single LiveData. Observers register on getVBCSearchCoursesResponse().
 * hitSearchCoursesApi then runs the request off the main thread and delivers the results back on
 * it. Subscriptions collect in a CompositeDisposable, which onCleared clears.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.VBCSearchResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SearchViewModel @Inject constructor(val repository: Repository) : ViewModel()  {

        private val disposables = CompositeDisposable()
        private val responseSearchCoursesLiveData = MutableLiveData<ApiResponse<VBCSearchResponse>>()

        fun getVBCSearchCoursesResponse(): MutableLiveData<ApiResponse<VBCSearchResponse>> =
            responseSearchCoursesLiveData

        /**
         * Each search starts a new request without cancelling the previous one. If two queries are
         * sent quickly, the response that completes last is the one left in the LiveData, even if
         * it belongs to the older query.
         */
        fun hitSearchCoursesApi(authorizationToken : String?,
                                  parameters: Map<String, String>) {
            disposables.add(
                repository.executeSearchCourses(authorizationToken,parameters)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        responseSearchCoursesLiveData.value = ApiResponse.loading()
                    }
                    .subscribe({
                        responseSearchCoursesLiveData.value = ApiResponse.success(it)
                    },{
                        responseSearchCoursesLiveData.value = ApiResponse.error(it)
                    })
            )
        }

        override fun onCleared() {
            super.onCleared()
            disposables.clear()
        }

}
