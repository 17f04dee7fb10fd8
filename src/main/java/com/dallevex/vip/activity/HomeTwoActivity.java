/*
 * Hosts one HomeTwoFragment in a ViewPager2 whose swiping is turned off. Hilt injects the router
 * field, and initActivity passes it to the fragment before the fragment goes into the adapter.
 * stringDecrypt decodes hex text by chained XOR and supplies the page name.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.ViewPager2Adapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.databinding.ActivityHomeTwoBinding;
import com.dallevex.vip.fragment.HomeTwoFragment;
import com.dallevex.vip.service.db.GradientBackgrounds;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@Inverse("")
@AndroidEntryPoint
public class HomeTwoActivity extends HiltBaseActivity2<ActivityHomeTwoBinding> {

    /**
     * Hilt fills this field. initActivity passes it to the fragment, so it has to be injected by
     * the time initActivity runs.
     */
    @Inject
    com.dallevex.vip.ActivityRouter inverseAspect;

    public static String stringDecrypt(String ret, int subKey) {
        try {

            char[] hexChars = ret.toCharArray();
            byte[] bytes = new byte[ret.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                int firstDigit = "".indexOf(hexChars[i * 2]) << 4;
                int secondDigit = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (firstDigit | secondDigit);
            }
            // Same chained XOR as the other screens but with its own constants: subKey 62 gives a
            // mask of 62 ^ 6 = 56, and the first byte is XORed with 5.
            byte mask = (byte) (subKey ^ 6);
            byte key = (byte) (bytes[0] ^ 5);

            bytes[0] = key;
            for (int i = 1; i < bytes.length; i++) {
                key = (byte) (key ^ bytes[i] ^ mask);
                bytes[i] = key;
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 62);
    }



    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .titleBarMarginTop(binding.viewPager)
                .transparentBar()
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        binding.activityMain.setBackground(GradientBackgrounds.createBackground(context));

        ArrayList<Fragment> fragments = new ArrayList<>();

        HomeTwoFragment homeTwoFragment = new HomeTwoFragment();

        // The router is set on the fragment before the fragment goes into the adapter, so the
        // fragment has it when the pager creates it.
        homeTwoFragment.setInverseAspect(this.inverseAspect);

        fragments.add(homeTwoFragment);

        ViewPager2Adapter adapter =  new ViewPager2Adapter(this, fragments);
        // The limit equals the page count, which is 1 here, so every page stays alive.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);
        // Turning off user input means the page changes only through code, never by swiping.
        binding.viewPager.setUserInputEnabled(false);
    }

}
