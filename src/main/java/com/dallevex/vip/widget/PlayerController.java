package com.dallevex.vip.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import app.heabpwenbpd.fmyioubkhdm.R;
import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller of the full-screen feed: its components (a {@link TikTokView} per page) draw everything.
 */
public class PlayerController extends BaseVideoController {

    public PlayerController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.player_controller;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
