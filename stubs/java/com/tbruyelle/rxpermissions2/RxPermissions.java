// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), written for this project. Asks
// Android for runtime permissions through a headless fragment of the given activity or fragment
// (ActivityResultContracts.RequestMultiplePermissions) and emits true when all are granted.
// Permissions already granted are answered at once without asking. Call from the main thread.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissionsFragment";
    private static final Object TRIGGER = new Object();

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Asks for the permissions once per upstream item and emits whether all were granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
        return upstream -> upstream.flatMap(ignored -> requestNow(permissions));
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.just(TRIGGER).compose(ensure(permissions));
    }

    private Observable<Boolean> requestNow(String[] permissions) {
        Context context = activity != null ? activity : fragment.requireContext();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        if (missing.isEmpty()) return Observable.just(true);
        return requestFragment().request(missing).all(granted -> granted).toObservable();
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        RequestFragment found = (RequestFragment) manager.findFragmentByTag(TAG);
        if (found != null) return found;
        RequestFragment added = new RequestFragment();
        manager.beginTransaction().add(added, TAG).commitNowAllowingStateLoss();
        return added;
    }

    /** Headless fragment that owns the permission launcher and hands each result to its waiting subject. */
    public static class RequestFragment extends Fragment {

        private final Map<String, AsyncSubject<Boolean>> pending = new HashMap<>();
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        Observable<Boolean> request(List<String> permissions) {
            List<Observable<Boolean>> answers = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            for (String permission : permissions) {
                AsyncSubject<Boolean> subject = pending.get(permission);
                if (subject == null) {
                    subject = AsyncSubject.create();
                    pending.put(permission, subject);
                    toAsk.add(permission);
                }
                answers.add(subject);
            }
            if (!toAsk.isEmpty()) launcher.launch(toAsk.toArray(new String[0]));
            // AsyncSubjects keep their answer, so a result that came back during launch is not lost.
            return Observable.merge(answers);
        }

        private void onResult(Map<String, Boolean> results) {
            // An empty result (a cancelled request) denies every pending permission.
            for (String permission : new ArrayList<>(pending.keySet())) {
                if (!results.isEmpty() && !results.containsKey(permission)) continue;
                AsyncSubject<Boolean> subject = pending.remove(permission);
                Boolean granted = results.get(permission);
                subject.onNext(granted != null && granted);
                subject.onComplete();
            }
        }
    }
}
