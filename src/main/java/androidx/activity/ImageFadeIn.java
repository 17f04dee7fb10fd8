/*
 * Gives a Glide request the platform fade_in animation as its transition and returns the resulting
 * builder for chaining.
 */
package androidx.activity;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.RequestBuilder;

/* 应用自身的工具类 (放在库包名下): 图片请求加上淡入过渡 */
public final class ImageFadeIn {

    public static <T> RequestBuilder<T> withFadeIn(RequestBuilder<T> builder) {
        return builder.transition(GenericTransitionOptions.with(android.R.anim.fade_in));
    }
}
