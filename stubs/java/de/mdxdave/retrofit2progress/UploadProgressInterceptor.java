// Part of the retrofit2progress stand-in (de.mdxdave.retrofit2progress), written for this project.
// An OkHttp interceptor: takes the X-UProgress header off the request, looks up its listener (see
// UploadProgressConverterFactory) and wraps the body so the listener hears every chunk written.
// Install as the last application interceptor: OkHttpClient.Builder().addInterceptor(new
// UploadProgressInterceptor()).
package de.mdxdave.retrofit2progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public final class UploadProgressInterceptor implements Interceptor {

    public static final String HEADER = "X-UProgress";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = request.header(HEADER);
        if (token == null) return chain.proceed(request);
        Request.Builder stripped = request.newBuilder().removeHeader(HEADER);
        ProgressListener listener = UploadProgressConverterFactory.take(token);
        if (listener != null && request.body() != null) {
            stripped.method(request.method(), new ProgressRequestBody(request.body(), listener));
        }
        return chain.proceed(stripped.build());
    }

    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody body;
        private final ProgressListener listener;

        ProgressRequestBody(RequestBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override public MediaType contentType() { return body.contentType(); }

        @Override public long contentLength() throws IOException { return body.contentLength(); }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            // Counts afresh on every write, so a retried request reports from zero again.
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    listener.onProgress(written, total);
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
