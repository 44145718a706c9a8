// Stands in for the Ask permission library (com.vistrav.ask): Ask.on(activity).forPermissions(..)
// .withRationales(..).go() calls the activity's @AskGranted methods when the permissions are held;
// otherwise a headless fragment requests them and hands the answer to @AskGranted / @AskDenied.
package com.vistrav.ask;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.vistrav.ask.annotations.AskDenied;
import com.vistrav.ask.annotations.AskGranted;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Ask {
    private final FragmentActivity activity;
    private String[] permissions = {};
    private String[] rationales = {};

    private Ask(FragmentActivity activity) {
        this.activity = activity;
    }

    public static Ask on(FragmentActivity activity) {
        return new Ask(activity);
    }

    public Ask forPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Ask withRationales(String... rationales) {
        this.rationales = rationales;
        return this;
    }

    public void go() {
        boolean allGranted = true;
        boolean showRationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (allGranted) {
            int[] results = new int[permissions.length]; // all PERMISSION_GRANTED (0)
            deliver(activity, permissions, results);
            return;
        }
        if (showRationale && rationales.length > 0) {
            Toast.makeText(activity, TextUtils.join("\n", rationales), Toast.LENGTH_LONG).show();
        }
        AskFragment fragment = new AskFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, AskFragment.class.getName())
                .commitNowAllowingStateLoss();
        fragment.requestPermissions(permissions, 1);
    }

    static void deliver(Object target, String[] permissions, int[] grantResults) {
        for (Method method : target.getClass().getMethods()) {
            AskGranted granted = method.getAnnotation(AskGranted.class);
            AskDenied denied = method.getAnnotation(AskDenied.class);
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                boolean isGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                if (isGranted ? granted != null && granted.value().equals(permissions[i])
                        : denied != null && denied.value().equals(permissions[i])) {
                    try {
                        method.invoke(target);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }

    /** Headless fragment: the activity routes the permission answer to the fragment that asked. */
    public static class AskFragment extends Fragment {
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            deliver(getActivity(), permissions, grantResults);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
