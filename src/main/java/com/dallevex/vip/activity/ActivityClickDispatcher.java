/*
 * Routes a click to a static handler on one specific activity, chosen by the integer given at
 * construction. The activity is held as BaseActivity and cast to the concrete class only in the
 * matching branch, so the type code and the activity passed in must agree.
 */
package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.base.BaseActivity;

public final class ActivityClickDispatcher implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public ActivityClickDispatcher(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 each pick a named handler. Any other value, including a negative one, falls
        // to the default branch, where an activity that is not a ShortVideoTestActivity throws
        // ClassCastException.
        switch (type) {
            case 0:
                BeautyVideoActivity.dispatchSourceClick((BeautyVideoActivity) activity, view);
                return;
            case 1:
                FloatTimeActivity.accessOnBackClicked((FloatTimeActivity) activity, view);
                return;
            case 2:
                LanzouFolderActivity.handleViewClick((LanzouFolderActivity) activity, view);
                return;
            case 3:
                PictureTextActivity.handleViewClick((PictureTextActivity) activity, view);
                return;
            case 4:
                Rc4Activity.invokeCopyClick((Rc4Activity) activity, view);
                return;
            default:
                ShortVideoTestActivity.onClearClick((ShortVideoTestActivity) activity, view);
                return;
        }
    }
}
