/*
 * Checks PermissionRequest, a builder that collects permissions and reports through
 * PermissionCallback. Permissions already granted are answered at once through onGranted. Missing
 * ones go through the activity's runtime-permission request, and the answer comes back through
 * onDenied. The overlay permission is handled through its settings page via PermissionHelper. Each
 * test records the callbacks as strings in calls, so a single comparison checks which callbacks
 * fired, with what, and in what order.
 */
package com.hjq.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The app's permission request on Android's runtime-permission API, as the device screens use it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    /**
     * A new list for each test, because JUnit creates a new test instance for every test method.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Each callback is recorded as its kind, its permission list and its flag, so one string
     * comparison checks all three.
     */
    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onGranted(ArrayList<String> permissions, boolean all) {
            calls.add("granted " + permissions + " all=" + all);
        }

        @Override
        public void onDenied(ArrayList<String> permissions, boolean never) {
            calls.add("denied " + permissions + " never=" + never);
        }
    };

    @Test
    public void grantedPermissionAnswersAtOnce() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Granting the permission in the shadow application makes the check pass, so request
        // answers synchronously without any system dialog.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        new PermissionRequest(activity).addPermission(Manifest.permission.RECORD_AUDIO).request(callback);
        assertEquals(Collections.singletonList("granted [android.permission.RECORD_AUDIO] all=true"), calls);
    }

    @Test
    public void missingPermissionIsAskedAndTheAnswerReported() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        new PermissionRequest(activity).addPermission(Manifest.permission.CAMERA).request(callback);
        // The shadow keeps the request sent to the system. Nothing is answered until
        // onRequestPermissionsResult is called by hand, which is why calls is still empty.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertTrue(calls.isEmpty());

        // Passing back the request's own code and permissions with DENIED sends the result to this
        // request, and the callback reports it as denied with never set to true.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Collections.singletonList("denied [android.permission.CAMERA] never=true"), calls);
    }

    @Test
    public void overlayIsGrantedOnItsSettingsPage() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ArrayList<String> overlay = new ArrayList<>(Collections.singletonList(Manifest.permission.SYSTEM_ALERT_WINDOW));
        // SYSTEM_ALERT_WINDOW is granted through the overlay settings page: settingsIntent maps it
        // to that action, and isGranted stays false until the overlay check passes.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, PermissionHelper.settingsIntent(activity, overlay).getAction());
        assertFalse(PermissionRequest.isGranted(activity, Manifest.permission.SYSTEM_ALERT_WINDOW));

        PermissionRequest.openSettings(overlay, activity);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        // setCanDrawOverlays(true) makes the overlay check pass, after which areAllGranted reports
        // the overlay list as granted.
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(PermissionHelper.areAllGranted(activity, overlay));
    }
}
