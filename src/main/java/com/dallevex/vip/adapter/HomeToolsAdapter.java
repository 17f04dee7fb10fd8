/*
 * Binds each tool entry map to one row of the home tools grid. The name and content values become
 * the title and description text, and an icon value, when present, is loaded into the icon view
 * with Glide.
 */
package com.dallevex.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemHomeToolsBinding;
import com.dallevex.vip.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import config.DataKeys;

/* 首页工具格: 配置 TOOLS 的条目 (名称、说明、图标) */
public class HomeToolsAdapter extends BaseAdapter<HashMap<String, Object>> {

    public HomeToolsAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        // Every row uses the same layout, so each position reports view type 0.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // The base adapter inflates rows by calling this binding class's static inflate method.
        return ItemHomeToolsBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemHomeToolsBinding item = (ItemHomeToolsBinding) binding;
        item.titleTextview.setText(StringUtils.nvl(map.get(DataKeys.NameKey.key), "").toString());
        item.descriptionTextview.setText(StringUtils.nvl(map.get(DataKeys.CONTENT.key), "").toString());
        Object icon = map.get(DataKeys.ICON.key);
        if (icon != null) {
            // Any non-null icon value is turned into its string form first, so Glide always
            // receives a string.
            Glide.with(item.iconView).load(String.valueOf(icon)).into(item.iconView);
        }
    }
}
