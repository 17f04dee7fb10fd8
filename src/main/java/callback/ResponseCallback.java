package callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * Receives a file download: on OkHttp's thread the body is written to the file that
 * {@link #saveTo()} names (its folder is made first), and that file is handed to
 * {@link #onSuccess(Object)} on the main thread. Errors go to {@link #onError(Exception)}.
 */
public abstract class ResponseCallback extends ResponseConverter {

    public abstract File saveTo();

    @Override
    public Object convert(Response response) throws IOException {
        File file = saveTo();
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file;
    }
}
