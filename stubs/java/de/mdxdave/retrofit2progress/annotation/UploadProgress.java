// Stand-in for retrofit2progress's @UploadProgress (de.mdxdave.retrofit2progress.annotation),
// written for this project. Marks the @Header("X-UProgress") parameter that carries a
// ProgressListener; UploadProgressConverterFactory turns it into a header token that
// UploadProgressInterceptor resolves back to the listener.
package de.mdxdave.retrofit2progress.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface UploadProgress {
}
