// Stand-in for SubtitleCollapsingToolbarLayout (com.google.android.material.appbar.SubtitleCollapsingToolbarLayout,
// not part of Material): Material's CollapsingToolbarLayout with a subtitle, shown on its Toolbar child.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class SubtitleCollapsingToolbarLayout extends CollapsingToolbarLayout {
    private CharSequence subtitle;

    public SubtitleCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public SubtitleCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        applySubtitle();
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof Toolbar && subtitle != null) {
            ((Toolbar) child).setSubtitle(subtitle);
        }
    }

    private void applySubtitle() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Toolbar) {
                ((Toolbar) child).setSubtitle(subtitle);
            } else if (child instanceof android.widget.Toolbar) {
                ((android.widget.Toolbar) child).setSubtitle(subtitle);
            }
        }
    }
}
