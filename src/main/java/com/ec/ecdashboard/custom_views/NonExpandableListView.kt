package com.ec.ecdashboard.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * An ExpandableListView as tall as all its rows, for use inside a scrolling parent.
 */
class NonExpandableListView(context: Context, attrs: AttributeSet?) : ExpandableListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is 0x3FFFFFFF, the largest size a MeasureSpec's 30 size bits hold;
        // AT_MOST lets every row be measured.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
