package http;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST request to {@link #url}. The body is {@link #body} when it is set (of {@link #mediaType},
 * JSON when that is not set), a multipart form of {@link #params} and {@link #files}
 * when there are files, and a url-encoded form of {@link #params} otherwise.
 */
public class HttpRequest extends RequestBuilder {
    public String body;
    public MediaType mediaType;
    public ArrayList<FilePart> files = new ArrayList<>();

    @Override
    protected Request toRequest() {
        return withHeaders(new Request.Builder().url(url)).post(requestBody()).build();
    }

    private RequestBody requestBody() {
        if (body != null) {
            return RequestBody.create(body, mediaType != null ? mediaType : MediaType.parse("application/json; charset=utf-8"));
        }
        if (files != null && !files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    multipart.addFormDataPart(e.getKey(), e.getValue());
                }
            }
            for (FilePart part : files) {
                String type = URLConnection.guessContentTypeFromName(part.fileName);
                multipart.addFormDataPart(part.key, part.fileName,
                        RequestBody.create(part.file, MediaType.parse(type != null ? type : "application/octet-stream")));
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
        }
        return form.build();
    }

    /** A file sent as form field {@link #key} under the name {@link #fileName}. */
    public static final class FilePart {
        public String key;
        public String fileName;
        public File file;
    }
}
