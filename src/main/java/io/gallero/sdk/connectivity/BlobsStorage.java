/*
 * Keeps the paths of fetched blobs as a set under one preferences key. Lookups read the set fresh
 * each time. Marking copies it, adds the path and writes it back asynchronously.
 */
package io.gallero.sdk.connectivity;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers in the preferences which blobs (by local path) have been fetched.
 */
public class BlobsStorage {

    private static final String KEY_FETCHED_BLOBS = "GALLERO_SDK_FETCHED_BLOBS";

    private final SharedPreferences preferences;

    public BlobsStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isFetched(String localPath) {
        return preferences.getStringSet(KEY_FETCHED_BLOBS, new HashSet<String>()).contains(localPath);
    }

    public void markFetched(String localPath) {
        // The set returned by getStringSet must not be modified, hence the copy.
        Set<String> fetched = new HashSet<>(preferences.getStringSet(KEY_FETCHED_BLOBS, new HashSet<String>()));
        fetched.add(localPath);
        preferences.edit().putStringSet(KEY_FETCHED_BLOBS, fetched).apply();
    }
}
