/*
 * Shows lists of AppInfo entries, each carrying an app name, package name, version and APK path,
 * in a two-column grid, and offers actions for each entry. initActivity shows a loading dialog and
 * starts a worker thread running loadAppLists, which fills and sorts two lists and then posts a
 * runnable back to the UI thread; applyUserAppsToList dismisses the dialog and binds the first
 * list. The options menu switches between the two lists, re-sorts them by name or APK size, and
 * filters them by name from a SearchView, rebinding the RecyclerView with a new AppManagerAdapter.
 * Item clicks lead to checked, whose dialog can launch the app, fire intents built from its
 * package name, copy or share its APK, or copy the package name.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.MetadataClickInsetsLoadMoreDispatcher;
import com.google.android.exoplayer2.TracksClickRefreshDispatcher;
import com.google.android.exoplayer2.ClickAndLoadMoreDispatcher;
import com.google.android.exoplayer2.ClickRefreshAndInsetsDispatcher;
import com.google.android.exoplayer2.ItemClickPagingAndInsetsDispatcher;
import com.google.android.exoplayer2.ErrorEventAndItemClickDispatcher;
import com.google.android.exoplayer2.ErrorEventResultAndItemClickDispatcher;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.search.FocusRunnable;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.AppManagerAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityAppManagerBinding;
import com.dallevex.vip.utils.UiUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import appinfo.AppInfo;
import appinfo.AppLoader;
import appinfo.ApkSizeComparator;

/**
 * Two list pairs drive the screen: userAppInfos and systemAppInfos are the lists currently shown,
 * which filtering replaces with subsets, and the *Old fields keep the full lists so that each new
 * query or toggle starts again from every entry.
 */
@Inverse("")
public class AppManagerActivity extends BaseActivity<ActivityAppManagerBinding> {
    /**
     * The showApp menu item; its title also records which list is selected, and the search and
     * sort branches compare it against fixed strings to choose between the two lists.
     */
    private MenuItem firstMenuItem;
    /**
     * Tap counters for the two sort menu items. Their parity picks the direction, and both start
     * at 1, so the first tap takes the odd-count branch.
     */
    private int sortByName = 1, sortByAPKSize = 1;
    private ArrayList<AppInfo> userAppInfos, userAppInfosOld;
    private ArrayList<AppInfo> systemAppInfos, systemAppInfosOld;
    /**
     * Rebuilt and replaced on every list switch, filter or sort, so an older adapter is never
     * updated in place.
     */
    private AppManagerAdapter apkAdapter;
    private SearchView mSearchView;
    private MenuItem searchItem;

    @Override
    public String getPageName() {
        // The page name comes from the same string decoder as every other label in this class.
        return stringDecrypt("", 102);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Makes the system bars transparent, pads the toolbar below the status bar, and chooses
        // dark or light bar icons from the current uiMode value.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 102));
        binding.ctl.setSubtitle(stringDecrypt("", 102));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Adds padding to the list from the window insets, so the last rows are not hidden under
        // the navigation bar.
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        // Keeps a very large number of offscreen item views cached, so scrolling back reuses
        // already-bound views instead of binding them again.
        binding.rv.setItemViewCacheSize(9999);
        Runnable loadAppsTask = this::loadAppLists;
        // The dialog is shown before the worker thread starts; it stays up until
        // applyUserAppsToList dismisses it on the UI thread.
        UiUtils.showLoadingDialog(context);
        // Loading runs off the main thread because loadAppLists builds and sorts both full lists,
        // which could block the UI.
        new Thread(loadAppsTask).start();
    }

    /**
     * Public static entry point that lets code outside this class run the private
     * applyUserAppsToList on a given instance.
     */
    public static void handleDelayedRun(AppManagerActivity activity) {
        activity.applyUserAppsToList();
    }

    /**
     * Static bridge to the private onItemMenuClick, so an external click listener can open the
     * action dialog for an entry.
     */
    public static void onAppItemClick(AppManagerActivity activity, View view, AppInfo appInfo, int i) {
        activity.onItemMenuClick(view, appInfo, i);
    }

