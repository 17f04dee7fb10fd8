/*
 * Builds a settings-driven profile page: header texts, a share icon and four feature items are
 * filled from SettingsLoader, and their click listeners are objects constructed with this fragment
 * and a number. The static open, show and dismiss helpers take the fragment explicitly and forward
 * to private instance methods that start an activity or show a dialog. The four items come from
 * the first four maps of the FOUR_LIST setting, each map giving a name, a content text and, for
 * browser targets, a URL. A lock sheet takes a value typed twice and stores it under ToolKeys.KEY
 * only when both entries match.
 */
package com.dallevex.vip.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.activity.BrowserActivity;
import com.dallevex.vip.activity.ClickDispatcher2;
import com.dallevex.vip.activity.ClipboardClickListener;
import com.dallevex.vip.activity.DialogClickListener2;
import com.dallevex.vip.activity.DialogShowListener7;
import com.dallevex.vip.activity.DownActivity;
import com.dallevex.vip.activity.FeatureClickListener;
import com.dallevex.vip.activity.FragmentClickListener;
import com.dallevex.vip.activity.HomeIconActivity;
import com.dallevex.vip.activity.MyCollectionActivity;
import com.dallevex.vip.activity.NavClickListener;
import com.dallevex.vip.activity.ActivityClickListener2;
import com.dallevex.vip.activity.VideoParseClickListener;
import com.dallevex.vip.activity.ViewClickDispatcher;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.DialogLockBinding;
import com.dallevex.vip.databinding.FragmentFourBinding;
import com.dallevex.vip.service.db.ConfigStore;
import com.dallevex.vip.utils.AppDialogs;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

import config.DataKeys;
import config.ToolKeys;

public class FourFragment extends BaseFragment<FragmentFourBinding> {

