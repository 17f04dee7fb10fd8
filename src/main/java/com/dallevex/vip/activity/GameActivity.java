/*
 * Builds a tabbed screen with one GameFragment page for each entry of a game list read from
 * ConstantLoader. getGameList turns the stored value into a list of maps. initActivity takes a
 * title and a URL from each map into the parallel titles and urls lists, then makes one fragment
 * per URL with the URL in its arguments. The fragments go to a ViewPager2 whose tabs configureTab
 * labels from titles, and a toolbar menu item opens GameSearchActivity.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.adapter.ViewPager2Adapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityGameBinding;
import com.dallevex.vip.fragment.GameFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@Inverse("")
public class GameActivity extends BaseActivity<ActivityGameBinding> {

    private List<Fragment> fragments=new ArrayList<>();
    private List<String> titles=new ArrayList<>();
    private List<String> urls=new ArrayList<>();

    /**
     * Round-trips the stored value through Gson so that whatever object shape it holds becomes a
     * list of string-keyed maps. A null result fails requireNonNull and, like any parse error,
     * yields an empty list, which leaves the screen with no tabs.
     */
    private ArrayList<HashMap<String,Object>> getGameList(){
        try {
            Object array= ConstantLoader.getValue(config.DataKeys.Entry.GAME_LIST);
            return Objects.requireNonNull(new Gson().fromJson(new Gson().toJson(array),new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType()));
        }catch (Exception e){
            return new ArrayList<>();
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("",107);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("",107));

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        ArrayList<HashMap<String,Object>> gameList=getGameList();

        // A missing key becomes the text "null" through String.valueOf rather than being skipped,
        // so titles and urls stay the same length as gameList and tab i matches page i.
        for (int i=0;i< gameList.size();i++){
            titles.add(String.valueOf(gameList.get(i).get(stringDecrypt("",107))));
            urls.add(String.valueOf(gameList.get(i).get(stringDecrypt("",107))));
        }

        for (int i=0;i< urls.size();i++){
            Bundle bundle=new Bundle();
            bundle.putString(stringDecrypt("",107),urls.get(i));
            GameFragment newsFragment=new GameFragment();
            newsFragment.setArguments(bundle);
            fragments.add(newsFragment);
        }

        ViewPager2Adapter viewPager2Adapter= new ViewPager2Adapter(this,fragments);

        // ViewPager2 rejects a limit of 0, so an empty list still uses 1. With 5 games, for
        // example, all 5 pages stay alive while the user swipes between tabs.
        binding.viewpager.setOffscreenPageLimit(Math.max(fragments.size(), 1));
        binding.viewpager.setAdapter(viewPager2Adapter);

        // The mediator calls configureTab for each position, and titles.get(position) relies on
        // titles having one entry per fragment.
        new TabLayoutMediator(binding.tab,binding.viewpager,this::configureTab).attach();

    }

    private void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    /**
     * Static entry points that forward to the instance: bindTab calls configureTab and onGameClick
     * goes back.
     */
    public static void bindTab(GameActivity activity, TabLayout.Tab tab, int position) {
        activity.configureTab(tab, position);
    }

    public static void onGameClick(GameActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 0 is the only item this screen adds, and onOptionsItemSelected matches it by that id.
        // SHOW_AS_ACTION_ALWAYS keeps the search icon on the toolbar rather than in the overflow
        // menu.
        menu.add(0,0,0,stringDecrypt("",107)).setIcon(R.drawable.icon_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0){
            startActivity(new Intent(context, GameSearchActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    // Decodes an encoded string constant using the given key.
    public static String stringDecrypt(String stringBase64, int stringKey) {
    	try {
    		java.lang.String key = "";
    		int n = stringBase64.length() / 2;
    		char[] ba = stringBase64.toCharArray();
    		byte[] arrayOfByte2 = new byte[n];
    		for (int i = 0; i < n; i++)
    			arrayOfByte2[i] = (byte)(key.indexOf(ba[(i * 2 + 0)])<<4 | key.indexOf(ba[(i * 2 + 1)]));
    		// Same scheme as the other screens, but with mask constant 0x7C and first-byte
    		// constant 0x5E; for 107 the mask is 0x6B ^ 0x7C = 0x17.
    		byte byte_key = (byte) (stringKey^0x7c);
    		byte temp = (byte) (arrayOfByte2[0]^0x5e);
    		arrayOfByte2[0] = temp;
    		for (int i=1;i<arrayOfByte2.length;i++) {
    			temp = (byte) (temp^arrayOfByte2[i]^byte_key);
    			arrayOfByte2[i] = temp;
    		}
    		return new java.lang.String(arrayOfByte2, "");
    	}catch (Exception e){
    		e.printStackTrace();
    		return "";
    	}
    }
}
