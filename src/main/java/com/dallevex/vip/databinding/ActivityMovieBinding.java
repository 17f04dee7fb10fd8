/*
 * Inflates the activity_movie layout, or binds an existing tree, and exposes seven required
 * children by id as final fields beside the CoordinatorLayout root. bind resolves them in a fixed
 * order and returns an instance only when all are present; otherwise it throws
 * NullPointerException naming the id that could not be found. Resource ids in snake_case, such as
 * view_pager and fl_rv, map to camelCase field names.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.heabpwenbpd.fmyioubkhdm.R;

public final class ActivityMovieBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tab;

  /**
   * Bound to R.id.view_pager; it is a separate view from the viewpager field below, which is bound
   * to R.id.viewpager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView flRv;

  /**
   * Bound to R.id.viewpager; it shares its type with viewPager, so only the id tells the two
   * ViewPager2 fields apart.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The two ViewPager2 parameters must keep their order, because exchanging them still compiles
   * but gives each field the other's view.
   */
  private ActivityMovieBinding(@NonNull CoordinatorLayout rootView, @NonNull TabLayout tab, @NonNull ViewPager2 viewPager, @NonNull TextInputEditText textInputEditText1, @NonNull MaterialButton button2, @NonNull SearchView searchView, @NonNull RecyclerView flRv, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
    this.textInputEditText1 = textInputEditText1;
    this.button2 = button2;
    this.searchView = searchView;
    this.flRv = flRv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; layout params on the root are left for the eventual container to
    // supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding afterwards keeps the returned root the layout's own
    // view rather than the parent; attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the block knows which id was missing.
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The first ViewPager2 lookup; a missing view_pager ends bind here even if the viewpager id
      // exists later in the tree.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.fl_rv;
      RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only when all seven children were found; the root must be a CoordinatorLayout or the
      // cast throws ClassCastException.
      return new ActivityMovieBinding((CoordinatorLayout) rootView, tab, viewPager, textInputEditText1, button2, searchView, flRv, viewpager);
    }
    // If search_view was the first id not found, id equals R.id.search_view here and the message
    // names that resource.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
