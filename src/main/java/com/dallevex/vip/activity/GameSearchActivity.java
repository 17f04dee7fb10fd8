/*
 * Runs a game search: the keyboard search action checks the query and loads a built URL into a
 * KWebView, whose HTML callback passes the page to a background thread for parsing. The parser
 * fills the shared listmap field with one map per result, then posts setupResultList to the UI
 * thread, which binds the list to a three-column grid. Tapping a result reads listmap by position
 * and starts GameBrowserActivity. A loading dialog stays up from the search until the page
 * arrives.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.GameSearchAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityGameSearchBinding;
import com.dallevex.vip.utils.UiUtils;
import com.dallevex.vip.widget.KWebView;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse("小霸王游戏搜索")
public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> {
    /**
     * Replaced with a fresh list by each parse on a worker thread, then read on the UI thread by
     * the adapter and by item clicks.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    /**
     * Set once in initActivity; every search loads through it, and its HTML callback starts the
     * parsing.
     */
    private KWebView webView;

    @Override

    public String getPageName() {
        // Every string in this class is decoded at runtime by stringDecrypt with the same key, 62.
        return stringDecrypt("", 62);
    }    

    @Override
    public void initActivity(final Bundle savedInstanceState) {

        // 33: night mode with the normal UI type
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 62));
        binding.ctl.setSubtitle(stringDecrypt("", 62));
        binding.toolbar.setNavigationOnClickListener(this::navigateBack);
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        final KWebView kWebView = new KWebView(this);
        kWebView.init();
        webView = kWebView;
        // Keeps up to 999 off-screen item views cached, so scrolling back shows them without
        // binding them again.
        binding.rv.setItemViewCacheSize(999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher(){
                @Override
                public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {}
                @Override
                public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                    // Any edit clears the empty-query error that the search action may have set.
                    binding.textInputLayout.setErrorEnabled(false);
                }
                @Override
                public void afterTextChanged(Editable p1) {}
        });
        // Only the search action is handled and consumed; other actions return false, so the
        // system's default handling still applies.
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                    {
                        if(TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))){
                            binding.textInputLayout.setErrorEnabled(true);
                            binding.textInputLayout.setError(stringDecrypt("", 62));
                        } else {
                            // The dialog is closed by submitSearch once the page's HTML comes
                            // back.
                            UiUtils.showLoadingDialog(context);
                            // The query text is appended as typed to a decoded URL prefix.
                            webView.loadUrl(stringDecrypt("", 62) + binding.textInputEditText.getText());
                        }
                        return true;
                    }
                    default: return false;
                }
        });
        // Registered once here; every later page load sends its HTML to submitSearch.
        webView.setHtmlCallback(this::submitSearch);
    }

    /**
     * Closes the dialog as soon as HTML arrives and moves parsing to a new thread, so the string
     * scanning stays off the UI thread; it returns true in every case.
     */
    private boolean submitSearch(final String content){
        UiUtils.dismissLoadingDialog();
        try {
            new Thread(() -> parseSearchResults(content)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void navigateBack(final View view){
        onBackPressed();
    }

    /**
     * Narrows the page with two nested substringBetween calls, splits what remains into one chunk
     * per game, and puts three extracted fields into each map; the view is touched only later,
     * through runOnUiThread.
     */
    private void parseSearchResults(final String data){
        try {
            // A new list for each search, so results from earlier searches never pile up.
            listmap = new ArrayList<>();
            String result = data;
            String game = UiUtils.substringBetween(result, stringDecrypt("", 62), stringDecrypt("", 62));
            game = UiUtils.substringBetween(game, stringDecrypt("", 62), stringDecrypt("", 62));
            String[] games = game.split(stringDecrypt("", 62));
            for (String item : games) {
                HashMap<String, Object> item_map = new HashMap<>();
                item_map.put(stringDecrypt("", 62), UiUtils.substringBetween(item, stringDecrypt("", 62), stringDecrypt("", 62)));
                // This field is cut twice, first by outer markers and then by inner ones, before
                // one substring in it is replaced.
                item_map.put(stringDecrypt("", 62), UiUtils.substringBetween(UiUtils.substringBetween(item, stringDecrypt("", 62), stringDecrypt("", 62)), stringDecrypt("", 62), stringDecrypt("", 62)).replace(stringDecrypt("", 62), stringDecrypt("", 62)));
                item_map.put(stringDecrypt("", 62), UiUtils.substringBetween(UiUtils.substringBetween(item, stringDecrypt("", 62), stringDecrypt("", 62)), stringDecrypt("", 62), stringDecrypt("", 62)));
                listmap.add(item_map);
            }
            runOnUiThread(this::setupResultList);
        } catch (final Exception e){
            e.printStackTrace();
            UiUtils.dismissLoadingDialog();
            Snackbar bar = Snackbar.make(binding.getRoot(), stringDecrypt("", 62), Snackbar.LENGTH_LONG);
            // The action handler is empty, so tapping the action only dismisses the bar.
            bar.setAction(stringDecrypt("", 62), view -> { });
            bar.show();
        }
    }

    /**
     * Builds a new adapter for each search instead of updating the old one; the delayed transition
     * animates the swap into a vertical three-column staggered grid.
     */
    private void setupResultList(){
        UiUtils.dismissLoadingDialog();
        final BaseAdapter adapter = new GameSearchAdapter(listmap);
        adapter.setOnItemClickListener((v, position, data) -> openGameItem(v, (HashMap) data, position));
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adapter);
    }
    /**
     * Ignores v and _data and reads the clicked row back from listmap by position, so listmap must
     * still hold the list that the adapter was built from.
     */
    private void openGameItem(final View v, HashMap _data,final int _position){
        Intent intent = new Intent();
        intent.putExtra(stringDecrypt("", 62), stringDecrypt("", 62) + listmap.get(_position).get(stringDecrypt("", 62)));
        intent.setClass(context, GameBrowserActivity.class);
        startActivity(intent);
    }

    /**
     * Static forwarders that expose the private instance methods to callers outside the class.
     */
    public static void navigateBack(GameSearchActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static void parseSearchResults(GameSearchActivity activity, String data) {
        activity.parseSearchResults(data);
    }

    public static void onGameItemClick(GameSearchActivity activity, View v, HashMap data, int position) {
        activity.openGameItem(v, data, position);
    }

    public static void noOpClick(View view) {
    }

    /**
     * Turns each pair of characters into one byte: the position of the first character in a lookup
     * alphabet gives the high nibble, and the second gives the low nibble. An odd trailing
     * character is ignored. Any exception prints a stack trace and returns an empty string.
     */
    public static String stringDecrypt(String s, int a) {
        try {
            int len = s.length() / 2;
            byte[] buf = new byte[len]; 
            char[] chars = s.toCharArray();
            for (int i = 0; i < len; i++) {
                byte jiahao = (byte)a;
                // Derived from a alone, so it is the same on every pass; for a = 62 it is 45 ^ 62
                // = 19.
                jiahao = (byte)((byte)45 ^ jiahao);
                int high = "".indexOf(chars[2 * i]) << 4;
                int low = "".indexOf(chars[2 * i + 1]);
                buf[i] = (byte) (high | low);
                if(i==0){
                    // Only the first byte is XORed with a fixed constant. Each later byte is XORed
                    // with the byte decoded before it and with jiahao, so every byte depends on
                    // all the bytes before it.
                    buf[i] = (byte) (buf[i] ^ (byte)84);
                } else {  
                    buf[i] = (byte) (buf[i] ^ buf[i - 1] ^ jiahao);
                }
            }
            return new String(buf,"");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
