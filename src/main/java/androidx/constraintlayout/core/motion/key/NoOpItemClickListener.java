/*
 * Item click listener whose handler is empty, so taps on entries of any list using it do nothing.
 */
package androidx.constraintlayout.core.motion.key;

import android.view.View;

import com.dallevex.vip.base.BaseAdapter;

/* 列表条目的点击监听 (应用自身的类): 词典, 应用列表和表情列表共用同一个无状态实例, 点击条目不做任何事 */
public final class NoOpItemClickListener implements BaseAdapter.OnItemClickListener {
    @Override
    public void onItemClick(View view, int position, Object item) {
    }
}
