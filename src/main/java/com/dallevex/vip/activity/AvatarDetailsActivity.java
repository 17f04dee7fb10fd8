package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.google.android.exoplayer2.ufea1u633u646u627;
import com.dallevex.vip.adapter.AvatarDetailsAdapter;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityAvatarDetailsBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;
import http.RequestBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AvatarDetailsActivity extends BaseActivity<ActivityAvatarDetailsBinding> {

    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 34);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 34)));
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(new ItemMenuClickListener(this, 1));
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        binding.rv.setItemViewCacheSize(999);
        RequestBuilder createForActivity = ufea1u633u646u627.ثيغه(context);
        createForActivity.url = (getIntent().getStringExtra(stringDecrypt("", 34)));
        createForActivity.build().enqueue(new DecodingResponseConverter(1) {
            // Decodes a hex string and undoes the chained XOR with a fixed key.
            public static String decryptString(String text) {
                try {
                    int len = text.length() / 2;
                    char[] data = text.toCharArray();
                    byte[] result = new byte[len];
                    for (int i = 0; i < len; i++) {
                        result[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[i * 2 + 1]));
                    }
                    byte k = 44;
                    result[0] = (byte) (result[0] ^ 0x52);
                    for (int i = 1; i < len; i++) {
                        result[i] = (byte) (result[i] ^ result[i - 1] ^ k);
                    }
                    return new String(result, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            @SuppressLint({"SimpleDateFormat"})
            public final void onSuccess(Object obj) {
                String obj2 = (String) obj;
                UiUtils.dismissLoadingDialog();
                UiUtils.showAlertDialog(context, "", obj2);
                try {
                    Context clazz = context;
                    List asList = Arrays.asList(UiUtils.substringBetween(obj2, decryptString(""), decryptString("")).split(decryptString("")));
                    list = new ArrayList(asList);
                    for (int i = 0; i < list.size(); i++) {
                        map = new HashMap<>();
                        HashMap hashMap = map;
                        hashMap.put(decryptString(""), decryptString("").concat(UiUtils.substringBetween(list.get(i), decryptString(""), decryptString(""))));
                        listmap.add(map);
                    }
                    BaseAdapter adapter = new AvatarDetailsAdapter(listmap);
                    adapter.setOnItemClickListener(new ItemTabClickListener(this, 0));
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.ctl.setSubtitle(UiUtils.substringBetween(obj2, decryptString(""), decryptString("")));
                    binding.ctl.setTitle(UiUtils.substringBetween(obj2, decryptString(""), decryptString("")));
                    binding.rv.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception exc) {
                UiUtils.dismissLoadingDialog();
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    // Decodes a hex string and undoes the chained XOR with the given key.
    public static String stringDecrypt(String text, int key) {
        try {
            int len = text.length() / 2;
            char[] data = text.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                result[i] = (byte) (("".indexOf(data[i * 2]) <<4) | "".indexOf(data[i * 2 + 1]));
            }
            byte k = (byte) (key ^ 0x52);
            result[0] = (byte) (result[0] ^ 0x63);
            for (int i = 1; i < len; i++) {
                result[i] = (byte) (result[i] ^ result[i - 1] ^ k);
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry point used by the navigation click listener class.
    public static void dispatchBackClick(AvatarDetailsActivity activity, View view) {
        activity.onBackClick(view);
    }
}
