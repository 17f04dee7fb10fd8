package com.dallevex.vip;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppChecksTest {

    /** Without QQ the gated tool only shows its notice; with QQ it hands over to it. */
    @Test
    public void gatedToolOpensOnlyWithQq() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ConsumerItemFunc.openBrowser(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());

        PackageInfo qq = new PackageInfo();
        qq.packageName = AppChecks.FeatureGate.QQ_PACKAGE;
        shadowOf(activity.getPackageManager()).installPackage(qq);
        ConsumerItemFunc.openBrowser(activity);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
