/*
 * On an item tap, casts the owner to WallpaperOneActivity and the item to a HashMap, then passes
 * both to WallpaperOneActivity.openCategory; the view and position are dropped.
 */
package androidx.fragment.app;

import android.view.View;

import com.dallevex.vip.activity.WallpaperOneActivity;
import com.dallevex.vip.base.BaseAdapter;

import java.util.HashMap;

/**
 * Merged item listener: kind 3 opens the tapped wallpaper category of WallpaperOneActivity's list.
 */
public final class WallpaperCategoryClickListener implements BaseAdapter.OnItemClickListener {
    /**
     * Must be a WallpaperOneActivity, or the cast in onItemClick throws ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public WallpaperCategoryClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override // com.dallevex.vip.base.BaseAdapter.OnItemClickListener
    public void onItemClick(View view, int position, Object item) {
        WallpaperOneActivity.openCategory((WallpaperOneActivity) owner, (HashMap) item);
    }
}
