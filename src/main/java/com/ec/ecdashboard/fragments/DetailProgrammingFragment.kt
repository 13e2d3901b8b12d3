/*
 * Shows a programming detail list and opens ProgrammingVideoActivity when the adapter reports a
 * click tagged "ProgrammingDetails". The adapter receives an empty list and this fragment as its
 * callback; the click handler builds an Intent, copies each IntentParams entry into it as a typed
 * extra, and starts the activity from the host.
 */
package com.ec.ecdashboard.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.R
import com.ec.ecdashboard.activities.ProgrammingVideoActivity
import com.ec.ecdashboard.adapters.ProgrammingDetailAdapter
import com.ec.ecdashboard.interfaces.GenericAdapterCallback
import com.ec.ecdashboard.model.IntentParams

class DetailProgrammingFragment : Fragment(), GenericAdapterCallback {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_detail_programming, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()
    }

    private fun setRecyclerView() {
        val adapter: ProgrammingDetailAdapter = ProgrammingDetailAdapter(
            emptyList(),
            requireContext(),
            this
        )
        val localCoursesRecyclerView: RecyclerView =
            requireView().findViewById<RecyclerView>(R.id.programming_details_adapter)
        localCoursesRecyclerView.adapter = adapter
        adapter.notifyDataSetChanged()


    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        // clickedObj must be a String or the cast throws ClassCastException; other tags fall
        // through the when and do nothing.
        when (clickedObj as String) {
            "ProgrammingDetails" -> {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                val activity: Activity = requireActivity()
                val params: List<IntentParams> = emptyList()
                val intent = Intent(activity, ProgrammingVideoActivity::class.java)
                // Each non-null parameter is passed as an extra of its own type
                for (param in params) {
                    val value = param.value
                    // A null value adds no extra, so the receiving activity finds that key absent.
                    if (value != null) {
                        // Smart casts select the matching putExtra overload, so an Int 5 under
                        // "id" must be read back with getIntExtra. Any type not listed, such as
                        // Long, reaches the String cast and throws ClassCastException.
                        when (value) {
                            is Boolean -> intent.putExtra(param.key, value)
                            is Double -> intent.putExtra(param.key, value)
                            is Float -> intent.putExtra(param.key, value)
                            is Int -> intent.putExtra(param.key, value)
                            else -> intent.putExtra(param.key, value as String)
                        }
                    }
                }
                activity.startActivity(intent)
            }
        }

    }

    override fun <T> getClickedObjectWithViewHolder(
        clickedObj: T,
        viewHolder: T,
        position: T,
        callingID: String
    ) {
    }
}
