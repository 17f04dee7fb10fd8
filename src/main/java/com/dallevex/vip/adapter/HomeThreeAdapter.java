/*
 * Binds a home screen list where position 0 inflates an empty layout, position 1 hosts a nested
 * two-column grid of tool entries, and every later position inflates ItemHome2Binding; onBindView
 * fills in only the first two. The grid's entries come from the SettingsLoader LIST value or a
 * built-in default list, are reshaped by formatTool, get icons from getIcon and follow one fixed
 * leading menu entry. Clicks in the grid reach handleClick through the static bridges, which may
 * copy a value to the clipboard and then ask the ActivityRouter to open the entry's target. The
 * two refreshDog overloads fetch text over HTTP, store it in an entry map and refresh the nested
 * adapter. Most string constants are produced at run time by four helpers that turn character
 * pairs into bytes and undo a chained XOR.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.ActivityRouter;
import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.activity.AdapterItemClickDispatcher;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemEmptyBinding;
import com.dallevex.vip.databinding.ItemHome1Binding;
import com.dallevex.vip.databinding.ItemHome2Binding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StringUtils;
import com.dallevex.vip.utils.UiUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import config.DataKeys;
import http.RequestBuilder;

public class HomeThreeAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Router that handleClick asks to open an entry's target; it is always called together with
     * the activity below.
     */
    private final ActivityRouter inverseAspect;
    private final Activity activity;

    /**
     * The list is handed to BaseAdapter, which keeps it; context, used unqualified throughout, is
     * not declared here, so it comes from BaseAdapter.
     */
    public HomeThreeAdapter(ArrayList<HashMap<String, Object>> list, ActivityRouter inverseAspect, Activity activity) {
        super(list);
        this.inverseAspect = inverseAspect;
        this.activity = activity;
    }

    /**
     * Builds the grid entries from the configured list, mutating each input map in place, so the
     * caller's maps carry the extra keys afterwards. The text value is split on a separator. More
     * than two parts are cut back to the first two, rejoined: parts [a, b, c] give a + separator +
     * b. Exactly one part is doubled: [a] gives a + separator + a. Exactly two parts are kept as
     * they were.
     */
    private ArrayList<HashMap<String, Object>> formatTool(ArrayList<HashMap<String, Object>> oldList) {
        ArrayList<HashMap<String, Object>> ret = new ArrayList<>();
        oldList.forEach(item -> {
            Object icon = item.getOrDefault(DataKeys.ICON.key, "");
            Object title = item.getOrDefault(DataKeys.TITLE.key, "");
            Object subtitle = item.getOrDefault(DataKeys.SUBTITLE.key, "");
            Object content = item.getOrDefault(DataKeys.TEXT.key, "");

            // String.split treats its argument as a regular expression and drops trailing empty
            // parts, so text ending in the separator counts as one part and gets doubled.
            String[] split = content.toString().split(stringDecrypt("", 95));
            if (split.length > 2) {
                content = split[0] + stringDecrypt("", 95) + split[1];
            } else if (split.length == 1) {
                content = split[0] + stringDecrypt("", 95) + split[0];
            }

            // Missing keys were read as empty strings above, so these writes store "" rather than
            // null for absent fields.
            item.put(stringDecrypt("", 95), title.toString());
            item.put(stringDecrypt("", 95), subtitle.toString());
            item.put(stringDecrypt("", 95), content.toString());
            // getIcon runs before the filter below, so entries that are dropped still have their
            // icon resolved.
            item.put(stringDecrypt("", 95), getIcon(icon.toString()));
            // Only entries with a non-empty icon string reach the grid; all others are skipped
            // without an error.
            if (StringUtils.isNotEmpty(icon.toString())) {
                ret.add(item);
            }
        });

        return ret;
    }

    /**
     * Fallback list used when settings hold no LIST value. It has eleven entries, each with an
     * ICON value plus three or four other string fields. The ninth entry also stores a Drawable
     * object directly instead of a string.
     */
    private Object getDefaultConfig() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> item = new HashMap<>();

        item = new HashMap<>();
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(DataKeys.ICON.key, stringDecrypt("", 95));
        list.add(item);
        
        item = new HashMap<>();
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(DataKeys.ICON.key, stringDecrypt("", 95));
        list.add(item);
        
        item = new HashMap<>();
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(DataKeys.ICON.key, stringDecrypt("", 95));
        list.add(item);
        
        item = new HashMap<>();
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(DataKeys.ICON.key, stringDecrypt("", 95));
        list.add(item);
        
        item = new HashMap<>();
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(DataKeys.ICON.key, stringDecrypt("", 95));
        list.add(item);
        
        item = new HashMap<>();
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(DataKeys.ICON.key, stringDecrypt("", 95));
        list.add(item);
        
        item = new HashMap<>();
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(DataKeys.ICON.key, stringDecrypt("", 95));
        list.add(item);
        
        item = new HashMap<>();
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(DataKeys.ICON.key, stringDecrypt("", 95));
        list.add(item);
        
        item = new HashMap<>();
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        // This Drawable travels with the list into the Gson round trip in onBindView, unlike the
        // string values in the other entries.
        item.put(stringDecrypt("", 95), ContextCompat.getDrawable(context, R.drawable.icon_three_11));
        item.put(DataKeys.ICON.key, stringDecrypt("", 95));
        list.add(item);
        
        item = new HashMap<>();
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(DataKeys.ICON.key, stringDecrypt("", 95));
        list.add(item);

        item = new HashMap<>();
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(stringDecrypt("", 95), stringDecrypt("", 95));
        item.put(DataKeys.ICON.key, stringDecrypt("", 95));
        list.add(item);

        return list;
    }

    /**
     * The target is read with String.valueOf, so a missing key yields the text "null" rather than
     * a null reference.
     */
    private void handleClick(View v, HashMap<String, Object> item, int position) {
        String target = String.valueOf(item.get(stringDecrypt("", 95)));
        // Boolean.parseBoolean is true only for "true" in any letter case; any other stored value,
        // including a number or "null", disables copying.
        boolean copyPassword = Boolean.parseBoolean(
                String.valueOf(
                        item.getOrDefault(stringDecrypt("", 95), stringDecrypt("", 95))
                )
        );
        // Targets equal to this single listed value are never passed to the router; List.contains
        // compares them with equals.
        String[] whiteList = {stringDecrypt("", 95)};

        // Copying happens before the target check, so even an entry whose target is in the list
        // above still copies and shows the toast.
        if (copyPassword) {
            // The cast assumes the service name resolves to a ClipboardManager; if it does not,
            // the cast throws ClassCastException, and a null service makes the next call throw.
            ClipboardManager clipboard = (ClipboardManager)
                    context.getSystemService(stringDecrypt("", 95));
            clipboard.setPrimaryClip(ClipData.newPlainText(
                            stringDecrypt("", 95),
                            String.valueOf(item.getOrDefault(stringDecrypt("", 95), ""))
                    )
            );
            Toast.makeText(context, stringDecrypt("", 95), Toast.LENGTH_SHORT).show();
        }
        // Opening is the last step, so the clipboard is already set when the router switches
        // screens.
        if (!Arrays.asList(whiteList).contains(target)) {
            inverseAspect.open(activity, target);
        }
    }

    /**
     * Static bridge that lets outside callers run the private instance handleClick; it passes
     * every argument through unchanged.
     */
    public static void onHomeItemClick(HomeThreeAdapter adapter, View v, HashMap item, int position) {
        adapter.handleClick(v, item, position);
    }


    /**
     * Returns either the original string, when it parses as a java.net.URL, or a bundled Drawable.
     * So callers must accept both kinds of object. Names with no protocol make new URL throw
     * MalformedURLException and fall through to the name lookup.
     */
    public Object getIcon(String imagePath) {
        try {
            URL url = new URL(imagePath);
            return imagePath;
        } catch (Exception e) {
            // 按名称的哈希值匹配内置图标
            switch (imagePath.hashCode()) {
                // Each case matches on hashCode first and then confirms with equals, because two
                // different strings can share a hash. A failed equals leaves the switch through
                // break and ends at the default icon.
                case 834572012:
                    if (imagePath.equals(stringDecrypt("", 95))) {
                        return ContextCompat.getDrawable(context, R.drawable.icon_three_13);
                    }
                    break;
                case 3716829:
                    if (imagePath.equals(stringDecrypt("", 95))) {
                        return ContextCompat.getDrawable(context, R.drawable.icon_three_12);
                    }
                    break;
                case 719625:
                    if (imagePath.equals(stringDecrypt("", 95))) {
                        return ContextCompat.getDrawable(context, R.drawable.icon_three_11);
                    }
                    break;
                case 2592:
                    if (imagePath.equals(stringDecrypt("", 95))) {
                        return ContextCompat.getDrawable(context, R.drawable.icon_three_10);
                    }
                    break;
                case 930738:
                    if (imagePath.equals(stringDecrypt("", 95))) {
                        return ContextCompat.getDrawable(context, R.drawable.icon_three_9);
                    }
                    break;
                case 802369995:
                    if (imagePath.equals(stringDecrypt("", 95))) {
                        return ContextCompat.getDrawable(context, R.drawable.icon_three_8);
                    }
                    break;
                case 1089087228:
                    if (imagePath.equals(stringDecrypt("", 95))) {
                        return ContextCompat.getDrawable(context, R.drawable.icon_three_7);
                    }
                    break;
                case 899799:
                    if (imagePath.equals(stringDecrypt("", 95))) {
                        return ContextCompat.getDrawable(context, R.drawable.icon_three_6);
                    }
                    break;
                case 639574:
                    if (imagePath.equals(stringDecrypt("", 95))) {
                        return ContextCompat.getDrawable(context, R.drawable.icon_three_5);
                    }
                    break;
                case 1225917:
                    if (imagePath.equals(stringDecrypt("", 95))) {
                        return ContextCompat.getDrawable(context, R.drawable.icon_three_4);
                    }
                    break;
                case 1109399:
                    if (imagePath.equals(stringDecrypt("", 95))) {
                        return ContextCompat.getDrawable(context, R.drawable.icon_three_3);
                    }
                    break;
            }
        }

        // Reached by every name that matches no case, so unknown icons show icon_three_1 rather
        // than nothing.
        return ContextCompat.getDrawable(context, R.drawable.icon_three_1);
    }

    /**
     * Using the position as the view type gives each row its own type, so RecyclerView never
     * reuses a holder across positions. It also means that only positions 0 and 1 have special
     * layouts.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    /**
     * Position 0 maps to ItemEmptyBinding, position 1 to ItemHome1Binding, and every later
     * position to ItemHome2Binding.
     */
    @Override

    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return ItemEmptyBinding.class;
        } else if (viewType == 1) {
            return ItemHome1Binding.class;
        } else {
            return ItemHome2Binding.class;
        }
    }

    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding holder, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> currentList) {
        // The empty layout needs no data, so nothing is bound for position 0.
        if (viewType == 0) {
            ItemEmptyBinding binding = (ItemEmptyBinding) holder;
        } else if (viewType == 1) {
            ItemHome1Binding binding = (ItemHome1Binding) holder;

            // getDefaultConfig() is an argument to StringUtils.nvl, so Java builds the whole
            // default list, with its Drawable lookup, on every bind even when settings supply a
            // value.
            Object list = SettingsLoader.getValue(DataKeys.LIST);
            list = StringUtils.nvl(list, getDefaultConfig());
            Gson gson = new Gson();
            // Serializing to JSON and parsing back turns whatever object settings returned into
            // ArrayList<HashMap<String,Object>>. Gson maps JSON numbers to Double when the target
            // type is Object.
            list =   gson.fromJson(gson.toJson(list), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            ArrayList<HashMap<String, Object>> mAdapterList = new ArrayList<>();
            // This fixed entry always takes grid position 0, so configured entries start at
            // position 1.
            HashMap<String, Object> menu = new HashMap<>();
            menu.put(stringDecrypt("", 95), stringDecrypt("", 95));
            menu.put(stringDecrypt("", 95), stringDecrypt("", 95));
            menu.put(stringDecrypt("", 95), stringDecrypt("", 95));
            menu.put(stringDecrypt("", 95), ContextCompat.getDrawable(context, R.drawable.icon_three_1));
            mAdapterList.add(menu);
            mAdapterList.addAll(formatTool((ArrayList<HashMap<String, Object>>) list));

            // Two spans laid out vertically, which the cell count and offset math below assume.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            HomeOne2Adapter adapter = new HomeOne2Adapter(mAdapterList);
            // The dispatcher gets this outer adapter and the value 3, not the nested adapter.
            adapter.setOnItemClickListener(new AdapterItemClickDispatcher(
                    HomeThreeAdapter.this,
                    3
            ));
            // Counts grid cells: an entry flagged true counts as two cells and any other as one.
            // For example, five entries with one flagged give 6 cells.
            int itemCount = 0;
            for (HashMap<String, Object> map : mAdapterList) {
                if (Boolean.parseBoolean(map.getOrDefault(stringDecrypt("", 95), stringDecrypt("", 95)).toString())) {
                    itemCount += 2;
                } else {
                    itemCount += 1;
                }
            }

            // Rounds the cell count up to whole rows: 6 cells give 3 rows, 7 cells give 4.
            final int maxRow = (int) Math.ceil((double) itemCount / 2);
            // 添加了一个ItemDecoration
            RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
                // These fields keep their values between getItemOffsets calls, so the offsets
                // depend on the order and number of calls. beforeLarge counts flagged items seen
                // so far; isBigPosition marks that the previous call handled one.
                int beforeLarge = 0;
                boolean isBigPosition = false;

                // 通过偏移设置item之间的间隔
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    //获取view在RecyclerView中的位置
                    int position = parent.getChildAdapterPosition(view);
                    // mAdapterList is captured by the anonymous class, so this lookup uses the
                    // list as it was built in this bind.
                    HashMap<String, Object> item = mAdapterList.get(position);
                    //位置
                    if (!isBigPosition) {
                        // Outside the call right after a flagged item, the position is shifted by
                        // the number of flagged items seen, as if each had filled two cells.
                        position = position + beforeLarge;
                    } else {
                        isBigPosition = false;
                    }
                    int offset = 16;
                    int left = 0;
                    int top = 0;
                    int right = 0;
                    // Offsets are 16 px. Odd positions get a left gap, even positions a right gap,
                    // every row after the first gets a top gap, and the bottom gap is dropped when
                    // position/2 equals maxRow. Example: position 3 with maxRow 3 gives left 16,
                    // right 0, top 16, bottom 16.
                    int bottom = 16;
                    //对左侧间隔处理
                    left = (position + 2) % 2 != 0 ? offset : 0;
                    //对右侧间隔处理
                    right = (position) % 2 == 0 ? offset : 0;
                    //对顶部间隔于处理
                    top = position / 2 != 0 ? offset : 0;
                    //对底部间隔处理
                    bottom = position / 2 == maxRow ? 0 : offset;
                    // The flag is checked only after this item's own offsets are computed, so a
                    // flagged item shifts the items that follow it but not itself.
                    if (Boolean.parseBoolean(item.getOrDefault(decryptOffsetString(""), decryptOffsetString("")).toString())) {
                        beforeLarge++;
                        isBigPosition = true;
                    }
                    outRect.set(left, top, right, bottom);

                }

                // Empty override: the decoration only reserves space and draws nothing.
                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                }
            };

            binding.recyclerView.setAdapter(adapter);
            // With a cache of 999 off-screen item views, scrolled-away grid cells are not rebound
            // when they return.
            binding.recyclerView.setItemViewCacheSize(999);
        }
    }

    /**
     * Sends a request to a fixed URL with the WebView default user agent as a header. On success
     * it stores the trimmed body in the entry and refreshes the adapter. Removing and re-adding
     * the decoration makes RecyclerView recompute every item's offsets, but the decoration's
     * counters keep their values across the re-add.
     */
    private void refreshDog(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration, HomeOne2Adapter adapter, HashMap<String, Object> item) {
        RequestBuilder builder = new RequestBuilder();
        builder.url = stringDecrypt("", 95);
        builder.addHeader(stringDecrypt("", 95), WebSettings.getDefaultUserAgent(context));
        builder.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onSuccess(Object body) {
                String text = (String) body;
                // A null body is stored as an empty string; otherwise one marker substring is
                // removed everywhere it appears.
                text = text != null ? text.replace(decryptListRefreshString(""), "") : "";
                item.put(decryptListRefreshString(""), text);
                // 刷新item
                adapter.refresh();
                // 刷新RecyclerView
                recyclerView.removeItemDecoration(decoration);
                recyclerView.addItemDecoration(decoration);
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the stored entry is left as it was, and only the dialog is closed and
                // the offsets are re-requested.
                UiUtils.dismissLoadingDialog();
                recyclerView.removeItemDecoration(decoration);
                recyclerView.addItemDecoration(decoration);
            }
        });
    }

    /**
     * Same request as the overload above, but it only updates the entry and refreshes the adapter,
     * with no decoration to re-apply.
     */
    private void refreshDog(HomeOne2Adapter adapter, HashMap<String, Object> item) {
        RequestBuilder builder = new RequestBuilder();
        builder.url = stringDecrypt("", 95);
        builder.addHeader(stringDecrypt("", 95), WebSettings.getDefaultUserAgent(context));
        builder.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onSuccess(Object body) {
                String text = (String) body;
                text = text != null ? text.replace(decryptAdapterRefreshString(""), "") : "";
                item.put(decryptAdapterRefreshString(""), text);
                // 刷新item
                adapter.refresh();
            }

            @Override
            public void onFailure(Exception e) {
                UiUtils.dismissLoadingDialog();
            }
        });
    }

    /**
     * Reads the input two characters at a time. Each character's index in the alphabet string
     * gives 4 bits, high then low, so a trailing odd character is ignored. The first byte is XORed
     * with a fixed mask; each later byte is XORed with the already-decoded byte before it and with
     * key ^ 0x7d. The result is chained, so a wrong byte corrupts everything after it. Any
     * exception is printed and yields an empty string.
     */
    public static String stringDecrypt(String hexString, int key) {
        try {
            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] bytes = new byte[len];
            String hexStrings = "";
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((hexStrings.indexOf(chars[pos]) << 4) | hexStrings.indexOf(chars[pos + 1]));
            }

            // Only the low 8 bits of key ^ 0x7d are kept by the byte cast; every caller here
            // passes 95.
            byte keys = (byte) (key ^ 0x7d);

            bytes[0] ^= (byte) 0x73;
            for(int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ keys);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 单项刷新回调使用的字符串解密
    private static String decryptAdapterRefreshString(String hexString) {
        // Same pair reading and chained XOR as stringDecrypt, but with its own fixed key and
        // first-byte mask and no key parameter.
        try {
            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] bytes = new byte[len];
            String hexStrings = "";
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((hexStrings.indexOf(chars[pos]) << 4) | hexStrings.indexOf(chars[pos + 1]));
            }

            // Because the key and mask differ per helper, the same input gives different text in
            // each of the four helpers.
            byte keys = (byte) 103;

            bytes[0] ^= (byte) 0x69;
            for(int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ keys);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 列表刷新回调使用的字符串解密
    private static String decryptListRefreshString(String hexString) {
        // Same algorithm again with a third fixed key and mask; failures are printed and return an
        // empty string.
        try {
            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] bytes = new byte[len];
            String hexStrings = "";
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((hexStrings.indexOf(chars[pos]) << 4) | hexStrings.indexOf(chars[pos + 1]));
            }

            byte keys = (byte) 85;

            bytes[0] ^= (byte) 0x32;
            for(int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ keys);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 间隔计算使用的字符串解密
    private static String decryptOffsetString(String hexString) {
        // Fourth variant of the same algorithm, used for the flag key read inside getItemOffsets.
        try {
            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] bytes = new byte[len];
            String hexStrings = "";
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((hexStrings.indexOf(chars[pos]) << 4) | hexStrings.indexOf(chars[pos + 1]));
            }

            byte keys = (byte) 99;

            bytes[0] ^= (byte) 0x78;
            for(int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ keys);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 点击事件入口
    public static void handleClick(HomeThreeAdapter zObject, View v, HashMap<String, Object> item, int position) {
        // Static overload with four parameters; Java chooses it over the private three-parameter
        // instance method by argument count, and it only forwards to that method.
        zObject.handleClick(v, item, position);
    }
}
