/*
 * Takes text typed by the user, loads an image with Glide from an address formed from that text,
 * shows it in an ImageView, and can save the shown image to storage on a background thread. Saving
 * reads the bitmap back out of the same ImageView, so it depends on an earlier load having
 * finished. A shared loading dialog is shown before each operation and closed when the load
 * delivers or when saving and media scanning end. Every visible string and the address prefix come
 * from stringDecrypt.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPlacardBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

@Inverse(value = "小人举牌生成")
public class PlacardActivity extends BaseActivity<ActivityPlacardBinding> {
    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onGenerateClick(View view) {
        // Empty input only shows a toast: no request is made and no dialog is opened.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 1), Toast.LENGTH_SHORT).show();
        } else {
            UiUtils.showLoadingDialog(context);
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(stringDecrypt("", 1) + binding.textInputEditText.getText());
            // Subclassing BitmapImageViewTarget hooks the point where Glide hands over the bitmap,
            // so the dialog opened above is closed there.
            builder.into(new BitmapImageViewTarget(binding.img) {
                @Override
                public final void setResource(final Bitmap bitmap) {
                    // A failed load (a null bitmap) ends the loading too.
                    UiUtils.dismissLoadingDialog();
                    if (bitmap != null) {
                        binding.img.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    private void showSavedMessage(String imagePath) {
        Toast.makeText(context, stringDecrypt("", 1) + UiUtils.substringBetween(imagePath, StoragePaths.getRootPath(), ""), Toast.LENGTH_SHORT).show();
    }

    private void saveAndScanImage() {
        // The bitmap is taken from the ImageView's drawable, so this expects a BitmapDrawable from
        // a finished load; the directory combines decoded pieces with the app directory name, and
        // the file name embeds the current time. A null path means the save failed, so only the
        // dialog is closed.
        String imagePath = UiUtils.saveBitmap(this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("", 1) + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 1), stringDecrypt("", 1) + new SimpleDateFormat(stringDecrypt("", 1)).format(new Date()) + stringDecrypt("", 1));
        if (imagePath != null) {
            // The broadcast carries the URI the scanner returns, and the toast is posted with
            // runOnUiThread because this callback need not run on the main thread.
            MediaScannerConnection.scanFile(context, new String[]{imagePath}, null, (scannedPath, uri) -> {
                Intent mediaScanIntent = new Intent(stringDecrypt("", 1));
                mediaScanIntent.setData(uri);
                context.sendBroadcast(mediaScanIntent);
                UiUtils.dismissLoadingDialog();
                runOnUiThread(() -> showSavedMessage(imagePath));
            });
        } else {
            UiUtils.dismissLoadingDialog();
        }
    }

    private void onSecondaryClick(View view) {
        UiUtils.showLoadingDialog(context);
        // File writing and scanning run on a new thread so they stay off the UI thread; the dialog
        // is shown first, on the UI thread.
        new Thread(this::saveAndScanImage).start();
    }

    @Override // com.dallevex.vip.base.BaseActivity
    public String getPageName() {
        return stringDecrypt("", 1);
    }

    @Override // com.dallevex.vip.base.BaseActivity
    public void initActivity(Bundle savedInstanceState) {
        // 33 is the night-mode flag combined with the normal UI type
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 1));
        binding.ctl.setSubtitle(stringDecrypt("", 1));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(this::onGenerateClick);
        binding.button2.setOnClickListener(this::onSecondaryClick);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears any error shown on the input layout; the other two callbacks are
                // required by TextWatcher and do nothing.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable s) {
            }
        });
    }

    @SuppressWarnings("CharsetObjectCanBeUsed")
    public static String stringDecrypt(String encoded, int key) {
        try{
            // Each pair of characters makes one byte: the first character's index in the alphabet
            // is the high nibble, the second's the low nibble; an odd trailing character is
            // dropped by the integer division.
            byte[] bytes = new byte[encoded.length() / 2];
            char[] chars = encoded.toCharArray();
            final String alphabet = "";
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) ((alphabet.indexOf(chars[i * 2]) << 4) | alphabet.indexOf(chars[i * 2 + 1]));
            }
            byte mask = (byte)(key ^ 0x54);
            byte previous = (byte)(0x2c ^ bytes[0]);
            bytes[0] = previous;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = previous = (byte)(bytes[i] ^ previous ^ mask);
            }
            return new String(bytes, alphabet);
        } catch (Exception e) {
            // Any exception, such as bad input or an unknown charset, is logged and turned into an
            // empty string, so callers get text rather than an exception.
            e.printStackTrace();
            return "";
        }
    }
}
