// Stand-in for com.hendraanggrian.recyclerview.widget.ExpandableItem (hendraanggrian's expandable
// RecyclerView, not served by any registry here). A vertical layout whose first child is the header
// and second child the content; the content starts hidden and a tap on the header (or toggle())
// shows or hides it.
package com.hendraanggrian.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableItem extends LinearLayout {

    public ExpandableItem(Context context) {
        this(context, null);
    }

    public ExpandableItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getContentLayout().setVisibility(GONE);
        getHeaderLayout().setOnClickListener(v -> toggle());
    }

    public View getHeaderLayout() {
        return getChildAt(0);
    }

    public View getContentLayout() {
        return getChildAt(1);
    }

    public void toggle() {
        View content = getContentLayout();
        content.setVisibility(content.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