    /**
     * Static bridge to the private navigation handler; it takes the activity explicitly because it
     * has no instance of its own.
     */
    public static void onViewClick(AppManagerActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    /**
     * The toolbar's navigation button does the same as the system Back action.
     */
    private void onNavigationClick(View view) {
        onBackPressed();
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String str, int key) {
        // Each pair of characters becomes one byte: the first gives the high nibble and the second
        // the low nibble, both found by their index in the lookup string. An odd final character
        // is ignored because length is rounded down.
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                bArr[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[(i * 2) + 1]));
            }
            // The chain starts with the first byte, which is only XORed with a constant. Each
            // later byte is XORed with the previous decoded byte and with key ^ 0x4A. For key 102
            // that mask is 0x2C, so raw bytes 0x10, 0x20 become 0x67, then 0x67 ^ 0x20 ^ 0x2C =
            // 0x6B.
            byte b1 = (byte) (bArr[0] ^ 0x77);
            bArr[0] = b1;
            for (int i2 = 1; i2 < length; i2++) {
                b1 = (byte) (b1 ^ bArr[i2] ^ (key ^ 0x4A));
                bArr[i2] = b1;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Runs on the UI thread once loading has finished: it closes the loading dialog and animates
     * in the first list as the initial content.
     */
    private void applyUserAppsToList() {
        UiUtils.dismissLoadingDialog();
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        // The adapter wraps userAppInfos as it is when this runs, so it shows the list sorted by
        // loadAppLists.
        apkAdapter = new AppManagerAdapter(userAppInfos);
        apkAdapter.setOnItemClickListener(new ItemClickPagingAndInsetsDispatcher(this, 1));
        binding.rv.setAdapter(apkAdapter);
    }

    /**
     * Runs on the worker thread started in initActivity. The two list fields are written here and
     * read later on the UI thread.
     */
    private void loadAppLists() {
        userAppInfos = AppLoader.loadApps(1, context);
        systemAppInfos = AppLoader.loadApps(2, context);
        // The *Old fields point to the same list objects, not copies. The in-place sorts below,
        // and any later in-place sort, therefore also reorder the lists that filters and toggles
        // restore from.
        userAppInfosOld = userAppInfos;
        systemAppInfosOld = systemAppInfos;
        Collections.sort(userAppInfos, new AppInfoComparator());
        Collections.sort(systemAppInfos, new MultiSortComparator(0));
        // Work on views has to go back to the main thread, so the follow-up step is posted with
        // runOnUiThread.
        runOnUiThread(new FocusRunnable(this, 1));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app_manager, menu);
        // Keeps references to the toggle item and the search view, because the query listener and
        // onOptionsItemSelected need them after this method returns.
        firstMenuItem = menu.findItem(R.id.showApp);
        searchItem = menu.findItem(R.id.action_search);
        mSearchView = (SearchView) searchItem.getActionView();
        mSearchView.setQueryHint(stringDecrypt("", 102));
        // Starts collapsed to the search icon, and its width is capped in density-independent
        // pixels so it does not crowd the toolbar.
        mSearchView.setIconified(true);
        mSearchView.setMaxWidth(UiUtils.dpToPx(context, 180f));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering happens live in onQueryTextChange, so submitting does nothing more;
                // returning true tells SearchView the submit has been handled.
                return true;
            }

