/*
 * Shows sniffed images in a RecyclerView. onInitView sets a slide-in animator, a large item view
 * cache and an ImageSniffAdapter over listmap. Outside callers then add rows one at a time through
 * addImages, or clear them all through removeDataAll.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.dallevex.vip.adapter.ImageSniffAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentSniffImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffImageFragment extends BaseFragment<FragmentSniffImageBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Created only in onInitView and null until then, so addImages and removeDataAll throw
     * NullPointerException if they are called before the view is set up.
     */
    private ImageSniffAdapter imageSniffAdapter;
    @Override
    public void onInitView(Bundle bundle, FragmentSniffImageBinding binding, FragmentActivity activity) {
        /* 添加新项时添加动画效果 */
        RecyclerView.ItemAnimator itemAnimator = new SlideInUpAnimator();
        // The slide-in animation plays only when rows are inserted, not when they are removed or
        // changed.
        itemAnimator.setAddDuration(200);// 设置动画时间
        binding.rv.setItemAnimator(itemAnimator);
        /* 设置缓存局部刷新 */
        binding.rv.setItemViewCacheSize(9999);
        /* 列表适配器 */
    imageSniffAdapter = new ImageSniffAdapter(listmap);
    // Row clicks go to the dispatcher object set here. The static onItemClick below is a separate
    // entry point that is not wired to the adapter in this method.
    imageSniffAdapter.setOnItemClickListener(new ImageClickAndLabelDispatcher(3));
    /* 加上适配器 */
    binding.rv.setAdapter(imageSniffAdapter);
}

    @Override
    public void lazyLoad() {

    }

    private static void handleItemClick(View itemClickView, HashMap<String, Object> itemData, int itemPosition){

    }

    /**
     * The raw HashMap is passed to the typed handler as an unchecked conversion, so any map is
     * accepted.
     */
    public static void onItemClick(View v, HashMap data, int position){
        handleItemClick(v,data,position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String,Object> map) {
        // Appends a single row through the adapter rather than rebuilding the list.
        imageSniffAdapter.addData(map);
    }

    public void removeDataAll(){
        // Empties the adapter so the next page can start from an empty list.
        imageSniffAdapter.removeDataAll();
    }
}
