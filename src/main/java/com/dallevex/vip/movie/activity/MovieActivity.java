/*
 * Runs the movie home screen. A fixed set of six titles becomes MovieFragment pages in viewPager,
 * labelled by tabs through a TabLayoutMediator. The category list read from ConstantLoader becomes
 * buttons in flRv, and these buttons drive a second, vertical viewpager of MovieSearchFragment
 * results. initActivity wires everything once, search rebuilds that second pager for each query,
 * and any search view transition hides the result area again. The button2 path instead hands the
 * query to MovieSearchActivity.
 */
package com.dallevex.vip.movie.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.ViewPager2Adapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityMovieBinding;
import com.dallevex.vip.movie.adapter.MovieButtonAdapter;
import com.dallevex.vip.movie.fragment.MovieFragment;
import com.dallevex.vip.movie.fragment.MovieSearchFragment;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import config.DataKeys;

@Inverse("")
public class MovieActivity extends BaseActivity<ActivityMovieBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Labels for the tab pager; entry i belongs to fragments[i] and to the tab at position i, so
     * both lists must keep the same length and order.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Result pages rebuilt by every search, one per entry of titles2, so a button's position is
     * also its page index.
     */
    private List<Fragment> fragments2 = new ArrayList<>();
    private List<String> titles2 = new ArrayList<>();
    /**
     * Created in initActivity; every method that touches it must run after that.
     */
    private MovieButtonAdapter adapter;
    private ArrayList<HashMap<String, Object>> listmap2 = new ArrayList<>();

    /**
     * Called by the mediator once per tab position; it reads titles at that index, so titles must
     * have an entry for every page the adapter reports.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        final String title = titles.get(position);
        tab.setText(UiUtils.substringBetween(title, "", stringDecrypt("", 43)));
    }

    /**
     * Static entry that forwards to the private tab setup of the given instance.
     */
    public static void onMovieTabSelected(MovieActivity activity, TabLayout.Tab tab, int position) {
        activity.configureTab(tab, position);
    }

    /**
     * Keeps the button highlight and the visible result page on the same index, since both lists
     * are built from titles2 in the same order.
     */
    private void onButtonItemClick(View _view, HashMap<String, Object> item, int position) {
        adapter.setSelection(position);
        binding.viewpager.setCurrentItem(position);
    }

    /**
     * Searches on any action id; returning false leaves the event unconsumed, so the framework's
     * default handling for the action still runs.
     */
    private boolean onSearchEditorAction(TextView _viewText, int _actionId, KeyEvent _event) {
        String content = String.valueOf(_viewText.getText());
        search(content);
        return false;
    }

    /**
     * Reads textInputEditText1 rather than the search view's field; empty input only shows a
     * toast, otherwise the query leaves as an intent extra and this screen stays underneath.
     */
    private void onSearchClick(View _view) {
        var content = binding.textInputEditText1.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, stringDecrypt("", 43), Toast.LENGTH_SHORT).show();
        } else {
            context.startActivity(new Intent(context,
                    MovieSearchActivity.class).putExtra(stringDecrypt("", 43), content));

        }
    }

    public static boolean handleEditorAction(MovieActivity activity, TextView textView, int actionId, KeyEvent event) {
        return activity.onSearchEditorAction(textView, actionId, event);
    }

    public static void onMovieClick(MovieActivity activity, View view) {
        activity.onSearchClick(view);
    }

    /**
     * Replaces the whole result pager with fresh fragments for the given query, resets the
     * selection to the first category and makes the results visible.
     */
    private void search(String content) {
        if (!TextUtils.isEmpty(content)) {
            // When UiUtils.isVpnConnected returns true, nothing happens, not even a toast.
            if (!UiUtils.isVpnConnected()) {
                UiUtils.hideKeyboard(context, binding.searchView.getEditText());
                adapter.setSelection(0);
                // Detaching the old adapter first lets the pager drop its current pages before a
                // new adapter is built over the refilled list.
                binding.viewpager.setAdapter(null);
                fragments2.clear();
                for (int i = 0; i < titles2.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString(stringDecrypt("", 43), UiUtils.substringBetween(titles2.get(i), stringDecrypt("", 43), ""));
                    bundle.putString(stringDecrypt("", 43), content);
                    Fragment fragment = new MovieSearchFragment();
                    fragment.setArguments(bundle);
                    fragments2.add(fragment);
                }
                ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(this, fragments2);
                // Keeps up to three pages on each side of the current one alive, so nearby
                // categories are not recreated when switching.
                binding.viewpager.setOffscreenPageLimit(3);
                binding.viewpager.setAdapter(viewPagerAdapter);
                // With swiping off, pages change only through the buttons in flRv.
                binding.viewpager.setUserInputEnabled(false);
                binding.viewpager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                // These stay visible until the search view's transition listener hides them again.
                binding.flRv.setVisibility(View.VISIBLE);
                binding.viewpager.setVisibility(View.VISIBLE);
            }

        } else {
            Toast.makeText(context, stringDecrypt("", 43), Toast.LENGTH_SHORT).show();
        }
    }

    // Decodes the hex-like input, then undoes the chained XOR.
    public static String stringDecrypt(String encrypted, int keyData) {
        // Each pair of characters yields one byte: the first character's index in the lookup
        // string gives the high nibble, the second the low nibble; a trailing odd character is
        // dropped by the integer division.
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                data[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With keyData 43 the key is 0x2B ^ 0x61 = 0x4A.
            byte key = (byte) (keyData ^ 0x61);
            byte last = (byte) (data[0] ^ 0x42);
            data[0] = last;
            // Each byte depends on the byte decoded before it, so the loop must run in order; with
            // last 0x10, data[i] 0x20 and key 0x4A the result is 0x10 ^ 0x20 ^ 0x4A = 0x7A.
            for (int i = 1; i < length; i++) {
                last = (byte) (last ^ data[i] ^ key);
                data[i] = last;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status and navigation icons are used unless uiMode is exactly 33, which is
        // UI_MODE_NIGHT_YES (0x20) plus UI_MODE_TYPE_NORMAL (0x01).
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();

        // Six fixed entries; the loop below makes one MovieFragment each, so this count is the
        // number of tabs.
        titles.add(stringDecrypt("", 43));
        titles.add(stringDecrypt("", 43));
        titles.add(stringDecrypt("", 43));
        titles.add(stringDecrypt("", 43));
        titles.add(stringDecrypt("", 43));
        titles.add(stringDecrypt("", 43));

        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString(stringDecrypt("", 43), UiUtils.substringBetween(titles.get(i), stringDecrypt("", 43), ""));
            Fragment fragment = new MovieFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(this, fragments);
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // attach() builds the tabs from the adapter straight away, so the adapter has to be set on
        // viewPager before this call.
        new TabLayoutMediator(binding.tab, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                configureTab(tab, position);
            }
        }).attach();

        // Round-trips the stored value through Gson so it comes back as an ArrayList<String>
        // whatever collection type ConstantLoader holds.
        var filmJson = new Gson().fromJson(new Gson().toJson(ConstantLoader.getValue(DataKeys.Movie.CATEGORIES)), new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
        }.getType());

        String[] array = ((ArrayList<String>) filmJson).toArray(new String[0]);
        titles2.addAll(Arrays.asList(array));

        // One button item per category, in titles2 order, so a button position matches the page
        // index that search builds.
        for (int iKey = 0; iKey < titles2.size(); iKey++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put(stringDecrypt("", 43), UiUtils.substringBetween(titles2.get(iKey), "", stringDecrypt("", 43)));
            listmap2.add(item);
        }

        adapter = new MovieButtonAdapter(listmap2);
        adapter.setOnItemClickListener((view, position, item) -> onButtonItemClick(view, item, position));

        binding.searchView.getEditText().setOnEditorActionListener(
                (_viewText, _actionId, _event) -> onSearchEditorAction(_viewText, _actionId, _event));

        // Highlights the first button up front, matching the reset that search performs.
        adapter.setSelection(0);
        var layoutManager = new LinearLayoutManager(context);
        KeyboardUtils.hideKeyboard(binding.getRoot());
        binding.flRv.setLayoutManager(layoutManager);
        binding.flRv.setAdapter(adapter);

        // Any state change of the search view hides the buttons and result pages; only a
        // successful search shows them again.
        binding.searchView.addTransitionListener((searchView, previousState, newState) -> {
            binding.flRv.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
        });

        binding.button2.setOnClickListener(_view -> onSearchClick(_view));

    }

    /**
     * Back first closes an open search view and otherwise finishes without the superclass call,
     * which the lint suppression permits.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if (binding.searchView.isShowing()) {
            binding.searchView.hide();
        } else {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
