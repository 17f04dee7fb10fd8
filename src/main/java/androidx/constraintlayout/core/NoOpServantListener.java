package androidx.constraintlayout.core;

import com.dallevex.vip.widget.CompassServantView;

/* 分贝仪表盘的监听 (应用自身的类): 表盘不回调任何事件 */
public final class NoOpServantListener implements CompassServantView.ServantListener {
}
