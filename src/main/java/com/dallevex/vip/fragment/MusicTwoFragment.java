/*
 * Holds the search keyword, the current page and the player state that the helper classes share.
 * Refresh asks for page 0, and load-more asks for the page after ye. refresh(String) swaps the
 * keyword and refreshes again. Once started, updateProgress reposts itself every second through
 * the handler. onDestroy removes it and releases the player.
 */
package com.dallevex.vip.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.slider.Slider;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentMusicTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

import http.RequestBuilder;

// 接口2: the universal search's second music tab. Its search answer is handled by
// MusicTwoFragment$3, an item click by BaseItemAndTabListener and the play sheet by
// MusicTwoResponseCallback, which reach the player, seek bar and progress task through the
// static accessors below.
public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

    /**
     * Package-private so MusicTwoFragment$3 can replace or extend it.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String string;
    /**
     * The last requested page; it is set when a request is sent, not when the answer succeeds.
     */
    private int ye = 0;
    private MediaPlayer mediaPlayer;
    /**
     * Supplied from outside through setSeekbar; updateProgress writes the playback position into
     * it.
     */
    private Slider seekBar;
    /**
     * While false, updateProgress leaves the slider alone; setProgressUpdating toggles it.
     */
    private boolean is = true;
    /**
     * Bound to the looper of the thread that creates the fragment, where the posted updates then
     * run.
     */
    private final Handler handler = new Handler(Looper.myLooper());
    /**
     * A single instance, so removeCallbacks in onDestroy matches exactly what was posted.
     */
    private final Runnable runnable = this::updateProgress;

    public MusicTwoFragment() {
    }

    public MusicTwoFragment(String string) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", string);
        setArguments(bundle);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        string = requireArguments().getString("keyword");
        // A large cache keeps item views around instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(refreshLayout -> search(0));
        // After page 0 has loaded, load-more asks for page 1, then 2, and so on.
        binding.srl.setOnLoadMoreListener(refreshLayout -> search(ye + 1));
    }

    @Override
    public void onDestroy() {
        // Stops the repeating update before releasing the player, because updateProgress calls
        // into mediaPlayer.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }

    /**
     * A new keyword triggers autoRefresh, whose listener runs search(0) and so replaces the list.
     */
    public void refresh(String string) {
        this.string = string;
        binding.srl.autoRefresh();
    }

    // Page 0 replaces the list, a later page is added to it (MusicTwoFragment$3).
    private void search(int page) {
        ye = page;
        RequestBuilder requestBuilder = new RequestBuilder();
        // The page number sits between two fixed parts of the address, and the keyword comes last,
        // percent-encoded by Uri.encode.
        requestBuilder.url = MusicTwoFragment$3.decode("") + ye + MusicTwoFragment$3.decode("") + Uri.encode(string);
        requestBuilder.build().enqueue(new MusicTwoFragment$3(this, page));
    }

    private void updateProgress() {
        if (mediaPlayer.isPlaying() && is) {
            // Keeps the value within the slider's range: a position of 185000 ms with valueTo
            // 180000 sets 180000.
            seekBar.setValue(Math.min(mediaPlayer.getCurrentPosition(), seekBar.getValueTo()));
        }
        // Reposts whether or not anything is playing, so the loop runs until onDestroy removes it.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * These static accessors let the play-sheet and callback classes read and change the
     * fragment's private player state.
     */
    public static Handler getHandler(MusicTwoFragment fragment) {
        return fragment.handler;
    }

    public static MediaPlayer getMediaPlayer(MusicTwoFragment fragment) {
        return fragment.mediaPlayer;
    }

    public static Runnable getRunnable(MusicTwoFragment fragment) {
        return fragment.runnable;
    }

    /**
     * Returns the same Runnable as getRunnable.
     */
    public static Runnable getUpdateRunnable(MusicTwoFragment fragment) {
        return fragment.runnable;
    }

    public static Slider getSlider(MusicTwoFragment fragment) {
        return fragment.seekBar;
    }

    public static void setSeekbar(MusicTwoFragment fragment, Slider slider) {
        fragment.seekBar = slider;
    }

    public static void setProgressUpdating(MusicTwoFragment fragment, boolean updating) {
        fragment.is = updating;
    }
}
