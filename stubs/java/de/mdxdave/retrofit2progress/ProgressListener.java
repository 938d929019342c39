// Stand-in for retrofit2progress's ProgressListener (de.mdxdave.retrofit2progress), written for
// this project. Told how many bytes of a request body have been sent out of the total (-1 when
// unknown); called on the OkHttp thread that writes the body.
package de.mdxdave.retrofit2progress;

public interface ProgressListener {
    void onProgress(long progress, long total);
}
