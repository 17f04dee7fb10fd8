/*
 * Single click listener shared by several screens: kind selects the static handler and host that
 * receive the click, and target must be an instance of the type that case casts to. Kinds 1, 3, 8
 * and 9 forward the clicked view to DrawActivity, PhoneAttributionActivity, TranslationActivity
 * and FourFragment. Kind 7 starts DownActivity itself from the ExpressActivity reached through its
 * target. Other kinds are ignored.
 */
package com.google.android.material.textfield;

import android.content.Intent;
import android.view.View;

import com.dallevex.vip.activity.DownActivity;
import com.dallevex.vip.activity.DrawActivity;
import com.dallevex.vip.activity.ExpressActivity;
import com.dallevex.vip.activity.PhoneAttributionActivity;
import com.dallevex.vip.activity.ShortVideoParseCallback;
import com.dallevex.vip.activity.TranslationActivity;
import com.dallevex.vip.fragment.FourFragment;

/* 应用自身的点击监听 (放在库包名下): kind 选择宿主的处理方法; kind 1 为画板的返回 */
public final class SearchSpeakAndSupportClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchSpeakAndSupportClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                DrawActivity.goBack((DrawActivity) target, view);
                break;
            case 3:
                PhoneAttributionActivity.searchPhoneAttribution((PhoneAttributionActivity) target, view);
                break;
            case 7: {
                // The snackbar action after a short video's download starts: open the download list.
                ExpressActivity activity = ((ShortVideoParseCallback) target).parent.this$0;
                // The intent is built from the activity's own context field and started from that
                // activity, with no extras or flags added.
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                break;
            }
            case 8:
                TranslationActivity.dispatchSpeakText((TranslationActivity) target, view);
                break;
            case 9:
                FourFragment.openSupport((FourFragment) target, view);
                break;
            // Unlisted kinds, such as 2 or 4, leave the click unhandled without error.
            default:
                break;
        }
    }
}
