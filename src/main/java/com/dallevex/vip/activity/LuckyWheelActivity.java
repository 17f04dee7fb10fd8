/*
 * Shows a prize wheel whose sector names come from one delimited string kept in SharedPreferences;
 * the user can edit that string in a dialog and spin the wheel with a ValueAnimator. initActivity
 * restores the names and sets up the bars, insets and listener objects, which reach the private
 * handlers through the static dispatch methods. On confirm the names list is replaced whole and
 * handed to rotatePan, while the preferences keep the raw text rather than the list. Labels and
 * the preference name, key, default and delimiter come from stringDecrypt.
 */
package com.dallevex.vip.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.AnimationEndListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.WindowInsetsListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.sidesheet.DialogDismissListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ActionClickListener;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityLuckyWheelBinding;
import com.dallevex.vip.databinding.DialogEditBinding;
import com.dallevex.vip.utils.UiUtils;
import com.dallevex.vip.widget.LuckPanLayout;
import com.dallevex.vip.widget.RotatePan;
import com.dallevex.vip.widget.RotatePanAnimListener;
import com.dallevex.vip.widget.RotatePanUpdateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

@Inverse({"", ""})
public class LuckyWheelActivity extends BaseActivity<ActivityLuckyWheelBinding> {

    // Current wheel names. Each load or confirm replaces the list rather than changing it, and the
    // new list is passed to rotatePan.setNames.
    private ArrayList<String> list = new ArrayList<>();

