/*
 * Adapts one stored target object to several callback interfaces: a player listener event, a
 * pull-to-load-more listener, an activity-result callback, an adapter item-click listener and a
 * FailableSupplier. Each method casts target to the type it needs and forwards the call. Only
 * onItemClick reads kind: 3 hands the click to an activity, and any other value opens the movie
 * details screen with fields copied from the clicked map.
 */
package com.google.android.exoplayer2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.dallevex.vip.activity.AppListSearchActivity;
import com.dallevex.vip.activity.AvatarMakeActivity;
import com.dallevex.vip.activity.MovieDetailsActivity;
import com.dallevex.vip.activity.MusicNetEaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.movie.fragment.MovieSearchFragment;
import com.dallevex.vip.movie.fragment.MovieSearchFragment$2;

import java.util.HashMap;

import org.apache.commons.lang3.function.FailableCallable;
import org.apache.commons.lang3.function.FailableSupplier;

public final class ParametersClickResultLoadMoreDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event,
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, ActivityResultCallback, BaseAdapter.OnItemClickListener,
        FailableSupplier {

    public final int kind;
    public final Object target;

    public ParametersClickResultLoadMoreDispatcher(Object source, int type) {
        kind = type;
        target = source;
    }

    @Override
    public Object get() throws Throwable {
        // Runs the wrapped FailableCallable on each get(); anything it throws propagates
        // unchanged.
        return ((FailableCallable) target).call();
    }

    /**
     * Sends the snapshot's playback parameters to a player listener.
     */
    @Override
    public void invoke(Object player) {
        ((Player.Listener) player).onPlaybackParametersChanged(((PlaybackInfoSnapshot) target).playbackParameters);
    }

    @Override
    public void onActivityResult(Object result) {
        // Forwards the picked Uri, together with the activity, to AvatarMakeActivity's static
        // image handler.
        AvatarMakeActivity.access$onImagePicked((AvatarMakeActivity) target, (Uri) result);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (kind) {
            case 3:
                // The activity's handler takes the position last, after the view and the row map.
                MusicNetEaseActivity.access$handleItemClick((MusicNetEaseActivity) target, view, (HashMap) item, position);
                break;
            default:
                // Any kind other than 3 treats target as the search fragment's listener and the
                // item as a movie row map.
                HashMap movie = (HashMap) item;
                MovieSearchFragment$2 listener = (MovieSearchFragment$2) target;
                listener.getClass();
                MovieSearchFragment fragment = listener.this$0;
                Intent intent = new Intent(fragment.requireContext(), MovieDetailsActivity.class);
                // Each extra is the String.valueOf of one map entry, so absent keys reach the
                // details screen as the text "null".
                intent.putExtra(MovieSearchFragment$2.decode("696f6c68"),
                        String.valueOf(movie.get(MovieSearchFragment$2.decode("71796b5b516f6c68"))));
                intent.putExtra(MovieSearchFragment$2.decode("646c617a716b7a"),
                        String.valueOf(movie.get(MovieSearchFragment$2.decode("71796b5b5c6c617a716b7a"))));
                intent.putExtra(MovieSearchFragment$2.decode("6e646c6662"),
                        String.valueOf(movie.get(MovieSearchFragment$2.decode("71796b5b4f796a"))));
                intent.putExtra(MovieSearchFragment$2.decode("7577686c737978"),
                        String.valueOf(movie.get(MovieSearchFragment$2.decode("71796b5b4d77686c737978"))));
                intent.putExtra(MovieSearchFragment$2.decode("77657766657571"),
                        String.valueOf(movie.get(MovieSearchFragment$2.decode("736d69755a516f6c68"))));
                String key = MovieSearchFragment$2.decode("777c6d786c677e");
                FragmentActivity activity = fragment.context;
                // For the last extra, StringUtils.replace removes every occurrence of one
                // substring before the value is sent.
                intent.putExtra(key,
                        org.apache.commons.lang3.StringUtils.replace(
                                String.valueOf(movie.get(MovieSearchFragment$2.decode("71796b5b4f7c6d78464a677e"))),
                                MovieSearchFragment$2.decode("236060"), ""));
                // Starts the details screen from the fragment; requireContext() above throws
                // IllegalStateException if the fragment is not attached.
                fragment.startActivity(intent);
                break;
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout result) {
        // Forwards the load-more request and its layout to the activity's static handler.
        AppListSearchActivity.handleRefresh((AppListSearchActivity) target, result);
    }
}
