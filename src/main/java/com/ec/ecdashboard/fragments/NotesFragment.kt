/*
 * Shows the notes for the current lecture and lets the user add, edit, delete and filter them, and
 * switch each note between private and public. Button clicks and adapter callbacks store the
 * target note's id and list position in fields, then ask NotesViewModel to call the API. The
 * LiveData observers set up in setupViewModel receive the results, then update notesList,
 * filteredNotesList and the recycler adapter using those stored fields. The full list is fetched
 * on every onResume, reversed and copied into filteredNotesList, and the filter dialog rebuilds
 * the adapter from it by status (1 private, 2 public). A failed fetch that is not an IOException
 * clears Realm and the saved preferences and restarts at onboarding.
 */
package com.ec.ecdashboard.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.devs.readmoreoption.ReadMoreOption
import com.ec.ecdashboard.ApplicationClass
import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.MainCourseLectureVideoActivity
import com.ec.ecdashboard.activities.OnboardingActivity
import com.ec.ecdashboard.adapters.LectureNotesRecyclerAdapter
import com.ec.ecdashboard.fragments.viewmodels.NotesViewModel
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.network.api.ApiResponse
import com.ec.ecdashboard.network.api.Status
import com.ec.ecdashboard.network.response.LectureDeleteNoteResponse
import com.ec.ecdashboard.network.response.LectureNotesListNote
import com.ec.ecdashboard.network.response.LectureNotesListResponse
import com.ec.ecdashboard.network.response.LectureSaveNoteResponse
import com.ec.ecdashboard.network.response.LectureUpdateNoteResponse
import com.ec.ecdashboard.network.response.LoginResponseUser
import com.ec.ecdashboard.network.response.VBCLectureNotePrivatePublicResponse
import com.ec.ecdashboard.utilities.hideKeyboard
import com.ec.ecdashboard.utilities.SharedPrefsHelper
import com.ec.ecdashboard.utilities.ViewModelFactory
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.halilibo.bvpkotlin.BetterVideoPlayer
import io.realm.Realm
import java.io.IOException
import java.util.Collections
import javax.inject.Inject

/**
 * Acts as its own click listener for the form buttons and as the GenericAdapterCallback that the
 * notes adapter reports edit, delete and visibility taps to.
 */
class NotesFragment : Fragment(), View.OnClickListener, GenericAdapterCallback {

    private lateinit var notesViewModel: NotesViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var adapterNotesList: LectureNotesRecyclerAdapter
    /**
     * Holds every fetched note in display order, newest insertion at index 0; the adapter update
     * calls for edit, delete and visibility receive this list.
     */
    private var notesList = ArrayList<LectureNotesListNote>()
    /**
     * Copy of notesList that the recycler adapter is built from; the save path and the fetch path
     * both keep it matching notesList.
     */
    private var filteredNotesList =
        ArrayList<LectureNotesListNote>()

    /**
     * Opened in onViewCreated and used only when a note fetch fails with a non-network error, to
     * wipe all stored objects.
     */
    lateinit var realm: Realm
    private val gson = Gson()

    /**
     * Player in the hosting activity's layout, looked up once per view; its position gives the
     * timestamp sent when a note is saved.
     */
    var parentVideoPlayer: BetterVideoPlayer? = null

    /**
     * The edit fields are set together when the adapter reports an edit tap, and they are read
     * back when the update response arrives. They are cleared on success or on cancel.
     */
    var editNote: Boolean = false
    var editNoteId: Int? = null
    var editNotePosition: Int? = null
    /**
     * Id and row of the note awaiting delete confirmation; the delete response handler passes them
     * to the adapter.
     */
    var deleteNoteId: Int? = null
    var deleteNotePosition: Int? = null
    /**
     * Id, row and old status of the note whose visibility is being changed; set before the
     * visibility dialog opens and read when the API answers.
     */
    var updateNotePublicPrivateId: Int? = null
    var updateNotePublicPrivatePosition: Int? = null
    var updateNotePublicPrivateStatus: Int? = null
    /**
     * View holder of the row being edited, handed back to the adapter so it can change that row in
     * place.
     */
    var editNoteViewModel: LectureNotesRecyclerAdapter.ItemViewHolder? = null

