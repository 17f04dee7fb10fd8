package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.dallevex.vip.activity.LengthActivity;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchDispatchListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The target's class must match the type: 0 is a SearchView, 1 a
        // DropdownMenuEndIconDelegate, and any other value a LengthActivity.
        switch (type) {
            case 0:
            {
                // SearchView's content touch: hide the keyboard where the window does not resize.
                SearchView searchView = (SearchView) this.target;
                if (searchView.isAdjustNothingSoftInputMode()) {
                    searchView.clearFocusAndHideKeyboard();
                }
                return false;
            }
            case 1: {
                // Material's DropdownMenuEndIconDelegate, its popup state and showHideDropdown() are
                // not public: the layout's end icon click runs the same toggle.
                TextInputLayout delegate = (TextInputLayout) this.target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    delegate.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
                }
                // Returning false leaves the event unconsumed, so the view still handles it.
                return false;
            }
            default:
                return LengthActivity.handleTouch((LengthActivity) this.target, view, event);
        }
    }
}
