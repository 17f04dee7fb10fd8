/*
 * Passes the position where the lucky wheel's spin animation stopped straight to
 * LuckyWheelActivity's static handler, holding no state of its own.
 */
package androidx.appcompat.view.menu;

import com.dallevex.vip.activity.LuckyWheelActivity;
import com.dallevex.vip.widget.LuckPanLayout;

/* 应用自身的监听 (放在库包名下, 非 AppCompat 的类): 转盘停下后交给 LuckyWheelActivity */
public final class AnimationEndListener implements LuckPanLayout.AnimationEndListener {

    @Override
    public void endAnimation(int position) {
        LuckyWheelActivity.dispatchAnimationEnd(position);
    }
}
