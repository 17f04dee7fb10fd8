/*
 * Restarts a task from the download list and reloads its record through the Aria loader for its
 * task type. If that record is found in state 0, it stores the item's map on it as JSON and
 * rechecks the row. The adapter is reached through the listener's enclosing-instance references,
 * so the listener must belong to a DownAdapter.
 */
package com.dallevex.vip.adapter;

import android.widget.Toast;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.google.gson.Gson;
import com.dallevex.vip.base.BaseAdapter;

import java.util.Map;

public final class DownTaskRunnable implements Runnable {
    public final DownAdapter$1$1 listener;
    public final Toast toast;
    public final AbsEntity entity;
    public final Map map;
    public final BaseAdapter.ViewHolder holder;
    public final int position;

    public DownTaskRunnable(DownAdapter$1$1 listHd, Toast toast, AbsEntity absEntity, Map map, BaseAdapter.ViewHolder viewHolder, int i) {
        this.listener = listHd;
        this.toast = toast;
        this.entity = absEntity;
        this.map = map;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The toast is cancelled before any other step, so it is gone even if a later call throws.
        this.toast.cancel();
        DownAdapter$1 outer = this.listener.this$1;
        DownAdapter adapter = outer.this$0;
        // The task is started before the reload, so the state read below is the state after
        // starting.
        DownAdapter.startTask(adapter, this.entity);
        int taskType = this.entity.getTaskType();
        // Reload the task entity through the loader matching its task type
        AbsEntity current;
        // Types 3 and 4 use the FTP loaders, types 1 and 7 the plain loader and type 2 the group
        // loader; any other type leaves current null and skips the update.
        if (taskType == 3) {
            current = Aria.download(adapter.context).loadFtp(this.entity.getId()).ignoreCheckPermissions().getEntity();
        } else if (taskType == 4) {
            current = Aria.download(adapter.context).loadFtpDir(this.entity.getId()).ignoreCheckPermissions().getEntity();
        } else if (taskType != 1 && taskType != 7) {
            if (taskType == 2) {
                current = Aria.download(adapter.context).loadGroup(this.entity.getId()).ignoreCheckPermissions().getEntity();
            } else {
                current = null;
            }
        } else {
            current = Aria.download(adapter.context).load(this.entity.getId()).ignoreCheckPermissions().getEntity();
        }
        // The null check covers both unknown task types and a loader with no stored entity; only
        // state 0 leads to the JSON write and the row recheck.
        if (current != null && current.getState() == 0) {
            current.setStr(new Gson().toJson(this.map));
            DownAdapter.runStateCheck(adapter, this.holder, this.position);
        }
    }
}
