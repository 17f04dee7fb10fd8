/*
 * Builds a chain of relations from button taps and names the resulting relative by looking up the
 * whole chain in a table. The table and the buttons both come from string-array resources loaded
 * in initActivity. Every relation button, the clear button and the fab share one click handler,
 * which branches on the view id. The chain is joined with the same "of" string both for the lookup
 * key and for the line shown to the user, so the table keys must use that separator.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ActivityClickListener;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityRelationBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Relation calculator: relation buttons build a chain ("father's mother"), the fab names that
 * relative from the qqmisc_relation_table array, the clear button starts over.
 */
@Inverse("")
public class RelationActivity extends BaseActivity<ActivityRelationBinding> {
    /**
     * Relation names in tap order; emptied only by the clear button.
     */
    private final ArrayList<String> chain = new ArrayList<>();
    /**
     * Filled once from rows of the form key=value.
     */
    private final HashMap<String, String> table = new HashMap<>();

    private void onRelationClick(View view) {
        if (view.getId() == R.id.clear) {
            chain.clear();
            binding.result.setText("");
        } else if (view.getId() == R.id.fab) {
            // Example: chain [A, B] with separator S gives the key "ASB"; any chain not present in
            // the table shows the "unknown" text.
            String name = table.get(String.join(getString(R.string.qqmisc_relation_of), chain));
            binding.result.setText(name != null ? name : getString(R.string.qqmisc_relation_unknown));
        } else {
            // Any view other than clear and fab is a relation button; its label is appended and
            // the old result is cleared because the chain changed.
            chain.add(String.valueOf(((TextView) view).getText()));
            binding.result.setText("");
        }
        // The chain line is rebuilt from scratch after every tap as "me" followed by S and each
        // relation in turn.
        StringBuilder text = new StringBuilder(getString(R.string.qqmisc_relation_me));
        for (String relation : chain) {
            text.append(getString(R.string.qqmisc_relation_of)).append(relation);
        }
        binding.textview.setText(text);
    }

    @Override
    public String getPageName() {
        return getString(R.string.qqmisc_relation);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getString(R.string.qqmisc_relation));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        // Same fab placement as on the QQ page: 20 dp margins, with the bottom also lifted by the
        // system inset.
        ViewUtils.doOnApplyWindowInsets(binding.fab, (v, insets, padding) -> {
            ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
            return insets;
        });
        for (String row : getResources().getStringArray(R.array.qqmisc_relation_table)) {
            // Rows split at the first '=', so a value may contain '=' but a key may not. Every row
            // must contain one, because eq = -1 makes substring throw.
            int eq = row.indexOf('=');
            table.put(row.substring(0, eq), row.substring(eq + 1));
        }
        for (String relation : getResources().getStringArray(R.array.qqmisc_relation_buttons)) {
            // One button per array entry, added to the grid in array order.
            MaterialButton button = new MaterialButton(context);
            button.setText(relation);
            button.setOnClickListener(new ActivityClickListener(this, 5));
            // Weight 1 in both directions with width 0 makes the columns share the grid width
            // equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            binding.grid.addView(button, params);
        }
        // Clear and fab use the same listener kind as the relation buttons; onRelationClick tells
        // them apart by id.
        binding.clear.setOnClickListener(new ActivityClickListener(this, 5));
        binding.fab.setOnClickListener(new ActivityClickListener(this, 5));
        binding.textview.setText(getString(R.string.qqmisc_relation_me));
    }

    public static void onRelationClick(RelationActivity activity, View view) {
        activity.onRelationClick(view);
    }
}
