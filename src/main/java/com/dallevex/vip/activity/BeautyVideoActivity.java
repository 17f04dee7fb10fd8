/*
 * A vertically paged video feed that shares one VideoView across every page. Each list item stores
 * only the current source URL, and the list starts with ten copies of it. When a page is selected,
 * startPlay sends that URL through OkHttp, and BeautyVideoActivity$4 resolves the real video
 * address. Ten more items are appended once the user is within five of the end. Sources come from
 * the configured playlist; a dialog switches between them and trims the list so that later items
 * use the new source. The player is paused, resumed and released with the activity lifecycle.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.OrientationHelper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.adapter.BeautyVideoAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityXjVideoBinding;
import com.dallevex.vip.utils.SegmentIndex;
import com.dallevex.vip.utils.StringUtils;
import com.dallevex.vip.widget.PlayerController;
import com.dallevex.vip.widget.RenderViewFactory;
import com.dallevex.vip.widget.ViewPagerLayoutManager;
import com.dallevex.vip.widget.ViewPagerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

@Inverse({"", ""})
public class BeautyVideoActivity extends BaseActivity<ActivityXjVideoBinding> {

    // Source entries, each with a title and a URL key; urlIndex indexes into this list.
    private final ArrayList<Map<String, Object>> BASE_URL = new ArrayList<>();
    // The adapter's backing list and the same instance the adapter holds, so every change here
    // must be followed by an adapter notification.
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private BeautyVideoAdapter adapter;
    private ViewPagerLayoutManager manager;
    private VideoView mVideoView;
    private PlayerController mController;
    // The page currently playing; it starts at 0.
    private int mCurPos;
    private int urlIndex;
    // The URL of the selected source, used for every newly appended item.
    private String string = "";
    @Override
    public String getPageName() {
        return stringDecrypt("", 53);
    }

    @Override
    public void initActivity(Bundle _savedInstanceState) {
        // 沉浸式状态栏设置
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();
        // Runs before the adapter is created, so the adapter starts with the ten seeded items.
        initBase();
        adapter = new BeautyVideoAdapter(listmap);
        binding.rv.setAdapter(adapter);
        // The very large cache keeps item views around rather than recycling them as pages scroll.
        binding.rv.setItemViewCacheSize(9999);
        
        manager = new ViewPagerLayoutManager(context, OrientationHelper.VERTICAL);
        binding.rv.setLayoutManager(manager);
        
        manager.setOnViewPagerListener(new ViewPagerListener() {
            @Override
            public void onInitComplete() {
            }
            
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Releases the player only when the page leaving the screen is the one playing.
                if (mCurPos == position) mVideoView.release();
            }
            
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (mCurPos == position) return;
                startPlay(position);
                mCurPos = position;
                // With 10 items, selecting position 5 (10 - 5) appends ten more, making 20, and
                // the next append happens at position 15.
                if (mCurPos >= (listmap.size() - 5)) {
                    getVideos(string);
                }
            }
        });
        
        mVideoView = new VideoView(context);
        mVideoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }
            
            @Override
            public void onPlayStateChanged(int playState) {
                // Looping is turned off below, so playback restarts here when it completes.
                if (VideoView.STATE_PLAYBACK_COMPLETED == playState) {
                    mVideoView.replay(true);
                }
            }
        });
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mVideoView.setRenderViewFactory(new RenderViewFactory());
        // 是否循环播放
        mVideoView.setLooping(false);
        mController = new PlayerController(context);
        // 设置控制器
        mVideoView.setVideoController(mController);
        binding.lineBtn.setOnClickListener(new ActivityClickDispatcher(this, 0));
    }
    @SuppressLint("NotifyDataSetChanged")
    private void getVideos(String _url) {
        for(int _repeat164 = 0; _repeat164 < 10; _repeat164++) {
            HashMap<String, Object> temp = new HashMap<>();
            temp.put(stringDecrypt("", 53), _url);
            listmap.add(temp);
        }
        Objects.requireNonNull(binding.rv.getAdapter()).notifyDataSetChanged();
    }
    
    
    private void startPlay(int position) {
        // Expects the first child's tag to be its VideoHolder, and returns without playing when
        // there is no child or no tag.
        View itemView = binding.rv.getChildAt(0);
        if (itemView == null) {
            return;
        }
        BeautyVideoAdapter.VideoHolder videoHolder = (BeautyVideoAdapter.VideoHolder) itemView.getTag();
        if (videoHolder == null) {
            return;
        }
        
        // The previous playback is released before the new request so that only one video plays at
        // a time.
        mVideoView.release();
        OkHttpClient client = (OkHttpClient) SegmentIndex.getInstance(new OkHttpClient())
                .client;
        Request request = new Request.Builder()
                .url(String.valueOf(listmap.get(position).get(stringDecrypt("", 53))))
                .addHeader(stringDecrypt("", 53), stringDecrypt("", 53))
                .addHeader(stringDecrypt("", 53), WebSettings.getDefaultUserAgent(this))
                .build();
        // The request is asynchronous; BeautyVideoActivity$4 receives the position and holder to
        // start playback later.
        client.newCall(request).enqueue(new BeautyVideoActivity$4(this, position, videoHolder));
    }
    private void initBase() {
        BASE_URL.clear();
        try {
            // The playlist is round-tripped through Gson into a list of maps. A missing value
            // parses to null, and addAll(null) throws, so the catch adds a single fallback entry.
            Object urls = ConstantLoader.getValue(config.DataKeys.Playlist.KEY);
            ArrayList<Map<String, Object>> list = new Gson().fromJson(new Gson().toJson(urls), new TypeToken<ArrayList<Map<String, Object>>>() {}.getType());
            BASE_URL.addAll(list);
        } catch (Exception exception) {
            HashMap<String, Object> temp = new HashMap<>();
            temp.put(config.DataKeys.Title.KEY, stringDecrypt("", 53));
            temp.put(config.DataKeys.Url.KEY, stringDecrypt("", 53));
            BASE_URL.add(temp);
        }
        // The list is empty only when the playlist parses to an empty array, and in that case
        // listmap stays empty.
        if (!BASE_URL.isEmpty()) {
            string = StringUtils.nvl(BASE_URL.get(0).get(config.DataKeys.Url.KEY), "").toString();
            for(int _repeat81 = 0; _repeat81 < 10; _repeat81++) {
                HashMap<String, Object> temp = new HashMap<>();
                temp.put(stringDecrypt("", 53), string);
                listmap.add(temp);
            }
        }
        
    }

    // Returns the entry's title, not its URL, or "" when the title is missing; the result is used
    // as the dialog label.
    private static String parseUrl(Map<String, Object> entry) {
        return StringUtils.nvl(entry.get(config.DataKeys.Title.KEY), "").toString();
    }

    private void onUrlSelected(DialogInterface dialog, AlertDialog alertDialog, ArrayList<Map<String, Object>> urlList, String[] urlLabels, View view) {
        int checkedItemPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        alertDialog.dismiss();
        // Choosing the source that is already selected changes nothing.
        if (urlIndex != checkedItemPosition) {
            urlIndex = checkedItemPosition;
            string = StringUtils.nvl(urlList.get(checkedItemPosition).get(config.DataKeys.Url.KEY), "").toString();
            // Keep only the items up to a few past the current one; later items are loaded from the new source
            ArrayList<HashMap<String, Object>> kept = new ArrayList<>(listmap.subList(0, Math.min(mCurPos + 5, listmap.size())));
            // With mCurPos at 3 and 20 items, items 0 through 7 are kept, so 12 are removed and
            // the adapter is told to remove 12 items starting at index 8. When mCurPos + 5 reaches
            // the size, nothing is removed.
            int removed = listmap.size() - kept.size();
            listmap.clear();
            listmap.addAll(kept);
            adapter.notifyItemRangeRemoved(kept.size(), removed);
            // Confirms the switch using the label of the newly chosen source.
            Toast.makeText(context, stringDecrypt("", 53) + urlLabels[urlIndex] + stringDecrypt("", 53), Toast.LENGTH_SHORT).show();
        }
    }

    private void onUrlDialogShow(AlertDialog alertDialog, ArrayList<Map<String, Object>> urlList, String[] urlLabels, DialogInterface dialog) {
        // Replacing the positive button's listener after the dialog is shown stops it from
        // dismissing automatically, and onUrlSelected dismisses it instead.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new BeautyVideoClickListener(dialog, alertDialog, this, urlList, urlLabels));
    }

    private void onSourceClick(View view) {
        ArrayList<Map<String, Object>> urlList = BASE_URL;
        // The labels follow the order of BASE_URL, so the checked position in the dialog is also
        // an index into urlList.
        String[] urlLabels = urlList.stream().map(BeautyVideoActivity::extractUrl)
                .collect(Collectors.toList()).toArray(new String[0]);
        // The dialog cannot be cancelled; the single-choice list preselects urlIndex, and the
        // negative button simply closes it.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                .setTitle(stringDecrypt("", 53)).setCancelable(false)
                .setPositiveButton(stringDecrypt("", 53), null)
                .setNegativeButton(stringDecrypt("", 53), null)
                .setSingleChoiceItems(urlLabels, urlIndex, null)
                .create();
        alertDialog.setOnShowListener(new UrlDialogShowListener(this, alertDialog, urlList, urlLabels));
        alertDialog.show();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        mVideoView.pause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mVideoView.release();
    }

    // Uses the same chaining as in the other activity, but the seed is _intseed XOR 0x1e, which
    // for 53 (0x35) is 0x2b, and the first byte is XORed with 0x20.
    public static String stringDecrypt(String _in, int _intseed) {
        try {
            int len = _in.length()/2;
            char[] chars = _in.toCharArray();
            byte[] bytes = new byte[len];
            for (int i=0; i<len; ++i) {
                bytes[i] = (byte)("".indexOf(chars[i*2])<<4| "".indexOf(chars[i*2+1]));
            }
            byte seed = (byte)(_intseed ^ 0x1e);
            bytes[0] = (byte)(bytes[0] ^ 0x20);
            for (int i=1; i<len; ++i) {
                bytes[i] = (byte)(bytes[i] ^ bytes[i-1] ^ seed);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // These public static accessors let other classes reach private state and methods.
    public static void playAt(BeautyVideoActivity _activity, int position) { _activity.startPlay(position); }
    public static void addVideos(BeautyVideoActivity _activity, String _url) { _activity.getVideos(_url); }
    public static void dispatchUrlDialogShow(DialogInterface dialog, AlertDialog alertDialog, BeautyVideoActivity _activity, ArrayList<Map<String, Object>> urlList, String[] urlLabels) { _activity.onUrlDialogShow(alertDialog, urlList, urlLabels, dialog); }
    // Returns the live list itself, as a raw type, so callers change the adapter's data directly.
    public static ArrayList getListmap(BeautyVideoActivity _activity) { return _activity.listmap; }
    public static String extractUrl(Map<String, Object> entry) { return parseUrl(entry); }
    public static PlayerController getController(BeautyVideoActivity _activity) { return _activity.mController; }
    public static VideoView getVideoView(BeautyVideoActivity _activity) { return _activity.mVideoView; }
    public static void dispatchUrlSelected(BeautyVideoActivity _activity, DialogInterface dialog, AlertDialog alertDialog, ArrayList<Map<String, Object>> urlList, String[] urlLabels, View view) { _activity.onUrlSelected(dialog, alertDialog, urlList, urlLabels, view); }
    public static String getCurrentUrl(BeautyVideoActivity _activity) { return _activity.string; }
    // Changes the current page without starting or releasing playback.
    public static void setCurPos(BeautyVideoActivity _activity, int value) { _activity.mCurPos = value; }
    public static int getCurPos(BeautyVideoActivity _activity) { return _activity.mCurPos; }
    public static void dispatchSourceClick(BeautyVideoActivity _activity, View view) { _activity.onSourceClick(view); }
}
