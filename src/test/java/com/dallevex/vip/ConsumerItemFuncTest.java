/*
 * Opens ConsumerItemFunc's dialog tools from a Main2Activity through ActivityRouter by their route
 * names, then drives the dialogs Robolectric records. One test walks the friend-number dialog from
 * an empty field to a filled one and checks that the disabled feature gate answers with a toast
 * and starts no activity; one checks that the wallpaper chooser lists two entries; one asks the
 * gate directly.
 */
package com.dallevex.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.activity.Main2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.heabpwenbpd.fmyioubkhdm.R;

/** ConsumerItemFunc's dialog tools, opened from the home by their readable route names. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerItemFuncTest {

    @Test
    public void friendNumberLinkStaysBehindTheFeatureGate() {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ActivityRouter.open((android.content.Context) home, "QQ单项好友管理");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the show listener wires the buttons
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing()); // empty number: the field shows its error

        ((EditText) dialog.findViewById(R.id.textInputEditText)).setText("12345");
        // The count is taken just before the click, so the check below sees exactly one new toast
        // whatever earlier steps showed.
        int toasts = ShadowToast.shownToastCount();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With a number entered the dialog closes, even though the gate then stops the link.
        assertFalse(dialog.isShowing());
        // AppChecks.FeatureGate is not enabled: a toast, and no link handed on.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void wallpaperExtractionOffersTwoWallpapers() {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ActivityRouter.open((android.content.Context) home, "提取手机壁纸");
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        // The list view's count is the number of choices offered, two here.
        assertEquals(2, choice.getListView().getCount());
    }

    @Test
    public void gateAnswersNotEnabled() {
        // The activity is only built, not taken through setup, and the gate is expected to answer
        // false for it.
        assertFalse(AppChecks.FeatureGate.isEnabled(Robolectric.buildActivity(Main2Activity.class).get()));
    }
}
