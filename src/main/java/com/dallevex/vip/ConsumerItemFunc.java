/*
 * Collects the actions behind a menu of tools as static methods, each public method forwarding to
 * a private Impl twin, plus fifteen public Consumer<Context> fields built from helper classes.
 * Network actions skip all work while a VPN is up; otherwise they send a request, dismiss the
 * loading dialog in both callbacks, and show the reply or one field of its JSON in an alert. Input
 * dialogs are built with null button listeners, and their bind methods later attach the real click
 * listeners. Each confirm method then validates the text, checks a feature gate and launches an
 * intent built from the input. Wallpaper save and share write the image to app storage and then
 * run a media scan whose callback posts a message. Every fixed text comes from stringDecrypt or a
 * local decoder of the same shape.
 */
package com.dallevex.vip;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.activity.SniffActivity;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.databinding.DialogEditBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;
import com.dallevex.vip.utils.XorStringDecoder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.function.Consumer;

@Inverse
public class ConsumerItemFunc {
  /**
   * Fifteen public static, non-final Consumer<Context> fields follow, so any caller can replace
   * one at runtime. ContextConsumer and ContextConsumer2 are each built twice, with int arguments
   * 0 and 1. What each instance does lives in those classes, not here.
   */
  @Inverse(
      "我在人间凑数的日子")
  public static Consumer<Context> consumerImpl1 = new ContextConsumer2(1);
  @Inverse("")
  public static Consumer<Context> consumerImpl2 = new TokenConsumer();
  @Inverse("")
  public static Consumer<Context> consumerImpl3 = new UserAgentConsumer();
  @Inverse("")
  public static Consumer<Context> consumerImpl4 = new TabTitleConsumer();
  @Inverse("")
  public static Consumer<Context> consumerImpl5 = new HtmlTextConsumer();
  @Inverse("")
  public static Consumer<Context> consumerImpl6 = new FeatureConsumer();
  @Inverse("")
  public static Consumer<Context> consumerImpl7 = new DeviceInfoConsumer();
  @Inverse("")
  public static Consumer<Context> consumerImpl8 = new ProxyConsumer();
  @Inverse("")
  public static Consumer<Context> consumerImpl9 = new DecryptConsumer();
  @Inverse("QQ单项好友管理")
  public static Consumer<Context> consumerImpl10 = new FriendConsumer();
  @Inverse("")
  public static Consumer<Context> consumerImpl11 = new ContextConsumer(1);
  @Inverse("系统界面调节")
  public static Consumer<Context> consumerImpl12 = new ContextConsumer2(0);
  @Inverse("")
  public static Consumer<Context> consumerImpl13 = new ContextConsumer(0);
  @Inverse("提取手机壁纸")
  public static Consumer<Context> consumerImpl14 = new WallpaperConsumer();
  @Inverse("")
  public static Consumer<Context> consumerImpl15 = new ConfigKeys();

  /**
   * Requests a fixed URL and shows one value from its JSON reply in an alert. Unlike the other
   * fetch methods, it adds no User-Agent header.
   */
  private static void fetchTokenImpl(final Context context) {
    // While a VPN is connected the method returns before building a request, so the user sees no
    // loading dialog, no reply and no message.
    if (UiUtils.isVpnConnected()) {
      return;
    }
    http.RequestBuilder builder = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
    builder.url = stringDecrypt(
        "", 24);
    // The response arrives as Object and is cast to String below. If the converter ever hands over
    // another type, that cast throws inside onSuccess.
    builder.build().enqueue(new DecodingResponseConverter(1) {

      @Override
      public void onSuccess(Object response) {
        String responseBody = (String) response;
        // The loading dialog is dismissed before the body is parsed, so it still closes when the
        // Gson call below throws.
        UiUtils.dismissLoadingDialog();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic HashMap<String,Object> type at
        // runtime, which Gson needs to build a map instead of an object of unknown type.
        Type type = new TypeToken<HashMap<String,Object>>() {}.getType();
        HashMap<String,Object> map = gson.fromJson(responseBody, type);
        String title =
            decodeText(
                "");
        // String.valueOf turns a missing key into the text "null" rather than throwing, and a JSON
        // number arrives as a Gson Double, so 5 shows as "5.0".
        String message = String.valueOf(map.get(decodeText("")));
        UiUtils.showAlertDialog(context, title, message);
      }

      @Override
      public void onFailure(Exception exception) {
        UiUtils.dismissLoadingDialog();
      }

      // Turns each pair of characters into one byte, using each character's position in a fixed
      // lookup string as a four-bit value. It then undoes a running XOR and builds a String with
      // the named charset. An input shorter than two characters leaves a zero-length array, so
      // reading element 0 throws and the catch returns an empty string.
      public static String decodeText(String encodedText) {
        try {
          byte[] byteArray =
              new byte[encodedText.length() / 2];
          char[] hexChars = encodedText.toCharArray();
          for (int i = 0; i < byteArray.length; i++) {
            int high =
                (
                    "")
                        .indexOf(hexChars[2 * i]) << 4;
            int low =
                (
                    "")
                        .indexOf(hexChars[2 * i + 1]);
            byteArray[i] = (byte) (high | low);
          }
          int key = 36;
          // Example: the first raw byte 0x3C becomes 0x3C^0x5D = 0x61. If the next raw byte is
          // 0x26, acc becomes 0x61^0x26^36 = 0x61^0x26^0x24 = 0x63, which is stored as the second
          // byte.
          int acc = byteArray[0] ^ 0x5d;
          byteArray[0] = (byte) acc;
          for (int i = 1; i < byteArray.length; i++) {
            // acc is an int while the array holds signed bytes, so negative bytes are
            // sign-extended. Only the low eight bits survive the (byte) cast, and XOR on those
            // bits is unaffected, so the result matches byte-wide arithmetic.
            acc ^= byteArray[i] ^ key;
            byteArray[i] = (byte) acc;
          }
          return new String(
              byteArray,
              "");
        } catch (Exception e) {
          e.printStackTrace();
          return "";
        }
      }
      });
  }

