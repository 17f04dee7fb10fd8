package androidx.fragment.app;

import com.dallevex.vip.activity.ShortVideoParseCallback;
import com.dallevex.vip.adapter.ParseAdapter;
import com.dallevex.vip.databinding.ItemSniffVideoBinding;

import java.util.HashMap;

/**
 * Merged runnable: kind 1 shows a short-video parse result on the screen (posted to the UI
 * thread), kind 2 loads a video item's thumbnail (run on a worker thread).
 */
public final class ParseResultAndThumbnailDispatcher implements Runnable {
    public final Object owner;
    public final Object data;
    public final Object extra;
    public final int kind;

    public ParseResultAndThumbnailDispatcher(Object owner, Object data, Object extra, int kind) {
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ShortVideoParseCallback.showResult((ShortVideoParseCallback) owner, (String[]) data, (String) extra);
                break;
            default:
                ParseAdapter.loadThumbnail((ParseAdapter) owner, (HashMap) data, (ItemSniffVideoBinding) extra);
                break;
        }
    }
}
