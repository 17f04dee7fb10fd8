package androidx.core.app;

import android.content.Context;

import com.dallevex.vip.ConsumerItemFunc;
import com.dallevex.vip.activity.FirstActivity;
import com.dallevex.vip.databinding.ActivityFirstBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

/**
 * The app's merged UI-thread runnable (not AndroidX's): the kind picks the handler, which calls
 * its host's helpers. Kind 2 is the notice after the wallpaper tool fails to share, kind 3 the
 * splash countdown tick.
 */
public final class ToastAndCountdownDispatcher implements Runnable {

    private final Object target;

    private final int kind;

    public ToastAndCountdownDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ConsumerItemFunc.showDoneToast((Context) target);
                return;
            case 3: {
                // One countdown second: show what is left on the skip button; at zero, open the
                // home once (the first flag keeps a late tick from opening it again).
                FirstActivity activity = (FirstActivity) target;
                int duration = FirstActivity.getDuration(activity);
                ActivityFirstBinding binding = activity.binding;
                binding.materialbutton1.setText(activity.getString(R.string.start_skip) + " " + duration);
                if (duration <= 0) {
                    if (FirstActivity.isFirstFlag(activity)) {
                        FirstActivity.clearFirstFlag(activity);
                        FirstActivity.openMain(activity);
                    }
                } else {
                    FirstActivity.setDuration(activity, duration - 1);
                }
                return;
            }
            default:
        }
    }
}
