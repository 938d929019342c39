// Stand-in for Google's App Indexing API (com.google.android.gms:play-services-appindexing, not served by
// Maven Central): API is a real play-services Api whose client connects to nothing, and AppIndexApi
// records the started and ended view actions.
package com.google.android.gms.appindexing;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AppIndex {

    private static final Api.ClientKey<LocalClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("AppIndex.API",
            new Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions>() {
                @Override
                public LocalClient buildClient(Context inContext, Looper inLooper, ClientSettings inSettings,
                                               Api.ApiOptions.NoOptions inOptions,
                                               GoogleApiClient.ConnectionCallbacks inCallbacks,
                                               GoogleApiClient.OnConnectionFailedListener inFailedListener) {
                    // Ignores every argument and returns a client that binds to no Play services,
                    // unlike the real API, whose client connects to the service.
                    return new LocalClient();
                }
            }, CLIENT_KEY);

    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    private AppIndex() {
    }

    /** Records the view actions the app reports. */
    public static final class AppIndexApi {
        private final List<Action> mStarted = new ArrayList<>();
        private final List<Action> mEnded = new ArrayList<>();

        /**
         * Only records the action and ignores the client; the real AppIndexApi's start and end
         * return a PendingResult<Status> and send the action through the connected client.
         */
        public synchronized void start(GoogleApiClient inClient, Action inAction) {
            mStarted.add(inAction);
        }

        public synchronized void end(GoogleApiClient inClient, Action inAction) {
            mEnded.add(inAction);
        }

        public synchronized List<Action> getStarted() {
            return new ArrayList<>(mStarted);
        }
    }

    /** A client that is connected at once and talks to no service. */
    static final class LocalClient implements Api.Client {
        private boolean mConnected;

        @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks inCallbacks) { mConnected = true; }
        @Override public void disconnect() { mConnected = false; }
        @Override public boolean isConnected() { return mConnected; }
        @Override public boolean isConnecting() { return false; }
        @Override public void getRemoteService(IAccountAccessor inAccessor, Set<Scope> inScopes) { }
        @Override public boolean requiresSignIn() { return false; }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks inCallbacks) { }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean providesSignIn() { return false; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public void dump(String p, FileDescriptor f, PrintWriter w, String[] a) { }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
        @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
    }
}
