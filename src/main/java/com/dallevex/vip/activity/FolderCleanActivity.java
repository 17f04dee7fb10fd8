/*
 * Deletes empty folders across external storage. A worker thread walks the tree depth-first from
 * the storage root, logging each deleted folder into a RecyclerView, while the "now" TextView
 * shows the folder being visited. The clean button disables itself, clears the shared listmap and
 * adapter, and starts the thread. runClean then logs a summary with the adapter's size and a final
 * line, and re-enables the button on the UI thread. Worker code must use log and logNow, which
 * post to the UI thread; appendLog and updateNowText touch views directly and need the main
 * thread.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.MovieButtonAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityFolderCleanBinding;

@Inverse("\u7a7a\u6587\u4ef6\u5939\u6e05\u7406")
public class FolderCleanActivity extends BaseActivity<ActivityFolderCleanBinding> {

    /**
     * Created in initActivity; runClean reads its size for the summary, so a clean must not start
     * before initActivity.
     */
    private MovieButtonAdapter mAdapter;
    /**
     * Handed to the adapter at creation and cleared at the start of each run.
     */
    private java.util.ArrayList<java.util.HashMap<String, Object>> listmap = new java.util.ArrayList<>();

    private void onBackClicked(android.view.View v) {
        onBackPressed();
    }

    private void enableCleanButton() {
        binding.button1.setEnabled(true);
    }

    /**
     * The order matters: the recursive walk finishes before the summary is logged, and the button
     * comes back only after both.
     */
    private void runClean() {
        String path = android.os.Environment.getExternalStorageDirectory().toString();
        clean(path);
        logNow(stringDecrypt("", 59) + mAdapter.getDataSize() + stringDecrypt("", 59));
        log(stringDecrypt("", 59));
        // Clean finished, re-enable the button
        runOnUiThread(() -> enableCleanButton());
    }

    private void onCleanClicked(android.view.View v) {
        // Disabling first keeps a second click from starting a concurrent walk over the same tree
        // and list.
        binding.button1.setEnabled(false);
        listmap.clear();
        // The cleared list is pushed to the adapter on the main thread before the worker starts
        // adding lines.
        mAdapter.setData(listmap);
        new java.lang.Thread(() -> {
            runClean();
        }).start();
    }

    /**
     * Touches the adapter directly, so it must run on the main thread, unlike log.
     */
    private void appendLog(String result) {
        java.util.HashMap<java.lang.String, java.lang.Object> map = new java.util.HashMap<>();
        map.put(stringDecrypt("", 59), result);
        mAdapter.addData(map);
        mAdapter.notifyDataSetChanged();
    }

    private void updateNowText(String text) {
        binding.now.setText(text);
        binding.now.refreshDrawableState();
    }

    /**
     * Each line is posted separately to the UI thread, so lines appear in call order but after the
     * worker has moved on.
     */
    @android.annotation.SuppressLint({"NotifyDataSetChanged"})
    private void log(String line) {
        runOnUiThread(() -> {
            java.util.HashMap<java.lang.String, java.lang.Object> map = new java.util.HashMap<>();
            map.put(stringDecrypt("", 59), line);
            mAdapter.addData(map);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void logNow(String line) {
        runOnUiThread(() -> {
            binding.now.setText(line);
            binding.now.refreshDrawableState();
        });
    }

    /**
     * Same decoding scheme as in the other activities. With salt 59 the key is 59 ^ 19 = 0x28, and
     * the first byte is XORed with 5.
     */
    public static String stringDecrypt(String s, int salt) {
        try {
            String symbols = "";
            int len = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int idx = i * 2;
                int high = symbols.indexOf(chars[idx]) << 4;
                int low = symbols.indexOf(chars[idx + 1]);
                bytes[i] = (byte) (high | low);
            }

            byte key = (byte) (salt ^ 19);
            byte prevVal = (byte) (5 ^ bytes[0]);
            bytes[0] = prevVal;

            for (int i = 1; i < len; i++) {
                prevVal = (byte) (prevVal ^ bytes[i] ^ key);
                bytes[i] = prevVal;
            }

            return new String(bytes, "");
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return "";
        }
    }

    public static void accessUpdateNowText(FolderCleanActivity activity, String text) {
        activity.updateNowText(text);
    }

    public static void accessOnCleanClicked(FolderCleanActivity activity, android.view.View v) {
        activity.onCleanClicked(v);
    }

    public static void accessEnableCleanButton(FolderCleanActivity activity) {
        activity.enableCleanButton();
    }

    public static void accessRunClean(FolderCleanActivity activity) {
        activity.runClean();
    }

    public static void accessOnBackClicked(FolderCleanActivity activity, android.view.View v) {
        activity.onBackClicked(v);
    }

    public static void accessAppendLog(FolderCleanActivity activity, String result) {
        activity.appendLog(result);
    }

    /**
     * @param folderPath 文件夹完整绝对路径
     */
    public void clean(String folderPath) {
        // Checked at every level of the recursion, so leaving the screen stops the walk at the
        // next folder visited.
        if (isFinishing()) {
            return;
        }

        if (folderPath == null) {
            return;
        }
        // A path ending in either suffix is skipped along with its whole subtree.
        if (folderPath.endsWith(stringDecrypt("", 59))
                || folderPath.endsWith(stringDecrypt("", 59)))
            return;
        logNow(stringDecrypt("", 59) + folderPath);
        java.io.File[] files = new java.io.File(folderPath).listFiles();
        // listFiles gives null for an unreadable path or a non-directory, which ends this branch.
        if (files == null) return;
        // Only a folder that lists no entries at all is deleted; any file keeps it.
        if (files.length == 0) {
            try {
                new java.io.File(folderPath).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            log(stringDecrypt("", 59)
                    + folderPath);
        } else {
            // Only readable, writable subfolders are visited, and files are ignored. Emptiness is
            // judged from the listing taken before recursing. If folder A holds only an empty
            // folder B, B is deleted but A stays until a later run.
            for (java.io.File f : files) {
                if (f.isDirectory() && f.canRead() && f.canWrite()) {
                    clean(f.getAbsolutePath());
                }
            }
        }
    }

    @Override
    public String getPageName() {
        return (stringDecrypt("", 59));
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 59));
        binding.ctl.setSubtitle(stringDecrypt("", 59));

        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener2(this, 4));

        com.dallevex.vip.utils.UiUtils.applyWindowInsetsPadding(binding.linear, 10);

        androidx.recyclerview.widget.LinearLayoutManager layoutmanager = new androidx.recyclerview.widget.LinearLayoutManager(this);
        // With reverse layout the first item sits at the bottom edge, so the list grows upward
        // from there.
        layoutmanager.setStackFromEnd(true);
        layoutmanager.setReverseLayout(true);
        binding.recyclerView.setLayoutManager(layoutmanager);
        mAdapter = new MovieButtonAdapter(listmap);
        binding.recyclerView.setAdapter(mAdapter);

        binding.button1.setOnClickListener(new DialogClickListener2(this, 1));
    }
}
