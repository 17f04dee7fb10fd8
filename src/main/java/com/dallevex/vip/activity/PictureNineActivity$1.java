package com.dallevex.vip.activity;

import com.dallevex.vip.utils.BitmapHolder;

/**
 * The split callback of PictureNineActivity: the results of the split of its held bitmap go back to this$0.
 */
public class PictureNineActivity$1 implements BitmapHolder.PixelSink {
    public final PictureNineActivity this$0;

    public PictureNineActivity$1(PictureNineActivity this$0) {
        this.this$0 = this$0;
    }
}
