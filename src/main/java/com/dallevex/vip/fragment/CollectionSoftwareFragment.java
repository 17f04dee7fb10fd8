/*
 * Shows the saved app collection in a single-column list and lets the user open or remove entries.
 * onInitView reads the collection from ConfigStore through getCollection, hands it to an
 * AppListAdapter, and wires three callbacks: a tap opens AppDetailsActivity with the entry as
 * JSON, pull-to-refresh reads the store again, and a long press opens a confirmation dialog.
 * Confirming a removal rewrites the stored list and drops the row from the adapter, so the store
 * is what each refresh reloads. Displayed strings, extra keys and the page name come from
 * stringDecrypt.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.dallevex.vip.activity.AppDetailsActivity;
import com.dallevex.vip.activity.MyCollectionActivity;
import com.dallevex.vip.activity.DialogClickDispatcher2;
import com.dallevex.vip.adapter.AppListAdapter;
import com.dallevex.vip.adapter.StarButtonAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.DialogPermissionBinding;
import com.dallevex.vip.databinding.FragmentHomeThreeBinding;
import com.dallevex.vip.service.db.ConfigStore;
import com.dallevex.vip.service.domain.AppDetailsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class CollectionSoftwareFragment extends BaseFragment<FragmentHomeThreeBinding> {

    private StarButtonAdapter adapter;

    // Hex pairs are turned into bytes, then a chained XOR with the seed is undone.
    public static String stringDecrypt(String data, int seed) {
        // Each pair of input characters becomes one byte, so an odd trailing character is ignored;
        // any exception while decoding is printed and an empty string is returned.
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
            // The key byte mixes the seed with a constant of this class, and FourFragment uses
            // different constants, so one seed decodes differently in the two classes.
            byte b1 = (byte)(seed ^ 0x5);
            bytes[0] = (byte)(bytes[0] ^ 0x76);
            // Each byte is XORed with the byte before it after that byte has already been decoded,
            // so decoding must run left to right; byte 0 uses a fixed constant instead.
            for (int b2 = 1; b2 < i; b2++)
                bytes[b2] = (byte)((bytes[b2] ^ bytes[b2 - 1]) ^ b1);
            return new String(bytes, "");
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }


    /**
     * Returns the page label by decoding a constant with seed 14.
     */
    @Override
    public String getPageName() { return stringDecrypt("", 14);}

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding viewBinding, FragmentActivity activity) {
        // Keeps up to 999 off-screen item views cached so scrolling back rarely rebinds; the span
        // count of 1 below makes the grid a single column.
        viewBinding.rv.setItemViewCacheSize(999);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        KeyboardUtils.hideKeyboard(viewBinding.getRoot());

        // This local adapter shadows the adapter field, and every callback below captures the
        // local instance.
        ArrayList<AppDetailsEntity> resultCached = getCollection();
        AppListAdapter adapter = new AppListAdapter(resultCached);

        // The adapter position is passed along, but startDetailsActivity sends the entry's own
        // getPosition value instead.
        adapter.setOnItemClickListener((view, position, appDetailsEntity) -> {
            openDetails(this, view, appDetailsEntity, position);
        });

        viewBinding.srl.setOnRefreshListener((refreshLayout) -> {
            // The refresh indicator is closed at once because the reload below is a direct
            // synchronous read from the store.
            viewBinding.srl.finishRefresh(true);

            // setData replaces the list and refresh redraws it, so entries removed or added
            // elsewhere appear here.
            adapter.setData(getCollection());
            adapter.refresh();
        });

        adapter.setOnLongItemClickListener((v, appDetailsEntity, position) -> {
            showPermissionDialog(this, viewBinding, adapter, v, appDetailsEntity, position);
        });

        viewBinding.rv.setLayoutManager(gridLayoutManager);
        viewBinding.rv.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * Reads the raw list cached under the collection kind's enum name, passing a fresh empty list
     * as the first argument, and converts it to entities through TwoFragment.parseAppDetials; the
     * raw cast is unchecked.
     */
    private ArrayList<AppDetailsEntity> getCollection() {
        String key = MyCollectionActivity.CollectionKind.ﺙلﺩج.name();
        ArrayList resultCached = (ArrayList) ConfigStore.getCached(new ArrayList<>(), key);
        ArrayList<AppDetailsEntity> rst = TwoFragment.parseAppDetials(resultCached);
        return rst;
    }

    /**
     * Static entry used by the long-press callback; it forwards every argument to the instance
     * method.
     */
    public static void showPermissionDialog(CollectionSoftwareFragment fragment,
                                     FragmentHomeThreeBinding viewBinding,
                                     AppListAdapter adapter,
                                     View v,
                                     AppDetailsEntity appDetailsEntity,
                                     int position) {
        fragment.buildPermissionDialog(viewBinding, adapter, v, appDetailsEntity, position);
    }

    private void buildPermissionDialog(FragmentHomeThreeBinding viewBinding,
                                       AppListAdapter adapter, View v,
                                       AppDetailsEntity appDetailsEntity,
                                       int position) {
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(binding.getRoot())
                .create();

        // The dialog is shown first and its window is resized afterwards from the screen width.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        Objects.requireNonNull(dialogWindow);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Integer division runs first: a 1080 px screen gives 1080 / 10 * 8 = 864 px, and 1085 px
        // also gives 864, so the dialog is about 80% of the width.
        p.width = screenWidth / 10 * 8;
        dialog.getWindow().setAttributes(p);

        binding.lottie.setAnimation(stringDecrypt("", 14));
        binding.title.setText(stringDecrypt("", 14));
        // The subtitle puts the entry's full name, with one decoded substring removed, between two
        // decoded fragments.
        binding.subTitle.setText(stringDecrypt("", 14) + appDetailsEntity.getName_all().replace(stringDecrypt("", 14), "") + stringDecrypt("", 14));
        binding.button1.setText(stringDecrypt("", 14));
        binding.button2.setText(stringDecrypt("", 14));

        binding.button1.setOnClickListener(new DialogClickDispatcher2(dialog,1));

        binding.button2.setOnClickListener((view) -> {
            dialog.dismiss();
            KeyboardUtils.hideKeyboard(viewBinding.getRoot());

            // The collection is read again from the store when the button is clicked, not taken
            // from the adapter.
            ArrayList<AppDetailsEntity> collection = getCollection();
            String key = MyCollectionActivity.CollectionKind.ﺙلﺩج.name();

            // StringUtils.equals is null-safe, so entries with a null name match a null target;
            // every entry sharing the name is dropped, not only the first.
            List<AppDetailsEntity> remaining = collection.stream()
                    .filter((item) -> !StringUtils.equals(item.getName_all(), appDetailsEntity.getName_all()))
                    .collect(Collectors.toList());
            ConfigStore.putCached(remaining, key);
            // Only the single row at the long-pressed position is removed from the adapter.
            adapter.removeData(position);

            Toast.makeText(context, stringDecrypt("", 14), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Forwards to startDetailsActivity, which uses neither the view nor the position argument.
     */
    public static void openDetails(CollectionSoftwareFragment fragment, View view, AppDetailsEntity appDetailsEntity, int position) {
        fragment.startDetailsActivity(view, appDetailsEntity, position);
    }

    private void startDetailsActivity(View view, AppDetailsEntity appDetailsEntity, int position) {
        Intent intent = new Intent(requireContext(), AppDetailsActivity.class);
        // The entry is sent as a Gson JSON string and its stored position as a string.
        intent.putExtra(stringDecrypt("", 14), new Gson().toJson(appDetailsEntity));
        intent.putExtra(stringDecrypt("", 14), String.valueOf(appDetailsEntity.getPosition()));
        startActivity(intent);
    }

    /**
     * Dismisses the given dialog; the view argument is ignored.
     */
    public static void closeDialog(AlertDialog dialog, View view) { dialog.dismiss(); }
}
