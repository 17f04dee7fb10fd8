/*
 * Routes view clicks to a handler chosen by an integer type code from 0 to 12, and casts the
 * shared owner object to whatever class that case expects. Most cases pass the owner and the
 * clicked view to a static method of an activity or fragment. Case 8 instead starts DownActivity,
 * and any other code shows a short toast. One class serves many buttons, so each caller must pair
 * its owner with the matching code, or the cast fails only when the click arrives.
 */
package com.dallevex.vip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.fragment.HomeTwoFragment;
import com.dallevex.vip.fragment.SniffAudioFragment;
import com.dallevex.vip.music.activity.MusicActivity$2;
import com.dallevex.vip.music.activity.MusicActivityCallback;
import com.dallevex.vip.utils.AppDialogs;

public final class ActivityClickDispatcher2 implements View.OnClickListener {
    /**
     * Untyped so that one listener class can carry activities, fragments, dialogs or callback
     * objects; the type code alone fixes what it must be.
     */
    public final Object owner;

    public ActivityClickDispatcher2(Object obj, int typeCode) {
        this.type = typeCode;
        this.owner = obj;
    }

    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {

            case 0:
                AvatarMakeActivity.navigateBack((AvatarMakeActivity) this.owner, view);
                return;
            case 1:
                DayReadActivity.onReadClick((DayReadActivity) this.owner, view);
                return;
            case 2:
                ExpressActivity.onParseClick((ExpressActivity) this.owner, view);
                return;
            case 3:
                IconMakerActivity.onMakeClick((IconMakerActivity) this.owner, view);
                return;
            case 4:
                LedActivity.onBackColorClick((LedActivity) this.owner, view);
                return;
            case 5:
                // Case 5 ignores the clicked view and only needs an Activity, so any Activity
                // subclass works as owner here.
                AppDialogs.showChoiceDialog((Activity) this.owner);
                return;
            case 6:
                PictureHideActivity.onHideClick((PictureHideActivity) this.owner, view);
                return;
            case 7:
                PictureUrlActivity.dispatchCopyClick((PictureUrlActivity) this.owner, view);
                return;

            case 8: {
                SgameImageActivity$1 $SgameImageActivity$1 = (SgameImageActivity$1) this.owner;
                // getClass() serves only as a null check on the owner, throwing
                // NullPointerException before its outer activity field is read.
                $SgameImageActivity$1.getClass();
                SgameImageActivity $SgameImageActivity$2 = $SgameImageActivity$1.this$0;
                Context context = $SgameImageActivity$2.context;
                // The intent is built from the activity's context field, while startActivity is
                // called on the activity itself.
                Intent intent = new Intent(context, DownActivity.class);
                $SgameImageActivity$2.startActivity(intent);
                return;
            }
            case 9:
                ShortVideoTestActivity.openDownloads((ShortVideoTestActivity) this.owner, view);
                return;
            case 10:
                WechatCoverActivity.onCoverClick((WechatCoverActivity) this.owner, view);
                return;

            case 11:
                // Case 11 needs a FragmentActivity and case 12 a BottomSheetDialog, so owners here
                // are not always activities.
                HomeTwoFragment.onBackClick((FragmentActivity) this.owner, view);
                return;
            case 12:
                SniffAudioFragment.dismissDialog((BottomSheetDialog) this.owner, view);
                return;
            // Negative codes also reach this branch, which needs a MusicActivityCallback owner.
            default:
                // Any type above 12 lands here.
                Toast.makeText(((MusicActivityCallback) this.owner).musicActivity.context, MusicActivity$2.decodeString("9e3d5b372b621a0d64393c69050861"), Toast.LENGTH_SHORT).show();
        }
    }
}
