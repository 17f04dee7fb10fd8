/*
 * Binds each row of a home list from a map that holds a title, a subtitle, an icon Drawable and a
 * delimited string of terms. The terms are split and passed through BlacklistFilter, which is
 * built on the list returned by getBlackList. The terms that remain become Chips, and the row is
 * labelled with their count. Tapping a chip or long-pressing it hands off to listener classes,
 * which reach the private handlers through the static access methods. The long-press dialog can
 * add a term to the saved collection in ConfigStore. Each row's expanded or collapsed state is
 * kept in SharedPreferences, and every map key and message text comes from stringDecrypt.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.StartSubmitAndDownloadsClickDispatcher;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.ActivityRouter;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.activity.DialogClickListener3;
import com.dallevex.vip.activity.DispatchClickListener2;
import com.dallevex.vip.activity.HomeItemClickListener;
import com.dallevex.vip.activity.MultiActionClickListener2;
import com.dallevex.vip.activity.MyCollectionActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.DialogPermissionBinding;
import com.dallevex.vip.databinding.FragmentHomeTwoBinding;
import com.dallevex.vip.databinding.ItemHomeTwoBinding;
import com.dallevex.vip.service.db.ConfigStore;
import com.dallevex.vip.utils.UiUtils;
import config.DataKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.stream.Collectors;

public class HomeTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Its root view is passed to the keyboard hider before a row is expanded or collapsed.
     */
    FragmentHomeTwoBinding fragmentHomeTwoBinding;
    /**
     * Shared slot from 0 to 4, set at the start of each bind; both colour getters read it, so a
     * row's background and text colours come from the same slot.
     */
    int colorIndex = 0;
    ActivityRouter inverseAspect;

    /**
     * Reads the saved collection with an empty list as the default and casts it unchecked, so
     * every element is assumed to be a map.
     */
    private ArrayList<HashMap<String, Object>> getCollection() {

        return (ArrayList) ConfigStore.getCached(new ArrayList<>(), MyCollectionActivity.CollectionKey.ﻝجﻭق.name());
    }

    public HomeTwoAdapter(ActivityRouter inverseAspect, FragmentHomeTwoBinding fragmentHomeTwoBinding, ArrayList<HashMap<String, Object>> data) {
        super(data);
        this.fragmentHomeTwoBinding = fragmentHomeTwoBinding;
        this.inverseAspect = inverseAspect;

    }

    /**
     * 获取随机背景颜色
     */
    private int getBackDrawable() {
        // Requires colorIndex to be in 0..4; for example, index 2 selects color_back_3.
        int[] colors = new int[]{R.color.color_back_1, R.color.color_back_2, R.color.color_back_3, R.color.color_back_4, R.color.color_back_5};
        return ContextCompat.getColor(context, colors[colorIndex]);
    }

    /**
     * 获取随机文字颜色
     */
    private int getTextDrawable() {
        // Reads the same index as getBackDrawable, so index 2 pairs color_3 with color_back_3.
        int[] colors = new int[]{R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5};
        return ContextCompat.getColor(context, colors[colorIndex]);
    }

    /**
     * 隐藏card_View
     */
    private void isCardGone(ItemHomeTwoBinding binding, Boolean bo) {
        // Height and all margins are zeroed together with GONE so an empty row takes no space;
        // when the flag is false the card's params are left as they are.
        if (bo) {
            View cardView = binding.cardview1;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.height = 0;
            binding.cardview1.setLayoutParams(layoutParams);
            binding.cardview1.setVisibility(View.GONE);
        }
    }

    public static ArrayList<String> getBlackList() {
        ArrayList<String> list = new ArrayList<>();
        try {
            Gson gson = new Gson();

        Object v = ConstantLoader.getValue(DataKeys.Lists.BLACKLIST);

        // Round-trips the untyped config value through JSON so Gson can rebuild it as a list of
        // strings, whatever collection type it was stored as.
        String JsonValue = gson.toJson(v);

            ArrayList<String> listOfString = gson.fromJson(JsonValue, new TypeToken<ArrayList<String>>() {
            }.getType());

            // For a missing value, Gson turns "null" back into null and addAll throws; that and
            // any parse error are swallowed, so callers get an empty list instead of an exception.
            list.addAll(listOfString);
        } catch (Exception ex) {
        }
        return list;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // The position itself is the view type, so no two rows share a type.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        int  dataSize = getDataSize();
            // Every view type inflates the same binding class.
            return ItemHomeTwoBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding vb, HashMap<String, Object> data, int viewType, int position, ArrayList<HashMap<String, Object>> list) {
        // Math.random()*5 lies in [0,5), and truncation gives 0..4; this must run before the two
        // colour getters below.
        colorIndex = (int) (Math.random() * 5);
        // The last row gets SwitchClickListener and a long press that consumes the event; the
        // other rows use DispatchClickListener2, HomeItemClickListener and a long press that does
        // not consume it.
        if (position == getDataSize() - 1) {
            ArrayList<String> whitelist = getBlackList();

            // The term string is split, and each piece is kept only if BlacklistFilter accepts it;
            // the survivors drive the chips, the count label and whether the card is hidden.
            String[] arr1 = Arrays.stream(String.valueOf(data.get(stringDecrypt("", 71))).split(stringDecrypt("", 71))).filter(new BlacklistFilter(whitelist, 0)).collect(Collectors.toList()).toArray(new String[0]);
            final ItemHomeTwoBinding binding = (ItemHomeTwoBinding) vb;

            int backDrawable = getBackDrawable();
            int textDrawable = getTextDrawable();

            binding.title.setText(String.valueOf(data.get(stringDecrypt("", 71))));
            binding.subTitle.setText(String.valueOf(data.get(stringDecrypt("", 71))));

            Drawable icon = (Drawable) data.get(stringDecrypt("", 71));
            // The filter is set on the Drawable object taken from the map, so the tint stays on
            // that same object for later binds.
            icon.setColorFilter(new PorterDuffColorFilter(textDrawable, PorterDuff.Mode.SRC_IN));
            binding.icon.setImageDrawable(icon);

            binding.text.setText(arr1.length + stringDecrypt("", 71));
            binding.image.setCardBackgroundColor(backDrawable);
            binding.go1.setCardBackgroundColor(backDrawable);

            binding.text.setTextColor(textDrawable);
            boolean bo = (arr1.length == 0);
            isCardGone(binding, bo);

            // The group is cleared first so rebinding a row does not append a second set of chips.
            binding.group.removeAllViews();
            for (String string : arr1) {

                // Requires context to be an Activity; any other Context makes this cast throw.
                Chip chip = (Chip) ((Activity) context).getLayoutInflater().inflate(R.layout.item_chip, binding.group, false);
                chip.setText(string);
                chip.setOnClickListener(new SwitchClickListener(this, chip, 0));
                chip.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
                        dialog.show();
                        WindowManager.LayoutParams params = Objects.requireNonNull(dialog.getWindow()).getAttributes();
                        // Integer division runs before the multiply, so a width of 1080 px gives
                        // 108 * 8 = 864.
                        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                        dialog.getWindow().setAttributes(params);
                        binding.lottie.setAnimation(stringDecrypt("", 71));
                        binding.title.setText(stringDecrypt("", 71));
                        binding.subTitle.setText(stringDecrypt("", 71) + chip.getText() + stringDecrypt("", 71));
                        binding.button1.setText(stringDecrypt("", 71));
                        binding.button2.setText(stringDecrypt("", 71));
                        binding.button1.setOnClickListener(new DismissClickListener(dialog, 0));
                        binding.button2.setOnClickListener(new DialogClickListener3(HomeTwoAdapter.this, dialog, chip, 3));
                        // Returning true consumes the long press, so the chip's click listener
                        // does not also run.
                        return true;
                    }
                });
                binding.group.addView(chip);
            }
            // The default is true, so a row with no stored state starts expanded; the value that
            // was read is written back in either branch.
            Boolean aa = context.getSharedPreferences(stringDecrypt("", 71), Context.MODE_PRIVATE).getBoolean(String.valueOf(data.get(stringDecrypt("", 71))), true);
            if (aa) {
                binding.groupCard.setVisibility(View.VISIBLE);
                binding.img.setRotation(90f);
                context.getSharedPreferences(stringDecrypt("", 71), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(data.get(stringDecrypt("", 71))), true).apply();
            } else {
                binding.groupCard.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
                binding.img.setRotation(0f);
                context.getSharedPreferences(stringDecrypt("", 71), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(data.get(stringDecrypt("", 71))), false).apply();
            }
            // The new state is stored on each tap; in this inline toggle the arrow turns to 90
            // when the row collapses and to 0 when it expands.
            binding.cardview.setOnClickListener(view -> {
                com.google.android.exoplayer2.drm.KeyboardUtils.hideKeyboard(fragmentHomeTwoBinding.getRoot());
                if (binding.groupCard.getVisibility() == View.VISIBLE) {
                    binding.groupCard.setVisibility(View.GONE);
                    binding.img.setVisibility(View.VISIBLE);
                    binding.img.setRotation(90f);
                    context.getSharedPreferences(stringDecrypt("", 71), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(data.get(stringDecrypt("", 71))), false).apply();
                } else {
                    binding.groupCard.setVisibility(View.VISIBLE);
                    binding.img.setRotation(0f);
                    context.getSharedPreferences(stringDecrypt("", 71), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(data.get(stringDecrypt("", 71))), true).apply();
                }
            });
        } else {

            ArrayList<String> whitelist = getBlackList();

            String[] arr1 = Arrays.stream(String.valueOf(data.get(stringDecrypt("", 71))).split(stringDecrypt("", 71))).filter(new BlacklistFilter(whitelist, 0)).collect(Collectors.toList()).toArray(new String[0]);

            final ItemHomeTwoBinding binding = (ItemHomeTwoBinding) vb;

            int backDrawable = getBackDrawable();
            int textDrawable = getTextDrawable();
            binding.title.setText(String.valueOf(data.get(stringDecrypt("", 71))));
            binding.subTitle.setText(String.valueOf(data.get(stringDecrypt("", 71))));
            Drawable icon = (Drawable) data.get(stringDecrypt("", 71));
            icon.setColorFilter(new PorterDuffColorFilter(textDrawable, PorterDuff.Mode.SRC_IN));
            binding.icon.setImageDrawable(icon);
            binding.text.setText(arr1.length + stringDecrypt("", 71));
            binding.image.setCardBackgroundColor(backDrawable);
            binding.go1.setCardBackgroundColor(backDrawable);
            binding.text.setTextColor(textDrawable);

            boolean bo = (arr1.length == 0);
            isCardGone(binding, bo);

            binding.group.removeAllViews();
            for (String string : arr1) {

                Chip chip = (Chip) ((Activity) context).getLayoutInflater().inflate(R.layout.item_chip, binding.group, false);
                chip.setText(string);
                chip.setOnClickListener(new DispatchClickListener2(this, chip, 1));
                chip.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
                        dialog.show();
                        WindowManager.LayoutParams params = Objects.requireNonNull(dialog.getWindow()).getAttributes();
                        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                        dialog.getWindow().setAttributes(params);
                        binding.lottie.setAnimation(stringDecrypt("", 71));
                        binding.title.setText(stringDecrypt("", 71));
                        binding.subTitle.setText(stringDecrypt("", 71) + chip.getText() + stringDecrypt("", 71));
                        binding.button1.setText(stringDecrypt("", 71));
                        binding.button2.setText(stringDecrypt("", 71));
                        binding.button1.setOnClickListener(new StartSubmitAndDownloadsClickDispatcher(dialog, 10));

                        binding.button2.setOnClickListener(new MultiActionClickListener2(HomeTwoAdapter.this, dialog, chip, 2));
                        // Returning false means the chip's click listener can also run when the
                        // press is released after the long press.
                        return false;
                    }
                });

                binding.group.addView(chip);
            }

            Boolean aa = context.getSharedPreferences(stringDecrypt("", 71), Context.MODE_PRIVATE).getBoolean(String.valueOf(data.get(stringDecrypt("", 71))), true);
            if (aa) {
                binding.groupCard.setVisibility(View.VISIBLE);
                binding.img.setRotation(90f);
                context.getSharedPreferences(stringDecrypt("", 71), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(data.get(stringDecrypt("", 71))), true).apply();
            } else {
                binding.groupCard.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
                binding.img.setRotation(0f);
                context.getSharedPreferences(stringDecrypt("", 71), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(data.get(stringDecrypt("", 71))), false).apply();
            }

            // HomeItemClickListener receives the row binding and its data map, so the toggle can
            // persist state under that row's key.
            binding.cardview.setOnClickListener(new HomeItemClickListener(this, binding, data, 3));
        }
    }

    /**
     * 点击Chip
     */
    private void onChipSearch(Chip chip, View view) {
        ActivityRouter.open(context, String.valueOf(chip.getText()));
    }

    /**
     * 添加到收藏
     */
    private void addChipToCollection(AlertDialog dialog, Chip chip, View view) {
        // The dialog is dismissed before the check, so it closes whether or not the term is added.
        dialog.dismiss();
        // containsValue matches the chip text under any key of any saved entry, so the term is
        // treated as already saved whichever field holds it.
        if (getCollection().stream().anyMatch(entry -> entry.containsValue(String.valueOf(chip.getText())))) {
            Toast.makeText(context, stringDecrypt("", 71), Toast.LENGTH_SHORT).show();
        } else {
            String hook = String.valueOf(chip.getText());
        AlertDialog loadingDialog = UiUtils.loadingDialog;
        ArrayList<HashMap<String, Object>> collection = (ArrayList) ConfigStore.getCached(new ArrayList<>(), MyCollectionActivity.CollectionKey.ﻝجﻭق.name());
            HashMap<String, Object> data = new HashMap<>();
            data.put(UiUtils.decodeString(""), hook);
            // Inserting at index 0 keeps the newest term first, and the whole list is then written
            // back.
            collection.add(0, data);
            ConfigStore.putCached(collection, MyCollectionActivity.CollectionKey.ﻝجﻭق.name());
            Toast.makeText(context, stringDecrypt("", 71), Toast.LENGTH_SHORT).show();
        }
    }

    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void toggleCardGroup(ItemHomeTwoBinding binding, HashMap data, View view) {
        // Here the arrow turns to 0 when collapsing and to 90 when expanding, which matches the
        // rotation chosen on the initial bind.
        com.google.android.exoplayer2.drm.KeyboardUtils.hideKeyboard(fragmentHomeTwoBinding.getRoot());
        if (binding.groupCard.getVisibility() == View.VISIBLE) {
            binding.groupCard.setVisibility(View.GONE);
            binding.img.setRotation(0f);
            context.getSharedPreferences(stringDecrypt("", 71), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(data.get(stringDecrypt("", 71))), false).apply();
        } else {
            binding.groupCard.setVisibility(View.VISIBLE);
            binding.img.setRotation(90f);
            context.getSharedPreferences(stringDecrypt("", 71), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(data.get(stringDecrypt("", 71))), true).apply();
        }
    }

    /**
     * 解码十六进制字符串并还原链式异或
     */
    public static String stringDecrypt(String type, int key) {
        try {
            // Each pair of characters becomes one byte: the first character's index in the lookup
            // string gives the high nibble and the second gives the low nibble; a trailing odd
            // character is dropped by the halving.
            final int length = type.length() / 2;
            final char[] chars = type.toCharArray();
            final byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            // For key 71 the mask is 71 ^ 6 = 65; the first byte uses a fixed XOR with 0x78
            // instead of this mask.
            final byte mask = (byte) (key ^ 6);
            byte previous = (byte) (bytes[0] ^ 0x78);
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                // Each output byte is the previous output XOR the raw byte XOR the mask, so bytes
                // must be restored strictly in order.
                previous = (byte) (previous ^ bytes[i] ^ mask);
                bytes[i] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure is printed and yields an empty string, so callers never see an
            // exception.
            e.printStackTrace();
            return "";
        }
    }

    private static boolean isNotBlacklisted(ArrayList whitelist, String string) {
        // Returns true when the term is absent from the given list.
        return !whitelist.contains(string);
    }

    private static boolean isNotBlacklistedSplit(ArrayList whitelist, String string) {
        return !whitelist.contains(string);
    }

    private void onChipSearchAlt(Chip chip, View view) {
        ActivityRouter.open(context, String.valueOf(chip.getText()));
    }

    private static void dismissDialogAlt(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void addChipToCollectionDirect(AlertDialog dialog, Chip chip, View view) {
        dialog.dismiss();
        // The collection is read once, and that same list is checked, extended and stored.
        ArrayList<HashMap<String, Object>> collection = getCollection();
        if (collection.stream().anyMatch(entry -> entry.containsValue(String.valueOf(chip.getText())))) {
            Toast.makeText(context, stringDecrypt("", 71), Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, Object> entry = new HashMap<>();
            entry.put(stringDecrypt("", 71), String.valueOf(chip.getText()));
            collection.add(0, entry);
            ConfigStore.putCached(collection, MyCollectionActivity.CollectionKey.ﻝجﻭق.name());
            Toast.makeText(context, stringDecrypt("", 71), Toast.LENGTH_SHORT).show();
        }
    }

    // 供监听器类调用的入口
    public static boolean accessIsNotBlacklisted(String string, ArrayList whitelist) {
        return isNotBlacklisted(whitelist, string);
    }

    public static boolean accessIsNotBlacklistedSplit(String string, ArrayList whitelist) {
        return isNotBlacklistedSplit(whitelist, string);
    }

    public static void accessDismissDialog(AlertDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    /**
     * Forwards unchanged, so listener classes can reach the private handler through this static
     * entry point.
     */
    public static void accessOnChipSearchAlt(HomeTwoAdapter adapter, Chip chip, View view) {
        adapter.onChipSearchAlt(chip, view);
    }

    public static void accessOnChipSearch(HomeTwoAdapter adapter, Chip chip, View view) {
        adapter.onChipSearch(chip, view);
    }

    public static void accessAddChipToCollection(HomeTwoAdapter adapter, AlertDialog dialog, Chip chip, View view) {
        adapter.addChipToCollection(dialog, chip, view);
    }

    public static void accessAddChipToCollectionDirect(HomeTwoAdapter adapter, AlertDialog dialog, Chip chip, View view) {
        adapter.addChipToCollectionDirect(dialog, chip, view);
    }

    public static void accessToggleCardGroup(HomeTwoAdapter adapter, ItemHomeTwoBinding binding, HashMap data, View view) {
        adapter.toggleCardGroup(binding, data, view);
    }

    public static void accessDismissDialogAlt(AlertDialog dialog, View view) {
        dismissDialogAlt(dialog, view);
    }

}
