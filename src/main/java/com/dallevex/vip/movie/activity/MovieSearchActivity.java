/*
 * Shows search results for a query passed in the launching intent. The category list from
 * ConstantLoader becomes buttons in flRv, and each search builds one MovieSearchFragment per
 * category in a vertical viewPager that only the buttons move. initActivity sets up the toolbar,
 * fills the edit field and button list, and runs the first search when the extra is not blank.
 * Later searches come from the toolbar menu item or the static onSearchClick helper.
 */
package com.dallevex.vip.movie.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.ViewPager2Adapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivitySearchMovieBinding;
import com.dallevex.vip.movie.adapter.MovieButtonAdapter;
import com.dallevex.vip.movie.fragment.MovieSearchFragment;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import config.DataKeys;

@Inverse("")
public class MovieSearchActivity extends BaseActivity<ActivitySearchMovieBinding> {

    /**
     * Rebuilt on every search; the index of each entry is the index of its category in titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private MovieButtonAdapter adapter;

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    private void onNavigationClick(View _view) {
        onBackPressed();
    }

    private void onButtonItemClick(View _view, HashMap<String, Object> item, int position) {
        adapter.setSelection(position);
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Works like the home screen's search but changes no view visibility; an empty query shows a
     * toast and a VPN connection makes it do nothing.
     */
    private void search(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (!UiUtils.isVpnConnected()) {
                UiUtils.hideKeyboard(context, binding.searchEdit);
                adapter.setSelection(0);
                // The old adapter is detached before the shared list is cleared and refilled for
                // the new adapter.
                binding.viewPager.setAdapter(null);
                fragments.clear();
                for (int i = 0; i < titles.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString(stringDecrypt("", 126), UiUtils.substringBetween(titles.get(i), stringDecrypt("", 126), ""));
                    bundle.putString(stringDecrypt("", 126), content);
                    Fragment fragment = new MovieSearchFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
                ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(this, fragments);
                binding.viewPager.setOffscreenPageLimit(3);
                binding.viewPager.setAdapter(viewPagerAdapter);
                // Swiping is off, so onButtonItemClick is the only way to change page.
                binding.viewPager.setUserInputEnabled(false);
                binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

            }

        } else {
            Toast.makeText(context, stringDecrypt("", 126), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the edit field at call time, so it uses what the user has typed, not the intent extra.
     */
    public static void onSearchClick(MovieSearchActivity activity, View view) {
        activity.search(String.valueOf(activity.binding.searchEdit.getText()));
    }

    public static void onResultItemClick(MovieSearchActivity activity, View view, HashMap item, int position) {
        activity.onButtonItemClick(view, item, position);
    }

    // Decodes the hex-like input, then undoes the chained XOR.
    public static String stringDecrypt(String encrypted, int keyData) {
        // Each character pair yields one byte, high nibble from the first character's index in the
        // lookup string and low nibble from the second.
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                data[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With keyData 126 the key is 0x7E ^ 0x62 = 0x1C, and the first byte is XORed with
            // 0x43 here rather than 0x42.
            byte key = (byte) (keyData ^ 0x62);
            byte last = (byte) (data[0] ^ 0x43);
            data[0] = last;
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
        // titleBar offsets the toolbar by the status bar height so it is not drawn under the
        // transparent bar.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();

        setSupportActionBar(binding.toolbar);
        // setSupportActionBar has to come first; if no action bar results, requireNonNull fails
        // here rather than at the next call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(_view -> onNavigationClick(_view));


        var filmJson = new Gson().fromJson(new Gson().toJson(ConstantLoader.getValue(DataKeys.Movie.CATEGORIES)), new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
        }.getType());

        String[] array = ((ArrayList<String>) filmJson).toArray(new String[0]);
        titles.addAll(Arrays.asList(array));
        // Fills the edit field from the extra so later menu searches start from the original
        // query.
        binding.searchEdit.setText(getIntent().getStringExtra(stringDecrypt("", 126)));

        for (int iKey = 0; iKey < titles.size(); iKey++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put(stringDecrypt("", 126), UiUtils.substringBetween(titles.get(iKey), "", stringDecrypt("", 126)));
            listmap.add(item);
        }

        adapter = new MovieButtonAdapter(listmap);
        adapter.setOnItemClickListener((view, position, item) -> onButtonItemClick(view, item, position));

        // Highlights the first category, the same page search resets to.
        adapter.setSelection(0);
        var layoutManager = new LinearLayoutManager(context);
        KeyboardUtils.hideKeyboard(binding.getRoot());
        binding.flRv.setLayoutManager(layoutManager);
        binding.flRv.setAdapter(adapter);

        // A missing or blank extra leaves the pager empty until the user searches from the menu.
        String movie = getIntent().getStringExtra(stringDecrypt("", 126));
        if (StringUtils.isNotBlank(movie)) {
            search(movie);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item gets id 0, the id onOptionsItemSelected checks, so the two must stay in step.
        var item = menu.add(0, 0, 0, stringDecrypt("", 126));
        item.setIcon(R.drawable.twotone_search_24);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Runs the search and still passes the item to the superclass, so other item handling is
        // left in place.
        if (item.getItemId() == 0) {
            search(String.valueOf(binding.searchEdit.getText()));
        }
        return super.onOptionsItemSelected(item);
    }

}
