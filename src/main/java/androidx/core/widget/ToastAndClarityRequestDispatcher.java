/*
 * Runnable whose kind chooses which host method runs: 2 calls DrawActivity.showToastMessage and 3
 * calls PictureClarityActivity.requestClarity, while any other kind does nothing. The target must
 * be the activity type that its kind casts to.
 */
package androidx.core.widget;

import com.dallevex.vip.activity.DrawActivity;
import com.dallevex.vip.activity.PictureClarityActivity;

/* 应用自身的 Runnable (放在库包名下): kind 选择宿主的界面线程任务; kind 2 为画板保存失败的提示 */
public final class ToastAndClarityRequestDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public ToastAndClarityRequestDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                DrawActivity.showToastMessage((DrawActivity) target);
                break;
            case 3:
                PictureClarityActivity.requestClarity((PictureClarityActivity) target);
                break;
            default:
                break;
        }
    }
}
