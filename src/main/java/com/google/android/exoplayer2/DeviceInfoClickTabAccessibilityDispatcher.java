/*
 * Routes callbacks from several unrelated interfaces to the single object held in target. These
 * include a player listener event, an accessibility command, a touch-exploration listener, adapter
 * item clicks, tab configuration, a consumer, an activity-result callback and a Typed. Each
 * callback casts target to the type it needs, so an instance only works for the callback that
 * matches the object it was built with; any other call throws ClassCastException. The int kind
 * matters only in onItemClick: 4 and 8 open a dialog for the clicked map, and any other value
 * rebuilds the shared media queue from the fragment's list and starts playback.
 */
package com.google.android.exoplayer2;

import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.dallevex.vip.activity.AvatarTwoActivity$3;
import com.dallevex.vip.activity.GameActivity;
import com.dallevex.vip.activity.PictureNineActivity;
import com.dallevex.vip.activity.PictureWaterActivity;
import com.dallevex.vip.activity.WallpaperTwoActivity$5;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.music.activity.MusicActivity;
import com.dallevex.vip.music.fragment.MusicListFragment;
import com.dallevex.vip.music.fragment.MusicListFragment$3;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.lang3.reflect.Typed;

public final class DeviceInfoClickTabAccessibilityDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event,
        AccessibilityViewCommand, AccessibilityManagerCompat.TouchExplorationStateChangeListener,
        BaseAdapter.OnItemClickListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
        com.google.android.exoplayer2.analytics.Functions.Consumer, ActivityResultCallback, Typed {

    /**
     * Selects the onItemClick branch (4, 8 or anything else); every other callback ignores it.
     */
    public final int kind;
    /**
     * The object each callback casts and forwards to; its runtime type must match the callback
     * that is actually invoked.
     */
    public final Object target;

    public DeviceInfoClickTabAccessibilityDispatcher(Object source, int type) {
        kind = type;
        target = source;
    }

    @Override
    public void accept(Object throwable) {
        // Casts the consumed value to Throwable and hands it, with the activity held in target, to
        // PictureNineActivity's static error handler.
        PictureNineActivity.handleError((PictureNineActivity) target, (Throwable) throwable);
    }

    @Override
    public Type getType() {
        // Returns target itself as the Type, so this only works when the instance was built with a
        // java.lang.reflect.Type.
        return (Type) target;
    }

    /**
     * Tells a player listener that device info changed, passing target as the new DeviceInfo.
     */
    @Override
    public void invoke(Object player) {
        ((Player.Listener) player).onDeviceInfoChanged((DeviceInfo) target);
    }

    @Override
    public void onActivityResult(Object result) {
        // Passes the result, cast to Uri, together with the activity to
        // PictureWaterActivity.onImagePicked.
        PictureWaterActivity.onImagePicked((PictureWaterActivity) target, (Uri) result);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // Material's DropdownMenuEndIconDelegate, its fields and EditTextUtils.isEditable are not
        // public: the same views are reached through the TextInputLayout that holds them.
        com.google.android.material.textfield.TextInputLayout textInputLayout =
                (com.google.android.material.textfield.TextInputLayout) target;
        // Takes the edit text only when it is an AutoCompleteTextView; any other field, or none at
        // all, leaves view null and nothing changes.
        AutoCompleteTextView view = textInputLayout.getEditText() instanceof AutoCompleteTextView ? (AutoCompleteTextView) textInputLayout.getEditText() : null;
        // An input type of 0 (InputType.TYPE_NULL) marks a dropdown the user cannot type into, and
        // only that case has its end icon adjusted.
        if (view != null && view.getInputType() == 0) {
            // With touch exploration on, the end icon is set to 2 (not important for
            // accessibility); otherwise it is set to 1 (important). For example, enabled=true
            // hides the icon from the screen reader.
            ViewCompat.setImportantForAccessibility(textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon), enabled ? 2 : 1);
        }
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // expandOrCollapseBottomSheetIfPossible() is private: the handle runs it on its own click
        // event, and it is clickable exactly when it is interactable.
        BottomSheetDragHandleView handle = (BottomSheetDragHandleView) target;
        // Returning false reports the command as not handled while the handle cannot be interacted
        // with.
        if (!handle.isClickable()) {
            return false;
        }
        // After the click the method returns true, so the accessibility framework treats the
        // action as done.
        handle.performClick();
        return true;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Every branch treats the clicked item as a HashMap, and a failed cast throws before any
        // branch runs.
        HashMap hashMap = (HashMap) item;
        switch (kind) {
            case 4: {
                AvatarTwoActivity$3 listener = (AvatarTwoActivity$3) target;
                // The three buttons get null listeners here; the dialog, the row and 0 are handed
                // to AvatarDialogShowListener, which runs when the dialog is shown.
                AlertDialog dialog = new MaterialAlertDialogBuilder(listener.this$0.context)
                        .setNeutralButton(AvatarTwoActivity$3.decode("b62e46070251"), null)
                        .setNegativeButton(AvatarTwoActivity$3.decode("b7335c0c3a6f"), null)
                        .setPositiveButton(AvatarTwoActivity$3.decode("b50075193653"), null).create();
                dialog.setTitle(AvatarTwoActivity$3.decode("b51a7106364e151f4033365c"));
                // String.valueOf turns a missing map entry into the text "null" instead of
                // throwing.
                dialog.setMessage(String.valueOf(hashMap.get(AvatarTwoActivity$3.decode("2773727760"))));
                dialog.setOnShowListener(new com.dallevex.vip.activity.AvatarDialogShowListener(listener, dialog, hashMap, 0));
                dialog.show();
                break;
            }
            case 8: {
                WallpaperTwoActivity$5 listener = (WallpaperTwoActivity$5) target;
                // Builds the same dialog as case 4, but with the wallpaper listener's strings and
                // 1 passed to the show listener.
                AlertDialog dialog = new MaterialAlertDialogBuilder(listener.this$0.context)
                        .setNeutralButton(WallpaperTwoActivity$5.decode("c8731b5a5f0c"), null)
                        .setNegativeButton(WallpaperTwoActivity$5.decode("c96e01516732"), null)
                        .setPositiveButton(WallpaperTwoActivity$5.decode("cb5d28446b0e"), null).create();
                dialog.setTitle(WallpaperTwoActivity$5.decode("cb472c5b6b1348421d6e6b01"));
                dialog.setMessage(String.valueOf(hashMap.get(WallpaperTwoActivity$5.decode("5a35"))));
                dialog.setOnShowListener(new com.dallevex.vip.activity.AvatarDialogShowListener(listener, dialog, hashMap, 1));
                dialog.show();
                break;
            }
            default: {
                MusicListFragment$3 listener = (MusicListFragment$3) target;
                listener.getClass();
                // The whole queue is rebuilt on every click, so it matches the fragment's current
                // list.
                ArrayList<MediaBrowserCompat.MediaItem> queue = new ArrayList<>();
                MusicListFragment fragment = listener.outer;
                // Each row becomes a MediaMetadataCompat with three string entries read from the
                // map, then a MediaItem flagged 2 (FLAG_PLAYABLE). List order is kept, so queue
                // entry i matches list row i.
                for (HashMap song : (ArrayList<HashMap>) MusicListFragment.getListmap(fragment)) {
                    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    builder.putString(MusicListFragment$3.stringDecrypt("1555504c475c571019525b57521519524b4f5f5f4f4f15305740594657425c5147474253"),
                            String.valueOf(song.get(MusicListFragment$3.stringDecrypt("1a555652"))));
                    builder.putString(MusicListFragment$3.stringDecrypt("1555504c475c571019525b57521519524b4f5f5f4f4f15305740594657425c565c4d4c47474253"),
                            String.valueOf(song.get(MusicListFragment$3.stringDecrypt("15495c47405d"))));
                    builder.putString(MusicListFragment$3.stringDecrypt("1555504c475c571019525b57521519524b4f5f5f4f4f1539525b5752444c57"),
                            String.valueOf(song.get(MusicListFragment$3.stringDecrypt("1d57"))));
                    MediaMetadataCompat metadata = builder.build();
                    queue.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(), 2));
                }
                // The queue, play list and index are stored in shared singletons before play() is
                // requested; for example, tapping row 3 of a 10-row list stores 10 items and index
                // 3, then asks the controller to play.
                com.dallevex.vip.music.notification.MediaQueue.getInstance().items = queue;
                MusicActivity.playList = MusicListFragment.getListmap(fragment);
                com.dallevex.vip.music.notification.MediaQueue.getInstance().index = position;
                com.dallevex.vip.music.notification.MediaControllerHolder.getInstance().controller
                        .getTransportControls().play();
                break;
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Delegates setting up each tab to GameActivity.bindTab with the activity, the tab and its
        // position.
        GameActivity.bindTab((GameActivity) target, tab, position);
    }
}
