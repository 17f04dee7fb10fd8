/*
 * Binds each tool map to a grid cell that shows its name, description and icon. Name and
 * description pass through StringUtils.nvl with an empty default before toString. The icon may be
 * a Drawable, which is set directly, or any other non-null value, whose string form Glide loads.
 */
package com.dallevex.vip.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemHomeOneToolBinding;
import com.dallevex.vip.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import config.DataKeys;

/* 精选工具格: 每格一个工具 (名称、说明、图标: 图片地址或 Drawable) */
public class HomeOne2Adapter extends BaseAdapter<HashMap<String, Object>> {

    public HomeOne2Adapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHomeOneToolBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemHomeOneToolBinding item = (ItemHomeOneToolBinding) binding;
        item.name.setText(StringUtils.nvl(map.get(DataKeys.NameKey.key), "").toString());
        item.content.setText(StringUtils.nvl(map.get(DataKeys.CONTENT.key), "").toString());
        Object icon = map.get(DataKeys.ICON.key);
        // The Drawable case is checked first because String.valueOf on a Drawable gives its object
        // description, not a loadable address.
        if (icon instanceof Drawable) {
            item.icon.setImageDrawable((Drawable) icon);
        } else if (icon != null) {
            // Glide.with(item.icon) ties the load to the view's lifecycle.
            Glide.with(item.icon).load(String.valueOf(icon)).into(item.icon);
        }
    }
}
