/*
 * Runs a search screen. Pressing the keyboard's search action with a non-empty query opens a
 * dialog with two result styles; the chosen style sends a request at offset 0, handled by
 * WallpaperSearchActivity$3 for the first choice or $1 for the second, which fill listmap and
 * install the adapter. Load-more from the refresh layout raises offset by 30 and appends the next
 * page to that same listmap, announcing only the inserted range, so it relies on an adapter set by
 * an earlier search. The vertical flag set in the dialog picks which request loadMore repeats.
 * Requests are skipped while UiUtils.isVpnConnected reports true, and static accessors let the
 * callback classes reach the private fields.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityWallpaperSearchBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.RequestBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 搜索
 */
@Inverse("")
public class WallpaperSearchActivity extends BaseActivity<ActivityWallpaperSearchBinding> {
    /**
     * Replaced at each parsing step, so after a response it holds only the inner object, not the
     * full body.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows shown in the grid: replaced by a new search, appended to by loadMore.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only the page most recently fetched by loadMore, used to size the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Paging position sent in the URL: 0 for a new search, then raised by 30 for each load-more.
     */
    private int offset = 0;
    /**
     * True for the first dialog choice; it decides both the callback class and the loadMore
     * branch.
     */
    private boolean vertical = true;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Bar icons go dark unless uiMode equals 33 exactly, which is night mode (0x20) plus the
        // normal UI type (0x01).
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 20));
        binding.ctl.setSubtitle(stringDecrypt("", 20));
        // The navigation click goes through DispatchClickListener with the selector 9;
        // dispatchBackClick is the static way in to onBackClick.
        binding.toolbar.setNavigationOnClickListener(new DispatchClickListener(this, 9));
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        // A cache of 9999 keeps nearly every bound row view instead of recycling it.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the empty-query error as soon as the text changes.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Other IME actions return false, so their default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    // Two entries; positions 0 and 1 set vertical to true and false.
                    String[] singleChoiceItems = new String[]{stringDecrypt("", 20), stringDecrypt("", 20)};
                    final AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 20), (dialog1, which) -> {
                        // -1 means nothing is checked, and then nothing happens.
                        int checkedItemPosition = ((AlertDialog) dialog1).getListView().getCheckedItemPosition();
                        if (checkedItemPosition != -1) {
                            if (checkedItemPosition == 0) {
                                vertical = true;
                            }
                            if (checkedItemPosition == 1) {
                                vertical = false;
                            }
                            if (vertical) {
                                // No dialog and no request while a VPN is reported.
                                if (!UiUtils.isVpnConnected()) {
                                    UiUtils.showLoadingDialog(context);
                                    // Reset so a new query starts from the first page, even after
                                    // earlier load-more calls.
                                    offset = 0;
                                    final RequestBuilder requestBuilder = new RequestBuilder();
                                    requestBuilder.url = stringDecrypt("", 20) + binding.textInputEditText.getText() + stringDecrypt("", 20) + offset + stringDecrypt("", 20);
                                    // $3 replaces listmap and sets a fresh three-column adapter.
                                    requestBuilder.build().enqueue(new WallpaperSearchActivity$3(this));
                                }
                            } else {
                                if (!UiUtils.isVpnConnected()) {
                                    UiUtils.showLoadingDialog(context);
                                    offset = 0;
                                    final RequestBuilder requestBuilder = new RequestBuilder();
                                    requestBuilder.url = stringDecrypt("", 20) + binding.textInputEditText.getText() + stringDecrypt("", 20) + offset + stringDecrypt("", 20);
                                    // $1 replaces listmap with the two-column layout.
                                    requestBuilder.build().enqueue(new WallpaperSearchActivity$1(this));
                                }
                            }
                        }
                    }).setNegativeButton(stringDecrypt("", 20), null).setSingleChoiceItems(singleChoiceItems, 0, null).create();
                    dialog.setTitle(stringDecrypt("", 20));
                    dialog.show();
                } else {
                    // An empty query shows an error on the input layout instead of the dialog.
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 20));
                }
                // Returning true consumes the search action.
                return true;
            }
            return false;
        });
        // Load-more events go through this dispatcher with the selector 3; dispatchLoadMore is the
        // static way in to loadMore.
        binding.srl.setOnLoadMoreListener(new androidx.core.view.inputmethod.LoadMoreAndItemClickDispatcher(this, 3));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 20);
    }

    /**
     * Unlike a new search, no loading dialog is shown; each callback finishes the refresh layout's
     * footer instead.
     */
    private void loadMore(RefreshLayout callback) {
        if (vertical) {
            if (!UiUtils.isVpnConnected()) {
                // Worked case: after a search offset is 0, so the first load-more requests 30 and
                // the next 60.
                offset += 30;
                final RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url = stringDecrypt("", 20) + binding.textInputEditText.getText() + stringDecrypt("", 20) + offset + stringDecrypt("", 20);
                requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
                    // Same decoding scheme with its own key 41 and seed 0x43, used for the
                    // response keys.
                    public static String decodeString(String str) {
                        try {
                            int nLength = str.length() / 2;
                            char[] strChar = str.toCharArray();
                            byte[] bt = new byte[nLength];
                            for (int i = 0; i < bt.length; i++) {
                                bt[i] = (byte) ("".indexOf(strChar[2 * i]) << 4 | "".indexOf(strChar[2 * i + 1]));
                            }
                            byte decodeKey = 41;
                            byte last = (byte) (bt[0] ^ 0x43);
                            bt[0] = last;
                            for (int j = 1; j < bt.length; j++) {
                                last = (byte) (last ^ bt[j] ^ decodeKey);
                                bt[j] = last;
                            }
                            return new String(bt, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }

                    @Override
                    public final void onSuccess(Object o) {
                        String result = (String) o;
                        // Finished before parsing, so the footer stops even when the body is
                        // rejected.
                        binding.srl.finishLoadMore(true);
                        try {
                            map = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // From here on, map holds the inner object rather than the full
                            // response.
                            map = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            // Appends to the list the adapter was built on.
                            listmap.addAll(listmap1);
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // Worked case: 30 rows shown and 30 new gives listmap 60, so rows 30
                            // to 59 are announced and the existing rows are not rebound. With no
                            // adapter yet, requireNonNull throws and the catch logs it.
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(Exception exception) {
                        // Reports the load as failed; offset stays at its raised value.
                        binding.srl.finishLoadMore(false);
                    }
                });
            }
        } else {
            if (!UiUtils.isVpnConnected()) {
                // Same paging step as the other branch; only the decoding constants differ.
                offset += 30;
                final RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url = stringDecrypt("", 20) + binding.textInputEditText.getText() + stringDecrypt("", 20) + offset + stringDecrypt("", 20);
                requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
                    public static String decodeString(String str) {
                        try {
                            int nLength = str.length() / 2;
                            char[] strChar = str.toCharArray();
                            byte[] bt = new byte[nLength];
                            for (int i = 0; i < bt.length; i++) {
                                bt[i] = (byte) ("".indexOf(strChar[2 * i]) << 4 | "".indexOf(strChar[2 * i + 1]));
                            }
                            // Key 36 and seed 0x21 decode this branch's response keys.
                            byte decodeKey = 36;
                            byte last = (byte) (bt[0] ^ 0x21);
                            bt[0] = last;
                            for (int j = 1; j < bt.length; j++) {
                                last = (byte) (last ^ bt[j] ^ decodeKey);
                                bt[j] = last;
                            }
                            return new String(bt, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }

                    @Override
                    public final void onSuccess(Object o) {
                        String result = (String) o;
                        binding.srl.finishLoadMore(true);
                        try {
                            map = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            map = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            // Same in-place append, so positions line up with the adapter's data.
                            listmap.addAll(listmap1);
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // The range starts at the old size, which is listmap.size() minus the
                            // page size.
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(Exception exception) {
                        // The footer shows failure; no rows change.
                        binding.srl.finishLoadMore(false);
                    }
                });
            }
        }
    }

    // Decodes a hex string whose bytes are chained with an XOR key.
    public static String stringDecrypt(String strSrc, int decodeFlag) {
        try {
            byte[] bt;
            String strDest = strSrc;
            int nLength = strDest.length() / 2;
            char[] hex = strDest.toCharArray();
            bt = new byte[nLength];
            for (int i = 0; i < bt.length; i++) {
                bt[i] = (byte) ("".indexOf(hex[2 * i]) << 4 | "".indexOf(hex[2 * i + 1]));
            }
            // Every call here passes 20, giving the key 20^0x6d = 0x79.
            byte decodeKey = (byte) (decodeFlag ^ 0x6d);
            // Worked case: encoded bytes 0x20 and 0x41 give 0x20^0x6f = 0x4f, then 0x4f^0x41^0x79
            // = 0x77.
            byte last = (byte) (bt[0] ^ 0x6f);
            bt[0] = last;
            for (int j = 1; j < bt.length; j++) {
                // Chains on the decoded previous byte, so order matters.
                last = (byte) (last ^ bt[j] ^ decodeKey);
                bt[j] = last;
            }
            return new String(bt, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On error, titles and URL fragments come out as empty strings.
        return "";
    }

    public static void dispatchBackClick(WallpaperSearchActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * The static accessors let the separate callback classes $1 and $3 read and replace the
     * private fields.
     */
    public static ArrayList getListmap(WallpaperSearchActivity activity) {
        return activity.listmap;
    }

    public static ArrayList getListmap1(WallpaperSearchActivity activity) {
        return activity.listmap1;
    }

    public static void setListmap(WallpaperSearchActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static void dispatchLoadMore(WallpaperSearchActivity activity, RefreshLayout callback) {
        activity.loadMore(callback);
    }

    public static void setListmap1(WallpaperSearchActivity activity, ArrayList listmap1) {
        activity.listmap1 = listmap1;
    }

    /**
     * Raw types let callers pass Gson results without a generic cast.
     */
    public static void setMap(WallpaperSearchActivity activity, HashMap map) {
        activity.map = map;
    }

    public static HashMap getMap(WallpaperSearchActivity activity) {
        return activity.map;
    }

}
