/*
 * Shows a grid of icon choices and saves the one the user picks. initActivity styles the bars and
 * background, builds the list from the IconKind values whose getHate() is false, and binds it to
 * the RecyclerView with an ItemDecoration that spaces items in rows of four. The neutral button
 * opens a dialog whose positive button resets the adapter to IconKind.DEFAULT. check stores a
 * newly picked index in ConfigStore and then ends the app, and static methods reach the private
 * members through an activity instance.
 */
package com.dallevex.vip.activity;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.HomeIconListAdapter;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityHomeIconBinding;
import com.dallevex.vip.service.db.ConfigStore;
import com.dallevex.vip.service.db.GradientBackgrounds;
import com.dallevex.vip.utils.IconCatalog.IconKind;
import com.dallevex.vip.utils.RoundedDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 首页图标修改
 */
public class HomeIconActivity extends BaseActivity<ActivityHomeIconBinding> {


    private static final Logger log = LoggerFactory.getLogger(HomeIconActivity.class);
    private static final String TAG = "";

    private static final String CACHE_KEY = stringDecrypt("", 30);


    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .titleBarMarginTop(binding.appBarLayout)
                .transparentBar()
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        binding.activityMain.setBackground(GradientBackgrounds.createBackground(context));

        binding.back.setOnClickListener(this::goBack);

        // 加载数据
        String text = (String)ConfigStore.getCached("", stringDecrypt("", 30));
        Log.i(TAG, text);
        com.dallevex.vip.utils.StringUtils.isNotEmpty(text);

        // Keeps only the kinds whose getHate() is false, in enum declaration order, as a new
        // mutable list handed to the adapter.
        ArrayList<IconKind> list = new ArrayList<>(new ArrayList<>(Arrays.asList(IconKind.values())).stream().filter(iconSubject -> !iconSubject.getHate()).collect(Collectors.toList()));

        HomeIconListAdapter adapter = new HomeIconListAdapter(list, this);

        // Row count for the decoration, rounded up so a partial last row counts: with 10 items, 10
        // / 4 = 2.5 becomes 3.
        int rows = (int) Math.ceil((double) list.size() / 4);
        ItemDecoration decoration = new ItemDecoration(rows);

        // Whenever the adapter fires its callback, the whole list is redrawn rather than only the
        // changed item.
        adapter.addRefresh(iconSubject -> adapter.refresh());

        binding.rv.addItemDecoration(decoration);

        binding.rv.setAdapter(adapter);

        binding.buttonNeutral.setOnClickListener(view -> {
            this.showIconDialog(adapter, view);
        });
    }

    /**
     * Static entry point that forwards to the private dialog method on the given activity.
     */
    public static void showIconDialog(HomeIconActivity activity, HomeIconListAdapter adapter, View view) {
        activity.showIconDialog(adapter, view);
    }

    /**
     * Static entry point that forwards a selected position to the private check method.
     */
    public static void checkIcon(HomeIconActivity activity, int index) {
        activity.check(index);
    }

    /**
     * Builds a confirm dialog: the negative button only dismisses it, and the positive button goes
     * through resetIconData, which dismisses the dialog and resets the adapter to the default
     * icon.
     */
    private void showIconDialog(HomeIconListAdapter adapter, View view) {
        RoundedDialog builder = new RoundedDialog(context);

        String title = stringDecrypt("", 30);
        TextView alertTitle = builder.binding.alertTitle;
        if (alertTitle != null) {
            alertTitle.setVisibility(View.VISIBLE);
            alertTitle.setText(title);
        }
        builder.warnings = 5;
        builder.setFirstWarning(ContextCompat.getDrawable(context, R.drawable.icon_home_qt), stringDecrypt("", 30), stringDecrypt("", 30));
        builder.setNegativeButton(stringDecrypt("", 30), alertDialog -> alertDialog.dismiss());
        builder.setPositiveButton(stringDecrypt("", 30), alertDialog -> resetIconData(adapter, alertDialog));
        Dialog dialog = builder.dialog;
        // The dialog is shown before its window is resized. Below API level R the width set below
        // is skipped and the dialog keeps its default width.
        dialog.show();
        // 对话框宽度占屏幕宽度的 80%
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Multiplies before dividing so integer maths keeps precision: a 1080 px wide window
            // gives 1080 * 8 / 10 = 864.
            int width = getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8 / 10;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void clearChecked() {



    }
    private void defaultCheck(int index) {


    }

    /**
     * Saves the chosen index as a string in the cache and restarts nothing if it matches the
     * stored value, since the early return skips the write, the toast and the exit.
     */
    private void check(int index) {
        String s = String.valueOf(index);
        if (StringUtils.equals(s, (String)ConfigStore.getCached("", stringDecrypt("", 30)))) {
            return;
        }

        defaultCheck(index);

        ConfigStore.putCached(s, stringDecrypt("", 30));
        Toast.makeText(context, stringDecrypt("", 30), Toast.LENGTH_SHORT).show();

        // The app exits 500 ms after the toast is queued, on the thread that called check.
        new Handler().postDelayed(() -> {
            exitApp();
        }, 500);
    }

    private void goBack(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public static void goBack(HomeIconActivity activity, View v) {
        activity.goBack(v);
    }


    /**
     * Dismisses the dialog first, then points the adapter back at IconKind.DEFAULT.
     */
    public static void resetIconData(HomeIconListAdapter adapter, AlertDialog dialog) {
        dialog.dismiss();
        adapter.setIconData(IconKind.DEFAULT);
    }

    /**
     * finishAffinity closes the activities of this task, and System.exit then ends the whole
     * process.
     */
    private void exitApp() {
        finishAffinity();
        System.exit(0);
    }


    /**
     * Adds 16 px gaps between grid items, taking row and column from the adapter position with
     * four items per row.
     */
    static class ItemDecoration extends RecyclerView.ItemDecoration {

        private final int paddingFull = 16;
        private final int rows;

        public ItemDecoration(int rows) {
            this.rows = rows;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            int currentPosition = parent.getChildAdapterPosition(view);

            // 每个子项 上下左右间隔 设置 16
            if ((currentPosition + 4) % 4 != 0) outRect.left = paddingFull;

            // Only first-column items get a right gap. Position 4 gets right = 16 and no left gap.
            if (currentPosition % 4 == 0) outRect.right = paddingFull;

            int currentRows = currentPosition / 4;

            // Items past the first row get a top gap. Position 5 is in row 5 / 4 = 1, so its top
            // is 16.
            if (currentRows != 0) {
                outRect.top = paddingFull;
            }
            if (currentRows != this.rows)
                outRect.bottom = paddingFull;


        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        }
    }




    /**
     * Turns each pair of characters into one byte, using each character's index in a lookup string
     * as a nibble. The first byte is XORed with 0x1e. Each later byte is XORed with the previous
     * output byte and with a mask of subKey ^ 3 (30 gives 29). An odd trailing character is
     * dropped. Any exception is printed and the method falls through to the final return.
     */
    public static String stringDecrypt(String ret, int subKey) {
        try {
            char[] hexChars = ret.toCharArray();
            byte[] bytes = new byte[ret.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                int firstDigit = "".indexOf(hexChars[i * 2]) << 4;
                int secondDigit = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (firstDigit | secondDigit);
            }
            byte mask = (byte) (subKey ^ 3);
            byte key = (byte) (bytes[0] ^ 0x1e);

            bytes[0] = key;
            for (int i = 1; i < bytes.length; i++) {
                key = (byte) (key ^ bytes[i] ^ mask);
                bytes[i] = key;
            }
            return new String(bytes, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
