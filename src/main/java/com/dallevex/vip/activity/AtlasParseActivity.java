/*
 * Screen that sends a pasted link to one of several configured parser services and displays the
 * returned images. The parser list is read from the app configuration in initActivity; the options
 * menu picks an entry, storing its index in position and its endpoint in api. The floating button
 * builds headers and parameters from the selected entry and calls getImages, which clears listmap
 * and hands the request to AtlasParseActivity$5 or AtlasParseActivity$2 depending on the entry's
 * kind; those callbacks fill listmap and bind the grid.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.StringBuilders;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityAtlasParseBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse({"", "\u56fe\u96c6\u4f5c\u54c1\u89e3\u6790"})
public class AtlasParseActivity extends BaseActivity<ActivityAtlasParseBinding> {
    // Endpoint of the selected parser; null until initActivity or the picker sets it.
    private String api;
    // Parser entries from configuration, one map per parser; position indexes into it.
    private ArrayList<HashMap<String, Object>> atlas_api;
    // Results filled by the response callbacks, one map per image.
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private int position = 0;



    @Override
    public String getPageName() {
        return stringDecrypt("", 105);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(final Bundle _savedInstanceState) {
        // 33 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();

        // Serializing the config value to JSON and parsing it back converts it into the typed list
        // of maps.
        atlas_api = new Gson().fromJson(new Gson().toJson(ConstantLoader.getValue(config.DataKeys.ATLAS.LIST_KEY)), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 105));
        binding.ctl.setSubtitle(stringDecrypt("", 105));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, this::onFabInsets);
        ViewUtils.doOnApplyWindowInsets(binding.down, this::onDownInsets);
        try {
            // Defaults to the first parser; if the list is missing or empty the exception is only
            // logged and api stays null.
            api = String.valueOf(atlas_api.get((int)(0d)).get(stringDecrypt("", 105)));
        } catch(Exception e) {e.printStackTrace();}
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
                    
            }
            
            @Override
            public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
                binding.textInputLayout.setErrorEnabled(false);
            }
            
            @Override
            public void afterTextChanged(Editable _editable) {
                
            }
        });
        
        binding.fab.setOnClickListener(this::onParseClick);
        binding.textInputLayout.setEndIconOnClickListener(this::onPasteClick);
    }

    /*
     * Requests the parser API in one of two ways, depending on the kind configured for it.
     */
    private void getImages(final String _api, final String _kind, final HashMap<String, String> _headers, final HashMap<String, String> _params, final String _url) {
        // No request is made while a VPN is active, and nothing tells the user.
        if (!UiUtils.isVpnConnected())  {
            UiUtils.showLoadingDialog(context);
            // Cleared before the request so the callback's appends replace earlier results.
            listmap.clear();
            // The entry's kind decides which request type and callback are used.
            if (_kind.equals(stringDecrypt("", 105))) {
                http.RequestBuilder request = new http.RequestBuilder();
                request.headers = _headers;
                request.params = _params;
                // This kind puts the first link from the input straight into the URL after the
                // endpoint.
                request.url = StringBuilders.startingWith(_api).append(com.hjq.permissions.LinkUtils.firstLink(_url)).toString();
                request.build().enqueue(new AtlasParseActivity$5(this));
            }
            if (_kind.equals(stringDecrypt("", 105))) {
                http.HttpRequest request = new http.HttpRequest();
                request.headers = _headers;
                request.params = _params;
                // This kind calls the endpoint as is; the link reaches it through the params built
                // in onParseClick.
                request.url = _api;
                request.build().enqueue(new AtlasParseActivity$2(this));
            }
        }
    }

    private void onBackClick(final View _view) {
        onBackPressed();
    }

    // Static entry points like this let other classes trigger the private handlers.
    public static void handleClick(AtlasParseActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onParseClick(final View _view) {
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            // Reads the selected entry's kind, parses its headers JSON into a map, and parses its
            // params JSON after replacing a placeholder with the first link in the input; the raw
            // input is passed as the URL.
            getImages(api, String.valueOf(atlas_api.get(position).get(stringDecrypt("", 105))), new Gson().fromJson(String.valueOf(atlas_api.get(position).get(stringDecrypt("", 105))), new TypeToken<HashMap<String, String>>(){}.getType()), new Gson().fromJson(String.valueOf(atlas_api.get(position).get(stringDecrypt("", 105))).replace(stringDecrypt("", 105), com.hjq.permissions.LinkUtils.firstLink(String.valueOf(binding.textInputEditText.getText()))), new TypeToken<HashMap<String, String>>(){}.getType()), String.valueOf(binding.textInputEditText.getText()));
        }else {
            // An empty field shows an error instead of sending a request.
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 105));
        }
    }

    private void onPasteClick(final View _view) {
        // Setting the text fires the text watcher, which clears any earlier error.
        binding.textInputEditText.setText(UiUtils.getClipboardText(context));
    }

    public static void onParseClick(AtlasParseActivity activity, View view) {
        activity.onParseClick(view);
    }

    // Gives the response callbacks access to the private result list they append to.
    public static ArrayList<HashMap<String, Object>> listmap(AtlasParseActivity activity) {
        return activity.listmap;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        menu.add(0, 0, 0, stringDecrypt("", 105))
        .setIcon(R.drawable.twotone_format_list_numbered_24)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            
            case 0: {
                // Names in list order, so a dialog row index is also an index into atlas_api.
                final String[] api = new String[atlas_api.size()];
                for (int i = 0; i < atlas_api.size(); i++) {
                    api[i] = String.valueOf(atlas_api.get(i).get(stringDecrypt("", 105)));
                }
                // The dialog pre-checks the current position; confirming updates api and position
                // together so later parses use the same entry.
                final AlertDialog alertParser = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 105), (_dialog, _which) -> {
                    // getCheckedItemPosition returns -1 when no row is checked; the selection then
                    // stays unchanged.
                    final int _selectedPosition = ((AlertDialog)_dialog).getListView().getCheckedItemPosition();
                    if (_selectedPosition != -1) {
                        this.api = String.valueOf(atlas_api.get(_selectedPosition).get(stringDecrypt("", 105)));
                        position = _selectedPosition;
                        Toast.makeText(context, stringDecrypt("", 105), Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(stringDecrypt("", 105), null)
                .setSingleChoiceItems(api, position, null)

                .create();
                alertParser.setTitle(stringDecrypt("", 105));
                alertParser.show();

                break;
            }
            default:
                break;
        }
        // The superclass result is returned even after the parser item is handled.
        return super.onOptionsItemSelected(item) ;
    }

    private WindowInsetsCompat onFabInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
        // Gives the button a 20 dp margin on every side, adding the system bottom inset so it sits
        // above the navigation bar.
        final ViewGroup.LayoutParams lp = binding.fab.getLayoutParams();
        ((CoordinatorLayout.LayoutParams)lp).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20) + windowInsets.getSystemWindowInsetBottom());
        return windowInsets;
    }

    private WindowInsetsCompat onDownInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
        // Same margins as the floating button, so the download button also clears the navigation
        // bar.
        final ViewGroup.LayoutParams lp = binding.down.getLayoutParams();
        ((CoordinatorLayout.LayoutParams)lp).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20) + windowInsets.getSystemWindowInsetBottom());
        return windowInsets;
    }



	/*
	 * decrypt string
	 */
	public static String stringDecrypt(String _enctrypts, int _ys){
		try {
			// The chain key comes from the argument: every call here passes 105 (0x69), so the key
			// is 0x69^0x50 = 0x39.
			int enctrypl = _enctrypts.length()/2;
			char[] enctrypts = _enctrypts.toCharArray();
			byte[] enctrypt = new byte[enctrypl];
			for(int i=0;i<enctrypl;i++){
				int high = "".indexOf(enctrypts[2*i]) << 4;
				enctrypt[i] = (byte)("".indexOf(enctrypts[2*i+1]) | high);
			}
			byte z0 = (byte)(_ys ^ 0x50);
			// The first byte is masked with 0x55 alone; later bytes chain with the key, e.g. raw
			// 0x10, 0x20 give 0x45, then 0x45^0x20^0x39 = 0x5c.
			byte last = (byte)(enctrypt[0] ^ 0x55);
			enctrypt[0] = last;
			for(int i=1;i<enctrypl;i++){
				last = (byte)(last ^ enctrypt[i] ^ z0);
				enctrypt[i] = last;
			}
			return new String(enctrypt, "");
		}catch(Exception e){
			e.printStackTrace();
			return "";
		}
	}

    public static WindowInsetsCompat applyWindowInsets(AtlasParseActivity activity, View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
        return activity.onFabInsets(view, windowInsets, initialPadding);
    }
}
