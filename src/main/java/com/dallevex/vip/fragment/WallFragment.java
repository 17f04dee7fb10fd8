/*
 * Shows a paged grid of items fetched for a keyword. The keyword and a column flag come from the
 * arguments bundle in onInitView, and lazyLoad then fires the refresh listener, which resets
 * pageOffset to 0, fetches the first page, parses it two levels down to a list of maps and
 * installs a new adapter with a two- or three-span grid. Load-more adds 30 to pageOffset, parses
 * the next page into listmap1, appends it to listmap and notifies the installed adapter, so a
 * refresh must have set an adapter first. Every response callback shares map, listmap, listmap1
 * and pageOffset.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dallevex.vip.adapter.WallOneAdapter;
import com.dallevex.vip.adapter.WallTwoAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentWallBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.RequestBuilder;

public class WallFragment extends BaseFragment<FragmentWallBinding> {
      /**
       * The search keyword. It is read from the arguments in onInitView and placed URL-encoded
       * into every request.
       */
      private String string;
      /**
       * Reused by each parse step. After a successful parse it holds the second level of the
       * latest response.
       */
      private HashMap<String, Object> map = new HashMap<>();
      /**
       * The full item list given to the adapter on refresh. Refresh replaces it, and load-more
       * appends to it.
       */
      private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
      /**
       * Holds only the items of the latest load-more page. Its size marks where the notified
       * inserted range starts.
       */
      private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
      private boolean isTwoColumn;
      /**
       * The paging offset placed in the URL. Refresh sets it to 0 and each load-more adds 30, so
       * successive pages request 0, 30, 60 and so on.
       */
      private int pageOffset = 0;

      /**
       * A no-argument constructor lets the framework recreate the fragment. The values then come
       * back from the saved arguments bundle.
       */
      public WallFragment() {
      }

      /**
       * The values go into the arguments bundle instead of fields, so they survive recreation.
       * onInitView reads them back under the same two keys.
       */
      public WallFragment(String string, boolean isTwoColumn) {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", string);
            bundle.putBoolean("isTwoColumn", isTwoColumn);
            setArguments(bundle);
      }

      @Override
      public void lazyLoad() {
            // autoRefresh fires the refresh listener registered in onInitView, so the first page
            // loads here rather than when the view is created.
            binding.srl.autoRefresh();
      }

      @Override
      public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {
            // Reading from requireArguments means the fragment must have been given a bundle, as
            // the two-argument constructor does.
            string = requireArguments().getString("keyword");
            isTwoColumn = requireArguments().getBoolean("isTwoColumn");
            // A very large view cache keeps bound item views instead of recycling them, which
            // trades memory for less rebinding while scrolling.
            binding.rv.setItemViewCacheSize(9999);
            // Both listeners capture this binding, so every request callback updates the views
            // created for this fragment instance.
            binding.srl.setOnRefreshListener(refreshLayout -> onRefreshAction(binding, refreshLayout));
            binding.srl.setOnLoadMoreListener(refreshLayout -> onLoadMoreAction(binding, refreshLayout));
      }

      /**
       * A static entry point that forwards to the private refresh handler for callers that only
       * hold the fragment.
       */
      public static void runRefreshAction(WallFragment fragment, FragmentWallBinding binding, RefreshLayout refreshLayout) {
            fragment.onRefreshAction(binding, refreshLayout);
      }
      private void onRefreshAction(FragmentWallBinding binding, RefreshLayout refreshLayout) {
            // The two branches differ only in their decoding constants, their adapter class and
            // the grid span count.
            if (isTwoColumn) {
                  // Refresh always restarts paging, so a later load-more asks for offset 30 again.
                  pageOffset = 0;
                  RequestBuilder r = new RequestBuilder();
                  // The URL is assembled from three decoded fixed pieces, the keyword and the
                  // current offset. Uri.encode escapes spaces and reserved characters in the
                  // keyword, so it cannot split the query.
                  r.url = stringDecrypt("", 71) + Uri.encode(string) + stringDecrypt("", 71) + pageOffset + stringDecrypt("", 71);
                  // The request is queued and answered through the callbacks below. The 1 passed
                  // to the converter is carried over from the calls of the same shape elsewhere.
                  r.build().enqueue(new DecodingResponseConverter(1) {
                        // Decodes a hex string whose bytes are chained with XOR
                        public static String decodeTwoColumnKey(String encoded) {
                              try {
                                    // Uses the same pair-to-byte and chaining scheme as
                                    // stringDecrypt, but with its own fixed seed and mask in place
                                    // of a key argument.
                                    int length = encoded.length() / 2;
                                    char[] chars = encoded.toCharArray();
                                    byte[] bytes = new byte[length];
                                    for (int index = 0; index < length; index++) {
                                          int pos = index * 2;
                                          int high = "".indexOf(chars[pos]) << 4;
                                          bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                    }
                                    byte mask = (byte) 43;
                                    byte current = (byte) (bytes[0] ^ 0x69);
                                    bytes[0] = current;
                                    for (int index = 1; index < length; index++) {
                                          // Chaining example: with mask 43, a decoded previous
                                          // byte of 0 and an input byte of 43, the output is 0 ^
                                          // 43 ^ 43 = 0.
                                          current = (byte) (current ^ bytes[index] ^ mask);
                                          bytes[index] = current;
                                    }
                                    return new String(bytes, "");
                              } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                              }
                        }

                        @SuppressLint("SimpleDateFormat")
                        @Override
                        public void onSuccess(Object o) {
                              String data = (String) o;
                              try {
                                    Gson gs = new Gson();
                                    // Three parses: the whole response, then a nested object, then
                                    // the item list inside it. Each uses a key from the local
                                    // decoder.
                                    map = gs.fromJson(data, new TypeToken<HashMap<String, Object>>() {

                                    }.getType());
                                    gs = new Gson();
                                    // The nested level arrives from Gson as a plain Object, so it
                                    // is re-serialized and parsed into a typed map.
                                    map = gs.fromJson(gs.toJson(map.get(decodeTwoColumnKey(""))), new TypeToken<HashMap<String, Object>>() {

                                    }.getType());
                                    gs = new Gson();
                                    // Assigning a new list discards every previously loaded page,
                                    // which matches pageOffset having been reset to 0.
                                    listmap = gs.fromJson(gs.toJson(map.get(decodeTwoColumnKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {

                                    }.getType());

                                    // The transition is started before the adapter and layout
                                    // manager are swapped, so that the change is animated.
                                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                    // Each refresh builds a fresh adapter around the new listmap.
                                    // Load-more later notifies whatever adapter was installed
                                    // here.
                                    BaseAdapter adapter = new WallTwoAdapter(listmap);
                                    adapter.setOnItemClickListener((v, position, item) -> {
                                    });
                                    // In this branch each row holds two items.
                                    binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
                                    binding.rv.setAdapter(adapter);
                                    // Ends the refresh indicator as successful. Every failure path
                                    // below ends it with false, so the indicator never stays
                                    // spinning.
                                    binding.srl.finishRefresh(true);
                              } catch (JsonSyntaxException | NullPointerException e) {
                                    e.printStackTrace();
                                    binding.srl.finishRefresh(false);
                              }
                        }

                        @Override
                        public void onFailure(Exception e) {
                              binding.srl.finishRefresh(false);
                        }
                  });
            } else {
                  // Same flow as the branch above, but with its own decoder constants,
                  // WallOneAdapter and three spans per row.
                  pageOffset = 0;
                  RequestBuilder r = new RequestBuilder();
                  r.url = stringDecrypt("", 71) + Uri.encode(string) + stringDecrypt("", 71) + pageOffset + stringDecrypt("", 71);
                  r.build().enqueue(new DecodingResponseConverter(1) {
                        // Decodes a hex string whose bytes are chained with XOR
                        public static String decodeOneColumnKey(String encoded) {
                              try {
                                    // Same scheme as stringDecrypt, with seed 0x28 and mask 74
                                    // fixed here.
                                    int length = encoded.length() / 2;
                                    char[] chars = encoded.toCharArray();
                                    byte[] bytes = new byte[length];
                                    for (int index = 0; index < length; index++) {
                                          int pos = index * 2;
                                          int high = "".indexOf(chars[pos]) << 4;
                                          bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                    }
                                    byte mask = (byte) 74;
                                    byte current = (byte) (bytes[0] ^ 0x28);
                                    bytes[0] = current;
                                    for (int index = 1; index < length; index++) {
                                          current = (byte) (current ^ bytes[index] ^ mask);
                                          bytes[index] = current;
                                    }
                                    return new String(bytes, "");
                              } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                              }
                        }

                        @SuppressLint("SimpleDateFormat")
                        @Override
                        public void onSuccess(Object o) {
                              String data = (String) o;
                              try {
                                    Gson gs = new Gson();
                                    map = gs.fromJson(data, new TypeToken<HashMap<String, Object>>() {

                                    }.getType());
                                    gs = new Gson();
                                    map = gs.fromJson(gs.toJson(map.get(decodeOneColumnKey(""))), new TypeToken<HashMap<String, Object>>() {

                                    }.getType());
                                    gs = new Gson();
                                    // As in the other branch, this replaces listmap, so earlier
                                    // pages are dropped on refresh.
                                    listmap = gs.fromJson(gs.toJson(map.get(decodeOneColumnKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {

                                    }.getType());

                                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                    BaseAdapter adapter = new WallOneAdapter(listmap);
                                    adapter.setOnItemClickListener((v, position, item) -> {
                                    });
                                    // In this branch each row holds three items.
                                    binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                                    binding.rv.setAdapter(adapter);
                                    binding.srl.finishRefresh(true);
                              } catch (JsonSyntaxException | NullPointerException e) {
                                    e.printStackTrace();
                                    binding.srl.finishRefresh(false);
                              }
                        }

                        @Override
                        public void onFailure(Exception e) {
                              binding.srl.finishRefresh(false);
                        }
                  });
            }
      }

      private void onLoadMoreAction(FragmentWallBinding binding, RefreshLayout refreshLayout) {
            if (isTwoColumn) {
                  // The offset advances before the request is sent. For example, after a refresh
                  // the first load-more requests offset 30 and the next requests 60.
                  pageOffset += 30;
                  RequestBuilder r = new RequestBuilder();
                  r.url = stringDecrypt("", 71) + Uri.encode(string) + stringDecrypt("", 71) + pageOffset + stringDecrypt("", 71);
                  r.build().enqueue(new DecodingResponseConverter(1) {
                        // Decodes a hex string whose bytes are chained with XOR
                        public static String decodeTwoColumnPageKey(String encoded) {
                              try {
                                    // Same scheme as stringDecrypt, with seed 0xc and mask 102
                                    // fixed here.
                                    int length = encoded.length() / 2;
                                    char[] chars = encoded.toCharArray();
                                    byte[] bytes = new byte[length];
                                    for (int index = 0; index < length; index++) {
                                          int pos = index * 2;
                                          int high = "".indexOf(chars[pos]) << 4;
                                          bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                    }
                                    byte mask = (byte) 102;
                                    byte current = (byte) (bytes[0] ^ 0xc);
                                    bytes[0] = current;
                                    for (int index = 1; index < length; index++) {
                                          current = (byte) (current ^ bytes[index] ^ mask);
                                          bytes[index] = current;
                                    }
                                    return new String(bytes, "");
                              } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                              }
                        }

                        @Override
                        public void onSuccess(Object o) {
                              String data = (String) o;
                              // Load-more is reported as finished successfully once any response
                              // arrives, before parsing. A later parse error is only printed.
                              binding.srl.finishLoadMore(true);
                              try {
                                    Gson gs = new Gson();
                                    map = gs.fromJson(data, new TypeToken<HashMap<String, Object>>() {

                                    }.getType());
                                    gs = new Gson();
                                    map = gs.fromJson(gs.toJson(map.get(decodeTwoColumnPageKey(""))), new TypeToken<HashMap<String, Object>>() {

                                    }.getType());
                                    gs = new Gson();
                                    // listmap1 receives only this page, so its size gives the
                                    // number of rows to insert.
                                    listmap1 = gs.fromJson(gs.toJson(map.get(decodeTwoColumnPageKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {

                                    }.getType());

                                    // The page is appended before the notification, so the start
                                    // index is the new size minus the page size. For example, 30
                                    // existing items plus 30 new ones gives start 60 - 30 = 30 and
                                    // count 30.
                                    listmap.addAll(listmap1);
                                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                    // requireNonNull throws a NullPointerException if refresh
                                    // never installed an adapter. The catch below then handles it
                                    // like a parse error.
                                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                              } catch (JsonSyntaxException | NullPointerException e) {
                                    e.printStackTrace();
                              }
                        }

                        @Override
                        public void onFailure(Exception e) {
                              binding.srl.finishLoadMore(false);
                        }
                  });
            } else {
                  // Mirrors the two-column load-more. Only the decoder constants differ, and it
                  // appends into the same listmap.
                  pageOffset += 30;
                  RequestBuilder r = new RequestBuilder();
                  r.url = stringDecrypt("", 71) + Uri.encode(string) + stringDecrypt("", 71) + pageOffset + stringDecrypt("", 71);
                  r.build().enqueue(new DecodingResponseConverter(1) {
                        // Decodes a hex string whose bytes are chained with XOR
                        public static String decodeOneColumnPageKey(String encoded) {
                              try {
                                    // Same scheme as stringDecrypt, with seed 0x28 and mask 5
                                    // fixed here.
                                    int length = encoded.length() / 2;
                                    char[] chars = encoded.toCharArray();
                                    byte[] bytes = new byte[length];
                                    for (int index = 0; index < length; index++) {
                                          int pos = index * 2;
                                          int high = "".indexOf(chars[pos]) << 4;
                                          bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                    }
                                    byte mask = (byte) 5;
                                    byte current = (byte) (bytes[0] ^ 0x28);
                                    bytes[0] = current;
                                    for (int index = 1; index < length; index++) {
                                          current = (byte) (current ^ bytes[index] ^ mask);
                                          bytes[index] = current;
                                    }
                                    return new String(bytes, "");
                              } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                              }
                        }

                        @Override
                        public void onSuccess(Object o) {
                              String data = (String) o;
                              binding.srl.finishLoadMore(true);
                              try {
                                    Gson gs = new Gson();
                                    map = gs.fromJson(data, new TypeToken<HashMap<String, Object>>() {

                                    }.getType());
                                    gs = new Gson();
                                    map = gs.fromJson(gs.toJson(map.get(decodeOneColumnPageKey(""))), new TypeToken<HashMap<String, Object>>() {

                                    }.getType());
                                    gs = new Gson();
                                    listmap1 = gs.fromJson(gs.toJson(map.get(decodeOneColumnPageKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {

                                    }.getType());

                                    // Appending keeps earlier pages. After this step listmap holds
                                    // every page since the last refresh.
                                    listmap.addAll(listmap1);
                                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                    // The start index is computed as above: the size after
                                    // appending minus the size of this page.
                                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                              } catch (JsonSyntaxException | NullPointerException e) {
                                    e.printStackTrace();
                              }
                        }

                        @Override
                        public void onFailure(Exception e) {
                              // Only a request failure reports load-more as failed. Parse errors
                              // were already reported as successful.
                              binding.srl.finishLoadMore(false);
                        }
                  });
            }
      }

      // Decodes a hex string whose bytes are chained with XOR under the given key
      public static String stringDecrypt(String encoded, int key) {
            try {
                  // An odd-length input ignores its last character, because the division rounds
                  // down.
                  int length = encoded.length() / 2;
                  char[] chars = encoded.toCharArray();
                  byte[] bytes = new byte[length];
                  for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        // The high nibble comes from the first character of the pair, shifted left
                        // by 4, and is combined by OR with the low nibble from the second
                        // character.
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                  }
                  // The mask is derived from the key. For example, every caller passes 71 (0x47),
                  // and 0x47 ^ 0x63 gives a mask of 0x24.
                  byte mask = (byte) (key ^ 0x63);
                  // The first byte uses fixed seed 0x56, and each later byte depends on the byte
                  // decoded before it. For example, inputs 0x56 then 0x24 with mask 0x24 decode to
                  // 0 and then 0 ^ 0x24 ^ 0x24 = 0.
                  byte current = (byte) (bytes[0] ^ 0x56);
                  bytes[0] = current;
                  for (int index = 1; index < length; index++) {
                        current = (byte) (current ^ bytes[index] ^ mask);
                        bytes[index] = current;
                  }
                  return new String(bytes, "");
            } catch (Exception e) {
                  e.printStackTrace();
                  return "";
            }
      }
   }
