/*
 * One listener class serves clicks for many screens. Each instance holds a target object and an
 * index that are fixed at construction. On a click, it casts the target to the type that index
 * expects and then either forwards to that screen's static handler or starts an activity. Indexes
 * 1 and 3 open the download screen by reaching an activity through inner host objects.
 */
package com.dallevex.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dallevex.vip.fragment.ThreeFragment;

// Routes a click to the handler of the screen selected by index.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Must match the target's type, because a mismatched pair fails with a ClassCastException at
     * click time, not at construction.
     */
    public final int index;
    public final Object target;

    public ClickDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                AppDetailsActivity.onBackClicked((AppDetailsActivity) target, view);
                break;
            case 1:
                // Index 1 expects the inner host object and starts the download screen through
                // that host's outer activity and the activity's context field.
                AtlasParseActivity$2 host = (AtlasParseActivity$2) target;
                AtlasParseActivity atlas = host.outer;
                atlas.startActivity(new Intent(atlas.context, DownActivity.class));
                break;
            case 2:
                BrainsActivity.handleClick((BrainsActivity) target, view);
                break;
            case 3:
                // Index 3 expects an express result callback and reaches the activity through two
                // outer references.
                ExpressActivity$5 expressHost = ((ExpressResultCallback) target).outer;
                expressHost.this$0.startActivity(new Intent(expressHost.this$0.context, DownActivity.class));
                break;
            case 4:
                MorseActivity.handleTranslateClick((MorseActivity) target, view);
                break;
            case 5:
                MyCollectionActivity.handleClick((MyCollectionActivity) target, view);
                break;
            case 6:
                PictureColorActivity.handleClick((PictureColorActivity) target, view);
                break;
            case 7:
                QqBindActivity.onSubmitClicked((QqBindActivity) target, view);
                break;
            case 8:
                SearchActivity.closeSwitchPanel((SearchActivity) target, view);
                break;
            case 9:
                ExpressActivity.onBackClick((ExpressActivity) target, view);
                break;
            case 10:
                TextReplaceActivity.onReplaceClick((TextReplaceActivity) target, view);
                break;
            case 11:
                VideoParseBrowserActivity.handleClick((VideoParseBrowserActivity) target, view);
                break;
            // Every index outside 0 to 11, including negative values, lands here and expects a
            // ThreeFragment target.
            default:
                ThreeFragment.onShareClick((ThreeFragment) target, view);
                break;
        }
    }
}