    //Pagination
    var currentPageNo: Int = 2
    var isLoading: Boolean = false
    var isLastPage: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before the view is inflated so viewModelFactory and sharedPrefsHelper are
        // ready when onViewCreated uses them.
        context?.let { ApplicationClass.getAppComponent(it).doInjection(this) }
        return inflater.inflate(R.layout.fragment_notes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened here for the error path in consumeNotesListResponse.
        realm = Realm.getDefaultInstance()
        // Must run before onResume, which calls the ViewModel. The observers are tied to
        // viewLifecycleOwner, so they stop when this view is destroyed.
        setupViewModel()
        setListeners()
        // Reads the player from the activity, not from this fragment's view, so it is null if the
        // activity layout has no such view.
        getParentVideoView()

        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Title and description come from static fields on the lecture video activity, so they
        // show whichever lecture it last stored.
        view.findViewById<TextView>(R.id.tvFragmentNotesTitle)
            .setText(MainCourseLectureVideoActivity.accessLectureName)

        // The description is collapsed once it passes the configured length, with blue "Read more"
        // and "Read less" labels toggling it.
        val readMoreOption = ReadMoreOption.Builder(requireContext())
            .textLength(300, 2)
            .moreLabel("Read more")
            .lessLabel("Read less")
            .moreLabelColor(resources.getColor(R.color.text_color_blue))
            .lessLabelColor(resources.getColor(R.color.text_color_blue))
            .labelUnderLine(false)
            .expandAnimation(true)
            .build()

        readMoreOption.addReadMoreTo(
            view.findViewById<TextView>(R.id.tvFragmentNotesDescription),
            MainCourseLectureVideoActivity.accessLectureDescription
        )

    }

    /**
     * Each of the five API results has its own LiveData and consumer. Consumers ignore null, do
     * nothing on LOADING, log on ERROR and pass SUCCESS data to a render method.
     */
    private fun setupViewModel() {
        notesViewModel = ViewModelProvider(this, viewModelFactory).get(NotesViewModel::class.java)

        notesViewModel.lectureSaveNoteResponseResponse.observe(viewLifecycleOwner,
            { apiResponse -> consumeLectureSaveNoteResponse(apiResponse) })
        notesViewModel.lectureUpdateNoteResponseResponse.observe(viewLifecycleOwner,
            { apiResponse -> consumeLectureUpdateNoteResponse(apiResponse) })
        notesViewModel.lectureNotesPublicPrivateResponse.observe(viewLifecycleOwner,
            { apiResponse -> consumeLectureNotePrivatePublicResponse(apiResponse) })
        notesViewModel.lectureDeleteNoteResponseResponse.observe(viewLifecycleOwner,
            { apiResponse -> consumeLectureDeleteNoteResponse(apiResponse) })
        notesViewModel.lectureNotesResponseResponse.observe(viewLifecycleOwner,
            { apiResponse -> consumeNotesListResponse(apiResponse) })
    }

    private fun consumeLectureNotePrivatePublicResponse(apiResponse: ApiResponse<VBCLectureNotePrivatePublicResponse>?) {
        apiResponse?.let {
            when (it.status) {
                // SUCCESS is assumed to always carry data; the non-null assertion throws if it
                // does not.
                Status.SUCCESS -> renderLectureNotePrivatePublicResponse(it.data!!)
                Status.LOADING -> {
                }
                Status.ERROR -> Log.i("CHECKK", "${it.error}")
            }
        }
    }

    /**
     * Runs only when the body's isError flag is false. Any exception while updating the adapter or
     * view is caught and dropped, leaving the screen as it was.
     */
    private fun renderLectureNotePrivatePublicResponse(response: VBCLectureNotePrivatePublicResponse) {
        Log.i("CHECKK", "${response}")
        if (response.isError.not()) {
            try {
                // Uses the id and position stored by the info-click callback, plus the status and
                // onlyme values returned by the server rather than the ones requested.
                adapterNotesList.updateNotePrivatePublicStatus(
                    updateNotePublicPrivateId,
                    updateNotePublicPrivatePosition,
                    response.data.data.status,
                    response.data.data.onlyme,
                    notesList
                )
                // Clears the note input box after the adapter has been updated.
                requireView().findViewById<EditText>(R.id.etNote).setText("")
            } catch (e: Exception) {
            }
        }
    }

