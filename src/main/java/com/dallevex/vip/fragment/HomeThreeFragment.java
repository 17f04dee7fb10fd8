/*
 * Displays the stored collection of tools as a two-column grid and lets the user remove one with a
 * long press. The list is read from `ConfigStore` under a collection key, rebuilt on every
 * pull-to-refresh, and written back after a removal. A long press opens a dialog sized to 80% of
 * the screen width; its confirm button removes that index from both the stored list and the
 * adapter. Texts come from `stringDecrypt`.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dallevex.vip.activity.MyCollectionActivity;
import com.dallevex.vip.adapter.StarButtonAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.DialogPermissionBinding;
import com.dallevex.vip.databinding.FragmentHomeThreeBinding;
import com.dallevex.vip.service.db.ConfigStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeThreeFragment extends BaseFragment<FragmentHomeThreeBinding> {
    /**
     * Kept as a field so removeTool can remove the row from the adapter currently on screen.
     */
    private StarButtonAdapter adapter;

    @Override
    public String getPageName() {
        return stringDecrypt("", 90);
    }

    public void initTool() {
        // Ends the refresh animation first, because initTool also runs as the refresh handler.
        binding.srl.finishRefresh(true);
        // The adapter is rebuilt from storage each time, so the grid always reflects the saved
        // collection.
        adapter = new StarButtonAdapter(getToolsList());
        adapter.setOnItemClickListener((view, position, map) -> {
        });
        // A long press passes the row view, its data map and its index to the remove dialog.
        adapter.setOnLongItemClickListener(this::openRemoveDialog);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        KeyboardUtils.hideKeyboard(binding.getRoot());
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(999);
        // A pull-to-refresh reruns initTool, which reloads the list from storage.
        binding.srl.setOnRefreshListener(this::onRefreshAction);
        initTool();

    }

    @Override
    public void lazyLoad() {
    }

    private void onRefreshAction(RefreshLayout valueConsumer) {
        initTool();
    }

    /**
     * Static entry point that reloads the grid of the given fragment.
     */
    public static void refreshTools(HomeThreeFragment fragment, RefreshLayout layout) {
        fragment.onRefreshAction(layout);
    }

    private void openRemoveDialog(View v, HashMap<String, Object> toolData, int i) {
        DialogPermissionBinding dialogBinding;
        AlertDialog dialog;
        dialogBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        dialog = new MaterialAlertDialogBuilder(context).setView(dialogBinding.getRoot()).create();
        // The dialog is shown before its window attributes are changed, and the width is then
        // applied to the shown window.
        dialog.show();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Divides before multiplying: with 1080 px this gives 108 * 8 = 864, and with 1085 px it
        // also gives 864.
        layoutParams.width = metrics.widthPixels / 10 * 8; // 设置宽度为屏幕宽度的80%
        dialog.getWindow().setAttributes(layoutParams);
        dialogBinding.lottie.setAnimation(stringDecrypt("", 90));
        dialogBinding.title.setText(stringDecrypt("", 90));
        dialogBinding.subTitle.setText(stringDecrypt("", 90) + toolData.get(stringDecrypt("", 90)) + stringDecrypt("", 90));
        dialogBinding.button1.setText(stringDecrypt("", 90));
        dialogBinding.button2.setText(stringDecrypt("", 90));
        dialogBinding.button1.setOnClickListener(view -> closeDialog(dialog, view));
        // Only the second button removes the item, and it uses the index captured when the dialog
        // opened.
        dialogBinding.button2.setOnClickListener(view -> removeTool(dialog, i, view));
    }

    private void removeTool(AlertDialog dialog, int i, View view) {
        dialog.dismiss();
        KeyboardUtils.hideKeyboard(binding.getRoot());
        // Reads the list again from storage; index i matches it only if the stored order is the
        // same as when the adapter was built.
        ArrayList<HashMap<String, Object>> toolsList = getToolsList();

        // 移除指定索引的项
        toolsList.remove(i);
        // Removes the same index from the adapter so the grid and the list saved below stay
        // aligned.
        adapter.removeData(i);

        // 更新数据库
        ConfigStore.putCached(toolsList, MyCollectionActivity.CollectionKey.ﻝجﻭق.name());
        // Runs after the shortened list has been written back under the same collection key.
        Toast.makeText(context, stringDecrypt("", 90), Toast.LENGTH_SHORT).show();
    }

    private static void closeDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Static wrapper that only dismisses the dialog.
     */
    public static void onDialogClick(AlertDialog dialog, View view) {
        closeDialog(dialog, view);
    }

    private ArrayList<HashMap<String, Object>> getToolsList() {
        // The stored value is cast to a raw ArrayList without checking, so the entry is expected
        // to hold a list of maps.
        ArrayList<HashMap<String, Object>> retMap = (ArrayList) ConfigStore.getCached(new ArrayList<>(), MyCollectionActivity.CollectionKey.ﻝجﻭق.name());
        return retMap;
    }

    /**
     * Same pair-to-byte decoding as in the search fragment. Here the first byte is XORed with 0x71
     * and the mask is key ^ 0x14, which is 78 for key 90. Any exception is printed and yields an
     * empty string.
     */
    public static String stringDecrypt(String encoded, int key) {
        try {
            byte[] byteData;
            int length = encoded.length() / 2;
            char[] c = encoded.toCharArray();
            byteData = new byte[length];
            for (int i = 0; i < length; i++) {
                int iIdx = i * 2;
                byteData[i] = (byte) (("".indexOf(c[iIdx]) << 4) | "".indexOf(c[iIdx + 1]));
            }
    
            // XOR 解密
            byte mask = (byte) (key ^ 0x14);
            byte prev = (byte) (byteData[0] ^ 0x71);
            byteData[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (prev ^ byteData[i] ^ mask);
                byteData[i] = prev;
            }
            return new String(byteData,"");
        } catch(Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
}
