/*
 * Lists captured audio entries and plays one in a bottom sheet. addImages and removeDataAll pass
 * through to an adapter over listmap, and that adapter exists only after onInitView has run. A
 * click opens a sheet, resets the single shared MediaPlayer, loads the entry's URL asynchronously
 * and starts playback when prepared. A handler runnable repeats every second and copies the player
 * position into the sheet's slider unless the user is dragging it. Dismissing the sheet, which
 * completion also does, resets the player and stops the updates, and onDestroy releases the
 * player.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.google.gson.JsonSyntaxException;
import com.dallevex.vip.adapter.AudioSniffAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.DialogMusicPlayBinding;
import com.dallevex.vip.databinding.FragmentSniffImageBinding;
import com.dallevex.vip.utils.UiUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffAudioFragment extends BaseFragment<FragmentSniffImageBinding> {
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private AudioSniffAdapter audioSniffAdapter;
    private MediaPlayer mediaPlayer;
    /**
     * Slider of the most recently opened sheet, reassigned on each click. The runnable writes to
     * whichever slider this holds.
     */
    private Slider seekBar;
    /**
     * False while the user drags the slider, so the timer does not move the thumb mid-drag. Set
     * back to true after seeking.
     */
    private boolean is = true;
    /**
     * Bound to the looper of the thread that constructs the fragment, so the runnable runs there.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private Runnable runnable = new Runnable() {
        public void run() {
            // While paused, the position is skipped, but the runnable still reschedules itself
            // until removeCallbacks stops it.
            if (mediaPlayer.isPlaying()) {
                long currentPosition = mediaPlayer.getCurrentPosition();
                if (is) {
                    // Position in milliseconds, the same unit as the valueTo set from getDuration.
                    seekBar.setValue((int) currentPosition);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onDestroy() {
        // Pending updates are removed before release so the runnable cannot query a released
        // player.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void lazyLoad() {
    }


    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String, Object> map) {
        audioSniffAdapter.addData(map);
    }

    public void removeDataAll() {
        audioSniffAdapter.removeDataAll();
    }

    @Override
    public void onInitView(Bundle savedInstanceState,
                           FragmentSniffImageBinding viewBinding,
                           FragmentActivity activity) {
        RecyclerView.ItemAnimator itemAnimator = new SlideInUpAnimator();
        itemAnimator.setAddDuration(400);
        viewBinding.rv.setItemAnimator(itemAnimator);
        // A very large cache keeps almost every row's view bound instead of recycling it.
        viewBinding.rv.setItemViewCacheSize(9999);
        // One player serves every click, and each playback resets it first.
        mediaPlayer = new MediaPlayer();
        audioSniffAdapter = new AudioSniffAdapter(listmap);
        audioSniffAdapter.setOnItemClickListener((view, position, map) -> handleSniffItemClick(view, map, position));
        viewBinding.rv.setAdapter(audioSniffAdapter);
    }

    private void handleSniffItemClick(View view, HashMap map, int position) {
        try {
            DialogMusicPlayBinding dialogMusicPlayBinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
            bottomSheetDialog.setContentView(dialogMusicPlayBinding.getRoot());
            bottomSheetDialog.setOnShowListener(it -> setupBottomSheet(bottomSheetDialog, dialogMusicPlayBinding, it));
            // Reset stops playback and cancels the updates but keeps the player for the next
            // click.
            bottomSheetDialog.setOnDismissListener(it -> {
                mediaPlayer.reset();
                handler.removeCallbacks(runnable);
            });
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
            UiUtils.setCardCorners(context, dialogMusicPlayBinding.getRoot(), 24, 24, 0, 0);
            dialogMusicPlayBinding.title.setText(stringDecrypt("", 61));
            dialogMusicPlayBinding.subTitle.setText(String.valueOf(map.get(stringDecrypt("", 61))));
            seekBar = dialogMusicPlayBinding.seekbar;
            try {
                mediaPlayer.reset();
                // The subtitle and the data source both come from this entry's map, read through
                // fixed keys.
                mediaPlayer.setDataSource(String.valueOf(map.get(stringDecrypt("", 61))));
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener((MediaPlayer.OnPreparedListener) mediaPlayer -> {
                    mediaPlayer.start();
                    // The slider's range is set only once the duration is known, so slider values
                    // and player positions share milliseconds.
                    seekBar.setValueTo(mediaPlayer.getDuration());
                    seekBar.setValue(0);
                    seekBar.setLabelFormatter(value -> formatTimeLabel(value));
                    seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
                        @Override
                        public void onStartTrackingTouch(@NonNull Slider slider) {
                            is = false;
                        }

                        @Override
                        public void onStopTrackingTouch(@NonNull Slider slider) {
                            int progress = (int) slider.getValue();
                            // Seeks once, when the drag ends, to the released value.
                            mediaPlayer.seekTo(progress);
                            is = true;
                        }
                    });
                    // Starts the once-per-second update loop, which dismissing the sheet removes.
                    handler.post(runnable);
                });
                // Completion closes the sheet, which triggers the dismiss listener's reset.
                mediaPlayer.setOnCompletionListener(mp -> bottomSheetDialog.dismiss());
            } catch (IOException e) {
                e.printStackTrace();
                bottomSheetDialog.dismiss();
            }
            dialogMusicPlayBinding.button1.setOnClickListener(v -> bottomSheetDialog.dismiss());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the sheet fully expanded and resizes the drag handle as it slides. The width is 40 ×
     * (offset + 1) dp: 40 dp at offset 0, 80 dp at 1, shrinking toward 0 as the offset nears −1
     * while hiding.
     */
    private void setupBottomSheet(BottomSheetDialog bottomSheetDialog, DialogMusicPlayBinding dialogMusicPlayBinding,
                                  DialogInterface it) {
        FrameLayout bottomSheetInternal =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        Objects.requireNonNull(bottomSheetInternal);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheetInternal);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                ConstraintLayout.LayoutParams layoutParams =
                        (ConstraintLayout.LayoutParams) dialogMusicPlayBinding.line.getLayoutParams();
                layoutParams.width = UiUtils.dpToPx(context, 40 * (slideOffset + 1));
                dialogMusicPlayBinding.line.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * The milliseconds become a Date and are formatted with a fixed pattern in the default time
     * zone.
     */
    private String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 61));
        return sdf.format(date);
    }

    private String formatTimeLabel(float value) {
        int milliseconds = (int) value;
        return formatTime(milliseconds);
    }

    public static void onSniffItemClick(SniffAudioFragment fragment, View view, HashMap map, int position) {
        fragment.handleSniffItemClick(view, map, position);
    }

    public static void onSheetShow(SniffAudioFragment fragment, BottomSheetDialog bottomSheetDialog,
                                   DialogMusicPlayBinding dialogMusicPlayBinding, DialogInterface it) {
        fragment.setupBottomSheet(bottomSheetDialog, dialogMusicPlayBinding, it);
    }

    public static void dismissDialog(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Same decoding scheme as in OneFragment, with its own constants for the first byte and the
     * key.
     */
    public static String stringDecrypt(String str, int i) {
        try {
            int length = str.length();
            int byteCount = length / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[byteCount];
            // Hex-decode the input, then undo the chained XOR
            for (int index = 0; index < byteCount; index++) {
                int charIndex = index * 2;
                bytes[index] = (byte) (("".indexOf(charArray[charIndex]) << 4) | "".indexOf(charArray[charIndex + 1]));
            }
            byte key = (byte) (i ^ 91);
            bytes[0] = (byte) (bytes[0] ^ 2);
            for (int index = 1; index < byteCount; index++) {
                bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