  /**
   * Requests a fixed URL with the device's default WebView User-Agent in a header, then shows the
   * raw reply body unchanged as the alert message.
   */
  private static void fetchUserAgentPageImpl(final Context context) {
    if (UiUtils.isVpnConnected()) {
      return;
    }
    http.RequestBuilder builder = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
    builder.url = stringDecrypt(
        "", 24);
    // WebSettings.getDefaultUserAgent returns the same string a WebView on this device would send,
    // so the server sees a browser-like agent rather than the HTTP library's own.
    builder.addHeader(stringDecrypt(
            "", 24),
        WebSettings.getDefaultUserAgent(context));
    builder.build().enqueue(new DecodingResponseConverter(1) {

      @Override
      public void onSuccess(Object response) {
        String responseBody = (String) response;
        UiUtils.dismissLoadingDialog();
        // The title comes from a decoder with its source text built in, so it takes no argument.
        String title = decodeText();
        UiUtils.showAlertDialog(context, title, responseBody);
      }

      @Override
      public void onFailure(Exception exception) {
        UiUtils.dismissLoadingDialog();
      }

      // The array length is fixed at 12, so exactly 24 characters of the built-in text are read. A
      // shorter text throws inside the try and gives an empty title.
      private static String decodeText() {
        try {
          byte[] buffer =
              new byte[
                  12];
          char[] charBuffer =
              "".toCharArray();
          for (int i = 0; i < buffer.length; i++) {
            int shift =
                (
                    "")
                        .indexOf(charBuffer[2 * i]) << 4;
            int andMask =
                (
                    "")
                        .indexOf(charBuffer[2 * i + 1]);
            buffer[i] = (byte) (shift | andMask);
          }
          int constant =
              79;
          // The first byte is XORed with 10, and each later byte is XORed with the running value
          // and with 79. Example: raw bytes 0x6B, 0x4A give 0x6B^0x0A = 0x61, then 0x61^0x4A^0x4F
          // = 0x64.
          int accumulator = buffer[0] ^ 10;
          buffer[0] = (byte) accumulator;
          for (int j = 1; j < buffer.length; j++) {
            accumulator ^= buffer[j] ^ constant;
            buffer[j] = (byte) accumulator;
          }
          return new String(
              buffer,
              "");
        } catch (Exception e) {
          e.printStackTrace();
          return "";
        }
      }
      });
  }

  /**
   * Runs when the positive button of the numeric input dialog is clicked. Because the bind method
   * has replaced the button's default listener, the dialog stays open unless this method dismisses
   * it.
   */
  private static void onInputConfirmImpl(DialogEditBinding editBinding, AlertDialog dialog,
      final Context context, View view) {
    // TextUtils.isEmpty is true for null and for zero length, so a field holding only spaces
    // passes this check and goes into the URI.
    if (TextUtils.isEmpty(editBinding.textInputEditText.getText())) {
      String errorMessage = stringDecrypt(
          "", 24);
      editBinding.textInputLayout.setError(errorMessage);
      // The error message is set first and then enabled so that it shows under the field. The
      // TextWatcher in the show method turns it off again at the next keystroke.
      editBinding.textInputLayout.setErrorEnabled(true);
    } else {
      // The dialog is dismissed before the gate check, so it closes whether or not the intent is
      // launched afterwards.
      dialog.dismiss();
      // When the feature gate is off, only a short toast appears and no intent is started.
      if (!AppChecks.FeatureGate.isEnabled(context)) {
        Toast.makeText(context,
            stringDecrypt(
                "", 24),
            Toast.LENGTH_SHORT).show();
        return;
      }
      String action = stringDecrypt(
          "", 24);
      // The URI is a fixed prefix, then the typed digits, then a fixed suffix. Example: entering
      // 12345 gives prefix + "12345" + suffix, which Uri.parse reads and the intent carries as its
      // data.
      String data =
          stringDecrypt(
              "", 24)
          + editBinding.textInputEditText.getText()
          + stringDecrypt(
              "", 24);
      Intent intent = new Intent(action, Uri.parse(data));
      context.startActivity(intent);
    }
  }

  private static void dismissDialogClickImpl(AlertDialog alertDialog, View view) {
    alertDialog.dismiss();
  }

  /**
   * Attaches click listeners straight to the dialog's positive and negative buttons. These exist
   * only once the dialog is shown, because AlertDialog.getButton returns null before show(). A
   * listener set this way replaces the builder's default, which would dismiss on every click, so
   * the positive click can keep the dialog open after a validation error.
   */
  private static void bindInputDialogButtonsImpl(AlertDialog dialog, DialogEditBinding dlgBinding,
      final Context context, DialogInterface dlgIface) {
    View acceptBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    View ignoreBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
    acceptBtn.setOnClickListener(new DialogClickListener(context, dialog, dlgBinding));
    ignoreBtn.setOnClickListener(new androidx.navigation.BackCopyAndDownloadsClickDispatcher(dialog, 1));
  }

