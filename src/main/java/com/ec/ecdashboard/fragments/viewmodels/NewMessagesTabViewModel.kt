/*
 * Fetches new-messages user data from Repository on a background thread and publishes its loading,
 * success and error states through one LiveData. A caller observes newMessagesUsersResponse() and
 * then calls hitGetNewMessagesUsersApi. Each request's subscription is kept in a
 * CompositeDisposable, which onCleared empties.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.NewMessagesUsersResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NewMessagesTabViewModel @Inject constructor(val repository: Repository) : ViewModel()  {

    /**
     * Holds every request subscription so that onCleared can dispose any request still in flight
     * and stop late results from reaching the LiveData.
     */
    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<NewMessagesUsersResponse>>()

    fun newMessagesUsersResponse(): MutableLiveData<ApiResponse<NewMessagesUsersResponse>> =
        responseLiveData

    /**
     * Call this on the main thread: doOnSubscribe runs on the calling thread and sets the loading
     * value there. Overlapping calls each add a subscription, and whichever request finishes last
     * sets the final value.
     */
    fun hitGetNewMessagesUsersApi(authorizationToken : String?) {
        disposables.add(
            repository.executeGetNewMessagesUsersData(authorizationToken)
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