            // Uses the same pair-to-byte scheme as stringDecrypt, but with a fixed 18-byte input
            // and its own constants. The result is the title that marks the first list as the
            // selected one.
            public static String decodeTitle() {
                try {
                    char[] charArray = "".toCharArray();
                    byte[] bArr = new byte[18];
                    for (int i = 0; i < 18; i++) {
                        bArr[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[(i * 2) + 1]));
                    }
                    byte b1 = (byte) (bArr[0] ^ 0x47);
                    bArr[0] = b1;
                    for (int i2 = 1; i2 < 18; i2++) {
                        b1 = (byte) (b1 ^ bArr[i2] ^ 0x34);
                        bArr[i2] = b1;
                    }
                    return new String(bArr, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                try {
                    // The toggle item's title decides which list is searched. A title equal to the
                    // decoded value filters userAppInfos; any other title filters systemAppInfos.
                    boolean equals = String.valueOf(firstMenuItem.getTitle()).equals(decodeTitle());
                    int i = 0;
                    if (equals) {
                        if (!TextUtils.isEmpty(newText)) {
                            // Filtering always starts again from the full list, so typing "ab"
                            // after "a" filters every entry, not only the earlier matches, and
                            // deleting characters brings entries back.
                            userAppInfos = userAppInfosOld;
                            ArrayList arrayList = new ArrayList();
                            System.currentTimeMillis();
                            while (i < userAppInfos.size()) {
                                AppInfo item = userAppInfos.get(i);
                                // The match ignores case by lowercasing both sides in the default
                                // locale, and it matches a substring anywhere in the name. For
                                // example, "cam" matches "Camera" and "WebCam".
                                if (item.appName.toLowerCase().contains(newText.toLowerCase())) {
                                    arrayList.add(item);
                                }
                                i++;
                            }
                            System.currentTimeMillis();
                            // The shown list becomes the filtered copy while userAppInfosOld keeps
                            // the full one; a later empty query or toggle restores it.
                            userAppInfos = arrayList;
                            apkAdapter = new AppManagerAdapter(userAppInfos);
                            apkAdapter.setOnItemClickListener(new ErrorEventAndItemClickDispatcher(AppManagerActivity.this, 3));
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // Two columns with orientation 1, which is
                            // StaggeredGridLayoutManager.VERTICAL. Each branch sets the same
                            // layout again along with the new adapter.
                            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                            binding.rv.setAdapter(apkAdapter);
                        } else {
                            userAppInfos = userAppInfosOld;
                            apkAdapter = new AppManagerAdapter(userAppInfos);
                            apkAdapter.setOnItemClickListener(new ErrorEventResultAndItemClickDispatcher(AppManagerActivity.this, 2));
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                            binding.rv.setAdapter(apkAdapter);
                        }
                    } else {
                        if (!TextUtils.isEmpty(newText)) {
                            systemAppInfos = systemAppInfosOld;
                            ArrayList arrayList = new ArrayList();
                            while (i < systemAppInfos.size()) {
                                AppInfo item = systemAppInfos.get(i);
                                if (item.appName.toLowerCase().contains(newText.toLowerCase())) {
                                    arrayList.add(item);
                                }
                                i++;
                            }
                            systemAppInfos = arrayList;
                            apkAdapter = new AppManagerAdapter(systemAppInfos);
                            apkAdapter.setOnItemClickListener(new TracksClickRefreshDispatcher(AppManagerActivity.this));
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                            binding.rv.setAdapter(apkAdapter);
                        } else {
                            systemAppInfos = systemAppInfosOld;
                            apkAdapter = new AppManagerAdapter(systemAppInfos);
                            apkAdapter.setOnItemClickListener((view, position, appInfo) -> onSystemItemMenuClick(view, appInfo, position));
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                            binding.rv.setAdapter(apkAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every item-click entry point ends in checked, so the action dialog behaves the same
     * whichever list or filter produced the click.
     */
    private void onSearchItemMenuClick(View view, AppInfo appInfo, int i) {
        checked(appInfo, i);
    }

    private void onUserItemMenuClick(View view, AppInfo appInfo, int i) {
        checked(appInfo, i);
    }

    private void onSystemItemMenuClick(View view, AppInfo appInfo, int i) {
        checked(appInfo, i);
    }

    /**
     * Used as the Snackbar action listener. The Snackbar dismisses itself when its action is
     * tapped, so nothing else needs to happen here.
     */
    private static void noOp(View view) {
    }

    private void onSortedItemMenuClick(View view, AppInfo appInfo, int i) {
        checked(appInfo, i);
    }

    /**
     * Compares app names with a Collator for Locale.CHINA, which orders names by that locale's
     * collation rules instead of by raw character codes.
     */
    static int compareByName(AppInfo item1, AppInfo item2) {
        return Collator.getInstance(Locale.CHINA).compare(item1.appName, item2.appName);
    }

    static int compareByNameSecond(AppInfo item1, AppInfo item2) {
        return Collator.getInstance(Locale.CHINA).compare(item1.appName, item2.appName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Toggle between the two lists. If the title matches the first string, the second list is
        // shown and the title changes; otherwise the first list is shown and the title is set
        // again. The title then holds the current choice for search and sorting.
        if (itemId == R.id.showApp) {
            if (String.valueOf(item.getTitle()).equals(stringDecrypt("", 102))) {
                systemAppInfos = systemAppInfosOld;
                apkAdapter = new AppManagerAdapter(systemAppInfos);
                // This list's clicks go through onSortedItemMenuClick, which, like the other
                // handlers, only calls checked.
                apkAdapter.setOnItemClickListener((view, position, appInfo) -> onSortedItemMenuClick(view, appInfo, position));
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                binding.rv.setAdapter(apkAdapter);
                item.setTitle(stringDecrypt("", 102));
            } else {
                userAppInfos = userAppInfosOld;
                apkAdapter = new AppManagerAdapter(userAppInfos);
                apkAdapter.setOnItemClickListener(new MetadataClickInsetsLoadMoreDispatcher(this, 1));
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                binding.rv.setAdapter(apkAdapter);
                item.setTitle(stringDecrypt("", 102));
            }
        }
        if (itemId == R.id.sortByName) {
            // Copies the fields into locals so that both lists are sorted in place through the
            // same references that the adapter code below reads.
            int sortByName = this.sortByName;
            ArrayList<AppInfo> userAppInfos = this.userAppInfos;
            ArrayList<AppInfo> systemAppInfos = this.systemAppInfos;
            // Odd counts sort in reverse order and even counts sort in ascending order. Starting
            // from 1, taps go reversed, ascending, reversed, and so on.
            if (sortByName % 2 == 0) {
                Collections.sort(userAppInfos, new AppInfoComparator());
                Collections.sort(systemAppInfos, new AppInfoComparator());
            } else {
                Collections.sort(userAppInfos, Collections.reverseOrder(new AppInfoComparator()));
                Collections.sort(systemAppInfos, Collections.reverseOrder(new AppInfoComparator()));
            }
            // Increments after sorting, so the next tap takes the other parity branch.
            this.sortByName++;
            // Picks which list to bind from the toggle title. If neither string matches,
            // apkAdapter keeps its previous instance and only gets a new click listener and
            // layout.
            if (firstMenuItem.getTitle().toString().equals(stringDecrypt("", 102))) {
                this.userAppInfos = userAppInfosOld;
                apkAdapter = new AppManagerAdapter(this.userAppInfos);
            } else if (firstMenuItem.getTitle().toString().equals(stringDecrypt("", 102))) {
                this.systemAppInfos = systemAppInfosOld;
                apkAdapter = new AppManagerAdapter(this.systemAppInfos);
            }
            apkAdapter.setOnItemClickListener(new ClickRefreshAndInsetsDispatcher(this, 1));
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            binding.rv.setAdapter(apkAdapter);
        }
        if (itemId == R.id.sortByAPKSize) {
            // Same tap-count scheme as sorting by name: count 1 sorts userAppInfos ascending with
            // ApkSizeComparator, and count 2 sorts it in reverse. In both branches systemAppInfos
            // is sorted with the reversed comparator.
            int sortByAPKSize = this.sortByAPKSize;
            ArrayList<AppInfo> userAppInfos = this.userAppInfos;
            ArrayList<AppInfo> systemAppInfos = this.systemAppInfos;
            if (sortByAPKSize % 2 == 0) {
                Collections.sort(userAppInfos, Collections.reverseOrder(new ApkSizeComparator()));
                Collections.sort(systemAppInfos, Collections.reverseOrder(new ApkSizeComparator()));
            } else {
                Collections.sort(userAppInfos, new ApkSizeComparator());
                Collections.sort(systemAppInfos, Collections.reverseOrder(new ApkSizeComparator()));
            }
            this.sortByAPKSize++;
            // The adapter is built from the lists sorted above, without resetting them to the *Old
            // fields first, so any active filter stays applied.
            if (firstMenuItem.getTitle().toString().equals(stringDecrypt("", 102))) {
                apkAdapter = new AppManagerAdapter(userAppInfos);
            } else if (firstMenuItem.getTitle().toString().equals(stringDecrypt("", 102))) {
                apkAdapter = new AppManagerAdapter(systemAppInfos);
            }
            apkAdapter.setOnItemClickListener(new ClickAndLoadMoreDispatcher(this));
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            binding.rv.setAdapter(apkAdapter);
        }
        // The menu item is always passed on to the superclass as well, whatever branch above ran.
        return super.onOptionsItemSelected(item);
    }

    private void onItemMenuClick(View view, AppInfo appInfo, int i) {
        checked(appInfo, i);
    }

    /**
     * Builds a single-choice dialog with six actions and runs the checked one when the positive
     * button is pressed. Cancelling or closing the dialog does nothing.
     */
    private void checked(@NonNull AppInfo appInfo, int i) {
        String[] items = {stringDecrypt("", 102), stringDecrypt("", 102), stringDecrypt("", 102), stringDecrypt("", 102), stringDecrypt("", 102), stringDecrypt("", 102)};
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 102), (dialog, which) -> {
                    // The list preselects index 3, so pressing the positive button without
                    // choosing runs the APK copy. INVALID_POSITION appears only if nothing is
                    // checked.
                    int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    if (selectedPosition != AdapterView.INVALID_POSITION) {
                        if (selectedPosition == 0) {
                            // getLaunchIntentForPackage returns null for a package without a
                            // launchable entry activity, so that case shows a toast instead of
                            // starting a null intent.
                            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(appInfo.packageName);
                            if (launchIntent != null) {
                                startActivity(getPackageManager().getLaunchIntentForPackage(appInfo.packageName));
                            } else {
                                Toast.makeText(context, stringDecrypt("", 102), Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (selectedPosition == 1) {
                            // Builds a Uri by joining a decoded prefix and the package name, and
                            // sends it with a decoded action, so the target screen depends only on
                            // those two strings.
                            Uri packageUri = Uri.parse(stringDecrypt("", 102) + appInfo.packageName);
                            Intent appIntent = new Intent(stringDecrypt("", 102), packageUri);
                            startActivity(appIntent);
                        }
                        if (selectedPosition == 2) {
                            String packageName = appInfo.packageName;
                            Intent intent = new Intent();
                            intent.setAction(stringDecrypt("", 102));
                            // Builds the data Uri from a scheme, the package name as the
                            // scheme-specific part and no fragment, then starts the decoded action
                            // with it.
                            Uri uri = Uri.fromParts(stringDecrypt("", 102), packageName, null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                        if (selectedPosition == 3) {
                            UiUtils.showLoadingDialog(context);
                            // Copying runs on a new thread behind a loading dialog, because the
                            // whole APK file is read and written.
                            new Thread(() -> copyApkToStorage(appInfo)).start();
                        }
                        if (selectedPosition == 4) {
                            new Thread(new Runnable() {
                                // A local copy of the decoding routine with its own fixed
                                // constants. It supplies the file-name parts, the provider
                                // authority suffix and the intent strings used for sharing.
                                public static String decodeString(String str) {
                                    try {
                                        int length = str.length() / 2;
                                        char[] charArray = str.toCharArray();
                                        byte[] bArr = new byte[length];
                                        for (int i = 0; i < length; i++) {
                                            bArr[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[(i * 2) + 1]));
                                        }
                                        byte b1 = (byte) (bArr[0] ^ 0x68);
                                        bArr[0] = b1;
                                        for (int i2 = 1; i2 < length; i2++) {
                                            b1 = (byte) (b1 ^ bArr[i2] ^ 0x60);
                                            bArr[i2] = b1;
                                        }
                                        return new String(bArr, "");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return "";
                                    }
                                }

                                @Override
                                public final void run() {
                                    AppManagerActivity activity = AppManagerActivity.this;
                                    try {
                                        // Copies the APK from sourceDir into the app's external
                                        // cache directory; the file name is the app name, a
                                        // separator, the version name and a suffix.
                                        FileInputStream fileInputStream = new FileInputStream(new File(appInfo.applicationInfo.sourceDir));
                                        BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
                                        FileOutputStream fileOutputStream = new FileOutputStream(new File(activity.getExternalCacheDir(), appInfo.appName + decodeString("") + appInfo.versionName + decodeString("")));
                                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                                        // Copies in 1024-byte chunks. read returns -1 at end of
                                        // file, and a count of 0 or less ends the loop.
                                        byte[] bArr = new byte[1024];
                                        while (true) {
                                            int read = bufferedInputStream.read(bArr);
                                            if (read <= 0) {
                                                break;
                                            }
                                            bufferedOutputStream.write(bArr, 0, read);
                                        }
                                        bufferedOutputStream.close();
                                        bufferedInputStream.close();
                                        // Above API 24 (Android N) the file is shared through a
                                        // FileProvider Uri, whose authority is the package name
                                        // plus a decoded suffix. Otherwise a plain file Uri is
                                        // used. The path is rebuilt with the same parts, so it
                                        // names the file just written.
                                        Uri uriForFile = Build.VERSION.SDK_INT > Build.VERSION_CODES.N ? FileProvider.getUriForFile(activity.context, activity.context.getPackageName() + decodeString(""), new File(activity.getExternalCacheDir(), appInfo.appName + decodeString("") + appInfo.versionName + decodeString(""))) : Uri.fromFile(new File(activity.getExternalCacheDir(), appInfo.appName + decodeString("") + appInfo.versionName + decodeString("")));
                                        Intent shareIntent = new Intent(decodeString(""));
                                        shareIntent.putExtra(decodeString(""), uriForFile);
                                        shareIntent.setType(decodeString(""));
                                        // 0x10000000 is FLAG_ACTIVITY_NEW_TASK, and flag 1 grants
                                        // the receiving app read access to the shared Uri.
                                        shareIntent.setFlags(0x10000000);
                                        shareIntent.addFlags(1);
                                        activity.startActivity(Intent.createChooser(shareIntent, decodeString("")));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        }
                        if (selectedPosition == 5) {
                            // Copies the package name as plain text under a decoded label, then
                            // confirms with a toast.
                            String packageName = appInfo.packageName;
                            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 102));
                            ClipData clipData = ClipData.newPlainText(stringDecrypt("", 102), packageName);
                            clipboardManager.setPrimaryClip(clipData);
                            Toast.makeText(context, stringDecrypt("", 102), Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(stringDecrypt("", 102), null)
                .setSingleChoiceItems(items, 3, null);
        AlertDialog dialog = builder.create();
        dialog.setTitle(appInfo.appName);
        dialog.show();

    }

    /**
     * Runs on a worker thread. It writes the APK to a folder named after this app under external
     * storage, then reports the path in a Snackbar.
     */
    private void copyApkToStorage(AppInfo item) {
        try {
            String outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + stringDecrypt("", 102) + getString(R.string.app_name) + stringDecrypt("", 102);
            File outputDir = new File(outputPath);
            // mkdirs also creates any missing parent folders. Its result is not checked, so a
            // folder that cannot be created shows up as an IOException when the output file is
            // opened.
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            System.currentTimeMillis();
            File sourceFile = new File(item.applicationInfo.sourceDir);
            FileInputStream fileInputStream = new FileInputStream(sourceFile);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
            // The destination path is built by joining strings, so outputPath must end with a
            // separator for the file to land inside the folder.
            FileOutputStream fileOutputStream = new FileOutputStream(outputPath + item.appName + stringDecrypt("", 102) + item.versionName + stringDecrypt("", 102));
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = bufferedInputStream.read(buffer);
                if (bytesRead <= 0) {
                    break;
                }
                bufferedOutputStream.write(buffer, 0, bytesRead);
            }
            bufferedOutputStream.close();
            bufferedInputStream.close();
            System.currentTimeMillis();
            sourceFile.length();
            // The Snackbar has to be built on the UI thread, so it is posted there. Its message is
            // built from outputPath, the external storage root, the app name and the version name.
            runOnUiThread(() -> {
                Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 102) + UiUtils.substringBetween(outputPath, Environment.getExternalStorageDirectory().getAbsolutePath(), "") + item.appName + stringDecrypt("", 102) + item.versionName + stringDecrypt("", 102), Snackbar.LENGTH_LONG);
                snackbar.setAction(stringDecrypt("", 102), AppManagerActivity::noOp);
                snackbar.show();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs after the try and the catch, so the loading dialog is dismissed whether or not the
        // copy succeeded.
        UiUtils.dismissLoadingDialog();
    }
}
