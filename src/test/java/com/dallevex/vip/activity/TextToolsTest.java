package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.heabpwenbpd.fmyioubkhdm.R;
import com.dallevex.vip.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Jobs 16-23, the local text tools. The two with readable route names are opened from the home by
 * ActivityRouter; the others' names are hidden (blank), so they are started as their classes.
 */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    private static <T extends android.app.Activity> T openByName(String name, Class<T> screen) {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ActivityRouter.open((android.content.Context) home, name);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Job 21: from the home by name; the text comes back in capitals (the letter swaps are hidden strings). */
    @Test
    public void miniEnglishFromHome() {
        MiniEnglishActivity screen = openByName("迷你英文生成", MiniEnglishActivity.class);
        screen.binding.textInputEditText.setText("abc");
        screen.binding.button2.performClick();
        assertEquals("ABC", screen.binding.textview.getText().toString());
        screen.binding.button1.performClick();
        assertEquals("", screen.binding.textInputEditText.getText().toString());
    }

    /** Job 22: from the home by name; every style name and decoration is a hidden string, so the text comes back as typed. */
    @Test
    public void specialTextFromHome() {
        SpecialTextActivity screen = openByName("特殊文本生成", SpecialTextActivity.class);
        screen.binding.textInputEditText.setText("abc");
        screen.binding.button2.performClick();
        assertEquals("abc", screen.binding.textview.getText().toString());
    }

    /** Job 18: text to Morse and back through the screen's two buttons. */
    @Test
    public void morseRoundTrip() {
        MorseActivity screen = Robolectric.buildActivity(MorseActivity.class).setup().get();
        screen.binding.textInputEditText.setText("SOS hi");
        screen.binding.button2.performClick();
        String morse = screen.binding.textview.getText().toString();
        assertEquals("... --- ... / .... ..", morse);
        screen.binding.textInputEditText.setText(morse);
        screen.binding.button1.performClick();
        assertEquals("SOS HI", screen.binding.textview.getText().toString());
    }

    /** Job 17: the hex result is the RC4 stream of the text under the key (checked with the JDK's ARCFOUR). */
    @Test
    public void rc4HexDecryptsBack() throws Exception {
        Rc4Activity screen = Robolectric.buildActivity(Rc4Activity.class).setup().get();
        screen.binding.textInputEditText.setText("hello");
        screen.binding.textInputEditText2.setText("key");
        screen.binding.button2.performClick();
        String hex = screen.binding.textview.getText().toString();
        byte[] cipherText = new byte[hex.length() / 2];
        for (int i = 0; i < cipherText.length; i++) {
            cipherText[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher rc4 = Cipher.getInstance("ARCFOUR");
        rc4.init(Cipher.DECRYPT_MODE, new SecretKeySpec("key".getBytes(StandardCharsets.UTF_8), "ARCFOUR"));
        assertEquals("hello", new String(rc4.doFinal(cipherText), StandardCharsets.UTF_8));
    }

    /** Empty input stops each tool with a notice and no result (RC4 also needs its key). */
    @Test
    public void emptyInputIsRefused() {
        Base64Activity base64 = Robolectric.buildActivity(Base64Activity.class).setup().get();
        Rc4Activity rc4 = Robolectric.buildActivity(Rc4Activity.class).setup().get();
        JsonFormatActivity json = Robolectric.buildActivity(JsonFormatActivity.class).setup().get();
        int shown = ShadowToast.shownToastCount();
        base64.binding.button2.performClick();
        rc4.binding.textInputEditText.setText("hello");
        rc4.binding.button1.performClick();
        json.binding.button2.performClick();
        assertEquals(shown + 3, ShadowToast.shownToastCount());
        assertEquals("", base64.binding.textview.getText().toString());
        assertEquals("", rc4.binding.textview.getText().toString());
        assertEquals("", json.binding.textview.getText().toString());
    }

    /** Job 16: the button labelled Encode encodes; the charset name is a hidden string, so it ends on its error path with an empty result. */
    @Test
    public void base64EndsOnHiddenCharset() {
        Base64Activity screen = Robolectric.buildActivity(Base64Activity.class).setup().get();
        screen.binding.textview.setText("old");
        screen.binding.textInputEditText.setText("hi");
        assertEquals(screen.getString(R.string.local_encode), screen.binding.button2.getText().toString());
        screen.binding.button2.performClick();
        assertEquals("", screen.binding.textview.getText().toString());
    }

    /** Job 20: every match of the find text is replaced. */
    @Test
    public void textReplace() {
        TextReplaceActivity screen = Robolectric.buildActivity(TextReplaceActivity.class).setup().get();
        screen.binding.textInputEditText1.setText("a-b-c");
        screen.binding.textInputEditText2.setText("-");
        screen.binding.textInputEditText3.setText("+");
        screen.binding.fab.performClick();
        assertEquals("a+b+c", screen.binding.textview.getText().toString());
    }

    /** Job 23: Generate gives count numbers between min and max (a missing min or min above max is flagged, a bare sign gives none); Clear empties the list. */
    @Test
    public void randomNumbers() {
        RandomActivity screen = Robolectric.buildActivity(RandomActivity.class).setup().get();
        assertEquals(screen.getString(R.string.local_generate), screen.binding.button2.getText().toString());
        screen.binding.button2.performClick();
        assertTrue(screen.binding.textInputLayout1.isErrorEnabled());
        screen.binding.textInputEditText1.setText("-");
        screen.binding.textInputEditText2.setText("9");
        screen.binding.button2.performClick();
        assertNull(screen.binding.rv.getAdapter());
        screen.binding.textInputEditText1.setText("9");
        screen.binding.textInputEditText2.setText("3");
        screen.binding.button2.performClick();
        assertTrue(screen.binding.textInputLayout2.isErrorEnabled());
        screen.binding.textInputEditText2.setText("9");
        screen.binding.seekbar1.setValue(4);
        screen.binding.button2.performClick();
        assertNotNull(screen.binding.rv.getAdapter());
        assertEquals(4, screen.binding.rv.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.local_clear), screen.binding.button1.getText().toString());
        screen.binding.button1.performClick();
        assertEquals(0, screen.binding.rv.getAdapter().getItemCount());
    }
}
