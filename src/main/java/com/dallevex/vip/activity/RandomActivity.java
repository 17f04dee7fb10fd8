/*
 * Drives a screen that draws random whole numbers between two entered bounds and shows them in a
 * two-column list. initActivity sets up the system bars, toolbar, slider label and field
 * listeners. The generate handler checks the two fields, fills the shared listmap with one
 * single-entry map per number and binds it to a new adapter, while the reset handler empties the
 * fields and that same list. Titles, error and toast texts, the row key and the clipboard service
 * name all come from stringDecrypt, and the static on*Click methods forward to the private
 * handlers.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.analytics.RandomItemCopyListener;
import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.AbbreviationAdapter;
import com.dallevex.vip.adapter.IptvAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityRandomBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

@Inverse("")
public class RandomActivity extends BaseActivity<ActivityRandomBinding> {

    /**
     * Holds the map for the row being built; generateNumbers replaces it with a new instance per
     * number, so each list row is its own map rather than one map overwritten again and again.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Row data shared by generateNumbers, which refills it, and resetForm, which empties it; the
     * same list object is passed to each adapter created for the RecyclerView.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * 这个继承了基类BaseActivity 的类，
     * 作为 "随机" 功能的入口和核心控制器。
     * 它负责整个页面的功能：用户输入、界面交互和数据展示。
     */

    @Override
    public String getPageName() {
        return stringDecrypt("", 31);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 31));
        binding.ctl.setSubtitle(stringDecrypt("", 31));

        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener5(this, 3));

        UiUtils.applyWindowInsetsPadding(binding.linear, 10);

        binding.rv.setItemViewCacheSize(9999);

        /*
         * 设置滑动条的标签格式，并为两个输入框（EditText）
         * 设置监听器，在用户输入时立即清除错误提示。
         */
        binding.seekbar1.setLabelFormatter(new com.google.android.exoplayer2.WholeNumberLabelFormatter());

        // Only onTextChanged acts: any edit to the minimum field hides an error that
        // generateNumbers may have set on it, so the message goes away once the input changes.
        binding.textInputEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.textInputLayout1.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.textInputEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same for the maximum field, which carries both the empty-field error and the
                // minimum-greater-than-maximum error.
                binding.textInputLayout2.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.button1.setOnClickListener(new MultiViewClickListener(this, 8));

        binding.button2.setOnClickListener(new ClickRouter(this, 9));


    }


    /**
     * 这个方法会在用户点击 button2 时被触发。
     * 它首先会从页面上读取用户输入的数字范围，
     * 然后根据这个范围生成滑动条所选数量的随机数。
     * 如果用户的输入不符合要求，它会显示相应的错误提示。
     * 生成的随机数通过页面切换动画展示在列表中。
     */
    private void generateNumbers(View _view) {
        // Checks run in order and stop at the first failure: empty minimum, then empty maximum,
        // then minimum greater than maximum; only the first failed check sets an error.
        if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
            binding.textInputLayout1.setError(stringDecrypt("", 31));
            binding.textInputLayout1.setErrorEnabled(true);
        } else {
            if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
                binding.textInputLayout2.setError(stringDecrypt("", 31));
                binding.textInputLayout2.setErrorEnabled(true);
            } else {
                try {
                    // The comparison parses as double, but the loop below uses Integer.parseInt,
                    // so input such as 1.5 passes here and then throws NumberFormatException in
                    // the loop, which the catch only prints; text that is not a number throws
                    // already here.
                    if (Double.parseDouble(String.valueOf(binding.textInputEditText1.getText())) > Double.parseDouble(String.valueOf(binding.textInputEditText2.getText()))) {
                        binding.textInputLayout2.setError(stringDecrypt("", 31));
                        binding.textInputLayout2.setErrorEnabled(true);
                    } else {
                        map.clear();
                        listmap.clear();
                        // The slider value, truncated to int, sets how many numbers are drawn; a
                        // value of 0 gives an empty array and an empty list.
                        String[] array = new String[(int) binding.seekbar1.getValue()];
                        // Example: minimum 3 and maximum 5 give a span of 5 - 3 + 1 = 3;
                        // nextDouble() lies in [0, 1), times 3 in [0, 3), and the long cast
                        // truncates to 0, 1 or 2, so results run from 3 to 5 inclusive. With
                        // Integer.MIN_VALUE and Integer.MAX_VALUE the span is 2^32. Numbers can
                        // repeat, and a new Random is made for each draw.
                        for (int index = 0; index < (int) binding.seekbar1.getValue(); index++) {
                            // 在 [最小值, 最大值] 范围内均匀取值（用 long 计算范围，避免溢出）
                            array[index] = String.valueOf(Integer.parseInt(String.valueOf(binding.textInputEditText1.getText())) + (long) (new Random().nextDouble() * ((long) Integer.parseInt(String.valueOf(binding.textInputEditText2.getText())) - Integer.parseInt(String.valueOf(binding.textInputEditText1.getText())) + 1)));
                        }
                        // Each number becomes a one-entry map under the key from stringDecrypt;
                        // copyItem reads it back with an identical call, so both sides use the
                        // same key.
                        for (String item : array) {
                            map = new HashMap<>();
                            map.put(stringDecrypt("", 31), item);
                            listmap.add(map);
                        }
                        // Starting the delayed transition before the visibility change lets
                        // AutoTransition animate the list appearing.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.rv.setVisibility(View.VISIBLE);

                        // Every generate sets a new two-column vertical staggered layout and a new
                        // adapter, replacing what the previous run showed.
                        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        AbbreviationAdapter abbreviationAdapter = new AbbreviationAdapter(listmap);
                        abbreviationAdapter.setOnItemClickListener(new RandomItemCopyListener(this, _view));
                        binding.rv.setAdapter(abbreviationAdapter);

                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void copyItem(View _view, View _v, HashMap _data, int _position) {
        // The clipboard service is looked up through the Context of _view, and the copied text is
        // the value stored under the row key, cast to CharSequence since rows hold String values.
        ClipboardManager cbm = (ClipboardManager) _view.getContext().getSystemService(stringDecrypt("", 31));
        ClipData clipData = ClipData.newPlainText(stringDecrypt("", 31), (CharSequence) _data.get(stringDecrypt("", 31)));
        cbm.setPrimaryClip(clipData);
        Toast.makeText(context, stringDecrypt("", 31), Toast.LENGTH_SHORT).show();
    }

    /**
     * 这个函数的作用是，当用户点击 button1 时，
     * 清空输入框里的文字以及已经生成的随机数列表，
     * 把页面恢复到最初的状态。
     */
    private void resetForm(View _view) {
        KeyboardUtils.hideKeyboard(binding.getRoot());
        // setText fires the watchers set up in initActivity, so clearing the fields also removes
        // any error messages.
        binding.textInputEditText1.setText("");
        binding.textInputEditText2.setText("");
        // The shared list is emptied and bound to a new adapter, so the RecyclerView shows no rows
        // while staying visible.
        listmap.clear();
        binding.rv.setAdapter(new IptvAdapter(listmap));
    }

    private void navigateBack(View _view) {
        onBackPressed();
    }


    /**
     * Reads str as pairs of characters, turning each pair into one byte from the positions of its
     * two characters in a lookup string, high half first. The first byte is XORed with a fixed
     * constant, and each later byte with the previous output byte and a byte derived from key, so
     * every output byte depends on all before it. Any exception is printed and yields an empty
     * string.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            // 长度减半
            final int len = str.length() / 2;

            final char[] chars = str.toCharArray();
            final byte[] bytes = new byte[len];

            byte strArr;
            for (int i = 0; i < len; i++) {
                strArr = (byte) ((("").indexOf(chars[i * 2]) << 4)
                        | (("").indexOf(chars[i * 2 + 1])));
                bytes[i] = strArr;
            }
            byte keyByte = (byte) (key ^ 0x24);
            byte c = (byte) (bytes[0] ^ 0x17);
            bytes[0] = c;

            for (int j = 1; j < len; j++) {
                c = (byte) (c ^ bytes[j] ^ keyByte);
                bytes[j] = c;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    private static String formatValue(float value) {
        // Truncates toward zero, so 7.9f gives "7" and -2.5f gives "-2".
        final String s = String.valueOf((int) value);
        return s;
    }

    // 格式化进度
    public static String formatProgress(float value) {
        // 禁用滑动条小数点
        return formatValue(value);
    }

    // 导航返回
    public static void onNavigationClick(RandomActivity activity, View v) {
        activity.navigateBack(v);
    }


    // 生成数字
    public static void onGenerateClick(RandomActivity activity, View v) {
        activity.generateNumbers(v);
    }


    /**
     * Like the other static bridges, this lets code outside the class run a private handler by
     * passing the activity explicitly.
     */
    public static void onResetClick(RandomActivity activity, View v) {
        activity.resetForm(v);
    }

    public static void onItemCopyClick(RandomActivity activity, View view, View itemView, HashMap data, int position) {
        activity.copyItem(view, itemView, data, position);
    }
}
