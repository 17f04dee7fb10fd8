// Stand-in for BubbleTabBar (io.ak1.BubbleTabBar): a row of tab views; tapping one selects it (the
// others are unselected) and reports its id to the bubble listeners.
package io.ak1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BubbleTabBar extends LinearLayout {
    private final List<OnBubbleClickListener> listeners = new ArrayList<>();

    public interface OnBubbleClickListener {
        void onBubbleClick(int id);
    }

    public BubbleTabBar(Context context) {
        this(context, null);
    }

    public BubbleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addBubbleListener(OnBubbleClickListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (getChildCount() == 1) {
            child.setSelected(true);
        }
        child.setOnClickListener(v -> setSelectedWithId(v.getId(), true));
    }

    /** Selects the tab with this id and, when callListener is set, tells the listeners. */
    public void setSelectedWithId(int id, boolean callListener) {
        View found = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child.getId() == id);
            if (child.getId() == id) {
                found = child;
            }
        }
        if (found != null && callListener) {
            for (OnBubbleClickListener listener : listeners) {
                listener.onBubbleClick(id);
            }
        }
    }

    public void setSelected(int position, boolean callListener) {
        if (position >= 0 && position < getChildCount()) {
            setSelectedWithId(getChildAt(position).getId(), callListener);
        }
    }
}
