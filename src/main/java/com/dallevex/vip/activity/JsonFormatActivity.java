/*
 * Re-indents JSON text typed by the user. formatJson walks the characters on a worker thread,
 * tracking quote state and nesting depth, and then posts the result to the UI thread, where a
 * Scanner strips delimiter matches before the text is shown. clearInput empties the input and
 * output, and copyResult puts the shown output on the clipboard. Visible strings, the clipboard
 * service name and the fragments used to build padding all come from stringDecrypt with 38.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.core.motion.StringConcat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.drm.TransitionHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityJsonFormatBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.Scanner;

@Inverse("")
public class JsonFormatActivity extends BaseActivity<ActivityJsonFormatBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 38);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used whenever uiMode differs from 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 38));
        binding.ctl.setSubtitle(stringDecrypt("", 38));
        binding.toolbar.setNavigationOnClickListener(view -> goBack(view));
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(view -> clearInput(view));
        binding.button2.setOnClickListener(view -> formatJson(view));
        binding.copy.setOnClickListener(view -> copyResult(view));
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void clearInput(View v) {
        // Both the input and the output are emptied, so a later copy puts an empty string on the
        // clipboard.
        TransitionHelper.beginTransition(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void formatJson(View v) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            // Empty input only shows a toast; no thread or dialog is started.
            Toast.makeText(context, stringDecrypt("", 38), Toast.LENGTH_SHORT).show();
        } else {
            try {
                // The text is copied into an array on the UI thread before the worker starts, so
                // the worker never reads the EditText itself.
                char[] chars = binding.textInputEditText.getText().toString().toCharArray();
                String lineSeparator = System.lineSeparator();
                // One-element arrays let the lambda change the quote flag and the result even
                // though captured locals must be effectively final.
                boolean[] isInsideQuotation = {false};
                String[] result = {""};
                // The dialog opened here is closed only in the runnable posted back from the
                // worker.
                UiUtils.showLoadingDialog(context);
                new Thread(() -> {
                    Looper.prepare();
                    // The nesting depth goes up by 4 on each opening bracket and down by 4 on each
                    // closing bracket.
                    int indent = 0;
                    for (int i = 0; i < chars.length; i++) {
                        char currentChar = chars[i];
                        // A quote is copied and then flips the flag, and continue keeps it from
                        // being appended a second time below.
                        if (currentChar == '"') {
                            result[0] = StringConcat.concat(new StringBuilder(), result[0], currentChar);
                            isInsideQuotation[0] ^= true;
                            continue;
                        }
                        // Structural characters are only treated specially outside strings; inside
                        // quotes they are copied unchanged.
                        if (!isInsideQuotation[0]) {
                            switch (currentChar) {
                                case '[':
                                case '{':
                                    // For input {"a":1}, the '{' adds itself, a line separator and
                                    // padding built with width 4, leaving indent at 4.
                                    result[0] += currentChar + lineSeparator + String.format(stringDecrypt("", 38) + (indent += 4) + stringDecrypt("", 38), "");
                                    continue;
                                case ']':
                                case '}':
                                    // The line break comes before the closing bracket. Padding is
                                    // added only while indent stays above 0, so in {"a":1} the
                                    // final '}' starts a fresh line with no padding.
                                    StringBuilder closing = new StringBuilder().append(result[0]).append(lineSeparator);
                                    indent -= 4;
                                    String padding = "";
                                    if (indent > 0) {
                                        padding = String.format(stringDecrypt("", 38) + indent + stringDecrypt("", 38), "");
                                    }
                                    result[0] = StringConcat.concat(closing, padding, currentChar);
                                    continue;
                                case ':':
                                    // A decoded fragment follows each colon outside strings.
                                    result[0] += currentChar + stringDecrypt("", 38);
                                    continue;
                                case ',':
                                    // A comma ends the line, and the next entry starts with
                                    // padding for the current depth, or none at top level.
                                    result[0] += currentChar + lineSeparator + (indent > 0 ? String.format(stringDecrypt("", 38) + indent + stringDecrypt("", 38), "") : "");
                                    continue;
                                default:
                                    // Whitespace outside strings is dropped; every other character
                                    // falls through and is appended below.
                                    if (Character.isWhitespace(currentChar)) {
                                        continue;
                                    }
                            }
                        }
                        // Quoted characters and plain values are copied as they are, keeping escaped characters
                        result[0] += currentChar;
                        // A backslash and the character after it are copied together and i skips
                        // past that character, so in "a\"b" the escaped quote never flips the
                        // quote flag.
                        if (currentChar == '\\' && i + 1 < chars.length) {
                            result[0] += chars[++i];
                        }
                    }
                    // Views can only be updated on the UI thread, so the finished text is handed
                    // back there.
                    runOnUiThread(() -> {
                        UiUtils.dismissLoadingDialog();
                        StringBuilder output = new StringBuilder();
                        try {
                            // Matches of the decoded delimiter are removed: the Scanner yields the
                            // pieces between them and these are joined without it.
                            Scanner scanner = new Scanner(result[0]).useDelimiter(stringDecrypt("", 38));
                            while (scanner.hasNext()) {
                                output.append(scanner.next());
                            }
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            binding.textview.setText(output);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Looper.loop();
                    });
                }).start();
            } catch (Exception e) {
                // This only catches failures while the thread is being set up; exceptions inside
                // the worker are not caught here.
                e.printStackTrace();
            }
        }
    }

    private void copyResult(View v) {
        ((ClipboardManager) context.getSystemService(stringDecrypt("", 38))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 38), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 38), Toast.LENGTH_SHORT).show();
    }

    /**
     * Same pair-to-byte scheme as IdiomActivity.stringDecrypt, with different constants: the first
     * byte is XORed with 101, and each later byte with the previous output byte and key. Errors
     * are printed and the empty initial result is returned.
     */
    public static String stringDecrypt(String encrypted, int ascii) {
        String ret = "";
        try {
            final int size = encrypted.length() / 2;
            final char[] chars = encrypted.toCharArray();
            final byte[] bytes = new byte[size];

            for (int index = 0; index < size; index++) {
                int high = "".indexOf(chars[index * 2]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[index * 2 + 1]) | high);
            }

            // With ascii 38, as in every call here, key is 38 ^ 103 = 65.
            byte key = (byte) (ascii ^ 103);
            byte previous = (byte) (bytes[0] ^ 101);
            bytes[0] = previous;
            for (int index = 1; index < size; index++) {
                previous = (byte) (previous ^ bytes[index] ^ key);
                bytes[index] = previous;
            }
            ret = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    // Entry points the shared listener classes call
    public static void onCopyClicked(JsonFormatActivity activity, View view) {
        // Each entry point forwards to the matching private handler, so outside classes get the
        // same behaviour as the buttons.
        activity.copyResult(view);
    }

    public static void onFormatClick(JsonFormatActivity activity, View view) {
        activity.formatJson(view);
    }

    public static void onBackButtonClicked(JsonFormatActivity activity, View view) {
        activity.goBack(view);
    }

    public static void onClearClicked(JsonFormatActivity activity, View view) {
        activity.clearInput(view);
    }
}
