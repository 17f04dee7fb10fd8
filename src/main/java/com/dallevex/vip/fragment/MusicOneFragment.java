/*
 * Shows search results for a keyword in a paged list and plays a chosen track inside a
 * bottom-sheet dialog. lazyLoad or refresh triggers the refresh layout, whose listener runs
 * refreshData to fetch the first page and install a new adapter; the load-more listener runs
 * loadMoreData to append later pages. Tapping a row calls playMusic, which fetches playback data,
 * opens the dialog and streams the track with the single MediaPlayer the fragment owns. The player
 * is reset before each use, and a Handler-posted runnable copies its position into whichever
 * dialog slider seekBar currently refers to. Request URLs, headers and JSON keys are all produced
 * by the XOR-chain decoders at the end.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.activity.MultiActionClickListener;
import com.dallevex.vip.adapter.MusicOneAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.DialogMusicPlayBinding;
import com.dallevex.vip.databinding.FragmentMusicOneBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import http.RequestBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

//接口1
public class MusicOneFragment extends BaseFragment<FragmentMusicOneBinding> {

    /**
     * Rows shown by the list; the click listener reads this field at click time, so rows added by
     * later loads can be tapped too.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recent load-more page and is used to work out where that page's rows
     * start.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private String string;
    /**
     * Counter sent in each request URL: reset to 0 by refreshData, raised by loadMoreData and
     * lowered again when a load-more request fails.
     */
    private int ye = 0;
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    /**
     * While false, the runnable keeps rescheduling itself but leaves the slider value alone;
     * setTracking is the only code that changes it.
     */
    private boolean is = true;
    /**
     * Bound to the looper of the thread that constructs the fragment, so the runnable runs on that
     * thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Polls about once a second, moving the slider to the playback position in milliseconds, and
     * reschedules itself until removeCallbacks is called.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long currentPosition = mediaPlayer.getCurrentPosition();
                if (is) {
                    seekBar.setValue((int)currentPosition);
                }
            }
            // Reposts even while paused, so polling stops only through removeCallbacks in
            // onDestroy or when the dialog is dismissed.
            handler.postDelayed(this, 1000);
        }
    };

    public MusicOneFragment() {
    }

    /**
     * Stores the keyword in the arguments Bundle so that onInitView can read it back through
     * requireArguments.
     */
    public MusicOneFragment(String string) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", string);
        setArguments(bundle);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicOneBinding binding, FragmentActivity activity) {
        // requireArguments throws IllegalStateException when the fragment was built with the
        // no-argument constructor and no arguments were set.
        string = requireArguments().getString("keyword");
        // Keeps up to 9999 off-screen row views cached instead of recycling them; loadMoreData
        // later sets the limit to the list size.
        binding.rv.setItemViewCacheSize(9999);
        // One player per fragment; playMusic reuses it by calling reset rather than creating a new
        // one.
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(binding, refreshLayout));
    }

    @Override
    public void onDestroy() {
        // Callbacks are removed before release so the runnable cannot query a released player.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void lazyLoad() {
        // Triggering the refresh layout fires its refresh listener, which runs refreshData.
        binding.srl.autoRefresh();
    }

    /**
     * Replaces the keyword, and the refresh it triggers sends counter 0 for the new keyword.
     */
    public void refresh(String string) {
        this.string = string;
        binding.srl.autoRefresh();
    }

    private void refreshData(FragmentMusicOneBinding binding, RefreshLayout refreshLayout) {
        ye = 0;
        RequestBuilder requestBuilder = new RequestBuilder();
        // Uri.encode escapes the keyword before it goes into the URL, so a space becomes %20.
        String stringbuilder = stringDecrypt("", 61) +  ye + stringDecrypt("", 61) +  Uri.encode(string) + stringDecrypt("", 61);
        requestBuilder.url = (stringbuilder);
        requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onSuccess(Object o) {
                String response = (String) o;
                try {
                    HashMap<String, Object> hashMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
                    // The value under the decoded key is turned back into JSON and parsed again as
                    // a list of maps, e.g. an array of 20 objects becomes 20 maps. A missing key
                    // yields null.
                    listmap = new Gson().fromJson(new Gson().toJson(hashMap.get(decryptListKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    MusicOneAdapter adapter;
                    // A new adapter is created on every refresh, so the previous rows are dropped
                    // rather than merged.
                    binding.rv.setAdapter(adapter = new MusicOneAdapter(listmap));
                    adapter.setOnItemClickListener((view, vip, item) -> {
                        playMusic(listmap.get(vip));
                    });
                    // Success ends the spinner only after parsing has worked; a parse or null
                    // error ends it with false.
                    binding.getRoot().finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishRefresh(false);
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    private void loadMoreData(FragmentMusicOneBinding binding, RefreshLayout refreshLayout) {
        // Raised before the request is sent, so the URL asks for the next value; onFailure undoes
        // the step.
        ye++;
        RequestBuilder requestBuilder = new RequestBuilder();
        String stringbuilder = stringDecrypt("", 61) +  ye + stringDecrypt("", 61) +  Uri.encode(string) + stringDecrypt("", 61);
        requestBuilder.url = (stringbuilder);
        requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onSuccess(Object o) {
                String response = (String) o;
                // The load-more indicator is closed as successful before the page is parsed, so a
                // parse error does not reopen it.
                binding.getRoot().finishLoadMore(true);
                try {
                    HashMap<String, Object> hashMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
                    morelistmap = new Gson().fromJson(new Gson().toJson(hashMap.get(decryptMoreListKey())), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                    // If the key is missing, morelistmap is null and addAll throws
                    // NullPointerException, which the catch absorbs.
                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // Start index worked out after the append: 20 rows plus 10 new gives size 30,
                    // so 10 items are inserted starting at index 20.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishLoadMore(false);
                // Undoing the step means a retry asks for the same value again.
                ye = ye - 1;
            }
        });
    }

    /**
     * These static helpers let any code holding a fragment reach its player, handler, runnable and
     * slider, and drive the tracking flag or playback.
     */
    public static MediaPlayer getMediaPlayer(MusicOneFragment fragment) {
        return fragment.mediaPlayer;
    }

    public static Handler getHandler(MusicOneFragment fragment) {
        return fragment.handler;
    }

    public static Runnable getRunnable(MusicOneFragment fragment) {
        return fragment.runnable;
    }

    public static Slider getSeekbar(MusicOneFragment fragment) {
        return fragment.seekBar;
    }

    public static void setTracking(MusicOneFragment fragment, boolean tracking) {
        fragment.is = tracking;
    }

    public static void playMusicItem(MusicOneFragment fragment, HashMap<String, Object> map) {
        fragment.playMusic(map);
    }

    // 播放音乐
    private void playMusic(HashMap<String, Object> map) {
        RequestBuilder requestBuilder = new RequestBuilder();
        // The playback URL wraps a value taken from the tapped row's map under a decoded key.
        String url = stringDecrypt("", 61) +  map.get(stringDecrypt("", 61)) + stringDecrypt("", 61);
        requestBuilder.url = (url);
        // One header carries the device's default WebView user agent; the next carries a decoded
        // prefix followed by the current keyword.
        requestBuilder.addHeader(stringDecrypt("", 61), WebSettings.getDefaultUserAgent(context));
        requestBuilder.addHeader(stringDecrypt("", 61), stringDecrypt("", 61) +  string);
        requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onSuccess(Object o) {
                String response = (String) o;
                UiUtils.dismissLoadingDialog();
                try {
                    HashMap<String, Object> hashMap2 = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());

                    DialogMusicPlayBinding dialogbinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(context));

                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
                    bottomSheetDialog.setContentView(dialogbinding.getRoot());
                    // Once shown, the sheet may grow to the full screen height but opens
                    // collapsed.
                    bottomSheetDialog.setOnShowListener(dialog -> {
                        BottomSheetDialog d = ((BottomSheetDialog) dialog);
                        View bottomSheetDialog2 = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);

                        if (bottomSheetDialog2 != null) {
                            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetDialog2);
                            int screenHeight = getResources().getDisplayMetrics().heightPixels;
                            behavior.setMaxHeight(screenHeight);
                            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    });
                    // Closing the sheet, including on completion or after an IOException, resets
                    // the shared player and stops the polling runnable.
                    bottomSheetDialog.setOnDismissListener((dialog) -> {
                        mediaPlayer.reset();
                        handler.removeCallbacks(runnable);
                    });
                    bottomSheetDialog.show();
                    bottomSheetDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
                    UiUtils.setCardCorners(context, dialogbinding.getRoot(), 24, 24, 0, 0);

                    dialogbinding.title.setText(String.valueOf(map.get(decryptPlayKey(""))));
                    dialogbinding.subTitle.setText(String.valueOf(map.get(decryptPlayKey(""))));
                    // Points the shared field at this dialog's slider so the runnable updates the
                    // sheet now on screen.
                    seekBar = dialogbinding.seekbar;
                    try {
                        // setDataSource is only valid on an idle MediaPlayer, so the player is
                        // reset first in case a previous track left it in another state.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(String.valueOf(hashMap2.get(decryptPlayKey(""))));
                        mediaPlayer.prepareAsync();
                        // Playback starts only after asynchronous preparation. The slider range is
                        // then set to the duration in milliseconds, e.g. 180000 for a three-minute
                        // track.
                        mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                            mediaPlayer.start();
                            long totalDuration = mediaPlayer.getDuration();
                            seekBar.setValueTo(totalDuration);
                            seekBar.setLabelFormatter(value -> formatTime((int) value));
                            // Polling starts only after playback has begun, with the first update
                            // after one second.
                            handler.postDelayed(runnable, 1000);
                            // Returning false from an error listener makes MediaPlayer call the
                            // completion listener, which dismisses the dialog.
                            mediaPlayer.setOnErrorListener((mediaPlayer1, i, i1) -> {
                                return false;
                            });
                        });
                        mediaPlayer.setOnCompletionListener(mediaPlayer -> bottomSheetDialog.dismiss());
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A data source that cannot be set closes the sheet at once, which also
                        // resets the player.
                        bottomSheetDialog.dismiss();
                    }

                    dialogbinding.button1.setOnClickListener(new MultiActionClickListener(bottomSheetDialog, 6));

                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                UiUtils.dismissLoadingDialog();
            }
        });
    }

    /**
     * Turns a slider value in milliseconds into a label by treating it as a Date and formatting it
     * with a decoded pattern.
     */
    private String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        String pattern = stringDecrypt("", 61);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    // Decodes a hex string; each byte is XOR-chained with the previous decoded byte
    private static String decryptListKey(String hex) {

        try {
            int l;
            char[] hexChars = hex.toCharArray();
            byte[] bytes = new byte[hexChars.length / 2];
            for (int i = 0; i < bytes.length; ++i) {
                // Each pair of characters gives one byte: the position of the first in the lookup
                // string shifted left four bits, ORed with the position of the second.
                bytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
            }
            byte p = (byte) 9;
            // The first byte is XORed with a fixed constant only; every later byte is XORed with
            // the already decoded previous byte and p, so decoding must go left to right.
            bytes[0] = (byte) (bytes[0] ^ 0x4a);
            for (l = 1; l < bytes.length; l++){
                bytes[l] = (byte) (bytes[l] ^ bytes[l - 1] ^ p);
            }
            return new String(bytes, "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Any exception during decoding ends with an empty string being returned instead of being
        // thrown.
        return "";

    }

    // Decodes a fixed 7-byte hex string; each byte is XOR-chained with the previous decoded byte
    private static String decryptMoreListKey() {

        try {
            int l;
            char[] hexChars = "".toCharArray();
            // Length is fixed at seven bytes, so this method reads exactly fourteen characters of
            // its built-in string.
            byte[] bytes = new byte[7];
            for (int i = 0; i < 7; ++i) {
                bytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
            }
            byte p = (byte) 55;
            bytes[0] = (byte) (bytes[0] ^ 0x7e);
            for (l = 1; l < 7; l++){
                bytes[l] = (byte) (bytes[l] ^ bytes[l - 1] ^ p);
            }
            return new String(bytes, "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";

    }

    // Decodes a hex string; each byte is XOR-chained with the previous decoded byte
    private static String decryptPlayKey(String hex) {

        try {
            int l;
            char[] hexChars = hex.toCharArray();
            byte[] bytes = new byte[hexChars.length / 2];
            for (int i = 0; i < bytes.length; ++i) {
                bytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
            }
            byte p = (byte) 115;
            bytes[0] = (byte) (bytes[0] ^ 0x1b);
            for (l = 1; l < bytes.length; l++){
                bytes[l] = (byte) (bytes[l] ^ bytes[l - 1] ^ p);
            }
            return new String(bytes, "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";

    }

    /**
     * Shared decoder used for URL pieces, header names and the time pattern; the key only changes
     * the per-byte XOR value.
     */
    public static String stringDecrypt(String hex, int key) {

        try {
            int l;
            char[] hexChars = hex.toCharArray();
            byte[] bytes = new byte[hexChars.length / 2];
            for (int i = 0; i < bytes.length; ++i) {
                bytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
            }
            // With key 61 the chain value is 61 XOR 11, which is 54.
            byte p = (byte) (key ^ 0xb);
            // The first byte is XORed with 99 only; each later byte also mixes in the previous
            // decoded byte, so one wrong byte corrupts the rest of the string.
            bytes[0] = (byte) (bytes[0] ^ 99);
            for (l = 1; l < bytes.length; l++){
                bytes[l] = (byte) (bytes[l] ^ bytes[l - 1] ^ p);
            }
            return new String(bytes, "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";

    }
}
