package androidx.activity;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.RequestBuilder;

/* 应用自身的工具类 (放在库包名下): 图片请求加上淡入过渡 */
public final class ufeddu628u640u642_2 {

    public static <T> RequestBuilder<T> ﻝبـق(RequestBuilder<T> builder) {
        return builder.transition(GenericTransitionOptions.with(android.R.anim.fade_in));
    }
}
