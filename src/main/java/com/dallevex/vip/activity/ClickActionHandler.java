/*
 * One object serves four callback interfaces (item click, activity result, consumer and refresh),
 * and the owner plus an integer mode decide which screen's logic runs. Each path casts the owner
 * to the type it expects, so an instance must be built with the owner that matches the callback it
 * is registered for. Item clicks either go to the search screen or, for folder listings, open a
 * link, a nested folder or a details screen. The consumer path replaces the source image on the
 * nine-picture screen with a list of result bitmaps.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityPictureNineBinding;
import com.dallevex.vip.fragment.HomeThreeFragment;
import com.dallevex.vip.service.db.AppDetailsCache;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.dallevex.vip.utils.BitmapHolder;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StringUtils;
import com.dallevex.vip.utils.UiUtils;

import java.util.List;

import java.util.function.Consumer;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ClickActionHandler implements BaseAdapter.OnItemClickListener, ActivityResultCallback, Consumer, OnRefreshListener {
    @Override
    public void onItemClick(View view, int position, Object data) {
        switch (mode) {
            case 0: {
                AppListSearchActivity activity = (AppListSearchActivity) owner;
                AppDetailsEntity appData = (AppDetailsEntity) data;
                AppListSearchActivity.handleItemClick(activity, view, appData, position);
                break;
            }
            default: {
                LanzouFolderCallback callback = (LanzouFolderCallback) owner;
                AppDetailsEntity appData = (AppDetailsEntity) data;
                LanzouFolderCallback converter = callback;
                // Three branches follow from the item's size and time. An empty size with a time
                // that lacks the decoded text opens the URL through an implicit intent. A time
                // that contains that text opens a nested folder, and anything else opens the
                // details screen. String.valueOf turns a null time into "null", so the check does
                // not throw on null.
                if (StringUtils.isEmpty(appData.getSize()) && !String.valueOf(appData.getTime()).contains(LanzouFolderCallback.decrypt("a50160122e7c22306c"))) {
                    // startActivity throws when no app can handle the implicit intent; the
                    // exception is printed and the click does nothing more.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(LanzouFolderCallback.decrypt("227e7b676c777c3b36766b607a6b2b3e73666c777031096e7d63"));
                        intent.setData(Uri.parse(String.valueOf(appData.getUrl())));
                        converter.owner.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (String.valueOf(appData.getTime()).contains(LanzouFolderCallback.decrypt("a50160122e7c22306c"))) {
                    // The nested folder's address keeps the text between two decoded delimiters of
                    // the current share URL, rewraps it in those delimiters and appends the item's
                    // id. The integer extra this screen received is passed on, defaulting to 0.
                    Intent intent = new Intent(converter.owner.context, LanzouFolderActivity.class);
                    String str = LanzouFolderCallback.decrypt("36766f");
                    String shareUrl = LanzouFolderActivity.getShareUrl(converter.owner);
                    String substring = UiUtils.substringBetween(shareUrl, LanzouFolderCallback.decrypt("2b6d7175"), LanzouFolderCallback.decrypt("6d3c7d7333"));
                    StringBuilder sb = new StringBuilder(LanzouFolderCallback.decrypt("2b6d7175"));
                    sb.append(substring);
                    sb.append(LanzouFolderCallback.decrypt("6d3c7d7333"));
                    sb.append(appData.getId());
                    intent.putExtra(str, sb.toString());
                    intent.putExtra(LanzouFolderCallback.decrypt("336e6d6b6c6c7770"), converter.owner.getIntent().getIntExtra(LanzouFolderCallback.decrypt("336e6d6b6c6c7770"), 0));
                    converter.owner.startActivity(intent);
                } else {
                    // Before it is serialized with Gson into a single extra, the item gets three
                    // values: the screen's integer extra as a decimal string (0 if absent), the
                    // cache state of the share URL as text, and the share URL itself.
                    Intent intent = new Intent(converter.owner.context, AppDetailsActivity.class);
                    appData.setPosition(Integer.toString(converter.owner.getIntent().getIntExtra(LanzouFolderCallback.decrypt("336e6d6b6c6c7770"), 0)));
                    appData.setCacheData(AppDetailsCache.isCached(LanzouFolderActivity.getShareUrl(converter.owner)).toString());
                    appData.setStr(LanzouFolderActivity.getShareUrl(converter.owner));
                    intent.putExtra(LanzouFolderCallback.decrypt("2260714550606479746e"), new Gson().toJson(appData));
                    converter.owner.startActivity(intent);
                }
                break;
            }
        }
    }

    /**
     * Only onItemClick and onActivityResult read mode; accept and onRefresh depend on the owner
     * alone.
     */
    public final int mode;
    public final Object owner;

    public ClickActionHandler(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        List<Bitmap> bitmapList = (List<Bitmap>) value;
        BitmapHolder holder = (BitmapHolder) owner;
        if (holder.sink != null) {
            if (bitmapList != null) {
                holder.bitmap.recycle();
                PictureNineActivity activity = ((PictureNineActivity$1) holder.sink).this$0;
                PictureNineActivity.getBitmapHolder(activity).bitmap = null;
                for (ImageView image : PictureNineActivity.getImageViews(activity)) {
                    image.setImageBitmap(null);
                    image.setVisibility(View.GONE);
                }
                if (PictureNineActivity.getBitmaps(activity) != null) {
                    for (Bitmap bitmap : PictureNineActivity.getBitmaps(activity)) {
                        bitmap.recycle();
                    }
                }
                PictureNineActivity.setBitmaps(activity, null);
                // The loop runs over the result views, so the list must hold at least that many
                // bitmaps or get(i) throws IndexOutOfBoundsException.
                for (int i = 0; i < PictureNineActivity.getResultImageViews(activity).size(); i++) {
                    PictureNineActivity.getResultImageViews(activity).get(i).setImageBitmap(bitmapList.get(i));
                    PictureNineActivity.getResultImageViews(activity).get(i).setVisibility(View.VISIBLE);
                }
                // Storing the new list lets the next call recycle it in the loop above before it
                // is replaced.
                PictureNineActivity.setBitmaps(activity, bitmapList);
                ((ActivityPictureNineBinding) activity.binding).layoutProgress.setVisibility(View.GONE);
                ((ActivityPictureNineBinding) activity.binding).layoutResult.setVisibility(View.VISIBLE);
            } else {
                PictureNineActivity activity = ((PictureNineActivity$1) holder.sink).this$0;
                ((ActivityPictureNineBinding) activity.binding).layoutProgress.setVisibility(View.GONE);
                ((ActivityPictureNineBinding) activity.binding).layoutResult.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout callback) {
        // The owner must be a HomeThreeFragment; the RefreshLayout is passed on so refreshTools
        // receives the layout that fired.
        HomeThreeFragment.refreshTools((HomeThreeFragment) owner, callback);
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to Uri. Mode 2 goes to the clarity screen, mode 3 to the hide screen,
        // and any other mode, including 0 and 1, goes to PictureUrlActivity. Placing default first
        // does not change how cases match.
        switch (mode) {
            default: {
                PictureUrlActivity.dispatchUriPicked((PictureUrlActivity) owner, (Uri) result);
                break;
            }
            case 2: {
                PictureClarityActivity.onPictureSelected((PictureClarityActivity) owner, (Uri) result);
                break;
            }
            case 3: {
                PictureHideActivity.onImagePicked((PictureHideActivity) owner, (Uri) result);
                break;
            }
        }
    }
}
