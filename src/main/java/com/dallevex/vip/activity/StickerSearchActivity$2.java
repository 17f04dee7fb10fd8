/*
 * Turns the string reply of a sticker search refresh into a new grid. The reply is parsed as a
 * JSON array of objects into the activity's sticker list, and that list backs a fresh adapter on a
 * two-column staggered grid. Success and failure both close the pull-to-refresh; it reports true
 * only when parsing and grid setup finish without a syntax or null error. The class also holds a
 * static decoder that turns character pairs into bytes and unchains them with XOR.
 */
package com.dallevex.vip.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ActionClickListener;
import com.dallevex.vip.adapter.StickerAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityStickerSearchBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** Answer of the sticker pull-to-refresh: fills the staggered grid again; a tapped sticker opens the open/save/copy dialog ({@link DialogShowSetup}). */
public final class StickerSearchActivity$2 extends DecodingResponseConverter {
    /**
     * Both fields hold the same activity given to the constructor; onSuccess reads only this$0.
     */
    public final StickerSearchActivity this$0;
    public final StickerSearchActivity activity;

    public StickerSearchActivity$2(StickerSearchActivity activity) {
        super(1);
        this.this$0 = activity;
        this.activity = activity;
    }

    public static String decode(String text) {
        return ""; // hidden string: not decoded (README)
    }

    @Override
    public void onSuccess(Object result) {
        String data = (String) result;
        try	{
            // Malformed JSON throws here, before the activity's list is replaced, and the catch
            // below ends the refresh as failed.
            this$0.stickers = new Gson().fromJson(data, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            TransitionManager.beginDelayedTransition(((ActivityStickerSearchBinding) this$0.binding).rv, new AutoTransition());
            StickerAdapter stkSearchAdapter = new StickerAdapter(this$0.stickers);
            // A tapped sticker is routed through the shared dispatcher with selector 2, which gets
            // this callback as its owner.
            stkSearchAdapter.setOnItemClickListener(new androidx.core.view.inputmethod.LoadMoreAndItemClickDispatcher(this, 2));
            // GAP_HANDLING_NONE stops the layout from moving items between its two spans to close
            // gaps after scrolling.
            StaggeredGridLayoutManager staggeredgrid = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
            staggeredgrid.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            ((ActivityStickerSearchBinding) this$0.binding).rv.clearOnScrollListeners();
            ((ActivityStickerSearchBinding) this$0.binding).rv.addOnScrollListener(new StaggeredScrollListener(staggeredgrid));
            ((ActivityStickerSearchBinding) this$0.binding).rv.setLayoutManager(staggeredgrid);
            ((ActivityStickerSearchBinding) this$0.binding).rv.setItemAnimator(new DefaultItemAnimator());
            ((ActivityStickerSearchBinding) this$0.binding).rv.setAdapter(stkSearchAdapter);
            ((ActivityStickerSearchBinding) this$0.binding).srl.finishRefresh(true);
        }
        catch (JsonSyntaxException | NullPointerException e) {
            // The grid's adapter is replaced only on the success path, so a parse error or null
            // keeps whatever the grid showed before.
            e.printStackTrace();
            ((ActivityStickerSearchBinding) this$0.binding).srl.finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception error) {
        ((ActivityStickerSearchBinding) this$0.binding).srl.finishRefresh(false);
    }

    /**
     * Turns each two characters into one byte, using each character's index in a lookup alphabet
     * as the high and low four bits; integer division drops an odd last character.
     */
    public static String stringDecrypt(String text) {
        try {
            byte[] result = new byte[text.length() / 2];
            final char[] chars = text.toCharArray();
            for (int i = 0; i < result.length; i++) {
                result[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }

            // Unchains the bytes: the first is XORed with a fixed constant, each later one with
            // the previous output and key 5; e.g. 0x10, 0x20 become 0x10^0x47 = 0x57, then
            // 0x57^0x20^0x05 = 0x72.
            int len = result.length;
            byte key = (byte) 5;
            byte last = (byte) (result[0] ^ 0x47);
            result[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) (last ^ result[i] ^ key);
                result[i] = last;
            }

            return new String(result, "");
        } catch (Exception e) {
            // An empty text gives a zero-length array, so reading result[0] throws and lands here;
            // any failure prints the trace and returns an empty string.
            e.printStackTrace();
            return "";
        }
    }
}
