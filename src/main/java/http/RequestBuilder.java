package http;

import java.util.HashMap;
import java.util.Map;

import callback.ResponseConverter;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A GET request: {@link #url} with {@link #params} added as query parameters and {@link #headers}
 * sent as they are. {@code build().enqueue(converter)} runs it off the main thread.
 */
public class RequestBuilder {
    static final OkHttpClient CLIENT = new OkHttpClient();

    public String url;
    public HashMap<String, String> headers = new HashMap<>();
    public HashMap<String, String> params = new HashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    /** The request as it will be sent; a URL OkHttp cannot parse is reported to the converter. */
    public Call build() {
        try {
            return new Call(toRequest(), null);
        } catch (RuntimeException e) {
            return new Call(null, e);
        }
    }

    protected Request toRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        return withHeaders(new Request.Builder().url(urlBuilder.build())).get().build();
    }

    protected Request.Builder withHeaders(Request.Builder builder) {
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        return builder;
    }

    public static final class Call {
        public final Request request;
        private final RuntimeException error;

        Call(Request request, RuntimeException error) {
            this.request = request;
            this.error = error;
        }

        public void enqueue(ResponseConverter converter) {
            if (request == null) {
                converter.deliverError(new IllegalArgumentException(error.getMessage(), error));
                return;
            }
            CLIENT.newCall(request).enqueue(converter);
        }
    }
}
