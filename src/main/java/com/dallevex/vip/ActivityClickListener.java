package com.dallevex.vip;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.activity.FloatTimeActivity;
import com.dallevex.vip.activity.LanzouFolderActivity;
import com.dallevex.vip.activity.PictureClarityActivity;
import com.dallevex.vip.activity.PictureUrlActivity;
import com.dallevex.vip.activity.RelationActivity;

/**
 * One shared click listener for several screens. Index selects the handler and the type target is
 * cast to, so a mismatched pair only fails at click time, with a ClassCastException.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ActivityClickListener(Object target, int tag) {
        this.index = tag;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                AlertDialog dialog = (AlertDialog) target;
                ConsumerItemFunc.dismissSniffDialog(dialog, view);
                break;
            case 1:
                FloatTimeActivity floatActivity = (FloatTimeActivity) target;
                FloatTimeActivity.accessOnPermissionClicked(floatActivity, view);
                break;
            case 2:
                LanzouFolderActivity folderActivity = (LanzouFolderActivity) target;
                LanzouFolderActivity.onFolderClick(folderActivity, view);
                break;
            case 3:
                PictureClarityActivity clarityActivity = (PictureClarityActivity) target;
                PictureClarityActivity.onClarityClick(clarityActivity, view);
                break;
            case 4:
                PictureUrlActivity urlActivity = (PictureUrlActivity) target;
                PictureUrlActivity.dispatchBackClick(urlActivity, view);
                break;
            // Every index outside 0–4 ends up here, so target must then be a RelationActivity.
            default:
                RelationActivity relationActivity = (RelationActivity) target;
                RelationActivity.onRelationClick(relationActivity, view);
                break;
        }
    }
}