    // Hex pairs are turned into bytes, then a chained XOR with the seed is undone.
    public static String stringDecrypt(String data, int seed) {
        // Same decoding steps as in CollectionSoftwareFragment, but with different constants.
        try {
            int i = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[i];
            for (int b = 0; b < i; b++) {
                int j = b * 2;
                bytes[b] = (byte)(
                        ("".indexOf(chars[j]) << 4) | "".indexOf(chars[j + 1])
                );
            }
            // With the seed 44 used throughout this class, the key byte is 0x2C ^ 0x45 = 0x69.
            byte b1 = (byte)(seed ^ 0x45);
            bytes[0] = (byte)(bytes[0] ^ 0x48);
            for (int b2 = 1; b2 < i; b2++)
                bytes[b2] = (byte)((bytes[b2] ^ bytes[b2 - 1]) ^ b1);
            return new String(bytes, "");
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }
    @Override
    public String getPageName() {
        return stringDecrypt("", 44);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentFourBinding viewBinding, FragmentActivity activity) {
        // Both values are looked up by key and may be null; when one is, its text view keeps the
        // text from the layout.
        Object title = SettingsLoader.getByKey(DataKeys.TITLE.key);
        Object subtitle = SettingsLoader.getByKey(DataKeys.SUBTITLE.key);

        if (title != null)
            viewBinding.title.setText(com.dallevex.vip.utils.StringUtils.nvl(title, "").toString());
        if (subtitle != null)
            viewBinding.subtitle.setText(com.dallevex.vip.utils.StringUtils.nvl(subtitle, "").toString());

        // SRC_IN keeps the icon's shape and replaces its colour with black.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_share);
        drawable.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
        viewBinding.towBottomImage.setImageDrawable(drawable);
        viewBinding.towBottomImage.setOnClickListener(new DialogClickListener2(this,7));

        // Each header text is read directly by its DataKeys entry through
        // SettingsLoader.getString.
        viewBinding.name.setText(SettingsLoader.getString(DataKeys.NAME));
        viewBinding.content.setText(SettingsLoader.getString(DataKeys.CONTENT));
        viewBinding.size.setText(SettingsLoader.getString(DataKeys.SIZE));

        viewBinding.one.setOnClickListener(new ViewClickDispatcher(this, 10));
        viewBinding.two.setOnClickListener(new com.google.android.material.textfield.HomeIconClickListener(this, 9));
        viewBinding.three.setOnClickListener(
                new NavClickListener(this, 6)
        );

        try {
            // Items are filled in order, so the first failing index stops the rest: a two-map list
            // fills items one and two, then get(2) throws IndexOutOfBoundsException and items
            // three and four keep their layout text and get no click listener. A null setting
            // throws NullPointerException at get(0) instead.
            ArrayList<HashMap<String, Object>> fourList = getFourList(DataKeys.FOUR_LIST);
            HashMap<String, Object> one = fourList.get(0);

            // String.valueOf turns a missing key into the text "null".
            viewBinding.oneName.setText(String.valueOf(one.get(DataKeys.ONE_NAME.key)));
            viewBinding.oneContent.setText(String.valueOf(one.get(DataKeys.ONE_CONTENT.key)));
            viewBinding.itemOne.setOnClickListener(new ClickDispatcher2(this, one,2));

            HashMap<String, Object> two = fourList.get(1);
            // Every item reads its texts with the ONE_NAME and ONE_CONTENT keys; only the map
            // differs.
            viewBinding.twoName.setText(String.valueOf(two.get(DataKeys.ONE_NAME.key)));
            viewBinding.twoContent.setText(String.valueOf(two.get(DataKeys.ONE_CONTENT.key)));
            viewBinding.itemTwo.setOnClickListener(new VideoParseClickListener(1, this, two));

            HashMap<String, Object> three = fourList.get(2);
            viewBinding.threeName.setText(String.valueOf(three.get(DataKeys.ONE_NAME.key)));
            viewBinding.threeContent.setText(String.valueOf(three.get(DataKeys.ONE_CONTENT.key)));
            viewBinding.itemThree.setOnClickListener(new ClipboardClickListener(this, three, 2));

            HashMap<String, Object> four = fourList.get(3);
            viewBinding.fourName.setText(String.valueOf(four.get(DataKeys.ONE_NAME.key)));
            viewBinding.fourContent.setText(String.valueOf(four.get(DataKeys.ONE_CONTENT.key)));
            viewBinding.itemFour.setOnClickListener(new FragmentClickListener(1, this, four));
        } catch (Exception exception) {
            // A missing or short list leaves the remaining items unset.
        }

        viewBinding.four.setOnClickListener(new FeatureClickListener(this, 10));
        viewBinding.five.setOnClickListener(new com.google.android.material.textfield.SearchSpeakAndSupportClickDispatcher(this, 9));
    }

    /**
     * Round-trips the raw setting through JSON so that whatever structure SettingsLoader returns
     * becomes a list of HashMaps; a null setting serialises to "null" and comes back as null, and
     * Gson parses numbers in these maps as Double.
     */
    public ArrayList<HashMap<String, Object>> getFourList(DataKeys fourList) {
        Object byKey = SettingsLoader.getValue(fourList);
        ArrayList<HashMap<String, Object>> rst = new Gson().fromJson(new Gson().toJson(byKey), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        return rst;
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * The view argument of this and the other static helpers is not used by the instance methods
     * they call.
     */
    public static void openHelp(FourFragment fragment, View view) {
        fragment.showNotice(view);
    }
    private void showNotice(View view) {

        // Shows the same notice dialog as showSupport.
        AppDialogs.showNoticeDialog(context);
    }

    public static void openBrowserLink(FourFragment fragment, HashMap oneData, View view) {
        fragment.launchBrowserLink(oneData, view);
    }
    /**
     * launchBrowserLink, launchBrowserItem and launchBrowserTarget build the same intent:
     * BrowserActivity with the map's URL value as a string extra, which becomes "null" when the
     * key is absent.
     */
    private void launchBrowserLink(HashMap oneData, View view) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(stringDecrypt("", 44), String.valueOf(oneData.get(DataKeys.URL.key)));
        startActivity(intent);
    }

    public static void openSupport(FourFragment fragment, View view) {
        fragment.showSupport(view);
    }
    private void showSupport(View view) {

        AppDialogs.showNoticeDialog(context);
    }

    /**
     * Dismisses the sheet; the view is ignored.
     */
    public static void dismissDialog(BottomSheetDialog dialog, View view) { dialog.dismiss(); }

    public static void openBrowserItem(FourFragment fragment, HashMap oneData, View view) {
        fragment.launchBrowserItem(oneData, view);
    }
    private void launchBrowserItem(HashMap oneData, View view) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(stringDecrypt("", 44), String.valueOf(oneData.get(DataKeys.URL.key)));
        startActivity(intent);
    }

    public static void openDownloads(FourFragment fragment, View view) { fragment.launchDownloads(view); }
    private void launchDownloads(View view) {
        Intent intent = new Intent(context, DownActivity.class);
        startActivity(intent);
    }

    /**
     * Forwards the sheet, its binding and the shown dialog's interface to setupLockSheet, which
     * does not use the interface.
     */
    public static void onLockSheetShow(FourFragment fragment, BottomSheetDialog dialog, DialogLockBinding binding, DialogInterface dialogInterface) {
        fragment.setupLockSheet(dialog, binding, dialogInterface);
    }
    private void setupLockSheet(BottomSheetDialog dialog, DialogLockBinding binding, DialogInterface dialogInterface) {
        // The container is looked up by the Material library's design_bottom_sheet id, and
        // requireNonNull throws NullPointerException when it is not found.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        Objects.requireNonNull(bottomSheet);
        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
        // Forces the sheet fully open instead of stopping at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override public final void onStateChanged(@NonNull View sheet, int newState) {}
            @Override public final void onSlide(@NonNull View sheet, float slideOffset) {
                // The handle line widens as the sheet slides up.
                int max = 40;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
                // slideOffset runs from -1 when hidden through 0 when collapsed to 1 when
                // expanded, so the width goes 0, 40 and 80 dp; at 0.5 it is 1.5 * 40 = 60 dp
                // before dpToPx converts it.
                layoutParams.width = UiUtils.dpToPx(context, (slideOffset + 1) * max);
                binding.line.setLayoutParams(layoutParams);
            }
        });
    }

    public static void openMyCollection(FourFragment fragment, View view) { fragment.launchMyCollection(view); }
    private void launchMyCollection(View view) {
        // A failure to start the activity is printed and otherwise ignored, leaving the user on
        // this page.
        try {
            Intent intent = new Intent(context, MyCollectionActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openBrowserTarget(FourFragment fragment, HashMap oneData, View view) {
        fragment.launchBrowserTarget(oneData, view);
    }
    private void launchBrowserTarget(HashMap oneData, View view) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(stringDecrypt("", 44), String.valueOf(oneData.get(DataKeys.URL.key)));
        startActivity(intent);
    }

    public static void openHomeIcon(FourFragment fragment, View view) { fragment.launchHomeIcon(view); }
    private void launchHomeIcon(View view) {
        startActivity(new Intent(context, HomeIconActivity.class));
    }

    public static void openBrowserWithAction(FourFragment fragment, HashMap oneData, View view) {
        fragment.launchBrowserWithAction(oneData, view);
    }
    private void launchBrowserWithAction(HashMap oneData, View view) {
        Intent intent = new Intent(context, BrowserActivity.class);
        // Unlike the other browser launches, this one also sets a decoded action on the intent.
        intent.setAction(stringDecrypt("", 44));
        intent.putExtra(stringDecrypt("", 44), String.valueOf(oneData.get(DataKeys.URL.key)));
        startActivity(intent);
    }

    public static void showLockDialog(FourFragment fragment, View view) {
        fragment.showLockDialog(view);
    }
    private void showLockDialog(View view) {
        DialogLockBinding binding = DialogLockBinding.inflate(LayoutInflater.from(context));

        // The BottomSheetEdit style is applied when the sheet is built; the animation style is set
        // on the window only after show.
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
        dialog.setContentView(binding.getRoot());

        int onShowListenerNumber = 1;
        // The listener is registered before show so that it fires on this first showing.
        dialog.setOnShowListener(new DialogShowListener7(this, dialog, binding, onShowListenerNumber));

        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        UiUtils.setCardCorners(context, binding.getRoot(), 36, 36, 0, 0);

        binding.button1.setOnClickListener(new ActivityClickListener2(dialog, 8));

        binding.button2.setOnClickListener((v) -> {
            // A null Editable becomes an empty string, so the checks below only ever see strings.
            String editText1 = Optional.ofNullable(binding.textInputEditText1.getText())
                    .map(Object::toString)
                    .orElse("");
            String editText2 = Optional.ofNullable(binding.textInputEditText2.getText())
                    .map(Object::toString)
                    .orElse("");

            // An empty field shows one message and keeps the sheet open, a mismatch shows another,
            // and only two equal non-empty values reach the store.
            if (StringUtils.isAnyEmpty(editText1, editText2)) {
                Toast.makeText(context, stringDecrypt("", 44), Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtils.equals(editText1, editText2) == false) {
                Toast.makeText(context, stringDecrypt("", 44), Toast.LENGTH_SHORT).show();
                return;
            }

            // The sheet is closed before the value is stored; since both texts are equal here,
            // editText2 stands for either, and it is saved under the enum name of ToolKeys.KEY.
            dialog.dismiss();
            ConfigStore.putCached(editText2, ToolKeys.KEY.name());
            Toast.makeText(context, stringDecrypt("", 44), Toast.LENGTH_SHORT).show();
        });
    }
}
