// Part of the retrofit2progress stand-in (de.mdxdave.retrofit2progress), written for this project.
// Retrofit turns @Header values into strings; for a ProgressListener parameter marked
// @UploadProgress this factory registers the listener under a fresh token and sends the token as
// the header value, for UploadProgressInterceptor to take back. Install with
// Retrofit.Builder().addConverterFactory(new UploadProgressConverterFactory()).
package de.mdxdave.retrofit2progress;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import de.mdxdave.retrofit2progress.annotation.UploadProgress;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class UploadProgressConverterFactory extends Converter.Factory {

    private static final Map<String, ProgressListener> listeners = new ConcurrentHashMap<>();
    private static final AtomicLong nextToken = new AtomicLong();

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != ProgressListener.class) return null;
        for (Annotation annotation : annotations) {
            if (annotation instanceof UploadProgress) return UploadProgressConverterFactory::register;
        }
        return null;
    }

    private static String register(Object listener) {
        String token = "progress-" + nextToken.incrementAndGet();
        listeners.put(token, (ProgressListener) listener);
        return token;
    }

    /** The listener registered under this token, removed from the registry; null if unknown. */
    static ProgressListener take(String token) {
        return token == null ? null : listeners.remove(token);
    }
}
