/*
 * Routes touch events by type: type 0 to SearchView's static handleTouch, type 1 to a dropdown
 * toggle on a DropdownMenuEndIconDelegate, and any other type to LengthActivity's static
 * handleTouch. Types 0 and the default return their handler's result; type 1 always returns false.
 */
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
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
        switch (type) {
            case 0:
                return SearchView.handleTouch((SearchView) this.target, view, event);
            case 1: {
                DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) this.target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap outside the 300 ms window since the last activation clears the dirty flag first.
                    long elapsed = System.currentTimeMillis() - delegate.dropdownPopupActivatedAt;
                    // A negative elapsed time, from a clock moved backwards, also counts as
                    // outside; a tap 120 ms after activation keeps the flag, one 450 ms after
                    // clears it.
                    if (elapsed < 0L || elapsed > 300L) {
                        delegate.dropdownPopupDirty = false;
                    }
                    delegate.showHideDropdown();
                    // Set after the toggle and stamped with the current time, so a second tap
                    // within 300 ms finds the flag still set.
                    delegate.dropdownPopupDirty = true;
                    delegate.dropdownPopupActivatedAt = System.currentTimeMillis();
                }
                // Returns false so the touch still reaches the view's own handling.
                return false;
            }
            default:
                return LengthActivity.handleTouch((LengthActivity) this.target, view, event);
        }
    }
}
