/*
 * Gives typed access to the views of the activity_music_search layout: a bottom bar, two cards, a
 * link button, a play image, a progress indicator, a search button and a toolbar. inflate builds
 * the tree and passes its root to bind. bind resolves nine required children in a fixed order and
 * stops at the first one missing. Only when all nine are present does it cast the root to
 * CoordinatorLayout and build the binding, whose final fields callers read afterwards.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.heabpwenbpd.fmyioubkhdm.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityMusicSearchBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the CoordinatorLayout type, so callers
   * get the concrete root without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final MaterialCardView downCard;

  @NonNull
  public final MaterialButton link;

  @NonNull
  public final ImageView play;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FloatingActionButton search;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned a non-null view.
   */
  private ActivityMusicSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottom, @NonNull MaterialCardView downCard, @NonNull MaterialButton link, @NonNull ImageView play, @NonNull MaterialCardView playCard, @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rv, @NonNull FloatingActionButton search, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.downCard = downCard;
    this.link = link;
    this.play = play;
    this.playCard = playCard;
    this.progressBar = progressBar;
    this.rv = rv;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach (false), so the root itself comes back for bind. Attaching is
    // done separately by addView, which throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.activity_music_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSearchBinding bind(@NonNull View rootView) {
    int id;
    // The label block makes each failed lookup jump past the constructor call with id naming the
    // missing view. For example, if bottom, downCard and link are found but play is absent, the
    // three later lookups never run and the exception names the play id.
    missingId: {
      id = R.id.bottom;
      // The target type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException here rather than yielding null.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.downCard;
      MaterialCardView downCard = ViewBindings.findChildViewById(rootView, id);
      if (downCard == null) {
        break missingId;
      }

      id = R.id.link;
      MaterialButton link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playCard;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search;
      FloatingActionButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A layout whose root is not a
      // CoordinatorLayout therefore fails with ClassCastException, not with the missing-id
      // message.
      return new ActivityMusicSearchBinding((CoordinatorLayout) rootView, bottom, downCard, link, play, playCard, progressBar, rv, search, toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing toolbar yields a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
