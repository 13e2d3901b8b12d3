/*
 * Runs the note operations for a lecture (save, update, delete, list and public/private switch),
 * each as a Repository call on an io thread. Each operation reports its loading, success and error
 * states to its own LiveData. Callers observe the matching property, then call the matching hit
 * method. All subscriptions share one CompositeDisposable, which onCleared clears, so pending
 * calls stop when the ViewModel goes away.
 */
package com.ec.ecdashboard.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.repository.Repository
import com.ec.ecdashboard.network.response.LectureDeleteNoteResponse
import com.ec.ecdashboard.network.response.LectureNotesListResponse
import com.ec.ecdashboard.network.response.LectureSaveNoteResponse
import com.ec.ecdashboard.network.response.LectureUpdateNoteResponse
import com.ec.ecdashboard.network.response.VBCLectureNotePrivatePublicResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NotesViewModel @Inject constructor(val repository: Repository) : ViewModel()  {
    /**
     * One container for the subscriptions of all five operations; clearing it cancels every
     * pending note request at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Each operation has its own LiveData, so a delete's loading state never replaces a list or
     * save result that an observer is showing.
     */
    private val responseLectureSaveNotesLiveData = MutableLiveData<ApiResponse<LectureSaveNoteResponse>>()
    private val responseLectureUpdateNotesLiveData = MutableLiveData<ApiResponse<LectureUpdateNoteResponse>>()
    private val responseLectureDeleteNotesLiveData = MutableLiveData<ApiResponse<LectureDeleteNoteResponse>>()
    private val responseGetLectureNotesLiveData = MutableLiveData<ApiResponse<LectureNotesListResponse>>()
    private val responseNotesPublicPrivateLiveData = MutableLiveData<ApiResponse<VBCLectureNotePrivatePublicResponse>>()

    /**
     * Has no backing field of its own. Every read returns the same MutableLiveData instance, so
     * observers attach to the stream that hitLectureSaveNoteApi writes.
     */
    val lectureSaveNoteResponseResponse: MutableLiveData<ApiResponse<LectureSaveNoteResponse>> get() =
        responseLectureSaveNotesLiveData

    val lectureUpdateNoteResponseResponse: MutableLiveData<ApiResponse<LectureUpdateNoteResponse>> get() =
        responseLectureUpdateNotesLiveData

    val lectureDeleteNoteResponseResponse: MutableLiveData<ApiResponse<LectureDeleteNoteResponse>> get() =
        responseLectureDeleteNotesLiveData

    val lectureNotesResponseResponse: MutableLiveData<ApiResponse<LectureNotesListResponse>> get() =
        responseGetLectureNotesLiveData

    val lectureNotesPublicPrivateResponse: MutableLiveData<ApiResponse<VBCLectureNotePrivatePublicResponse>> get() =
        responseNotesPublicPrivateLiveData

    /**
     * parameters is passed to the repository unchanged, and this method adds no keys. Loading is
     * emitted on the calling thread at subscribe time, which makes the main thread a precondition;
     * success or error then follows on the main thread.
     */
    fun hitLectureSaveNoteApi(authorizationToken : String?,
                      parameters: Map<String, String>) {
        disposables.add(
            repository.executeVBCLectureSaveNotes(authorizationToken,parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseLectureSaveNotesLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    // Runs on the main thread because of observeOn above; setting a LiveData value
                    // from the io thread that does the repository work would throw.
                    responseLectureSaveNotesLiveData.value = ApiResponse.success(it)
                },{
                    // The failure is turned into an error state here rather than left unhandled in
                    // the stream, so a failed request reaches observers as data.
                    responseLectureSaveNotesLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * Follows the same flow as the save call but writes to responseNotesPublicPrivateLiveData; the
     * parameters map alone decides what the request contains.
     */
    fun hitLectureNotesPublicPrivate(authorizationToken : String?,
                              parameters: Map<String, String>) {
        disposables.add(
            repository.executeVBCNotesPublicPrivate(authorizationToken,parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseNotesPublicPrivateLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    responseNotesPublicPrivateLiveData.value = ApiResponse.success(it)
                },{
                    responseNotesPublicPrivateLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * Repeated update calls run concurrently. For example, if two calls are issued back to back,
     * both set loading, and the response that arrives last (not necessarily the second request) is
     * the value observers keep.
     */
    fun hitLectureUpdateNoteApi(authorizationToken : String?,
                              parameters: Map<String, String>) {
        disposables.add(
            repository.executeVBCLectureUpdateNotes(authorizationToken,parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseLectureUpdateNotesLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    responseLectureUpdateNotesLiveData.value = ApiResponse.success(it)
                },{
                    responseLectureUpdateNotesLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * noteId may be null and is forwarded as is; the outcome goes only to
     * responseLectureDeleteNotesLiveData.
     */
    fun hitLectureDeleteNoteApi(authorizationToken : String?,
                              noteId: String?) {
        disposables.add(
            repository.executeLectureDeleteNotes(authorizationToken,noteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseLectureDeleteNotesLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    responseLectureDeleteNotesLiveData.value = ApiResponse.success(it)
                },{
                    responseLectureDeleteNotesLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * lectureId is nullable and forwarded unchanged; results land in
     * responseGetLectureNotesLiveData, which is read through lectureNotesResponseResponse.
     */
    fun hitGetLectureNoteApi(authorizationToken : String?,
                                lectureId: String?) {
        disposables.add(
            repository.executeGetLectureNotes(authorizationToken,lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    responseGetLectureNotesLiveData.value = ApiResponse.loading()
                }
                .subscribe({
                    responseGetLectureNotesLiveData.value = ApiResponse.success(it)
                },{
                    responseGetLectureNotesLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * Disposing here drops the callbacks of requests still running, so none of them writes to a
     * LiveData after the owner is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
