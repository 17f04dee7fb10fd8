package com.dallevex.vip.activity;

import android.os.Bundle;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPicturePreviewBinding;

/**
 * Shows one picture of the Bing list full size; the list passes its address as an extra.
 */
public class PicturePreviewActivity extends BaseActivity<ActivityPicturePreviewBinding> {

    @Override
    public String getPageName() {
        return getString(R.string.picture_preview_title);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The extra is put under PictureBingActivity's key.
        String url = getIntent().getStringExtra(PictureBingActivity.stringDecrypt("", 28));
        Glide.with(this).load(url).into(binding.img);
    }
}
