/*
 * Play-request callback that holds the screen and the song id in public final fields. Both of its
 * callbacks only dismiss the loading dialog and ignore the response.
 */
package com.dallevex.vip.activity;

import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

/**
 * The song a play request is for: {@link MusicPlayTask} reaches the screen through it.
 */
public final class MusicSearchActivity$2 extends DecodingResponseConverter {
    public final MusicSearchActivity this$0;
    public final String $songId;

    public MusicSearchActivity$2(MusicSearchActivity musicSearchActivity, String songId) {
        super(1);
        this.this$0 = musicSearchActivity;
        this.$songId = songId;
    }

    @Override
    public final void onSuccess(Object original) {
        UiUtils.dismissLoadingDialog();
    }

    @Override
    public final void onFailure(Exception e) {
        UiUtils.dismissLoadingDialog();
    }
}
