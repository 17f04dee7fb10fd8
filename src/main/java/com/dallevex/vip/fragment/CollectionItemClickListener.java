/*
 * Item click listener for the collection list. It forwards the clicked view, its position and its
 * data, cast to AppDetailsEntity, to CollectionSoftwareFragment.showPermissionDialog together with
 * the fragment, binding and adapter captured at construction.
 */
package com.dallevex.vip.fragment;

import android.view.View;

import com.dallevex.vip.adapter.AppListAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.FragmentHomeThreeBinding;
import com.dallevex.vip.service.domain.AppDetailsEntity;

public final class CollectionItemClickListener implements BaseAdapter.OnItemClickListener {
    public final CollectionSoftwareFragment fragment;
    public final FragmentHomeThreeBinding binding;
    public final AppListAdapter adapter;

    public CollectionItemClickListener(CollectionSoftwareFragment fragment, FragmentHomeThreeBinding binding , AppListAdapter adapter) {
        this.fragment = fragment;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        // The cast throws a ClassCastException if the adapter delivers data of another type.
        CollectionSoftwareFragment.showPermissionDialog(fragment,binding,adapter,view,(AppDetailsEntity) data,position);
    }
}
