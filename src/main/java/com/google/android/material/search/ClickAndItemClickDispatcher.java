package com.google.android.material.search;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.activity.AppManagerActivity;
import com.dallevex.vip.activity.AtlasParseActivity;
import com.dallevex.vip.activity.AtlasParseActivity$2;
import com.dallevex.vip.activity.DownActivity;
import com.dallevex.vip.base.BaseAdapter;

import appinfo.AppInfo;

/**
 * The app's merged listener under a Material package name (not Material's): kind 1 opens the
 * download list from the atlas result, kind 5 closes a dialog, kind 3 opens a filtered app entry.
 */
public final class ClickAndItemClickDispatcher implements View.OnClickListener, BaseAdapter.OnItemClickListener {

    private final Object target;

    private final int kind;

    public ClickAndItemClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                AtlasParseActivity activity = ((AtlasParseActivity$2) target).outer;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                return;
            }
            default:
                ((AlertDialog) target).dismiss();
        }
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        AppManagerActivity.onAppItemClick((AppManagerActivity) target, view, (AppInfo) item, position);
    }
}
