/*
 * Hosts a web page inside an AgentWeb view and lets the user pick a file, upload it, and open the
 * address built from the server's reply. The floating button starts a content picker, and
 * uploadPictureUri sends the chosen file as a multipart part. On success it loads a fixed prefix
 * followed by the response text. Page downloads and long-pressed images open a dialog that either
 * downloads the address through Aria after a storage-permission callback, or copies it to the
 * clipboard. The static forwarders at the end expose the private handlers to outside callback
 * classes, and the back key walks web history before the screen closes.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.arialyy.aria.core.Aria;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivitySearchPictureBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import http.HttpRequest;

@Inverse("")
public class SearchPictureActivity extends BaseActivity<ActivitySearchPictureBinding> {

    /**
     * The name is produced at run time by stringDecrypt with key 97, like every other user-visible
     * string in this class.
     */
    @Override
    public String getPageName() {
        return stringDecrypt("",97);
    }

  /**
   * Created once in initActivity. The back key, long-press, upload success and title callbacks all
   * dereference it, so none of them may run before initActivity.
   */
  private AgentWeb mAgentWeb;

  /**
   * setSupportActionBar must come before the two getSupportActionBar calls, which would otherwise
   * get null. The value 33 is UI_MODE_NIGHT_YES (32) plus UI_MODE_TYPE_NORMAL (1), so dark bar
   * icons are used for every uiMode except that exact combination.
   */
  @SuppressLint({"ResourceAsColor", "RestrictedApi"})
  @Override
  public void initActivity(Bundle savedInstanceState) {
    // 设置状态栏、标题栏、底部导航栏的外观风格，以及支持沉浸式效果
    ImmersionBar.with(this)
            .transparentBar()
            .titleBar(binding.toolbar)
            .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
            .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
            .init();
    // 设置图片搜索引擎界面的主标题
    binding.toolbar.setTitle(stringDecrypt("",97));
    // 设置图片搜索引擎界面的副标题
    binding.toolbar.setSubtitle(stringDecrypt("",97));
    // 将当前活动界面配置的顶部工具条，作为全局操作条应用（激活顶部操作条的各种功能）
    setSupportActionBar(binding.toolbar);
    // 在当前图片搜索引擎的界面左上角，显示“返回标志”
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // 在当前图片搜索引擎的界面左上角，启用“返回标志”
    getSupportActionBar().setHomeButtonEnabled(true);
    // 处理顶部工具条的“返回操作”事件（结束当前界面）
    binding.toolbar.setNavigationOnClickListener(this::finishOnClick);
    // 给网页容器布局应用窗口内边距
    UiUtils.applyWindowInsetsPadding(binding.linear, 0);
    // 根据窗口底部的系统栏高度，调整FAB的外边距
    ViewUtils.doOnApplyWindowInsets(binding.fab, this::applyInsetsToFab);
    // 创建AgentWeb
    mAgentWeb = AgentWeb.with(this)
            // 通过AgentWeb，初始化AgentWeb的父布局
            .setAgentWebParent(binding.linear, new LinearLayout.LayoutParams(-1, -1))
            // 使用主题主色作为默认进度条的颜色
            .useDefaultIndicator(MaterialColors.getColor(context, R.attr.colorPrimary, R.color.md_theme_primary))
            // 设置WebChromeClient
            .setWebChromeClient(mWebChromeClient)
            // 设置WebViewClient
            .setWebViewClient(mWebViewClient)
            // 不允许通过其他应用打开页面
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            // 设置拦截未知的URL
            .interceptUnkownUrl()
            // 创建带有上述所有设置的AgentWeb对象
            .createAgentWeb()
            .ready()
            // 不指定初始地址
            .go(null);
    // Turns off the edge glow and stretch, so the page never shows over-scroll feedback.
    mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    // 设置从网页中下载的操作行为
    mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimetype, length) -> {
      // 创建对话框
      AlertDialog dialog = new MaterialAlertDialogBuilder(context)
              // 设置对话框的肯定按钮
              .setPositiveButton(stringDecrypt("",97), null)
              // 设置对话框的否定按钮
              .setNegativeButton(stringDecrypt("",97), null)
              .create();
      // 设置前述对话框的标题
      dialog.setTitle(stringDecrypt("",97));
      // 设置前述对话框的内容
      dialog.setMessage(url);
      // 对话框显示后设置按钮的点击事件
      dialog.setOnShowListener(dialog12 -> setupDialogButtons(dialog, url, dialog12));
      // Showing the dialog fires the OnShowListener. getButton only returns real buttons after
      // show, so the listeners passed to the builder are null and the buttons are wired in
      // setupDialogButtons.
      dialog.show();
    });
    // 设置从网页中长按访问的操作行为
    mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(v -> {
      // 获取长按位置的命中测试结果
      WebView.HitTestResult result = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
      // 仅处理图片或图片链接
      if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
        // 图片地址
        String url = result.getExtra();
        // 显示图片操作对话框
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                // 设置对话框的否定按钮
                .setNegativeButton(stringDecrypt("",97), null)
                // 设置对话框的肯定按钮
                .setPositiveButton(stringDecrypt("",97), null)
                .create();
        // The dialog is built the same way as the download dialog: title first, then the image
        // address as the message.
        dialog.setTitle(stringDecrypt("",97));
        dialog.setMessage(url);
        // 对话框显示后设置按钮的点击事件
        dialog.setOnShowListener(dialog1 -> {
          // Positive means download and negative means copy. These handlers replace the default
          // dismiss-on-click, so each one dismisses the dialog itself first.
          View down = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
          View copy = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
          dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
          down.setOnClickListener(v1 -> {
            dialog.dismiss();
            // The download starts only from the permission callback, which passes in the activity.
            // If permission is refused, nothing is queued here.
            StoragePaths.requestStoragePermission(this, activity -> startDownloadTask(url, activity));
          });
          copy.setOnClickListener(v12 -> {
            dialog.dismiss();
            // The service name comes from stringDecrypt. The cast assumes it names the clipboard
            // service.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("",97));
            ClipData clip = ClipData.newPlainText(stringDecrypt("",97), url);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, stringDecrypt("",97), Toast.LENGTH_SHORT).show();
          });
        });
        dialog.show();
        // Returning true consumes the long press, so the WebView shows no default context menu for
        // images.
        return true;
      }
      // For text, links and anything other than an image or image link, false lets the WebView
      // handle the press normally.
      return false;
    });
    // 注册内容选择器，选择结果交给uploadPictureUri处理
    ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> uploadPictureUri(uri));
    // 点击悬浮按钮时打开内容选择器
    binding.fab.setOnClickListener(v -> launchContentPicker(launcher, v));
  }

  /**
   * AgentWeb's back() returns true when it moved back in the page history. The screen closes only
   * when there is no history left, and super is deliberately not called.
   */
  @Override
  @SuppressLint("MissingSuperCall")
  public void onBackPressed() {
    if (!mAgentWeb.back()) {
      supportFinishAfterTransition();
    }
  }

  /**
   * The view argument is ignored. The MIME filter passed to the picker comes from stringDecrypt.
   */
  static void launchContentPicker(ActivityResultLauncher launcher, View view) {
    // 启动内容 ActivityResultLauncher，以打开其他应用相关的“文档选择器”，在请求过程携带了指定的MIME数据类型
    launcher.launch(stringDecrypt("",97));
  }

  /**
   * 点击悬浮搜索按钮，调用内容选择器，并打开其他应用来完成图片选择，获取的图片Uri将用于后续的图片上传请求
   * @param uri 已选择图片的Uri
   */
  private void uploadPictureUri(Uri uri) {
    // 判断用户是否选择了图片
    if (Objects.nonNull(uri)) {
      // 显示加载动画
      UiUtils.showLoadingDialog(context);
      // 初始化用于挂载“上传图片”请求的客户端
      HttpRequest httpRequest = new HttpRequest();
      // Both the upload endpoint and the multipart field name are produced by stringDecrypt.
      httpRequest.url = stringDecrypt("",97);
      String key = stringDecrypt("",97);
      // 获取待上传图片的文件名
      String fileName = new File(StoragePaths.getPathFromUri(context, uri)).getName();
      // 获取待上传图片的文件
      File image = new File(StoragePaths.getPathFromUri(context, uri));
      // 添加待上传的文件
      HttpRequest.FilePart filePart = new HttpRequest.FilePart();
      // The part carries the field name, the bare file name without directories, and the File
      // resolved from the Uri path.
      filePart.key = key;
      filePart.fileName = fileName;
      filePart.file = image;
      httpRequest.files.add(filePart);
      // 执行上传请求并回调结果
      httpRequest.build().enqueue(new DecodingResponseConverter(1) {

        @Override
        public void onSuccess(Object response) {
          // The cast assumes the converter delivers the body as a String.
          String responseText = (String) response;
          // 关闭加载动画，并在网页中加载拼接了响应内容的地址
          UiUtils.dismissLoadingDialog();
          WebView webView = mAgentWeb.getWebCreator().getWebView();
          // 解码混淆的字符串
          String prefix;
          // This uses the same nibble-pair and chained-XOR scheme as stringDecrypt, but with a
          // fixed 78-byte output, a start XOR of 0x35 and a mask of 100. If decoding throws, the
          // prefix falls back to empty and only the response text is loaded.
          try {
            char[] chars = "".toCharArray();
            byte[] bytes = new byte[78];
            for (int i = 0; i < 78; i++) {
              int pos = i * 2;
              int high = "".indexOf(chars[pos]) << 4;
              bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) 100;
            byte last = (byte) (bytes[0] ^ 0x35);
            bytes[0] = last;
            for (int i = 1; i < 78; i++) {
              last = (byte) (last ^ bytes[i] ^ mask);
              bytes[i] = last;
            }
            prefix = new String(bytes, "");
          } catch (Exception e) {
            e.printStackTrace();
            prefix = "";
          }
          webView.loadUrl(prefix + responseText);
        }

        @Override
        public void onError(Exception e) {
          // On failure the loading dialog is closed and nothing is reported to the user.
          UiUtils.dismissLoadingDialog();
        }
      });
    }
  }

  private void finishOnClick(View view) {
    finish();
  }

  static void emptyOnClick(View v) {
    // no-op
  }

  /**
   * Reached from the Snackbar action after a download has been queued.
   */
  private void openDownloadsOnClick(View v) {
    // 打开下载列表界面
    Intent intent = new Intent(context, DownActivity.class);
    startActivity(intent);
  }

  /**
   * Sets a 20dp margin on every side and adds the bottom system inset to the bottom margin. For
   * example, at density 2 with a 48px navigation bar the bottom margin is 40 + 48 = 88px. The
   * insets are returned unconsumed, so other views still receive them.
   */
  private WindowInsetsCompat applyInsetsToFab(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
    CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
    // 给FAB设置外边距，底部外边距需要加上系统栏的高度
    lp.setMargins((int)ViewUtils.dpToPx(context, 20), (int)ViewUtils.dpToPx(context, 20), (int)ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int)ViewUtils.dpToPx(context, 20));
    return insets;
  }

  /**
   * Runs from the page-download dialog's OnShowListener. Unlike the long-press path, the
   * permission callback here is a DownloadActionConsumer built with this activity and the URL.
   */
  private void setupDialogButtons(AlertDialog dialog, String url, DialogInterface dialogInterface) {
    View down = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    View copy = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
    down.setOnClickListener(v1 -> {
      dialog.dismiss();
      StoragePaths.requestStoragePermission(this, new DownloadActionConsumer(this, url, 1));
    });
    copy.setOnClickListener(v12 -> performTextCopy(url, dialog));
  }

  /**
   * Dismisses the dialog, puts the URL on the clipboard as plain text under a generated label, and
   * confirms with a short toast.
   */
  private void performTextCopy(String url, AlertDialog dialog) {
    dialog.dismiss();
    ClipboardManager clipboard = (ClipboardManager) getSystemService(stringDecrypt("",97));
    clipboard.setPrimaryClip(ClipData.newPlainText(stringDecrypt("",97), url));
    Toast.makeText(context, stringDecrypt("",97), Toast.LENGTH_SHORT).show();
  }

  /**
   * 使用Aria下载图片，并显示可打开下载列表的提示条
   */
  private void startDownloadTask(String url, Activity activity) {
    // ignoreCheckPermissions relies on the caller having already passed through
    // requestStoragePermission. The file path joins the root, the download directory, a generated
    // separator, the current time formatted with a generated pattern, and a generated suffix.
    // ignoreFilePathOccupy lets a task proceed even when that path is already taken, and the
    // source URL is stored as the extend field.
    Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
            .setFilePath(StoragePaths.getRootPath()
                    + StoragePaths.DirNames.DOWNLOAD_DIR
                    + stringDecrypt("",97)
                    + new SimpleDateFormat(stringDecrypt("",97)).format(new Date())
                    + stringDecrypt("",97)).create();
    // Anchoring to the floating button keeps the Snackbar above it instead of covering it.
    Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("",97), Snackbar.LENGTH_LONG);
    snackbar.setAnchorView(binding.fab);
    snackbar.setAction(stringDecrypt("",97), this::openDownloadsOnClick);
    snackbar.show();
  }

  // 解码混淆的字符串
  public static String stringDecrypt(String s, int i) {
    try {
      int length = s.length() / 2;
      char[] chars = s.toCharArray();
      byte[] bytes = new byte[length];
      for (int j = 0; j < length; j++) {
        int pos = j * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      byte mask = (byte) (i ^ 0x76);
      byte last = (byte) (bytes[0] ^ 0x56);
      bytes[0] = last;
      for (int j = 1; j < length; j++) {
        last = (byte) (last ^ bytes[j] ^ mask);
        bytes[j] = last;
      }
      // The bytes are turned into text with the charset named by the literal.
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * 收到网页标题时，更新工具条的主标题与副标题
   */
  private final WebChromeClient mWebChromeClient = new WebChromeClient() {

    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      // 设置当前图片搜索引擎界面的主标题
      binding.toolbar.setTitle(title);
      // 设置当前图片搜索引擎界面的副标题
      binding.toolbar.setSubtitle(mAgentWeb.getWebCreator().getWebView().getUrl());
    }
  };

  /**
   * An empty subclass, so page loading follows AgentWeb's default client behaviour.
   */
  private final WebViewClient mWebViewClient = new WebViewClient() {
  };

  // Entry points used by the shared callback classes
  public static void finishOnClick(SearchPictureActivity activity, View view) {
    // Forwards to the private handler so outside classes can finish this screen.
    activity.finishOnClick(view);
  }

  /**
   * Forwards to the private handler that opens DownActivity.
   */
  public static void openDownloadsOnClick(SearchPictureActivity activity, View view) {
    activity.openDownloadsOnClick(view);
  }

  /**
   * Forwards to the private inset handler and returns its insets unchanged.
   */
  public static WindowInsetsCompat applyInsetsToFab(SearchPictureActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
    return activity.applyInsetsToFab(view, insets, initialPadding);
  }

  /**
   * The dialogInterface argument is passed through but never read.
   */
  public static void setupDialogButtons(SearchPictureActivity activity, AlertDialog dialog, String url, DialogInterface dialogInterface) {
    activity.setupDialogButtons(dialog, url, dialogInterface);
  }

  /**
   * Copies the URL, shows the toast and dismisses the dialog; the view argument is unused.
   */
  public static void copyTextAndToast(SearchPictureActivity activity, AlertDialog dialog, String url, View view) {
    activity.performTextCopy(url, dialog);
  }

  /**
   * Despite its name, this does exactly what copyTextAndToast does: it copies the URL and shows
   * the toast.
   */
  public static void cancelDialogOnClick(SearchPictureActivity activity, AlertDialog dialog, String url, View view) {
    activity.performTextCopy(url, dialog);
  }

  /**
   * Forwards to the private method that queues the Aria download and shows the Snackbar.
   */
  public static void startDownloadTask(SearchPictureActivity activity, String url, Activity downloadActivity) {
    activity.startDownloadTask(url, downloadActivity);
  }
}
