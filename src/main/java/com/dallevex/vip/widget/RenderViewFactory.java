package com.dallevex.vip.widget;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views for full-screen feed pages: the video fills the page, cropped at the edges.
 */
public class RenderViewFactory extends xyz.doikki.videoplayer.render.RenderViewFactory {

    @Override
    public IRenderView createRenderView(Context context) {
        TextureRenderView view = new TextureRenderView(context);
        view.setScaleType(xyz.doikki.videoplayer.player.VideoView.SCREEN_SCALE_CENTER_CROP);
        return view;
    }
}
