/*
 * One click listener class serves fifteen handlers, and the index given at construction picks
 * which static handler receives the target and the clicked view. Indices 0 through 13 each have
 * their own case, and any other index falls to the music play handler. The target must be an
 * instance of the class its case casts to, or the click throws ClassCastException.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.view.View;

import com.dallevex.vip.fragment.TwoFragment;
import com.dallevex.vip.music.activity.MusicActivity;

public final class ClickRouter implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ClickRouter(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                DownActivity.handleClick((DownActivity) target, view);
                break;
            case 1:
                GameSearchActivity.navigateBack((GameSearchActivity) target, view);
                break;
            case 2:
                IdiomActivity.onBackClicked((IdiomActivity) target, view);
                break;
            case 3:
                LrcSearchActivity.dispatchSearchClick((LrcSearchActivity) target, view);
                break;
            case 4:
                MovieDetailsActivity.navigateBack((MovieDetailsActivity) target, view);
                break;
            case 5:
                MusicNetEaseActivity.onItemClick((MusicNetEaseActivity) target, view);
                break;
            case 6:
                PhoneAttributionActivity.navigateBack((PhoneAttributionActivity) target, view);
                break;
            case 7:
                PictureColorMakeActivity.onColorClick((PictureColorMakeActivity) target, view);
                break;
            case 8:
                PictureWaterActivity.openColorPicker((PictureWaterActivity) target, view);
                break;
            case 9:
                RandomActivity.onGenerateClick((RandomActivity) target, view);
                break;
            // Index 10 is handled inline: the activity held by the listener starts DownActivity,
            // with no static helper involved.
            case 10:
                ShortVideoTestActivity$1 listener = (ShortVideoTestActivity$1) target;
                // Calling getClass makes a null target fail with NullPointerException before the
                // activity field is read.
                listener.getClass();
                ShortVideoTestActivity activity = listener.activity;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                break;
            case 11:
                TranslationActivity.dispatchTranslateText((TranslationActivity) target, view);
                break;
            case 12:
                VolumeActivity.onVolumeClick((VolumeActivity) target, view);
                break;
            case 13:
                TwoFragment.onDownClick((TwoFragment) target, view);
                break;
            // Index 14 ends up here, and so does any larger or negative index.
            default:
                MusicActivity.onMusicPlayClick((MusicActivity) target, view);
                break;
        }
    }
}
