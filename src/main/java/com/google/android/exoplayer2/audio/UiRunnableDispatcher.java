package com.google.android.exoplayer2.audio;

import com.dallevex.vip.activity.DrawActivity;
import com.dallevex.vip.adapter.GameAdapter;
import com.dallevex.vip.databinding.FragmentMovieBinding;
import com.dallevex.vip.fragment.GameFragment;
import com.dallevex.vip.fragment.GameRefreshCallback;

/**
 * A UI-thread job chosen by {@code kind}; owner and value are cast to the types that job expects.
 * Kind 1: the drawing is saved; the snackbar names its path.
 * Kind 3: the first page of a game tab is parsed; its list is shown in the tab's list view.
 */
public final class UiRunnableDispatcher implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public UiRunnableDispatcher(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                DrawActivity.showSavedSnackbar((DrawActivity) owner, (String) value);
                break;
            case 3: {
                GameRefreshCallback callback = (GameRefreshCallback) owner;
                FragmentMovieBinding binding = (FragmentMovieBinding) value;
                binding.rv.setAdapter(new GameAdapter(GameFragment.getListmap(callback.fragment)));
                break;
            }
            default:
                break;
        }
    }
}
