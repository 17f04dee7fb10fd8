/*
 * Routes a click to one of nine handlers, chosen by caseId, which is fixed at construction. target
 * is cast to the type that case expects. Cases 0 to 7 each map to one handler, and any other
 * value, negative or too large, falls to the MovieSearchActivity search handler. So a wrong caseId
 * runs the wrong code, or throws ClassCastException when target has another type, rather than
 * doing nothing.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.view.View;

import com.dallevex.vip.movie.activity.MovieSearchActivity;

public final class ActivityClickDispatcher4 implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public ActivityClickDispatcher4(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View p1) {
        switch (this.caseId) {
            case 0:
                Base64Activity.dispatchDecodeClick((Base64Activity) this.target, p1);
                return;
            case 1:
                BuyerWelfareActivity.onBackClick((BuyerWelfareActivity) this.target, p1);
                return;
            case 2:
                DrawActivity.clearPalette((DrawActivity) this.target, p1);
                return;
            case 3:
                HomeIconActivity.goBack((HomeIconActivity) this.target, p1);
                return;
            case 4:
                PictureBingActivity$1 pictureBingActivity$1 = (PictureBingActivity$1) this.target;
                // Starts DownActivity from the outer activity's context. DialogDownloadConsumer
                // creates this case as the action of its download Snackbar.
                pictureBingActivity$1.outer.startActivity(new Intent(pictureBingActivity$1.outer.context, DownActivity.class));
                return;
            case 5:
                Rc4Activity.invokeBackClick((Rc4Activity) this.target, p1);
                return;
            case 6:
                SgameImageActivity.handleNavigationClick((SgameImageActivity) this.target, p1);
                return;
            case 7:
                VideoParseActivity.parseVideo((VideoParseActivity) this.target, p1);
                return;
            default:
                MovieSearchActivity.onSearchClick((MovieSearchActivity) this.target, p1);
        }
    }
}
