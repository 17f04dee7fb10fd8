/*
 * Runs one of three UI actions picked by an integer type code, and casts the stored owner to the
 * class that code expects. Type 0 rebuilds the avatar list adapter inside an animated transition.
 * Type 1 calls the folder-clean button accessor. Every other value refreshes the short-video test
 * screen.
 */
package com.dallevex.vip.activity;

import androidx.activity.result.ListItemAndMoreClickDispatcher;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dallevex.vip.adapter.AvatarMakeAdapter;
import com.dallevex.vip.databinding.ActivityAvatarMakeBinding;

import java.util.Objects;

public final class ActivityActionRunnable implements Runnable {
    /**
     * Held as Object and cast only inside run, so an owner that does not match the type fails with
     * ClassCastException when the runnable runs, not when it is built.
     */
    public final Object owner;

    public ActivityActionRunnable(Object object, int n) {
        this.type = n;
        this.owner = object;
    }

    public final int type;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AvatarMakeActivity$3 avatarMakeActivity = (AvatarMakeActivity$3) this.owner;
                AvatarMakeActivity avatarMakeActivity2 = avatarMakeActivity.activity;
                // The delayed transition has to begin before the adapter swap, so that the layout
                // change that follows is animated with AutoTransition.
                TransitionManager.beginDelayedTransition(((ActivityAvatarMakeBinding) avatarMakeActivity2.binding).getRoot(), new AutoTransition());
                AvatarMakeAdapter avatarMakeAdapter = new AvatarMakeAdapter(AvatarMakeActivity.getItems(avatarMakeActivity2));
                // The click dispatcher receives the AvatarMakeActivity$3 instance with code 1, not
                // the outer activity.
                avatarMakeAdapter.setOnItemClickListener(new ListItemAndMoreClickDispatcher(avatarMakeActivity, 1));
                ((ActivityAvatarMakeBinding) avatarMakeActivity2.binding).rv.setAdapter(avatarMakeAdapter);
                // requireNonNull throws if the RecyclerView has no adapter; it holds one here
                // because the adapter was set on the line above.
                Objects.requireNonNull(((ActivityAvatarMakeBinding) avatarMakeActivity2.binding).rv.getAdapter()).notifyDataSetChanged();
                return;
            case 1:
                FolderCleanActivity.accessEnableCleanButton((FolderCleanActivity) this.owner);
                return;
            // Any code other than 0 or 1, negatives included, reaches this branch.
            default:
                ShortVideoTestActivity.updateUi((ShortVideoTestActivity) this.owner);
        }
    }
}
