/*
 * Shows the lecture list page. Once the view is inflated, a ProgrammingAdapter is set on the
 * RecyclerView; it is built from an empty list with this fragment as its click callback. Both
 * callbacks are empty, so clicks reported by the adapter change nothing here.
 */
package com.ec.ecdashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.R
import com.ec.ecdashboard.adapters.ProgrammingAdapter
import com.ec.ecdashboard.interfaces.GenericAdapterCallback

/**
 * "Lecture" page of ProgrammingVideoActivity, beside NotesFragment: the lecture rows of
 * ProgrammingAdapter, as DetailProgrammingFragment lists ProgrammingDetailAdapter's.
 */
class LecturesFragment : Fragment(), GenericAdapterCallback {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lectures, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()
    }

    /**
     * Runs from onViewCreated because requireView throws before the view exists.
     */
    private fun setRecyclerView() {
        // The adapter is given an empty list and this fragment as the receiver of its click
        // reports.
        val adapter = ProgrammingAdapter(emptyList(), requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.rvProgrammingLectures).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
    }

    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
    }
}
