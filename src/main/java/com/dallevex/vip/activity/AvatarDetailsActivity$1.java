package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dallevex.vip.adapter.AvatarDetailsAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Answer of an avatar set's page: lists its pictures; a tapped picture opens the copy/download dialog. */
public final class AvatarDetailsActivity$1 extends DecodingResponseConverter {
    public final AvatarDetailsActivity this$0;

    public AvatarDetailsActivity$1(AvatarDetailsActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    // The dialog listeners read their keys through this name; same decoder.
    public static String decode(String text) {
        return decryptString(text);
    }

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
        try {
            Context clazz = this$0.context;
            List asList = Arrays.asList(UiUtils.substringBetween(obj2, decryptString(""), decryptString("")).split(decryptString("")));
            this$0.list = new ArrayList(asList);
            for (int i = 0; i < this$0.list.size(); i++) {
                this$0.map = new HashMap<>();
                HashMap hashMap = this$0.map;
                hashMap.put(decryptString(""), decryptString("").concat(UiUtils.substringBetween(this$0.list.get(i), decryptString(""), decryptString(""))));
                this$0.listmap.add(this$0.map);
            }
            BaseAdapter adapter = new AvatarDetailsAdapter(this$0.listmap);
            adapter.setOnItemClickListener(new BaseItemAndTabListener(this, 0));
            TransitionManager.beginDelayedTransition(this$0.binding.getRoot(), new AutoTransition());
            this$0.binding.ctl.setSubtitle(UiUtils.substringBetween(obj2, decryptString(""), decryptString("")));
            this$0.binding.ctl.setTitle(UiUtils.substringBetween(obj2, decryptString(""), decryptString("")));
            this$0.binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        UiUtils.dismissLoadingDialog();
    }
}