    private fun consumeLectureSaveNoteResponse(apiResponse: ApiResponse<LectureSaveNoteResponse>?) {
        apiResponse?.let {
            when (it.status) {
                Status.SUCCESS -> renderLectureSaveNoteResponse(it.data!!)
                Status.LOADING -> {
                }
                Status.ERROR -> Log.i("CHECKK", "${it.error}")
            }
        }
    }

    /**
     * Runs after a successful save and puts the new note at the top of the list locally instead of
     * fetching the list again. Any failure inside the try block, including type conversion, leaves
     * both lists as they were before that step.
     */
    private fun renderLectureSaveNoteResponse(response: LectureSaveNoteResponse) {
        Log.i("CHECKK", "${response}")
        if (response.isError.not()) {


            // Hides the keyboard before the input box is cleared.
            hideKeyboard(this)

            try {
                val userInfo = gson.fromJson(
                    sharedPrefsHelper.getUserData().toString(),
                    LoginResponseUser::class.java
                )

                requireView().findViewById<EditText>(R.id.etNote).setText("")
                // Index 0 is the same end that the reversed fetched list starts from, so the new
                // note appears first. The response fields are converted to the list model's types,
                // and the two creation fields are left empty.
                notesList.add(
                    0, LectureNotesListNote(
                        "",
                        "",
                        response.data.id,
                        response.data.lecture_id.toInt(),
                        response.data.notes,
                        "",
                        "",
                        response.data.user_id,
                        response.data.vimeo_timestamp.toDouble(),
                        response.data.username,
                        response.data.profile,
                        response.data.onlyme,
                        response.data.status
                    )
                )

                // Builds a second identical object instead of sharing the first, keeping
                // filteredNotesList the same as notesList in order and content.
                filteredNotesList.add(
                    0, LectureNotesListNote(
                        "",
                        "",
                        response.data.id,
                        response.data.lecture_id.toInt(),
                        response.data.notes,
                        "",
                        "",
                        response.data.user_id,
                        response.data.vimeo_timestamp.toDouble(),
                        response.data.username,
                        response.data.profile,
                        response.data.onlyme,
                        response.data.status
                    )
                )

                // Rebuilds the adapter from the full filteredNotesList, so any Public or Private
                // filter the user had chosen is dropped after a save.
                setupNotesRecyclerAdapter()

            } catch (e: Exception) {
            }
        }
    }

    private fun consumeLectureUpdateNoteResponse(apiResponse: ApiResponse<LectureUpdateNoteResponse>?) {
        apiResponse?.let {
            when (it.status) {
                Status.SUCCESS -> renderLectureUpdateNoteResponse(it.data!!)
                Status.LOADING -> {
                }
                Status.ERROR -> Log.i("CHECKK", "${it.error}")
            }
        }
    }

