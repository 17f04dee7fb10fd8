package com.dallevex.vip.music.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentImageBinding;

/**
 * The player's cover page: shows the playing song's picture.
 */
public class ImageFragment extends BaseFragment<FragmentImageBinding> {

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentImageBinding binding, FragmentActivity context) {
    }

    public void setImage(Bitmap bitmap) {
        binding.image.setImageBitmap(bitmap);
    }
}