    // Keeps the floating button 20 dp from the left, top and right edges, and 20 dp plus the
    // bottom system inset from the bottom. For example, at density 2 with a 48 px bottom inset,
    // the bottom margin is 40 + 48 = 88 px. The insets are returned unchanged, so they are not
    // consumed here.
    private WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams())
                .setMargins(
                        (int) ViewUtils.dpToPx(context, 20),
                        (int) ViewUtils.dpToPx(context, 20),
                        (int) ViewUtils.dpToPx(context, 20),
                        (int) insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return insets;
    }

    private void onEditClick(View _view) {
        DialogEditBinding dialogBinding = DialogEditBinding.inflate(LayoutInflater.from(context));
        // Both buttons start with null listeners; their real click handling is installed in
        // onDialogShow once the buttons exist.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 38), null)
                .setNegativeButton(stringDecrypt("", 38), null)
                .create();
        dialog.setTitle(stringDecrypt("", 38));
        dialog.setMessage(stringDecrypt("", 38));
        dialog.setView(dialogBinding.getRoot());

        dialogBinding.textInputLayout.setHint(stringDecrypt("", 38));
        SharedPreferences sp = getSharedPreferences(stringDecrypt("", 38), Context.MODE_PRIVATE);
        // Prefills the field with the saved names string, or with the stringDecrypt default when
        // nothing has been stored.
        dialogBinding.textInputEditText.setText(sp.getString(stringDecrypt("", 38), stringDecrypt("", 38)));
        dialogBinding.textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        dialogBinding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears any error left by a rejected empty confirm.
                dialogBinding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        });
        dialog.setOnShowListener(new LuckyWheelDialogListener(dialog, this, dialogBinding));
        dialog.show();
    }

    private void onDialogConfirmClick(DialogEditBinding dialogBinding, AlertDialog dialog, View _view) {
        // An empty field keeps the dialog open with an error shown; only non-empty text dismisses
        // the dialog and replaces the names.
        if (TextUtils.isEmpty(dialogBinding.textInputEditText.getText())) {
            dialogBinding.textInputLayout.setError(stringDecrypt("", 38));
            dialogBinding.textInputLayout.setErrorEnabled(true);
        } else {
            dialog.dismiss();
            // String.split treats the delimiter as a regular expression and drops trailing empty
            // entries; if the delimiter were a comma, a,b,, would give just two names.
            list = new ArrayList<>(Arrays.asList(String.valueOf(dialogBinding.textInputEditText.getText()).split(stringDecrypt("", 38))));

            binding.rotatePan.setNames(list);
            SharedPreferences sp = getSharedPreferences(stringDecrypt("", 38), Context.MODE_PRIVATE);
            // The raw text, not the split list, is saved with apply; initActivity reads it back
            // with identical stringDecrypt arguments and splits it again.
            sp.edit()
                    .putString(stringDecrypt("", 38), String.valueOf(dialogBinding.textInputEditText.getText()))
                    .apply();
        }
    }

    private static void onDialogDismissClick(AlertDialog dialog, View _view) {
        dialog.dismiss();
    }

    private void onSpinClick(View view) {
        int[] values = new int[2];
        LuckPanLayout luckPanLayout = binding.luckPanLayout;
        RotatePan pan = luckPanLayout.rotatePan;
        // rounds is 4 to 15 and extraAngle is 0 to 359, so extraAngle / 360 is always 0 in integer
        // division and duration is rounds * 500 ms, between 2000 and 7500 ms.
        int rounds = (int) (Math.random() * 12.0) + 4;
        int extraAngle = (int) (Math.random() * 360.0);
        long duration = (extraAngle / 360 + rounds) * 500L;
        int startAngle = pan.currentAngle;
        // The target adds whole turns plus the extra angle to the pan's current angle, so each
        // spin continues from where the previous one stopped.
        int targetAngle = rounds * 360 + extraAngle + startAngle;
        values[0] = startAngle;
        // Align the stop angle to a sector boundary
        values[1] = targetAngle - targetAngle % 360 % pan.sectorAngle + pan.angleOffset;
        // The animator runs from values[0] to values[1]. For example, start 30, rounds 5 and extra
        // 100 give a target of 1930; 1930 % 360 = 130, and with a 60-degree sector 130 % 60 = 10,
        // so the end value is 1920 plus angleOffset. A sectorAngle of zero would throw
        // ArithmeticException.
        ValueAnimator animator = ValueAnimator.ofInt(values);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        // Both listeners receive the pan itself, so animated values and the end of the run are
        // applied to the same pan being spun.
        animator.addUpdateListener(new RotatePanUpdateListener(pan));
        animator.addListener(new RotatePanAnimListener(pan));
        animator.start();
        // setStartBtnEnable(false) is called right after the animator starts, while the spin is
        // running.
        luckPanLayout.setDelayTime(100);
        luckPanLayout.setStartBtnEnable(false);
    }

    private void onBackClick(View _view) {
        finish();
    }


    // AlertDialog.getButton returns the buttons only after the dialog has been shown, which is why
    // this runs from the show listener. Setting the positive button's own OnClickListener replaces
    // the dialog's automatic dismiss, so the confirm handler can keep the dialog open on empty
    // input.
    private void onDialogShow(AlertDialog dialog, DialogEditBinding dialogBinding, DialogInterface dialogInterface) {
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        button.setOnClickListener(new DialogButtonListener(dialog, this, dialogBinding));
        button2.setOnClickListener(new DialogDismissListener(dialog, 2));
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 38);
    }

    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The same exact uiMode 33 test as in LrcSearchActivity decides between dark and light bar
        // icons.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont((getResources().getConfiguration().uiMode != 33))
                .navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33))
                .init();
        binding.toolbar.setTitle(stringDecrypt("", 38));
        binding.toolbar.setSubtitle(stringDecrypt("", 38));
        setSupportActionBar(binding.toolbar);
        // requireNonNull turns a missing action bar into an immediate NullPointerException; the
        // toolbar has just been installed as the action bar on the line before.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener3(this, 2));
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, new WindowInsetsListener(this, 4));
        binding.luckPanLayout.setAnimationEndListener(new AnimationEndListener());
        binding.fab.setOnClickListener(new ActionClickListener(this, 5));

        // Restores the names from the saved text, or from the default string when nothing is
        // saved, splitting with the same stringDecrypt arguments as the confirm handler.
        list = new ArrayList<>(Arrays.asList(getSharedPreferences(stringDecrypt("", 38), Context.MODE_PRIVATE)
                .getString(stringDecrypt("", 38), stringDecrypt("", 38))
                .split(stringDecrypt("", 38))));
        binding.rotatePan.setNames(list);
        binding.go.setOnClickListener(new ActivityClickListener4(this, 2));
    }

    // Decodes the hex string, then undoes the chained XOR
    public static String stringDecrypt(String hexStr, int key) {
        try {
            String seedStr = "";
            int len = hexStr.length() / 2;
            char[] hexChars = hexStr.toCharArray();
            byte[] encrypted = new byte[len];
            for (int i = 0; i < len; i++) {
                int hi = seedStr.indexOf(hexChars[2 * i]) << 4;
                int lo = seedStr.indexOf(hexChars[2 * i + 1]);
                encrypted[i] = (byte) (hi | lo);
            }

            // With key 38 the mask is 0x26 ^ 0x69 = 0x4F, which is 79.
            byte seedByte = (byte) (key ^ 0x69);
            // The first byte is XORed with 0x71 here, where LrcSearchActivity uses 0x32; the hex
            // pairing and the chained loop are otherwise the same.
            encrypted[0] = (byte) (encrypted[0] ^ 0x71);
            for (int i = 1; i < encrypted.length; i++) {
                encrypted[i] = (byte) (encrypted[i] ^ encrypted[i - 1] ^ seedByte);
            }
            return new String(encrypted, "");
        } catch (Exception e) {
            // Failures are printed and yield an empty string instead of propagating.
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the shared listener classes
    public static void dispatchDialogDismissClick(AlertDialog dialog, View view) {
        onDialogDismissClick(dialog, view);
    }

    public static void dispatchDialogShow(LuckyWheelActivity activity, AlertDialog dialog, DialogEditBinding dialogBinding,
            DialogInterface dialogInterface) {
        activity.onDialogShow(dialog, dialogBinding, dialogInterface);
    }

    public static WindowInsetsCompat dispatchApplyInsets(LuckyWheelActivity activity, View view, WindowInsetsCompat insets,
            ViewUtils.RelativePadding initialPadding) {
        return activity.onApplyInsets(view, insets, initialPadding);
    }

    public static void dispatchDialogConfirmClick(LuckyWheelActivity activity, DialogEditBinding dialogBinding,
            AlertDialog dialog, View view) {
        activity.onDialogConfirmClick(dialogBinding, dialog, view);
    }

    public static void dispatchAnimationEnd(int position) {
        onAnimationEnd(position);
    }

    public static void dispatchEditClick(LuckyWheelActivity activity, View view) {
        activity.onEditClick(view);
    }

    public static void dispatchSpinClick(LuckyWheelActivity activity, View view) {
        activity.onSpinClick(view);
    }

    public static void dispatchBackClick(LuckyWheelActivity activity, View view) {
        activity.onBackClick(view);
    }

    private static void onAnimationEnd(int position) {}
}
