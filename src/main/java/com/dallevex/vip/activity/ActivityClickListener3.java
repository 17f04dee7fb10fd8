/*
 * Routes a click to one of six activity-specific static handlers, picked by the kind number given
 * at construction. Each handler receives the stored activity, cast to its own activity type,
 * together with the clicked view.
 */
package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.base.BaseActivity;

public final class ActivityClickListener3 implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public ActivityClickListener3(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 each pick a fixed handler, and any other value, negatives included, goes to
        // the translation handler. The stored activity must match the cast for its kind, or the
        // click throws ClassCastException.
        switch (this.kind) {
            case 0:
                BrowserActivity.onIconCardClick((BrowserActivity) this.activity, view);
                return;
            case 1:
                JsonFormatActivity.onBackButtonClicked((JsonFormatActivity) this.activity, view);
                return;
            case 2:
                LuckyWheelActivity.dispatchBackClick((LuckyWheelActivity) this.activity, view);
                return;
            case 3:
                SearchPictureActivity.openDownloadsOnClick((SearchPictureActivity) this.activity, view);
                return;
            case 4:
                SpecialTextActivity.dispatchClearClick((SpecialTextActivity) this.activity, view);
                return;
            default:
                TranslationActivity.dispatchShowLeftLanguageMenu((TranslationActivity) this.activity, view);
                return;
        }
    }
}
