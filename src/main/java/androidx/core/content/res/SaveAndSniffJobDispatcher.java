package androidx.core.content.res;

import com.dallevex.vip.fragment.SniffResourceParser;
import com.dallevex.vip.fragment.SniffWebViewClient;

import http.RequestBuilder;

/**
 * A background job chosen by {@code kind}; owner and value are cast to the types that job expects.
 * Kind 1: a merged picture (value) of PictureHideActivity's callback (owner) is saved.
 * Kind 2: a resource the sniffed page loads (value, its URL) is requested and its headers handed
 * to a SniffResourceParser for the page's client (owner).
 */
public final class SaveAndSniffJobDispatcher implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public SaveAndSniffJobDispatcher(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                new com.dallevex.vip.activity.PictureHideActivity.SaveClickListener(((com.dallevex.vip.activity.PictureHideActivity$1) owner).this$0, (android.graphics.Bitmap) value).run();
                break;
            case 2: {
                SniffWebViewClient client = (SniffWebViewClient) owner;
                String url = (String) value;
                RequestBuilder request = new RequestBuilder();
                request.url = url;
                request.build().enqueue(new SniffResourceParser(client, url));
                break;
            }
            default:
                break;
        }
    }
}
