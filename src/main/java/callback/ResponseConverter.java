package callback;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Receives the outcome of a request. OkHttp runs the call on its own threads; the response is
 * turned into a value there by {@link #convert(Response)}, and the value or the error is handed
 * to {@link #onSuccess(Object)} or {@link #onError(Exception)} on the main thread. A response
 * whose status is not 2xx is an error.
 */
public abstract class ResponseConverter implements Callback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract Object convert(Response response) throws IOException;

    public abstract void onSuccess(Object result);

    /** Receivers override this one or {@link #onFailure(Exception)}. */
    public void onError(Exception e) {
        onFailure(e);
    }

    public void onFailure(Exception e) {
    }

    /** Hands an error to {@link #onError(Exception)} on the main thread. */
    public final void deliverError(Exception e) {
        MAIN.post(() -> onError(e));
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        deliverError(e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try (Response r = response) {
            if (!r.isSuccessful()) {
                throw new IOException("HTTP " + r.code() + " " + r.request().url());
            }
            Object result = convert(r);
            MAIN.post(() -> onSuccess(result));
        } catch (Exception e) {
            deliverError(e);
        }
    }
}
