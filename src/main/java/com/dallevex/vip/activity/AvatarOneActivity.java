package com.dallevex.vip.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityAvatarOneBinding;
import com.dallevex.vip.utils.UiUtils;

import http.RequestBuilder;

/** Avatar categories; a tapped one opens its avatars in AvatarTwoActivity. */
public class AvatarOneActivity extends BaseActivity<ActivityAvatarOneBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener2(this, 0));
        binding.rv.setLayoutManager(new GridLayoutManager(context, 3));

        if (!UiUtils.isVpnConnected()) {
            RequestBuilder rb = new RequestBuilder();
            // hidden string: the category list address is not in the first commit (README)
            rb.url = AvatarOneActivity$1.decryptString("");
            rb.build().enqueue(new AvatarOneActivity$1(this));
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public static void onViewClick(AvatarOneActivity activity, View v) {
        activity.onBackClick(v);
    }
}
