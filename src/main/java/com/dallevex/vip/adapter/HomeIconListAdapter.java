/*
 * Lists the home-icon choices, one row per IconKind, with a radio mark on the current choice. A
 * click listener on each row carries the adapter, the kind and the row binding; onIconItemClick
 * leads to setIconData. setIconData records the kind, notifies the optional refresh consumer, then
 * hands HomeIconActivity the kind's ordinal.
 */
package com.dallevex.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dallevex.vip.activity.DialogEditClickListener;
import com.dallevex.vip.activity.HomeIconActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemHomeIconListBinding;
import com.dallevex.vip.utils.IconCatalog.IconKind;

import java.util.ArrayList;
import java.util.function.Consumer;

/* 首页图标列表: 点一项即选它为首页图标 (保存后应用退出) */
public class HomeIconListAdapter extends BaseAdapter<IconKind> {
    private final HomeIconActivity activity;
    private Consumer<IconKind> onRefresh;
    /**
     * Starts as null, so no row is checked until setIconData runs; rows compare by identity, which
     * works for enum constants because each exists once.
     */
    private IconKind selected;

    public HomeIconListAdapter(ArrayList<IconKind> list, HomeIconActivity activity) {
        super(list);
        this.activity = activity;
    }

    public void addRefresh(Consumer<IconKind> onRefresh) {
        this.onRefresh = onRefresh;
    }

    public void setIconData(IconKind kind) {
        // Visible radio buttons show the new choice only when their rows are bound again; this
        // method does not rebind them itself.
        selected = kind;
        if (onRefresh != null) onRefresh.accept(kind);
        // The ordinal is the kind's position in the enum declaration, so reordering IconKind
        // changes the number passed.
        HomeIconActivity.checkIcon(activity, kind.ordinal());
    }

    @Override
    public int getItemViewType(int position, IconKind kind) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHomeIconListBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, IconKind kind, int position, int viewType, ArrayList<IconKind> list) {
        ItemHomeIconListBinding item = (ItemHomeIconListBinding) binding;
        item.oneImg.setImageResource(kind.icon);
        item.oneName.setText(kind.label);
        item.oneRadio.setChecked(kind == selected);
        item.itemOne.setOnClickListener(new DialogEditClickListener(this, kind, item, 1));
    }

    public static void onIconItemClick(HomeIconListAdapter adapter, IconKind kind, ItemHomeIconListBinding binding, View view) {
        adapter.setIconData(kind);
    }
}
