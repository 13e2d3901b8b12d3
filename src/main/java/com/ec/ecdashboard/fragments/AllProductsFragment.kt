/*
 * Lists products in a RecyclerView and routes taps to navigation: the add-product row leads to
 * AddProductFragment, and an adapter click tagged "AllProductsAdapter" leads to the programming
 * detail destination. Navigation goes through a NavController found in onViewCreated, which also
 * wires the click listener and installs the adapter; onResume puts the activity's header in title
 * mode with "All Products".
 */
package com.ec.ecdashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.ec.ecdashboard.R
import com.ec.ecdashboard.adapters.AllProductsAdapter
import com.ec.ecdashboard.interfaces.GenericAdapterCallback

class AllProductsFragment : Fragment(), View.OnClickListener, GenericAdapterCallback {
    lateinit var navGraph: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navGraph = Navigation.findNavController(view)
        // navGraph is assigned first because the listener registered here uses it in onClick.
        setClickListeners()
        setProgrammingRecyclerviewAdapter()
    }

    private fun setClickListeners() {
        requireView().findViewById<RelativeLayout>(R.id.rlAddProduct).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<LinearLayout>(R.id.dashboard_main_header).visibility =
            View.GONE
        requireActivity().findViewById<RelativeLayout>(R.id.dashboard_title_header).visibility =
            View.VISIBLE

        requireActivity().findViewById<TextView>(R.id.dashboard_toolbar_title).text =
            "All Products"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlAddProduct -> {
                navGraph.navigate(R.id.AddProductFragment)
            }
        }
    }

    private fun setProgrammingRecyclerviewAdapter() {
        // Built with an empty list, so the list starts with no rows; the fragment is passed as the
        // callback the adapter reports clicks to.
        val adapter: AllProductsAdapter = AllProductsAdapter(
            emptyList(),
            requireContext(),
            this
        )
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvProductsList)

        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()

    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {

        // clickedObj must be a String, otherwise the cast throws ClassCastException; any string
        // other than "AllProductsAdapter" is ignored, and position and callingID are not read.
        if (clickedObj as String == "AllProductsAdapter") {
            navGraph.navigate(R.id.detailProgrammingFragment)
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
