/*
 * Looks up a QQ number through one of several query lines read from the config at start-up, then
 * shows the answer as key/value lines. The fab checks that a number was typed and offers the line
 * titles in a single-choice dialog. Confirming a line builds the request URL from that line's api
 * plus the number, and writes the answer or an error into the text view; the copy button copies
 * whatever is shown. The private instance handlers are reached through the public static
 * forwarders at the end, which take the activity as their first argument. Two fields are shared by
 * these steps: lines, and position, the last confirmed line.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityQqBindBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import http.RequestBuilder;
import settings.ConfigKey;

/**
 * QQ bind query: a QQ number is looked up on a line picked from the config's "qq_bind_api" list
 * (entries with "title" and "api"); the answer's fields are listed and can be copied.
 */
@Inverse("")
public class QqBindActivity extends BaseActivity<ActivityQqBindBinding> {
    /**
     * Replaced only in initActivity; it stays empty when the config has no "qq_bind_api" value,
     * and then every submit ends with the "no line" toast.
     */
    private ArrayList<HashMap<String, Object>> lines = new ArrayList<>();
    /**
     * Preselected in the line dialog, so the next query offers the last confirmed line; starts at
     * the first entry.
     */
    private int position = 0;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Keeps the fab 20 dp from each edge and lifts it by the bottom system inset so it stays above
     * the navigation bar.
     */
    private WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return insets;
    }

    private void onSubmitClicked(View view) {
        // Empty input marks the field with an error and stops before any dialog is shown.
        if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(getString(R.string.qqmisc_empty));
            return;
        }
        // Clears an error left over from an earlier empty submit.
        binding.textInputLayout.setErrorEnabled(false);
        if (lines.isEmpty()) {
            Toast.makeText(context, R.string.qqmisc_no_line, Toast.LENGTH_SHORT).show();
            return;
        }
        // One title per line, in list order; an entry without a title shows as "null" because of
        // String.valueOf.
        String[] titles = new String[lines.size()];
        for (int i = 0; i < lines.size(); i++) {
            titles[i] = String.valueOf(lines.get(i).get(ConfigKey.TITLE.key));
        }
        // The OK button gets no listener here; onBindDialogShow later attaches its own handler to
        // that button, which can only be fetched once the dialog is shown. The dialog therefore
        // closes only when onLineConfirmClick dismisses it.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setTitle(R.string.qqmisc_line).setSingleChoiceItems(titles, position, null).setPositiveButton(R.string.qqmisc_ok, null).setNegativeButton(R.string.qqmisc_cancel, null).create();
        dialog.setOnShowListener(new QqBindDialogShowListener(this, dialog, lines));
        dialog.show();
    }

    private void onLineConfirmClick(DialogInterface dialogInterface, AlertDialog dialog, ArrayList<HashMap<String, Object>> list, View view) {
        // -1 means no choice is checked; the dialog then stays open and nothing is sent.
        int checked = dialog.getListView().getCheckedItemPosition();
        if (checked == -1) {
            return;
        }
        // Remembered before the query so the same line is preselected next time.
        position = checked;
        dialog.dismiss();
        query(String.valueOf(list.get(checked).get(ConfigKey.API.key)), String.valueOf(binding.textInputEditText.getText()));
    }

    /**
     * The URL is plain concatenation, so api must end exactly where the number belongs: api "A"
     * with qq "12345" requests "A12345".
     */
    private void query(String api, String qq) {
        UiUtils.showLoadingDialog(context);
        RequestBuilder request = new RequestBuilder();
        request.url = api + qq;
        request.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onSuccess(Object response) {
                UiUtils.dismissLoadingDialog();
                try {
                    // The answer is read as one flat JSON object. Gson turns untyped numbers into
                    // Double, so a field 1 is listed as "1.0", and nested objects print as map
                    // text.
                    HashMap<String, Object> map = new Gson().fromJson((String) response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    StringBuilder text = new StringBuilder();
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
                    }
                    // trim removes the newline after the last entry.
                    binding.textview.setText(text.toString().trim());
                } catch (JsonSyntaxException | NullPointerException e) {
                    // Text that is not a JSON object, or the JSON literal null, which leaves map
                    // null, is shown unchanged.
                    binding.textview.setText(String.valueOf(response));
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The loading dialog is closed on both the success and the failure path.
                UiUtils.dismissLoadingDialog();
                binding.textview.setText(R.string.qqmisc_failed);
            }
        });
    }

    private void onCopyClicked(View view) {
        // Copies exactly what is shown, including an error or failure text.
        UiUtils.copyToClipboard(String.valueOf(binding.textview.getText()));
        Toast.makeText(context, R.string.qqmisc_copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getPageName() {
        return getString(R.string.qqmisc_qq_bind);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        // The config value is serialised back to JSON and parsed again, turning whatever structure
        // it has into a list of string-keyed maps.
        Object config = ConstantLoader.getValue("qq_bind_api");
        if (config != null) {
            lines = new Gson().fromJson(new Gson().toJson(config), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
        }
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getString(R.string.qqmisc_qq_bind));
        // The listener objects below carry the activity and a kind number; the static forwarders
        // at the end give such outside classes access to the private handlers.
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 3));
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, new com.google.android.exoplayer2.RefreshAndInsetsDispatcher(this, 3));
        binding.fab.setOnClickListener(new ClickDispatcher(this, 7));
        binding.copy.setOnClickListener(new ViewClickDispatcher(this, 5));
    }

    public static void onBackClicked(QqBindActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static WindowInsetsCompat onApplyInsets(QqBindActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        return activity.onApplyInsets(view, insets, padding);
    }

    public static void onSubmitClicked(QqBindActivity activity, View view) {
        activity.onSubmitClicked(view);
    }

    /**
     * Runs once the dialog is shown, which is the earliest point its positive button exists.
     */
    public static void onBindDialogShow(DialogInterface dialogInterface, AlertDialog dialog, QqBindActivity activity, ArrayList list) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new QqBindClickListener(dialogInterface, dialog, activity, list));
    }

    public static void onLineConfirmClick(QqBindActivity activity, DialogInterface dialogInterface, AlertDialog dialog, ArrayList<HashMap<String, Object>> list, View view) {
        activity.onLineConfirmClick(dialogInterface, dialog, list, view);
    }

    public static void onCopyClicked(QqBindActivity activity, View view) {
        activity.onCopyClicked(view);
    }
}
