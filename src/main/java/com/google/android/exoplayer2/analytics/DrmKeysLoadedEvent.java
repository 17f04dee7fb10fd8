/*
 * Wraps one untyped target and reads it four ways: as the event time of a DRM keys-loaded
 * analytics event, as a bitmap holder whose failure handler hides two views, as a click listener
 * that opens a movie search screen, and as a list of tab titles for a tab mediator. Each method
 * casts target to its own type, so an instance works only in the role its target was built for.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dallevex.vip.activity.HotSearchActivity;
import com.dallevex.vip.activity.PictureNineActivity;
import com.dallevex.vip.activity.PictureNineActivity$1;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityPictureNineBinding;
import com.dallevex.vip.movie.activity.MovieSearchActivity;
import com.dallevex.vip.movie.fragment.MovieFragment;
import com.dallevex.vip.movie.fragment.MovieFragment$2;
import com.dallevex.vip.utils.BitmapHolder;

import java.util.ArrayList;
import java.util.HashMap;

public final class DrmKeysLoadedEvent implements ListenerSet.Event, TabLayoutMediator.TabConfigurationStrategy, BaseAdapter.OnItemClickListener, Functions.Consumer {
    public final Object target;

    public DrmKeysLoadedEvent(Object target) {
        this.target = target;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onDrmKeysLoaded((AnalyticsListener.EventTime) this.target);
    }

    @Override // Functions.Consumer
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        BitmapHolder bitmapHolder = (BitmapHolder) this.target;
        // The trace is printed before any view work, so it is logged even when no sink is
        // attached.
        throwable.printStackTrace();
        // The sink must be a PictureNineActivity$1; its enclosing activity, reached through
        // this$0, supplies the binding.
        BitmapHolder.PixelSink pixelSink = bitmapHolder.sink;
        // With no sink attached, the failure is only printed and no view changes.
        // so both layouts also stop taking space.
        if (pixelSink != null) {
            // Hide both the progress and the result views on failure.
            PictureNineActivity pictureNineActivity = ((PictureNineActivity$1) pixelSink).this$0;
            ((ActivityPictureNineBinding) pictureNineActivity.binding).layoutProgress.setVisibility(View.GONE);
            ((ActivityPictureNineBinding) pictureNineActivity.binding).layoutResult.setVisibility(View.GONE);
        }
    }

    @Override // BaseAdapter.OnItemClickListener
    public final void onItemClick(View view, int position, Object item) {
        HashMap hashMap = (HashMap) item;
        MovieFragment movieFragment = ((MovieFragment$2) this.target).this$0;
        // The extra's value goes through String.valueOf, so a map without the looked-up key sends
        // the text "null" rather than no value; the activity is started from the fragment's own
        // context.
        movieFragment.context.startActivity(new Intent(movieFragment.context, MovieSearchActivity.class).putExtra(MovieFragment$2.stringDecrypt("12252622"), String.valueOf(hashMap.get(MovieFragment$2.stringDecrypt("0837373223")))));
    }

    @Override // TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        HotSearchActivity.bindTabTitle((ArrayList) this.target, tab, position);
    }
}
