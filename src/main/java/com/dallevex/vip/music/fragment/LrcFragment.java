package com.dallevex.vip.music.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentLrcBinding;

import me.wcy.lrcview.LrcView;

/**
 * The player's lyrics page.
 */
public class LrcFragment extends BaseFragment<FragmentLrcBinding> {
    public LrcView lrcView;

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentLrcBinding binding, FragmentActivity context) {
        lrcView = binding.lrcview;
    }
}
