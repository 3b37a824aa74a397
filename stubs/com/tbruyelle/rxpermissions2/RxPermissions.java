/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, support-library API). request emits one
 * Boolean: true only when every permission is granted. Permissions not yet held are asked of Android
 * through a small fragment without a view, added to the screen's fragment manager; its
 * onRequestPermissionsResult gives the answer, and it then removes itself.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;
    private boolean logging;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                Context context = activity != null ? activity : fragment.getActivity();
                final List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                log("requested " + Arrays.toString(permissions) + ", not held " + missing);
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                FragmentManager manager = activity != null
                        ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
                Asker asker = new Asker();
                asker.permissions = missing.toArray(new String[0]);
                asker.answer = new Answer() {
                    @Override
                    public void onAnswer(boolean granted) {
                        log("answer for " + missing + ": " + granted);
                        emitter.onNext(granted);
                        emitter.onComplete();
                    }
                };
                manager.beginTransaction().add(asker, TAG + System.identityHashCode(asker)).commitAllowingStateLoss();
            }
        });
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }

    interface Answer {
        void onAnswer(boolean granted);
    }

    /** Asks Android for the permissions once it is attached, hands on the answer and goes away. */
    public static class Asker extends Fragment {
        private static final int REQUEST_CODE = 42;
        String[] permissions;
        Answer answer;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // re-created after the process died: the request it served is gone
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (answer != null) {
                answer.onAnswer(granted);
            }
            remove();
        }

        /**
         * The asking fragment is removed after each answer here, while RxPermissions keeps one
         * such fragment under a fixed tag and reuses it for later requests.
         */
        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