    /**
     * Swaps the Edit button back to Save and hands the server's text to the adapter for the stored
     * row. It then clears the edit state so the next Save creates a new note.
     */
    private fun renderLectureUpdateNoteResponse(response: LectureUpdateNoteResponse) {
        Log.i("CHECKK", "${response}")
        if (response.isError.not()) {
            try {
                requireView().findViewById<Button>(R.id.btnEditNote).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnSave).visibility = View.VISIBLE
                adapterNotesList.updateNoteItem(
                    editNoteId,
                    editNotePosition,
                    editNoteViewModel,
                    response.data.notes,
                    notesList
                )
                // editNotePosition and editNoteViewModel are not reset here; they are overwritten
                // on the next edit tap.
                editNoteId = null
                editNote = false
                requireView().findViewById<EditText>(R.id.etNote).setText("")
            } catch (e: Exception) {
            }
        }
    }

    private fun consumeLectureDeleteNoteResponse(apiResponse: ApiResponse<LectureDeleteNoteResponse>?) {
        apiResponse?.let {
            when (it.status) {
                Status.SUCCESS -> renderLectureDeleteNoteResponse(it.data!!)
                Status.LOADING -> {
                }
                Status.ERROR -> Log.i("CHECKK", "${it.error}")
            }
        }
    }

    private fun renderLectureDeleteNoteResponse(response: LectureDeleteNoteResponse) {
        Log.i("CHECKK", "${response}")
        if (response.isError.not()) {
            try {
                // The id and row were stored by the delete-click callback before the confirmation
                // dialog opened.
                adapterNotesList.deleteNoteItem(deleteNoteId, deleteNotePosition, notesList)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Drives the shimmer placeholder: started on LOADING, then stopped and hidden on SUCCESS or
     * ERROR before anything else happens.
     */
    private fun consumeNotesListResponse(apiResponse: ApiResponse<LectureNotesListResponse>?) {
        apiResponse?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureNotes)
                        .stopShimmerAnimation()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureNotes).visibility =
                        View.GONE
                    renderNotesListResponse(it.data!!)
                }
                Status.LOADING -> {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureNotes)
                        .startShimmerAnimation()
                }
                Status.ERROR -> {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureNotes)
                        .stopShimmerAnimation()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sflLectureNotes).visibility =
                        View.GONE
                    Log.i("CHECKK", "${it.error}")
                    // A network IOException stops here, so a connection drop keeps the stored data
                    // and the session.
                    if (it.error is IOException) return

                    // Failed note fetch: wipe local data and send the user back to onboarding
                    realm.beginTransaction()
                    realm.deleteAll()
                    realm.commitTransaction()
                    sharedPrefsHelper.clearData()
                    activity?.let { currentActivity ->
                        val intent = Intent(currentActivity, OnboardingActivity::class.java)
                        // NEW_TASK with CLEAR_TASK starts onboarding as the only screen, so Back
                        // cannot return to this lecture.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        currentActivity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Replaces both lists with the fetched notes. Because onResume calls this each time, the lists
     * are emptied first so entries are not duplicated.
     */
    private fun renderNotesListResponse(response: LectureNotesListResponse) {
        Log.i("CHECKK", "${response}")
        if (response.isError.not()) {
            try {
                requireView().findViewById<NestedScrollView>(R.id.svLectureNotes).visibility =
                    View.VISIBLE
                // removeAll with the list itself empties it.
                if (notesList.isNotEmpty()) {
                    notesList.removeAll(notesList)
                }

                notesList.addAll(response.data.notes)
                // Reverses the server order: a response of A, B, C is shown as C, B, A.
                Collections.reverse(notesList)
                filteredNotesList.clear()
                // filteredNotesList is emptied and refilled from notesList, so both start each
                // fetch with the same contents.
                filteredNotesList.addAll(notesList)
                setupNotesRecyclerAdapter()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds a new adapter over the whole filteredNotesList, passing this fragment as the callback
     * and the stored user. The user record is read from preferences as JSON with Gson. The header
     * shows the count, for example "Notes (4)".
     */
    private fun setupNotesRecyclerAdapter() {
        val userInfo = gson.fromJson(
            sharedPrefsHelper.getUserData().toString(),
            LoginResponseUser::class.java
        )
        // The adapter gets filteredNotesList itself, not a copy.
        adapterNotesList =
            LectureNotesRecyclerAdapter(filteredNotesList, requireContext(), this, userInfo)
        requireView().findViewById<RecyclerView>(R.id.rvLectureNotes).adapter = adapterNotesList
        adapterNotesList.notifyDataSetChanged()

        requireView().findViewById<TextView>(R.id.tvNotes)
            .setText("Notes (${filteredNotesList.size})")
    }

    /**
     * Shows only status 1 notes. filter builds a separate list, so later edits to
     * filteredNotesList do not reach this adapter until it is rebuilt.
     */
    private fun setupPrivateNotesRecyclerAdapter() {
        val userInfo = gson.fromJson(
            sharedPrefsHelper.getUserData().toString(),
            LoginResponseUser::class.java
        )
        // The header count runs the same filter again, so with 5 notes of which 2 have status 1 it
        // reads "Notes(2)".
        adapterNotesList = LectureNotesRecyclerAdapter(filteredNotesList.filter {
            it.status == 1 //Private Notes
        } as ArrayList<LectureNotesListNote>, requireContext(), this, userInfo)
        requireView().findViewById<RecyclerView>(R.id.rvLectureNotes).adapter = adapterNotesList
        adapterNotesList.notifyDataSetChanged()

        requireView().findViewById<TextView>(R.id.tvNotes)
            .setText("Notes(${filteredNotesList.filter { it.status == 1 }.size})")
    }

    /**
     * Same as the private variant but keeps status 2 notes; for example, 5 notes with 3 public
     * gives "Notes(3)".
     */
    private fun setupPublicNotesRecyclerAdapter() {
        val userInfo = gson.fromJson(
            sharedPrefsHelper.getUserData().toString(),
            LoginResponseUser::class.java
        )
        adapterNotesList = LectureNotesRecyclerAdapter(filteredNotesList.filter {
            it.status == 2 //Public Notes
        } as ArrayList<LectureNotesListNote>, requireContext(), this, userInfo)
        requireView().findViewById<RecyclerView>(R.id.rvLectureNotes).adapter = adapterNotesList
        adapterNotesList.notifyDataSetChanged()

        requireView().findViewById<TextView>(R.id.tvNotes)
            .setText("Notes(${filteredNotesList.filter { it.status == 2 }.size})")
    }

    /**
     * Fetches the notes each time the fragment resumes, so returning to this screen shows the
     * server's current list. The token falls back to an empty string when none is saved.
     */
    override fun onResume() {
        super.onResume()
        notesViewModel.hitGetLectureNoteApi(
            sharedPrefsHelper.get("ec_user_token", "").toString(),
            MainCourseLectureVideoActivity.accessLectureId
        )
    }

    /**
     * Confirmation dialog for deleting a note. The API is called only from the Yes button, while
     * Cancel or tapping outside just closes the dialog and leaves deleteNoteId set.
     */
    private fun alertNoteDeleteDialog(noteId: Int, message: String) {
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle("Alert")
        builder.setMessage(message)

        builder.setIcon(android.R.drawable.ic_dialog_alert)

        builder.setNegativeButton("Cancel") { dialogInterface: DialogInterface, _ ->
            dialogInterface.dismiss()
        }

        builder.setPositiveButton("Yes") { dialogInterface: DialogInterface, _ ->
            notesViewModel.hitLectureDeleteNoteApi(
                sharedPrefsHelper.get("ec_user_token", "").toString(),
                noteId.toString()
            )
            dialogInterface.dismiss()
        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.show()

    }

    /**
     * Lets the user pick a visibility for a note. A request is sent only when the choice differs
     * from noteStatus, so picking the current one simply closes the dialog.
     */
    private fun alertNotePrivatePublic(noteId: Int, noteStatus: Int) {
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle("Visibility")

        // The negative button asks for status 1 (private) and the positive one for status 2
        // (public). Both send the note id as a string, together with the token.
        builder.setNegativeButton("Private") { dialogInterface: DialogInterface, _ ->
            if (noteStatus == 1) {
                //Note is already Private
            } else {
                val params: Map<String, String> = mapOf(
                    "status" to "1", //Mark As Private
                    "note_id" to "$noteId",
                )

                notesViewModel.hitLectureNotesPublicPrivate(
                    sharedPrefsHelper.get("ec_user_token", "").toString(),
                    params
                )
            }
            dialogInterface.dismiss()
        }

        builder.setPositiveButton("Public") { dialogInterface: DialogInterface, _ ->
            if (noteStatus == 2) {
                //Note is already Public
            } else {
                val params: Map<String, String> = mapOf(
                    "status" to "2",//Mark As Public
                    "note_id" to "$noteId"
                )

                notesViewModel.hitLectureNotesPublicPrivate(
                    sharedPrefsHelper.get("ec_user_token", "").toString(),
                    params
                )
            }
            dialogInterface.dismiss()
        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.show()

    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {

    }

    /**
     * The adapter passes the note, view holder and position as the generic T and names the action
     * in callingID. Each branch casts them to the known types, and any other callingID is ignored.
     */
    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
        when (callingID) {
            "LectureNotesEditClick" -> {
                val curViewHolder = viewHolder as LectureNotesRecyclerAdapter.ItemViewHolder
                val curPosition = position as Int
                val notesModel = clickedObj as LectureNotesListNote

                editNoteId = notesModel.id
                editNote = true
                editNotePosition = curPosition
                editNoteViewModel = curViewHolder

                // Scrolls the root layout to the top so the note input box, now holding the note's
                // text, is on screen.
                requireView().findViewById<ConstraintLayout>(R.id.svFragmentNotes).scrollTo(0, 0)

                requireView().findViewById<EditText>(R.id.etNote).setText(notesModel.notes)
                // Puts the cursor after the last character so the user continues typing at the
                // end.
                requireView().findViewById<EditText>(R.id.etNote).setSelection(
                    requireView().findViewById<EditText>(R.id.etNote).text.length,
                    requireView().findViewById<EditText>(R.id.etNote).text.length
                )

                // Shows the Edit button; it is hidden again after a successful update or by
                // Cancel.
                requireView().findViewById<Button>(R.id.btnEditNote).visibility = View.VISIBLE
            }

            "LectureNotesDeleteClick" -> {
                val curViewHolder = viewHolder as LectureNotesRecyclerAdapter.ItemViewHolder
                val curPosition = position as Int
                val notesModel = clickedObj as LectureNotesListNote

                // Stored now because the dialog only receives the id, while the delete response
                // handler also needs the row position.
                deleteNoteId = notesModel.id
                deleteNotePosition = curPosition
                alertNoteDeleteDialog(notesModel.id, "Do you want to delete this note?")
            }

            "LectureNotesInfoClick" -> {
                val curViewHolder = viewHolder as LectureNotesRecyclerAdapter.ItemViewHolder
                val curPosition = position as Int
                val notesModel = clickedObj as LectureNotesListNote

                // Stored for renderLectureNotePrivatePublicResponse, which runs after the dialog
                // has closed.
                updateNotePublicPrivateId = notesModel.id
                updateNotePublicPrivatePosition = curPosition
                updateNotePublicPrivateStatus = notesModel.status

                alertNotePrivatePublic(noteId = notesModel.id, noteStatus = notesModel.status)
            }
        }
    }

    /**
     * Called from onViewCreated, where requireView already returns the inflated layout.
     */
    private fun setListeners() {
        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnNotesCancel).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnEditNote).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivNotesFilter).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSave -> {
                // Sends the current input as a new note for the lecture. The time value is the
                // player position divided by 1000 using integer division, so 95400 becomes 95.
                val params = mapOf(
                    "lecture_id" to "${MainCourseLectureVideoActivity.accessLectureId}",
                    "notes" to requireView().findViewById<EditText>(R.id.etNote).text.toString(),
                    "time" to "${parentVideoPlayer?.let { it.currentPosition / 1000 }}"
                )
                notesViewModel.hitLectureSaveNoteApi(
                    sharedPrefsHelper.get("ec_user_token", "").toString(),
                    params
                )
            }
            // Leaves edit mode without calling the API: clears the input and edit state and
            // restores the Save button.
            R.id.btnNotesCancel -> {
                requireView().findViewById<EditText>(R.id.etNote).setText("")
                editNoteId = null
                editNote = false
                requireView().findViewById<Button>(R.id.btnEditNote).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnSave).visibility = View.VISIBLE
            }
            // Sends editNoteId, as a string, together with the current input text.
            R.id.btnEditNote -> {
                val paramsUpdateNote: Map<String, String> = mapOf(
                    "note_id" to "$editNoteId",
                    "notes" to requireView().findViewById<EditText>(R.id.etNote).text.toString()
                )

                notesViewModel.hitLectureUpdateNoteApi(
                    sharedPrefsHelper.get("ec_user_token", "").toString(),
                    paramsUpdateNote
                )
            }
            // Opens the visibility filter dialog.
            R.id.ivNotesFilter -> {
                alertDialog("Filter")
            }
        }
    }

    /**
     * Filter dialog: Public shows status 2 notes, Private shows status 1 and All shows
     * filteredNotesList in full. Each choice builds a new adapter.
     */
    private fun alertDialog(message: String) {
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle(message)

        builder.setPositiveButton("Public") { dialogInterface: DialogInterface, _ ->
            setupPublicNotesRecyclerAdapter()
            dialogInterface.dismiss()
        }

        builder.setNegativeButton("Private") { dialogInterface: DialogInterface, _ ->
            setupPrivateNotesRecyclerAdapter()
            dialogInterface.dismiss()
        }

        builder.setNeutralButton("All") { dialogInterface: DialogInterface, _ ->
            setupNotesRecyclerAdapter()
            dialogInterface.dismiss()
        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.show()
    }

    /**
     * Looks the player up in the hosting activity; stays null when the fragment is not attached.
     */
    private fun getParentVideoView() {
        parentVideoPlayer = activity?.findViewById<BetterVideoPlayer>(R.id.epvLectureVideo)
    }

}