  /**
   * Builds a dialog with a single numeric text field. Both buttons are registered with null
   * listeners so they get their labels, and the real click handling is attached once the dialog is
   * shown.
   */
  private static void showInputDialogImpl(final Context context) {
    DialogEditBinding dialogEditBinding =
        DialogEditBinding.inflate(LayoutInflater.from(context));
    String positiveBtn = stringDecrypt(
        "", 24);
    String negativeBtn = stringDecrypt(
        "", 24);
    // Passing null as the listener still creates the buttons and gives them labels. Without these
    // calls getButton would have nothing to return later.
    MaterialAlertDialogBuilder builder =
        new MaterialAlertDialogBuilder(context)
            .setPositiveButton(positiveBtn, null)
            .setNegativeButton(negativeBtn, null);
    AlertDialog alertDialog = builder.create();
    String title = stringDecrypt(
        "", 24);
    String message = stringDecrypt(
        "", 24);
    alertDialog.setTitle(title);
    alertDialog.setMessage(message);
    // The inflated binding's root becomes the dialog body. The same binding object is later given
    // to the show listener, so the confirm method reads this very field.
    alertDialog.setView(dialogEditBinding.getRoot());
    String hintText = stringDecrypt(
        "", 24);
    dialogEditBinding.textInputLayout.setHint(hintText);
    // TYPE_CLASS_NUMBER brings up a digit keyboard, which limits ordinary typing to numbers.
    // Pasted text is not covered by this setting alone.
    dialogEditBinding.textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Clearing the error on any change removes the red message as soon as the user starts
          // correcting an empty submission.
          dialogEditBinding.textInputLayout.setErrorEnabled(false);
          }
        @Override
        public void afterTextChanged(Editable s) {
          }
          };
    dialogEditBinding.textInputEditText.addTextChangedListener(textWatcher);
    // The listener receives the context, the dialog and the binding, because button wiring needs
    // the shown dialog and the confirm step needs the field contents.
    alertDialog.setOnShowListener(new DialogEditShowListenerB(context, alertDialog, dialogEditBinding));
    alertDialog.show();
  }

  /**
   * Follows the same steps as onInputConfirm: an error on empty input, otherwise dismiss, check
   * the gate and start an intent built as prefix + input + suffix from its own fixed strings.
   */
  private static void onUrlConfirmAltImpl(DialogEditBinding editBinding, AlertDialog dialog,
      final Context context, View view) {
    if (TextUtils.isEmpty(editBinding.textInputEditText.getText())) {
      String errorMessage = stringDecrypt(
          "", 24);
      editBinding.textInputLayout.setError(errorMessage);
      editBinding.textInputLayout.setErrorEnabled(true);
    } else {
      dialog.dismiss();
      if (!AppChecks.FeatureGate.isEnabled(context)) {
        Toast.makeText(context,
            stringDecrypt(
                "", 24),
            Toast.LENGTH_SHORT).show();
        return;
      }
      String action = stringDecrypt(
          "", 24);
      String data =
          stringDecrypt(
              "", 24)
          + editBinding.textInputEditText.getText()
          + stringDecrypt(
              "", 24);
      Intent intent = new Intent(action, Uri.parse(data));
      context.startActivity(intent);
    }
  }

  private static void dismissDialogClickAltImpl(AlertDialog dlg, View btn) {
    dlg.dismiss();
  }

  /**
   * Wires the buttons of the dialog built by showUrlDialogAlt in the same way as
   * bindInputDialogButtons, here with DialogActionListener on the positive button and
   * DialogViewClickListener on the negative one.
   */
  private static void bindWallpaperDialogButtonsImpl(AlertDialog alertDialog, DialogEditBinding edits,
      final Context context, DialogInterface dialogInterface) {
    View btnYes = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
    View btnNo = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
    btnYes.setOnClickListener(new DialogActionListener(edits, alertDialog, context, 0));
    btnNo.setOnClickListener(new DialogViewClickListener(alertDialog, 0));
  }

  /**
   * Builds the same kind of numeric input dialog as showInputDialog, with its own title, message
   * and hint. Its show listener is DialogShowListener2.
   */
  private static void showUrlDialogAltImpl(final Context context) {
    DialogEditBinding dialogEditBinding =
        DialogEditBinding.inflate(LayoutInflater.from(context));

    String btnOk = stringDecrypt(
        "", 24);
    String btnCancel =
        stringDecrypt("", 24);

    MaterialAlertDialogBuilder alertDialogBuilder =
        new MaterialAlertDialogBuilder(context)
            .setPositiveButton(btnOk, null)
            .setNegativeButton(btnCancel, null);

    AlertDialog alertDialog = alertDialogBuilder.create();

    String dialogTitle =
        stringDecrypt(
            "", 24);
    String dialogMessage =
        stringDecrypt(
            "", 24);

    alertDialog.setTitle(dialogTitle);
    alertDialog.setMessage(dialogMessage);
    alertDialog.setView(dialogEditBinding.getRoot());

    String linkHint =
        stringDecrypt(
            "", 24);
    dialogEditBinding.textInputLayout.setHint(linkHint);
    dialogEditBinding.textInputEditText.setInputType(
        InputType.TYPE_CLASS_NUMBER);
    dialogEditBinding.textInputEditText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
              }

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
            dialogEditBinding.textInputLayout.setErrorEnabled(false);
              }

              @Override
              public void afterTextChanged(Editable s) {
              }
          });

    alertDialog.setOnShowListener(
        new DialogShowListener2(context, alertDialog,
            dialogEditBinding));

    alertDialog.show();
  }

  /**
   * Starts an intent whose action and data are both fixed strings, so there is no user input. The
   * same feature gate blocks it with a toast.
   */
  private static void openBrowserImpl(final Context context) {
    if (!AppChecks.FeatureGate.isEnabled(context)) {
      String promptText =
          stringDecrypt(
              "", 24);
      Toast.makeText(context, promptText, Toast.LENGTH_SHORT).show();
      return;
    }
    String action =
        stringDecrypt(
            "", 24);
    String data =
        stringDecrypt(
            "", 24);
    Intent browserIntent = new Intent(action, Uri.parse(data));
    context.startActivity(browserIntent);
  }

  /**
   * Shows a fixed title and message in an alert. There is no network call and no intent.
   */
  private static void showBrowserDialogImpl(final Context context) {
    String title = stringDecrypt(
        "", 24);
    String message = stringDecrypt(
        "", 24);
    UiUtils.showAlertDialog(context, title, message);
  }

  /**
   * Like fetchJsonInfo: adds the default User-Agent header, reads one object from the JSON reply
   * and shows one field of it. Unlike fetchJsonInfo, the parsing is wrapped in a try.
   */
  private static void fetchUserAgentDataImpl(final Context context) {
    if (UiUtils.isVpnConnected()) {
      return;
    }
    http.RequestBuilder builder = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
    builder.url = stringDecrypt(
        "", 24);
    builder.addHeader(stringDecrypt(
            "", 24),
        WebSettings.getDefaultUserAgent(context));
    builder.build().enqueue(new DecodingResponseConverter(1) {

      @Override
      public void onSuccess(Object response) {
        String responseBody = (String) response;
        UiUtils.dismissLoadingDialog();
        try {
          Gson gson = new Gson();
          Type type = new TypeToken<HashMap<String,Object>>() {}.getType();
          HashMap<String,Object> map = gson.fromJson(responseBody, type);
          // The nested value is serialized back to JSON and parsed again. Gson has already built
          // the inner map as its own map type, and this round trip turns it into a HashMap with
          // the same declared generic type. A missing outer key gives toJson(null) = "null", which
          // parses back to null.
          HashMap<String,Object> info = gson.fromJson(
              gson.toJson(map.get(decodeText("")))
              , new TypeToken<HashMap<String,Object>>() {}.getType());
          String title = decodeText("");
          String message = String.valueOf(info.get(decodeText("")));
          UiUtils.showAlertDialog(context, title, message);
        } catch (JsonSyntaxException ex) {
          ex.printStackTrace();
        }
      }

      @Override
      public void onFailure(Exception exception) {
        UiUtils.dismissLoadingDialog();
      }

      // Has the same shape as the other decoders, but all arithmetic stays in byte. The first byte
      // is XORed with 4, and each later byte is XORed with the running value and with 41.
      public static String decodeText(String encoded) {
        try {
          int length = encoded.length() / 2;
          char[] chars = encoded.toCharArray();
          byte[] bytes = new byte[length];
          for (int i = 0; i < length; ++i) {
            int first = ("")
                .indexOf(chars[i * 2]) << 4;
            int second = ("")
                .indexOf(chars[i * 2 + 1]);
            bytes[i] = (byte) (first | second);
          }
          byte seed = 41;
          // Example: raw bytes 0x65, 0x2A give 0x65^0x04 = 0x61, then 0x61^0x2A^0x29 = 0x62.
          byte temp = (byte) (bytes[0] ^ 4);
          bytes[0] = temp;
          for (int j = 1; j < length; ++j) {
            temp = (byte) (temp ^ bytes[j] ^ seed);
            bytes[j] = temp;
          }
          return new String(bytes,
              "");
        } catch (Exception e) {
          e.printStackTrace();
          return "";
        }
      }

    });
  }

  /**
   * Starts an activity by explicit package and class name, so no intent filter is involved. If
   * that component is missing or not exported, the exception is caught and only its stack trace is
   * printed.
   */
  private static void openComponentImpl(final Context context) {
    try {
      String packageName = stringDecrypt(
          "", 24);
      String className =
          stringDecrypt(
              "", 24);
      Intent intent = new Intent();
      intent.setComponent(new ComponentName(packageName, className));
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows the screen size in pixels and a series of android.os.Build fields in one alert, each
   * value preceded by a label from XorStringDecoder.
   */
  private static void showDeviceInfoImpl(final Context context) {
    String title = stringDecrypt(
        "", 24);
    String info =
        XorStringDecoder.decode("")
           + context.getResources().getDisplayMetrics().widthPixels
           + XorStringDecoder.decode("")
           + context.getResources().getDisplayMetrics().heightPixels
           + XorStringDecoder.decode("")
           + android.os.Build.MODEL
           + XorStringDecoder.decode("")
           + android.os.Build.MANUFACTURER
           + XorStringDecoder.decode("")
           + android.os.Build.FINGERPRINT
           + XorStringDecoder.decode("")
           + android.os.Build.VERSION.RELEASE
           + XorStringDecoder.decode("")
           + android.os.Build.VERSION.SDK_INT
           + XorStringDecoder.decode("")
           + android.os.Build.VERSION.SECURITY_PATCH
           + XorStringDecoder.decode("")
           + new SimpleDateFormat(XorStringDecoder.decode(""))
           .format(android.os.Build.TIME)
           + XorStringDecoder.decode("")
           + android.os.Build.TYPE
           + XorStringDecoder.decode("")
           + android.os.Build.USER
           + XorStringDecoder.decode("")
           + android.os.Build.PRODUCT
           + XorStringDecoder.decode("")
           + android.os.Build.ID
           + XorStringDecoder.decode("")
           + android.os.Build.DISPLAY
           + XorStringDecoder.decode("")
           + android.os.Build.HARDWARE
           + XorStringDecoder.decode("")
           + android.os.Build.DEVICE
           + XorStringDecoder.decode("")
           + android.os.Build.BOARD
           + XorStringDecoder.decode("")
           + android.os.Build.VERSION.CODENAME;
    UiUtils.showAlertDialog(context, title, info);
  }

  /**
   * Builds a toast from a fixed prefix plus the part of filePath that UiUtils.substringBetween
   * picks, starting at the storage root path.
   */
  private static void showToastImpl(final Context context, final String filePath) {
    String toastText =
        stringDecrypt(
            "", 24)
            + UiUtils.substringBetween(filePath,
            StoragePaths.getRootPath(),
            "");
    Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show();
  }

  /**
   * Runs as the media-scan callback after a wallpaper has been saved. It sends a broadcast
   * carrying the content Uri the scan produced, closes the loading dialog and posts the follow-up
   * message to the main thread.
   */
  private static void saveWallpaperScanned(Context context, String bitmapFiles, String finalFilePath
    , Uri uri) {
    // The broadcast action is decoded here. The Uri set as its data is the one handed back by the
    // media scanner, not a path built from a string.
    final Intent intent =
        new Intent(stringDecrypt(
            "", 24));
    intent.setData(uri);
    context.sendBroadcast(intent);
    // The loading dialog is closed only now, after the scan has finished, so it stays visible for
    // the whole save.
    UiUtils.dismissLoadingDialog();
    ((Activity) context)
        .runOnUiThread(new ViewRunnable(context, 0, bitmapFiles));
  }

  /**
   * Shows a fixed message in a short toast.
   */
  private static void showMessageImpl(final Context context) {
    String message = stringDecrypt(
        "", 24);
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Saves the current home-screen wallpaper as an image file in the app's directory, then has the
   * media scanner index it. Any failure ends in the catch, which closes the loading dialog and
   * posts a failure notice on the main thread.
   */
  private static void saveWallpaperImpl(final Context context) {
    try {
      // A Context that is not an Activity cannot be cast for saveBitmap or runOnUiThread. So the
      // method throws, and control goes straight to the catch below.
      if (!(context instanceof Activity)) {
        UiUtils.dismissLoadingDialog();
        throw new Exception(stringDecrypt(
            "", 24));
      }
      Activity activity = (Activity) context;
      AlertDialog loadingDialog = UiUtils.loadingDialog;
      final WallpaperManager manager = WallpaperManager.getInstance(context);
      String permission =
          UiUtils.decodeString("");
      ContextCompat.checkSelfPermission(context, permission);
      // When the wallpaper is exposed as a BitmapDrawable its bitmap is used directly. Other
      // drawable types fall through to reading the raw system wallpaper file.
      Drawable drawable = manager.getDrawable();
      Bitmap bitmap;
      if (drawable instanceof BitmapDrawable) {
        bitmap = ((BitmapDrawable) drawable).getBitmap();
      } else {
        // FLAG_SYSTEM selects the home-screen wallpaper. If getWallpaperFile returns null, the
        // next line throws a NullPointerException, which the outer catch handles.
        ParcelFileDescriptor fd = manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
        bitmap = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor());
        try {
          // The descriptor is closed once BitmapFactory has finished reading. A failure to close
          // is only printed and does not stop the save.
          fd.close();
        } catch (IOException ex) {
          ex.printStackTrace();
        }
      }
      // The directory is built as prefix + StoragePaths.DirNames.APP_DIR + suffix, so the image
      // goes into the app's own folder under the fixed prefix.
      String dirPath =
          stringDecrypt(
              "", 24)
          + StoragePaths.DirNames.APP_DIR
          + stringDecrypt(
              "", 24);
      String fileName = stringDecrypt(
          "", 24);
      // saveBitmap returns the written path, or null when nothing was written. The null case only
      // closes the loading dialog and shows no message.
      String bitmapFiles =
          UiUtils.saveBitmap(activity, bitmap, dirPath, fileName);
      if (bitmapFiles != null) {
        // The scan callback receives the scanned path and its content Uri. The lambda ignores that
        // path and passes on bitmapFiles, the path saveBitmap returned.
        MediaScannerConnection.scanFile(context,
            new String[] {bitmapFiles}, null,
            (path, uri) -> ConsumerItemFunc.saveWallpaperScanned(context, bitmapFiles, path, uri));
      } else {
        UiUtils.dismissLoadingDialog();
      }
    } catch (Exception ex) {
      // The catch closes the loading dialog and posts a failure notice through runOnUiThread, so
      // the notice runs on the main thread whichever thread raised the error.
      ex.printStackTrace();
      UiUtils.dismissLoadingDialog();
      ((Activity) context)
          .runOnUiThread(new androidx.core.view.WallpaperSaveFailedNotice(context, 3));
    }
  }

  /**
   * Builds the same kind of toast as showToast: a fixed prefix and the part of filePath after the
   * storage root.
   */
  private static void showMessageToastImpl(final Context context, final String filePath) {
    String toastText =
        stringDecrypt(
            "", 24)
            + UiUtils.substringBetween(filePath,
            StoragePaths.getRootPath(),
            "");
    Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show();
  }

  /**
   * The media-scan callback for the lock-screen save. It sends the same kind of broadcast as
   * saveWallpaperScanned, closes the loading dialog and posts SavedPathToast with the saved path
   * on the main thread.
   */
  private static void shareWallpaperScanned(Context context, String bitmapFiles, String filePath,
      Uri uri) {
      Intent intent = new Intent(
          stringDecrypt(
              "", 24));
      intent.setData(uri);
      context.sendBroadcast(intent);
      UiUtils.dismissLoadingDialog();
      ((Activity) context).runOnUiThread(
          new com.google.android.exoplayer2.audio.SavedPathToast(2, context, bitmapFiles));
    }

  /**
   * Shows a fixed completion message in a short toast.
   */
  private static void showDoneToastImpl(final Context context) {
    String message = stringDecrypt(
        "", 24);
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Saves the lock-screen wallpaper to app storage, using the home-screen file when there is no
   * separate lock image. The save and scan steps are the same as in saveWallpaper; only the file
   * name and the notice classes differ.
   */
  private static void shareWallpaperImpl(final Context context) {
    try {
      if (!(context instanceof Activity)) {
        UiUtils.dismissLoadingDialog();
        throw new Exception(stringDecrypt(
            "", 24));
      }
      Activity activity = (Activity) context;
      AlertDialog loadingDialog = UiUtils.loadingDialog;
      final WallpaperManager manager = WallpaperManager.getInstance(context);
      String permName =
          UiUtils.decodeString("");
      ContextCompat.checkSelfPermission(context, permName);
      ParcelFileDescriptor fd = manager.getWallpaperFile(WallpaperManager.FLAG_LOCK);
      if (fd == null) {
        // No lock-screen wallpaper of its own: the lock screen shows the system one.
        fd = manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
      }
      // Unlike saveWallpaper, this path never asks for a Drawable. It always decodes the file
      // descriptor, so a missing file for both flags throws here and the catch handles it.
      Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor());
      try {
        fd.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
      String dirPath =
          stringDecrypt(
              "", 24)
          + StoragePaths.DirNames.APP_DIR
          + stringDecrypt(
              "", 24);
      String fileName = stringDecrypt(
          "", 24);
      String bitmapFiles =
          UiUtils.saveBitmap(activity, bitmap, dirPath, fileName);
      if (bitmapFiles != null) {
        MediaScannerConnection.scanFile(context,
            new String[] {bitmapFiles}, null,
            (path, uri) -> ConsumerItemFunc.shareWallpaperScanned(context, bitmapFiles, path, uri));
      } else {
        UiUtils.dismissLoadingDialog();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      UiUtils.dismissLoadingDialog();
      ((Activity) context).runOnUiThread(
          new androidx.core.app.ToastAndCountdownDispatcher(context, 2));
    }
  }

  /**
   * Sends a GET with the default User-Agent header and shows the raw reply body unchanged. The
   * alert title comes from a built-in 15-byte decoder.
   */
  private static void fetchBannerDataImpl(final Context context) {
    if (UiUtils.isVpnConnected()) {
      return;
    }
    http.RequestBuilder builder = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
    builder.url = stringDecrypt(
        "", 24);
    builder.addHeader(stringDecrypt(
            "", 24),
        WebSettings.getDefaultUserAgent(context));
    builder.build().enqueue(new DecodingResponseConverter(1) {

      @Override
      public void onSuccess(Object response) {
        String responseBody = (String) response;
        UiUtils.dismissLoadingDialog();
        String title = decodeText();
        UiUtils.showAlertDialog(context, title, responseBody);
      }

      @Override
      public void onFailure(Exception exception) {
        UiUtils.dismissLoadingDialog();
      }

      private static String decodeText() {
        try {
          // Fifteen bytes are read from 30 characters of the built-in text. The first byte is
          // XORed with 0x29, and each later byte is XORed with the running value and with 120.
          byte[] buffer = new byte[15];
          char[] charBuffer =
              "".toCharArray();
          for (int i = 0; i < buffer.length; i++) {
            int shift =
                ("")
                    .indexOf(charBuffer[2 * i]) << 4;
            int andMask =
                ("")
                    .indexOf(charBuffer[2 * i + 1]);
            buffer[i] = (byte) (shift | andMask);
          }
          int constant = 120;
          // Example: raw bytes 0x48, 0x7B give 0x48^0x29 = 0x61, then 0x61^0x7B^0x78 = 0x62.
          int accumulator = buffer[0] ^ 0x29;
          buffer[0] = (byte) accumulator;
          for (int j = 1; j < buffer.length; j++) {
            accumulator ^= buffer[j] ^ constant;
            buffer[j] = (byte) accumulator;
          }
          return new String(buffer,
              "");
        } catch (Exception e) {
          e.printStackTrace();
          return "";
        }
      }
        });
  }

  /**
   * Handles the positive button of the two-item choice dialog. The which argument is not used; the
   * choice comes from the list's checked position.
   */
  private static void onChoiceClickedImpl(final Context context, DialogInterface dialog,
      int which) {
    // getCheckedItemPosition returns the index of the marked radio item. Since the builder
    // preselects item 0, it is normally 0 or 1.
    int selectedIndex = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
    // With nothing checked, ListView.INVALID_POSITION skips all work, so no loading dialog is
    // opened and none is left hanging.
    if (selectedIndex != ListView.INVALID_POSITION) {
      UiUtils.showLoadingDialog(context);
      // Item 0 starts WallpaperSaveTask and item 1 starts WallpaperShareTask, each on a new
      // Thread, so the slow wallpaper read and file write run off the main thread.
      if (selectedIndex == 0) {
        new Thread(new com.google.android.exoplayer2.source.hls.WallpaperSaveTask(context, 1))
            .start();
      }
      if (selectedIndex == 1) {
        new Thread(new androidx.core.widget.WallpaperShareTask(context, 1))
            .start();
      }
    }
  }

  /**
   * Shows a single-choice list with two decoded options. The positive button is wired to
   * ContextDialogClickListener, and the negative button has no listener, so it only dismisses the
   * dialog.
   */
  private static void showChoiceDialogImpl(final Context context) {
    String[] options = new String[] {
        stringDecrypt(
            "", 24),
        stringDecrypt(
            "", 24)
    };
    String positiveText =
        stringDecrypt(
            "", 24);
    // setSingleChoiceItems with index 0 marks the first option as checked when the dialog opens,
    // and a null listener means picking an item only moves the mark.
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
        .setPositiveButton(positiveText,
            new ContextDialogClickListener(context, 0))
        .setNegativeButton(stringDecrypt(
            "", 24), null)
        .setSingleChoiceItems(options, 0, null);
    AlertDialog dialog = builder.create();
    String dialogTitle = stringDecrypt(
        "", 24);
    dialog.setTitle(dialogTitle);
    dialog.show();
  }

  /**
   * On non-empty input, dismisses the dialog and opens SniffActivity with the typed text as a
   * String extra under a decoded key. Unlike the other confirm methods, it checks no feature gate.
   */
  private static void onSniffConfirmImpl(DialogEditBinding editBinding, AlertDialog dialog,
      final Context context, View view) {
    if (TextUtils.isEmpty(editBinding.textInputEditText.getText())) {
      String errorMessage = stringDecrypt(
          "", 24);
      editBinding.textInputLayout.setError(errorMessage);
      editBinding.textInputLayout.setErrorEnabled(true);
    } else {
      dialog.dismiss();
      Intent intent = new Intent(context, SniffActivity.class);
      String key =
          stringDecrypt(
              "", 24);
      // String.valueOf turns the field's Editable into a plain String, so the extra holds a copy
      // of the text rather than the live buffer.
      String preUrl = String.valueOf(editBinding.textInputEditText.getText());
      intent.putExtra(key, preUrl);
      context.startActivity(intent);
    }
  }

  private static void dismissSniffDialogImpl(AlertDialog alertDialog, View view) {
    alertDialog.dismiss();
  }

  /**
   * Wires the buttons of the sniff dialog after it is shown, as the other bind methods do, with
   * DialogOptionListener on the positive button and ActivityClickListener on the negative one.
   */
  private static void bindSniffDialogButtonsImpl(AlertDialog alertDialog, DialogEditBinding edits,
      final Context context, DialogInterface dialogInterface) {
    View btnYes = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
    View btnNo = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
    btnYes.setOnClickListener(new DialogOptionListener(edits, alertDialog, context, 0));
    btnNo.setOnClickListener(new ActivityClickListener(alertDialog, 0));
  }

  /**
   * Builds the sniff input dialog. Unlike the three other input dialogs, it leaves the field's
   * input type unchanged, so any text can be entered. Its show listener is
   * DialogEditShowListenerA.
   */
  private static void showSniffInputDialogImpl(final Context context) {
    DialogEditBinding dialogEditBinding =
        DialogEditBinding.inflate(LayoutInflater.from(context));
    String btn1Text =
        stringDecrypt(
            "", 24);
    String btn2Text =
        stringDecrypt(
            "", 24);
    MaterialAlertDialogBuilder alertDialogBuilder =
        new MaterialAlertDialogBuilder(context)
            .setPositiveButton(btn1Text, null)
            .setNegativeButton(btn2Text, null);
    AlertDialog alertDialog = alertDialogBuilder.create();
    String titleText = stringDecrypt(
        "", 24);
    String messageText =
        stringDecrypt(
            "", 24);
    alertDialog.setTitle(titleText);
    alertDialog.setMessage(messageText);
    alertDialog.setView(dialogEditBinding.getRoot());
    String hintText =
        stringDecrypt(
            "", 24);
    dialogEditBinding.textInputLayout.setHint(hintText);
    dialogEditBinding.textInputEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        dialogEditBinding.textInputLayout.setErrorEnabled(false);
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    alertDialog.setOnShowListener(
        new DialogEditShowListenerA(context, alertDialog, dialogEditBinding));
    alertDialog.show();
  }

  /**
   * Adds the default User-Agent header, parses the JSON reply, re-parses one nested object as a
   * map and shows one of its fields. No try surrounds the parsing, so malformed JSON throws from
   * onSuccess after the loading dialog has closed.
   */
  private static void fetchJsonInfoImpl(final Context context) {
    if (UiUtils.isVpnConnected()) {
      return;
    }
    http.RequestBuilder builder = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
    builder.url = stringDecrypt(
        "", 24);
    builder.addHeader(
        stringDecrypt("", 24),
        WebSettings.getDefaultUserAgent(context));
    builder.build()
        .enqueue(new DecodingResponseConverter(1) {
      @Override
      public void onSuccess(Object response) {
        String responseBody = (String) response;
        UiUtils.dismissLoadingDialog();
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String,Object>>() {}.getType();
        HashMap<String,Object> map = gson.fromJson(responseBody,
            type);
        // The nested value goes through the same toJson and fromJson round trip as in
        // fetchUserAgentData, so it ends up as a HashMap. A missing outer key makes inner null,
        // and then inner.get throws.
        HashMap<String,Object> inner = gson.fromJson(
            gson.toJson(map.get(decodeText("")))
                , new TypeToken<HashMap<String,Object>>() {}.getType());
        String dialogTitle = decodeText("");
        String dialogMessage = String.valueOf(inner.get(decodeText("")));
        UiUtils.showAlertDialog(
            context, dialogTitle, dialogMessage);
      }

      @Override
      public void onFailure(Exception exception) {
        UiUtils.dismissLoadingDialog();
      }

      public static String decodeText(String encoded) {
        try {
          byte[] bytes = new byte[encoded.length() / 2];
          char[] chars = encoded.toCharArray();
          for (int i = 0; i < bytes.length; i++) {
            int highNibble = ("")
                .indexOf(chars[2 * i]) << 4;
            int lowNibble = ("")
                .indexOf(chars[2 * i + 1]);
            bytes[i] = (byte) (highNibble | lowNibble);
          }
          // The first byte is XORed with 0x5C, and each later byte is XORed with the running value
          // and with 35. Example: raw bytes 0x3D, 0x20 give 0x3D^0x5C = 0x61, then 0x61^0x20^0x23
          // = 0x62.
          int xorKey = 35;
          int accum = bytes[0] ^ 0x5c;
          bytes[0] = (byte) accum;
          for (int i = 1; i < bytes.length; i++) {
            accum = accum ^ bytes[i] ^ xorKey;
            bytes[i] = (byte) accum;
          }
          return new String(bytes,
              "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
            }
          }
        });
      }

  /**
   * Fetches a page, renders its HTML to text, swaps or removes two decoded substrings and shows
   * the result. This is the only fetch whose failure callback tells the user something.
   */
  private static void fetchHtmlTextImpl(final Context context) {
    if (UiUtils.isVpnConnected()) {
      return;
    }
    http.RequestBuilder builder = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
    builder.url = stringDecrypt(
        "", 24);
    builder.build().enqueue(new DecodingResponseConverter(1) {
      @Override
      public void onSuccess(Object response) {
        String html = (String) response;
        UiUtils.dismissLoadingDialog();
        String title = dText("");
        // FROM_HTML_MODE_COMPACT separates block elements with single line breaks rather than
        // blank lines. String.valueOf then drops the spans and keeps only the text.
        Spanned parsed =
            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT);
        // The first replace swaps one decoded string for another. The second removes a decoded
        // string entirely, and it runs on the result of the first.
        String cleaned =
            String.valueOf(parsed)
                .replace(dText(""), dText(""))
                .replace(dText(""),
                    "");
        UiUtils.showAlertDialog(context, title, cleaned);
      }

      @Override
      public void onFailure(Exception exception) {
        UiUtils.dismissLoadingDialog();
        // The exception's toString, its class name plus message, is shown in an alert with an
        // empty title, so network errors reach the user.
        String errorMessage =
            exception.toString();
        UiUtils.showAlertDialog(context, "", errorMessage);
      }

      // Stays in byte arithmetic: the first byte is XORed with 0x4A, and each later byte is XORed
      // with the running value and with 14. Example: raw bytes 0x2B, 0x0C give 0x2B^0x4A = 0x61,
      // then 0x61^0x0C^0x0E = 0x63.
      public static String dText(String str) {
        try {
          byte[] data = new byte[str.length() / 2];
          char[] hexArr =
              str.toCharArray();
          for (int i = 0; i < data.length; i++) {
            int high = (
                    "")
                    .indexOf(hexArr[2 * i]) << 4;
            int low = (
                    "")
                    .indexOf(hexArr[2 * i + 1]);
            data[i] = (byte) (high | low);
          }
          byte key = 14;
          byte acc = (byte) (data[0] ^ 0x4a);
          data[0] = acc;
          for (int i = 1; i < data.length; i++) {
            acc = (byte) (acc ^ data[i] ^ key);
            data[i] = acc;
          }
          return new String(data,
              "");
        } catch (Exception e) {
          e.printStackTrace();
          return "";
        }
      }
      });
  }

  /**
   * The confirm handler for showUrlInputDialog. It follows the same steps as onInputConfirm: an
   * error on empty input, otherwise dismiss, check the gate, then start an intent with prefix +
   * input + suffix as its data.
   */
  private static void onUrlConfirmImpl(DialogEditBinding editBinding, AlertDialog dialog,
      final Context context, View view) {
    if (TextUtils.isEmpty(editBinding.textInputEditText.getText())) {
      String errorMessage = stringDecrypt(
          "", 24);
      editBinding.textInputLayout.setError(errorMessage);
      editBinding.textInputLayout.setErrorEnabled(true);
    } else {
      dialog.dismiss();
      if (!AppChecks.FeatureGate.isEnabled(context)) {
        String toastMessage =
            stringDecrypt(
                "", 24);
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
        return;
      }
      String action =
          stringDecrypt(
              "", 24);
      String data =
          stringDecrypt(
              "", 24)
          + editBinding.textInputEditText.getText() + stringDecrypt(
              "", 24);
      Intent intent = new Intent(action, Uri.parse(data));
      context.startActivity(intent);
    }
  }

  private static void dismissDialogImpl(AlertDialog alertDialog, View view) {
    alertDialog.dismiss();
  }

  /**
   * Wires the buttons of showUrlInputDialog once it is shown, with SwitchClickListener on the
   * positive button and ActionClickListener on the negative one, so the positive click does not
   * dismiss the dialog by default.
   */
  private static void bindUrlDialogButtonsImpl(AlertDialog alertDialog,
          final DialogEditBinding edits, final Context context, DialogInterface dialogInterface) {
    View btnYes = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
    View btnNo = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
    btnYes.setOnClickListener(new SwitchClickListener(edits, alertDialog, context, 0));
    btnNo.setOnClickListener(new ActionClickListener(alertDialog, 0));
  }

  /**
   * Builds the third numeric input dialog, with its own texts. Its show listener is
   * DialogShowListener, and every step matches showUrlDialogAlt.
   */
  private static void showUrlInputDialogImpl(final Context context) {
    DialogEditBinding dialogEditBinding =
        DialogEditBinding.inflate(LayoutInflater.from(context));

    String btnOk = stringDecrypt(
        "", 24);
    String btnCancel = stringDecrypt(
        "", 24);
    MaterialAlertDialogBuilder alertDialogBuilder =
        new MaterialAlertDialogBuilder(context)
            .setPositiveButton(btnOk, null)
            .setNegativeButton(btnCancel, null);

    AlertDialog alertDialog = alertDialogBuilder.create();

    String dialogTitle = stringDecrypt(
        "", 24);
    String dialogMessage =
        stringDecrypt(
            "", 24);

    alertDialog.setTitle(dialogTitle);
    alertDialog.setMessage(dialogMessage);
    alertDialog.setView(dialogEditBinding.getRoot());

    String linkHint =
        stringDecrypt(
            "", 24);
    dialogEditBinding.textInputLayout.setHint(linkHint);
    dialogEditBinding.textInputEditText.setInputType(
        InputType.TYPE_CLASS_NUMBER);
    dialogEditBinding.textInputEditText.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
              }

              @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
                  dialogEditBinding.textInputLayout.setErrorEnabled(false);
              }

              @Override
          public void afterTextChanged(Editable s) {
              }
          });

    alertDialog.setOnShowListener(new DialogShowListener(context, alertDialog, dialogEditBinding));

    alertDialog.show();
  }

  // Decodes a hex string, then undoes a running XOR keyed by i.
  public static String stringDecrypt(String str, int i) {
    // The only public decoder. Every call in this class passes 24 as i. Pairs of characters become
    // bytes through their positions in a fixed lookup string, and the bytes then go through a
    // running XOR.
    try {
      byte[] bytes = new byte[str.length() / 2];
      char[] chars = str.toCharArray();
      for (int k = 0; k < bytes.length; ++k) {
        final int high = ("")
            .indexOf(chars[k * 2]) << 4;
        final int low = ("")
            .indexOf(chars[2 * k + 1]);
        bytes[k] = (byte) (high | low);
        }
        // With i = 24, key = 24 ^ 20 = 12, since 11000 ^ 10100 = 01100.
        final int key = i ^ 20;
        byte acc = bytes[0];
        // Example with i = 24: raw bytes 0x31, 0x0E give 0x31^0x50 = 0x61, then 0x0E^0x61^0x0C =
        // 0x63. Each output byte depends on all the bytes before it.
        acc = (byte) (80 ^ acc);
        bytes[0] = acc;
        for (int j = 1; j < bytes.length; ++j) {
            acc = (byte) (bytes[j] ^ acc ^ key);
        bytes[j] = acc;
        }
        return new String(bytes, "");

    } catch (Exception e) {
      e.printStackTrace();
    }

    // Reached only after an exception, such as an input too short for bytes[0] or an unsupported
    // charset name. Callers then receive an empty string instead of null.
    return "";
  }

    /**
     * Each public method from here on forwards its arguments unchanged to one private Impl method
     * and adds no logic of its own.
     */
    public static void dismissDialog(AlertDialog dialog, View view) {
        dismissDialogImpl(dialog, view);
    }

    public static void showToast(Context context, String filePath) {
        showToastImpl(context, filePath);
    }

    public static void fetchJsonInfo(Context context) {
        fetchJsonInfoImpl(context);
    }

    public static void showMessage(Context context) {
        showMessageImpl(context);
    }

    public static void bindWallpaperDialogButtons(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dialogInterface) {
        bindWallpaperDialogButtonsImpl(dialog, binding, context, dialogInterface);
    }

    public static void showInputDialog(Context context) {
        showInputDialogImpl(context);
    }

    public static void fetchToken(Context context) {
        fetchTokenImpl(context);
    }

    public static void onUrlConfirm(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        onUrlConfirmImpl(binding, dialog, context, view);
    }

    public static void showChoiceDialog(Context context) {
        showChoiceDialogImpl(context);
    }

    public static void bindInputDialogButtons(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dialogInterface) {
        bindInputDialogButtonsImpl(dialog, binding, context, dialogInterface);
    }

    public static void showDeviceInfo(Context context) {
        showDeviceInfoImpl(context);
    }

    public static void bindUrlDialogButtons(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dialogInterface) {
        bindUrlDialogButtonsImpl(dialog, binding, context, dialogInterface);
    }

    public static void onInputConfirm(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        onInputConfirmImpl(binding, dialog, context, view);
    }

    public static void bindSniffDialogButtons(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dialogInterface) {
        bindSniffDialogButtonsImpl(dialog, binding, context, dialogInterface);
    }

    public static void shareWallpaper(Context context) {
        shareWallpaperImpl(context);
    }

    public static void openBrowser(Context context) {
        openBrowserImpl(context);
    }

    public static void showUrlInputDialog(Context context) {
        showUrlInputDialogImpl(context);
    }

    public static void showMessageToast(Context context, String filePath) {
        showMessageToastImpl(context, filePath);
    }

    public static void dismissDialogClick(AlertDialog dialog, View view) {
        dismissDialogClickImpl(dialog, view);
    }

    public static void fetchUserAgentData(Context context) {
        fetchUserAgentDataImpl(context);
    }

    public static void dismissSniffDialog(AlertDialog dialog, View view) {
        dismissSniffDialogImpl(dialog, view);
    }

    public static void onUrlConfirmAlt(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        onUrlConfirmAltImpl(binding, dialog, context, view);
    }

    public static void onSniffConfirm(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        onSniffConfirmImpl(binding, dialog, context, view);
    }

    public static void fetchHtmlText(Context context) {
        fetchHtmlTextImpl(context);
    }

    public static void openComponent(Context context) {
        openComponentImpl(context);
    }

    public static void showDoneToast(Context context) {
        showDoneToastImpl(context);
    }

    public static void dismissDialogClickAlt(AlertDialog dialog, View view) {
        dismissDialogClickAltImpl(dialog, view);
    }

    public static void saveWallpaper(Context context) {
        saveWallpaperImpl(context);
    }

    public static void showSniffInputDialog(Context context) {
        showSniffInputDialogImpl(context);
    }

    /**
     * Despite its name, this calls showBrowserDialogImpl, which only shows a fixed title and
     * message in an alert.
     */
    public static void sendFeedback(Context context) {
        showBrowserDialogImpl(context);
    }

    public static void fetchBannerData(Context context) {
        fetchBannerDataImpl(context);
    }

    public static void fetchUserAgentPage(Context context) {
        fetchUserAgentPageImpl(context);
    }

    public static void showUrlDialogAlt(Context context) {
        showUrlDialogAltImpl(context);
    }

    /**
     * The which index is passed through, but the Impl reads the choice from the dialog's list view
     * instead.
     */
    public static void onChoiceClicked(Context context, DialogInterface dialogInterface, int which) {
        onChoiceClickedImpl(context, dialogInterface, which);
    }
}
