/*
 * Shows a searchable two-column grid of channel entries that opens a player for the tapped entry.
 * initActivity splits one long string into entries, derives a spelling key for each through
 * CharacterParser, sorts them with MapPriorityComparator and hands the sorted list to a
 * ButtonAdapter. As the search box text changes, filter narrows that list, and clearing the box
 * restores the full list. A tap goes to openPlayer, which pulls two parts out of the entry's raw
 * text and passes them to PlayerActivity.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.ButtonAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityIptvBinding;
import com.dallevex.vip.utils.CharacterParser;
import com.dallevex.vip.utils.MapPriorityComparator;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@Inverse({"", ""})
public class IptvActivity extends BaseActivity<ActivityIptvBinding> {

    // listmap1 holds one map per entry after initActivity (first letter, full spelling, raw text),
    // sorted, and it is the list the adapter shows when no search is active.
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<HashMap<String, Object>>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<HashMap<String, Object>>();

    private ArrayList<String> list = new ArrayList<String>();
    private ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
    // Twenty-six buckets, one per element of titles; initActivity fills bucket j with the entries
    // whose first letter equals titles[j].
    private ArrayList<HashMap<String, Object>>[] datas = new ArrayList[26];
    String[] titles = {stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26),
            stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26),
            stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26),
            stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26),
            stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26),
            stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26),
            stringDecrypt("", 26), stringDecrypt("", 26), stringDecrypt("", 26)};
    private ButtonAdapter adapter;
    private CharacterParser characterParser;
    private MapPriorityComparator pinyinComparator;

    // Reads the input two characters at a time, turning each character into a nibble by its
    // position in a lookup alphabet, so an odd trailing character is ignored. The first byte is
    // XORed with a fixed constant, and each later byte is XORed with the already decoded previous
    // byte and with key ^ 0x45, so one wrong byte corrupts every byte after it. If the input is
    // shorter than two characters, bytes[0] does not exist and the catch returns an empty string,
    // as it does for any other exception.
    public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length() / 2;
            char[] hex = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; ++i) {
                int k = i * 2;
                bytes[i] = (byte) (("".indexOf(hex[k]) << 4) | "".indexOf(hex[k + 1]));
            }
            byte k = (byte) (key ^ 0x45);
            bytes[0] = (byte) (bytes[0] ^ 0x7A);
            for (int i = 1; i < length; ++i) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ k);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    private void onNavigationClick(View view) {
        onBackPressed();
    }

    // Points at listmap1 after initActivity and is replaced with a fresh list on each filter call.
    private ArrayList<HashMap<String, Object>> arrayList;

    // Case-insensitive substring match on one field of each entry. The size check skips filtering
    // unless every split entry has its map, so a partly built list is never filtered.
    public void filter(String searchText) {
        arrayList = new ArrayList<>();
        if (listmap1.size() == list.size()) {
            for (int i = 0; i < listmap1.size(); i++) {
                if (String.valueOf(listmap1.get(i).get(stringDecrypt("", 26))).toLowerCase().contains(searchText.toLowerCase())) {
                    arrayList.add(listmap1.get(i));
                }
            }
            adapter.refreshData(arrayList);
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 26);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status bar text and navigation icons are used unless uiMode equals exactly 33.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33)
                .init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 26));
        binding.ctl.setSubtitle(stringDecrypt("", 26));
        binding.toolbar.setNavigationOnClickListener(v -> IptvActivity.this.onNavigationClick(v));
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        // A cache this large keeps almost every off-screen item view alive instead of rebinding it
        // while scrolling.
        binding.rv.setItemViewCacheSize(9999);
        // Each bucket must exist before the grouping loop below adds to it; titles and datas both
        // have 26 elements.
        for (int i = 0; i < titles.length; i++) {
            datas[i] = new ArrayList<HashMap<String, Object>>();
        }
        characterParser = CharacterParser.INSTANCE;
        pinyinComparator = new MapPriorityComparator();
        String path = stringDecrypt("", 26);
        try {
            list.clear();
            listmap.clear();

            list = new ArrayList<>(Arrays.asList(path.split(stringDecrypt("", 26))));
            for (int i = 0; i < list.size(); i++) {
                // The spelling is taken from the part of the entry before a delimiter and
                // upper-cased, so its first character can be compared with titles. An empty
                // spelling makes substring(0, 1) throw, and the catch below then skips the rest of
                // the list setup.
                String fistSpell = characterParser.getSpelling(UiUtils.substringBetween(list.get(i), "", stringDecrypt("", 26))).toUpperCase();
                HashMap<String, Object> m = new HashMap<String, Object>();
                m.put(stringDecrypt("", 26), fistSpell.substring(0, 1));
                m.put(stringDecrypt("", 26), fistSpell);
                m.put(stringDecrypt("", 26), list.get(i));
                listmap1.add(m);
            }
            // Sorting must come before grouping so that each bucket receives its entries in
            // comparator order.
            listmap1.sort(pinyinComparator);
            for (HashMap<String, Object> l : listmap1) {
                HashMap<String, Object> m1 = new HashMap<String, Object>();
                m1.put(stringDecrypt("", 26), String.valueOf(l.get(stringDecrypt("", 26))));
                String ch = String.valueOf(l.get(stringDecrypt("", 26)));
                // Only the first title matching the letter gets the entry, and a letter matching
                // no title drops the entry from the groups but not from listmap1.
                for (int j = 0; j < titles.length; j++) {
                    if (ch.equals(titles[j])) {
                        datas[j].add(m1);
                        break;
                    }
                }
            }
            // Empty buckets are skipped, so data contains only letters that have at least one
            // entry.
            for (int i = 0; i < titles.length; i++) {
                if (datas[i].size() != 0) {
                    HashMap<String, Object> datam = new HashMap<String, Object>();
                    datam.put(stringDecrypt("", 26), titles[i]);
                    datam.put(stringDecrypt("", 26), datas[i]);
                    data.add(datam);
                }
            }
            arrayList = listmap1;
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            adapter = new ButtonAdapter(listmap1);
            // The listener receives the tapped map itself, so it works on filtered lists, where
            // position differs from the entry's index in listmap1.
            adapter.setOnItemClickListener((view, position, item) -> IptvActivity.this.openPlayer(view, item, position));
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            binding.rv.setLayoutManager(manager);
            binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Any non-empty text goes to filter, and clearing the box shows the full sorted
                // list again instead of filtering with an empty string.
                if (!TextUtils.isEmpty(charSequence)) {
                    filter(String.valueOf(charSequence));
                } else {
                    adapter.refreshData(listmap1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Lets code that holds only an activity reference reach the private openPlayer.
    public static void openPlayer(IptvActivity activity, View view, HashMap item, int position) {
        activity.openPlayer(view, item, position);
    }

    private void openPlayer(View view, HashMap item, int position) {
        Intent intent = new Intent();
        // Both extras come from the same raw field: one is the text after a delimiter, the other
        // the text before a delimiter.
        intent.putExtra(stringDecrypt("", 26), UiUtils.substringBetween(String.valueOf(item.get(stringDecrypt("", 26))), stringDecrypt("", 26), ""));
        intent.putExtra(stringDecrypt("", 26), UiUtils.substringBetween(String.valueOf(item.get(stringDecrypt("", 26))), "", stringDecrypt("", 26)));
        intent.putExtra(stringDecrypt("", 26), true);
        intent.setClass(context, PlayerActivity.class);
        startActivity(intent);
    }
}
