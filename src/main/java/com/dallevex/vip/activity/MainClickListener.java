/*
 * Dispatches clicks for ten handlers from one listener class, and the constructor's index chooses
 * which static handler gets the target and the view. The targets are not always activities: index
 * 1 expects an ActivityResultLauncher and index 5 an AlertDialog. A mismatched target throws
 * ClassCastException on click.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.fragment.OneFragment;
import com.dallevex.vip.movie.activity.MovieActivity;
import com.dallevex.vip.music.activity.MusicActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public MainClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 through 8 have their own case, and 9 or any other value goes to the music
        // download handler.
        switch (index) {
            case 0:
                AtlasParseActivity.onParseClick((AtlasParseActivity) target, view);
                break;
            case 1:
                AvatarMakeActivity.launchPicker((ActivityResultLauncher) target, view);
                break;
            case 2:
                Base64Activity.dispatchBackClick((Base64Activity) target, view);
                break;
            case 3:
                DrawActivity.selectSecondMode((DrawActivity) target, view);
                break;
            case 4:
                FirstActivity.onExitClick((FirstActivity) target, view);
                break;
            case 5:
                MusicSearchActivity.handleSearchClick((AlertDialog) target, view);
                break;
            case 6:
                VideoParseActivity.showProportionPopup((VideoParseActivity) target, view);
                break;
            case 7:
                OneFragment.onLazyLoadClick((OneFragment) target, view);
                break;
            case 8:
                MovieActivity.onMovieClick((MovieActivity) target, view);
                break;
            default:
                MusicActivity.onMusicDownloadClick((MusicActivity) target, view);
                break;
        }
    }
}
