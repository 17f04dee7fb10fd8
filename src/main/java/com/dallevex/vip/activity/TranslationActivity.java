/*
 * Runs a translation screen where the user enters or pastes text, picks a source and a target
 * language from two popup lists, and sends the text with both language values to a remote service
 * through HttpRequest. The translated text is shown in textview, where it can be spoken through
 * TextToSpeech or copied to the clipboard. The fields left and right are written by the popup item
 * listeners and read by both request builders. initActivity creates the popups and tts, so it must
 * run before any handler that uses them, and onDestroy stops tts.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.view.ViewCompat;
import androidx.navigation.BackCopyAndDownloadsClickDispatcher;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.color.ThemeColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.CornerTreatments;
import com.google.android.material.textfield.SearchSpeakAndSupportClickDispatcher;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityTranslationBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.ThemeResources;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

import http.HttpRequest;

@Inverse({"", ""})
public class TranslationActivity extends BaseActivity<ActivityTranslationBinding> {

    // Created in initActivity and anchored to button1; it lists froms, and choosing an item sets
    // left.
    private ListPopupWindow leftPopupWindow;
    private ListPopupWindow rightPopupWindow;
    
    // The language values sent with each request; they start from decoded defaults and are
    // replaced only by popup selections.
    private String left = stringDecrypt("", 38), right = stringDecrypt("", 38);
    // Parallel arrays of eight: froms holds the labels shown in the left popup and lefts the value
    // stored at the same index, so both must keep the same length and order.
    private String[] froms = {stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38)};
    private String[] lefts = {stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38)};

    // Parallel arrays of seven for the right popup: tos are the shown labels, rights the values
    // stored in right.
    private String[] tos = {stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38)};
    private String[] rights = {stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38), stringDecrypt("", 38)};

    // Built in initActivity with a null listener; speakText and onDestroy both assume it already
    // exists.
    private TextToSpeech tts;

    private void navigateBack(View view) {
        onBackPressed();
    }

    // Shows a toast and sends nothing when the input is empty; otherwise builds and enqueues the
    // request asynchronously.
    private void translateText(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 38), Toast.LENGTH_SHORT).show();
        } else {
            // Shown before the call and dismissed in both onSuccess and onError, so every finished
            // request closes it.
            UiUtils.showLoadingDialog(context);
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 38);
            request.addParam(stringDecrypt("", 38), stringDecrypt("", 38));
            // left and right are each sent under two parameters, and they are read at click time,
            // so the latest popup choice is used.
            request.addParam(stringDecrypt("", 38), left);
            request.addParam(stringDecrypt("", 38), left);
            request.addParam(stringDecrypt("", 38), right);
            request.addParam(stringDecrypt("", 38), right);
            // String.valueOf turns the Editable into its current text.
            request.addParam(stringDecrypt("", 38), String.valueOf(binding.textInputEditText.getText()));
            request.addParam(stringDecrypt("", 38), stringDecrypt("", 38));
            request.build().enqueue(new DecodingResponseConverter(1) {
                // Decodes the response key that holds the translated text.
                public static String decodeKey() {
                    try {
                        char[] chars = "".toCharArray();
                        byte[] bytes = new byte[2];
                        for (int index = 0; index < 2; index++) {
                            bytes[index] = (byte) (("".indexOf(chars[index * 2]) << 4) | "".indexOf(chars[(index * 2) + 1]));
                        }
                        // Builds two bytes from character pairs, high nibble first; the first is
                        // XORed with 0x3e and the second with 97 and the first decoded byte, so
                        // the second depends on the first.
                        byte mask = (byte) 97;
                        bytes[0] = (byte) (bytes[0] ^ 0x3e);
                        for (int index = 1; index < 2; index++) {
                            bytes[index] = (byte) (bytes[index] ^ mask ^ bytes[index - 1]);
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @SuppressLint("SimpleDateFormat")
                @Override
                public final void onSuccess(Object obj) {
                    String str = (String) obj;
                    // Dismissed before parsing so the dialog closes even when the body is
                    // malformed.
                    UiUtils.dismissLoadingDialog();
                    try {
                        // Gson returns null for an empty body, and the following maps.get then
                        // throws NullPointerException; that and malformed JSON are both caught,
                        // leaving textview unchanged.
                        Map<String, Object> maps = new Gson().fromJson(str, new TypeToken<HashMap<String, Object>>() {}.getType());
                        // String.valueOf writes the text null if the key is absent, and numbers
                        // appear in Gson's double form.
                        binding.textview.setText(String.valueOf(maps.get(decodeKey())));
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Exception e) {
                    // Only closes the dialog; textview keeps its previous contents.
                    UiUtils.dismissLoadingDialog();
                }
            });
        }
    }

    private void pasteAndTranslate(View view) {
        // The clipboard text is put into the field first, so the request below reads the pasted
        // text; unlike translateText, no empty check is made.
        binding.textInputEditText.setText(UiUtils.getClipboardText(context));
        UiUtils.showLoadingDialog(context);
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 38);
        request.addParam(stringDecrypt("", 38), stringDecrypt("", 38));
        request.addParam(stringDecrypt("", 38), left);
        request.addParam(stringDecrypt("", 38), left);
        request.addParam(stringDecrypt("", 38), right);
        request.addParam(stringDecrypt("", 38), right);
        request.addParam(stringDecrypt("", 38), String.valueOf(binding.textInputEditText.getText()));
        request.addParam(stringDecrypt("", 38), stringDecrypt("", 38));
        request.build().enqueue(new DecodingResponseConverter(1) {
            // Decodes the response key that holds the translated text.
            public static String decodeKey() {
                try {
                    char[] chars = "".toCharArray();
                    byte[] bytes = new byte[2];
                    for (int index = 0; index < 2; index++) {
                        bytes[index] = (byte) (("".indexOf(chars[index * 2]) << 4) | "".indexOf(chars[(index * 2) + 1]));
                    }
                    // Same two-byte scheme as the other decodeKey, but with mask 31 and first-byte
                    // key 0x6e.
                    byte mask = (byte) 31;
                    bytes[0] = (byte) (bytes[0] ^ 0x6e);
                    for (int index = 1; index < 2; index++) {
                        bytes[index] = (byte) (bytes[index] ^ mask ^ bytes[index - 1]);
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(Object obj) {
                String str = (String) obj;
                UiUtils.dismissLoadingDialog();
                try {
                    Map<String, Object> maps = new Gson().fromJson(str, new TypeToken<HashMap<String, Object>>() {}.getType());
                    binding.textview.setText(String.valueOf(maps.get(decodeKey())));
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onError(Exception e) {
                UiUtils.dismissLoadingDialog();
            }
        });
    }

    private void speakText(View view) {
        // QUEUE_ADD appends to anything already being spoken rather than interrupting it.
        tts.speak(binding.textview.getText().toString(), TextToSpeech.QUEUE_ADD, null);
    }

    private void copyText(View view) {
        // The system service name and the clip label come from decoded strings; a toast confirms
        // the copy.
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(stringDecrypt("", 38));
        ClipData clipData = ClipData.newPlainText(stringDecrypt("", 38), String.valueOf(binding.textview.getText()));
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(context, stringDecrypt("", 38), Toast.LENGTH_SHORT).show();
    }

    private void showLeftLanguageMenu(View view) {
        // The popup's list and item listener are set in initActivity, so this needs initActivity
        // to have run.
        leftPopupWindow.show();
    }

    private void showRightLanguageMenu(View view) {
        rightPopupWindow.show();
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String input, int key) {
        try {
            // Two input characters make one byte, so an odd trailing character is ignored.
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                bytes[index] = (byte) ("".indexOf(chars[(index * 2) + 1]) | ("".indexOf(chars[index * 2]) << 4));
            }
            // With the key 38 used throughout, the mask is 0x26 ^ 0x68 = 0x4e.
            byte mask = (byte) (key ^ 0x68);
            // Only the first byte uses the fixed 0x25; each later byte is XORed with the mask and
            // the already decoded previous byte, so raw bytes 0x10, 0x20 become 0x35, then 0x20 ^
            // 0x4e ^ 0x35 = 0x5b.
            bytes[0] = (byte) (bytes[0] ^ 0x25);
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (bytes[index] ^ mask ^ bytes[index - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static bridges to the click handlers.
    public static void dispatchTranslateText(TranslationActivity activity, View view) {
        // Each bridge forwards to the private handler of the same role, letting code outside the
        // class reach it.
        activity.translateText(view);
    }

    public static void dispatchSpeakText(TranslationActivity activity, View view) {
        activity.speakText(view);
    }

    public static void dispatchCopyText(TranslationActivity activity, View view) {
        activity.copyText(view);
    }

    public static void dispatchShowRightLanguageMenu(TranslationActivity activity, View view) {
        activity.showRightLanguageMenu(view);
    }

    public static void dispatchPasteAndTranslate(TranslationActivity activity, View view) {
        activity.pasteAndTranslate(view);
    }

    public static void dispatchShowLeftLanguageMenu(TranslationActivity activity, View view) {
        activity.showLeftLanguageMenu(view);
    }

    public static void dispatchNavigateBack(TranslationActivity activity, View view) {
        activity.navigateBack(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any speech in progress; it relies on tts having been created in initActivity.
        tts.stop();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 38);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 0x21 is UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES; only that exact mode turns
        // off dark status text and navigation icons, and any other uiMode bits keep them dark.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 38));
        binding.ctl.setSubtitle(stringDecrypt("", 38));
        binding.toolbar.setNavigationOnClickListener(new MultiViewClickListener(this, 9));

        ThemeResources themeResources = new ThemeResources(getResources());
       // All four corners get corner family 0 at 20dp, recomputed each time with the same value.
       ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = new ShapeAppearanceModel().toBuilder();
       float cornerSize = UiUtils.dpToPx(context, 20.0F);
       shapeAppearanceModelBuilder.setTopLeftCorner(CornerTreatments.forFamily(0));
       shapeAppearanceModelBuilder.setTopLeftCornerSize(cornerSize);
       cornerSize = UiUtils.dpToPx(context, 20.0F);
       shapeAppearanceModelBuilder.setTopRightCorner(CornerTreatments.forFamily(0));
       shapeAppearanceModelBuilder.setTopRightCornerSize(cornerSize);
       cornerSize = UiUtils.dpToPx(context, 20.0F);
       shapeAppearanceModelBuilder.setBottomRightCorner(CornerTreatments.forFamily(0));
       shapeAppearanceModelBuilder.setBottomRightCornerSize(cornerSize);
       cornerSize = UiUtils.dpToPx(context, 20.0F);
       shapeAppearanceModelBuilder.setBottomLeftCorner(CornerTreatments.forFamily(0));
       shapeAppearanceModelBuilder.setBottomLeftCornerSize(cornerSize);
       // ThemeResources is passed as the top edge treatment of the background shape.
       shapeAppearanceModelBuilder.setTopEdge(themeResources);
       ShapeAppearanceModel shapeAppearanceModel = shapeAppearanceModelBuilder.build();
       MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
       // The fill comes from the theme's colorSurfaceVariant attribute, with a color resource
       // passed alongside it.
       materialShapeDrawable.setFillColor(ColorStateList.valueOf(ThemeColors.getColor(context, R.attr.colorSurfaceVariant, R.color.md_theme_surfaceVariant)));
        ViewCompat.setBackground(binding.linear, materialShapeDrawable);
        // The application context is used so the engine is not tied to this activity's views.
        tts = new TextToSpeech(getApplicationContext(), null);
        binding.fab.setOnClickListener(new ClickRouter(this, 11));
        binding.textInputLayout.setEndIconOnClickListener(new FeatureClickListener(this, 9));
        binding.volume.setOnClickListener(new SearchSpeakAndSupportClickDispatcher(this, 8));
        binding.copy.setOnClickListener(new BackCopyAndDownloadsClickDispatcher(this, 8));

        // The left popup lists froms and drops down from button1.
        leftPopupWindow = new ListPopupWindow(context);
        leftPopupWindow.setAdapter(new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, froms));
        leftPopupWindow.setAnchorView(binding.button1);
        // position indexes both froms and lefts, so the label on button1 and the value in left
        // always match.
        leftPopupWindow.setOnItemClickListener((parent, itemView, position, id) -> {
            leftPopupWindow.dismiss();
            binding.button1.setText(froms[position]);
            left = lefts[position];
        });
        binding.button1.setOnClickListener(new ActivityClickListener3(this, 5));

        // Same arrangement for the target language, with tos and rights anchored to button2.
        rightPopupWindow = new ListPopupWindow(context);
        rightPopupWindow.setAdapter(new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, tos));
        rightPopupWindow.setAnchorView(binding.button2);
        rightPopupWindow.setOnItemClickListener((parent, itemView, position, id) -> {
            rightPopupWindow.dismiss();
            binding.button2.setText(tos[position]);
            right = rights[position];
        });
        binding.button2.setOnClickListener(new ActivityClickListener(this, 4));
    }

}
