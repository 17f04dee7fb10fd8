/*
 * Runs one of two UI jobs, chosen by index. Index 0 checks the first URL of an express result.
 * When that URL contains a decoded marker, it hides the keyboard, shows the player area, loads a
 * built URL into the video view and binds two buttons. Any other index builds a permission dialog
 * scaled to the screen width. That dialog's second button hands the activity, dialog, consumer and
 * flag array to a permission request listener.
 */
package com.dallevex.vip.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dallevex.vip.databinding.ActivityExpressBinding;
import com.dallevex.vip.databinding.DialogPermissionBinding;
import com.dallevex.vip.utils.PermissionRequestClickListener;
import com.dallevex.vip.utils.StoragePaths;

import java.util.function.Consumer;

public final class VideoSetupTask implements Runnable {
    public final int index;
    public final Object target;
    public final Object extra;
    public final Object value;

    public VideoSetupTask(Object target, Object extra, Object value, int index) {
        this.index = index;
        this.target = target;
        this.extra = extra;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                ExpressResultCallback callback = (ExpressResultCallback) target;
                String[] urls = (String[]) extra;
                // The urls array must hold at least one element. When the marker is absent, the
                // task does nothing.
                if (urls[0].contains(ExpressResultCallback.decode("213a28242f"))) {
                    ExpressActivity$5 host = callback.outer;
                    KeyboardUtils.hideKeyboard(((ActivityExpressBinding) host.this$0.binding).getRoot());
                    ExpressActivity activity = host.this$0;
                    ((ActivityExpressBinding) activity.binding).linear.setVisibility(View.VISIBLE);
                    Toast.makeText(activity.context, ExpressResultCallback.decode("bf6a21605d2b534b3d504a30"), Toast.LENGTH_SHORT).show();
                    ((ActivityExpressBinding) activity.binding).videoview.setUrl(com.hjq.permissions.LinkUtils.firstLink(ExpressResultCallback.decode("3f392521") + ((String) value).replace(ExpressResultCallback.decode("0b"), "")));
                    ((ActivityExpressBinding) activity.binding).videoview.start();
                    ((ActivityExpressBinding) activity.binding).button1.setOnClickListener(new ClipboardCopyListener(callback, (String) value));
                    ((ActivityExpressBinding) activity.binding).button2.setOnClickListener(new DialogButtonClickListener(1, callback, (String) value));
                    break;
                }
                break;
            default:
                Activity activity2 = (Activity) target;
                DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(activity2));
                AlertDialog dialog = new MaterialAlertDialogBuilder(activity2).setView(binding.getRoot()).create();
                dialog.show();
                WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
                // Integer division runs before the multiply. For example, a 1080-pixel display
                // gives 1080 / 10 * 8 = 864, and a 1085-pixel display also gives 864.
                attr.width = activity2.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                dialog.getWindow().setAttributes(attr);
                dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                binding.lottie.setAnimation(StoragePaths.decode("1e2c262a68673a3f22"));
                binding.title.setText(StoragePaths.decode("9d44096e6b165d583d49532a"));
                binding.subTitle.setText(StoragePaths.decode("907631687c2e7c563f4b6d0445500478643bb421e74c214e59057c44096e6b169921e5583d49532a56563d427013494c2746481d7b62185a682d657e237f7a217b501f64701349682a61583d49532a54501f6f7d174978015b6b165d5332407c2e717f154b5332407c2e73563d4a7a02586907"));
                binding.button1.setText(StoragePaths.decode("9d493a53731d"));
                binding.button2.setText(StoragePaths.decode("9e4b254d583d"));
                binding.button1.setOnClickListener(new ActivityClickListener2(dialog, 9));
                // The consumer and the flag array are passed by reference, so the caller that
                // holds the array sees any change the listener makes to it.
                binding.button2.setOnClickListener(new PermissionRequestClickListener(activity2, dialog, ((Consumer<Boolean>) value), (boolean[]) extra));
                break;
        }
    }
}
