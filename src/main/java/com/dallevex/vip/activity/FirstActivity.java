package com.dallevex.vip.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.manager.PayloadDecoder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.application.Application;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityFirstBinding;
import com.dallevex.vip.databinding.DialogUnlockBinding;
import com.dallevex.vip.sc.Encrypt;
import com.dallevex.vip.service.db.AppDetailsCache;
import com.dallevex.vip.service.db.ConfigStore;
import com.dallevex.vip.service.db.HexStringDecoder;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.HexEncodedName;
import com.dallevex.vip.utils.RsaEncryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;

import analytics.AnalyticsTracker;
import analytics.AppSettings;
import analytics.MockPrefsProvider;
import analytics.PageTracker;
import analytics.StartupState;
import config.DataKeys;
import constants.ExtraKeys;
import http.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import transform.ImageTransform;

public class FirstActivity extends BaseActivity<ActivityFirstBinding>{

  private static final long CLICK_DELAY = 1000;
  private Timer timer = new Timer();

  // Each tick is handed over to the UI thread.
  private TimerTask timerTask = new TimerTask() {
    @Override
    @SuppressLint("")
    public final void run() {
      androidx.core.app.ToastAndCountdownDispatcher tick = new androidx.core.app.ToastAndCountdownDispatcher(FirstActivity.this, 3);
      FirstActivity.this.runOnUiThread(tick);
    }
  };

  private boolean firstFlag = true;

  private int duration = 5;

  private static long lastClickTime;

  private Encrypt encrypt;

  private HashMap<String, Object> formatResponse(String result) {
    HashMap<String, Object> map = new HashMap<>();
    if (result.contains(stringDecrypt("",26))) {
      map = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {}.getType());
      map = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("",26))), new TypeToken<HashMap<String, Object>>() {}.getType());
      map =  new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("",26))), new TypeToken<HashMap<String, Object>>() {}.getType());
      result = String.valueOf(map.get(stringDecrypt("",26)));
    }
    String jsonStr = PayloadDecoder.decode(result, encrypt.name(), stringDecrypt("",26));
    map = new Gson().fromJson(jsonStr, new TypeToken<HashMap<String, Object>>() {}.getType());
    return map;
  }

  // Hex-decodes the input and undoes the chained XOR.
  public static String stringDecrypt(String string, int messages) {
    try {
      byte[] bytes = new byte[string.length() / 2];
      char[] chars = string.toCharArray();
      for (int i = 0; i < bytes.length; ++i) {
        int index = i * 2;
        int high = "".indexOf(chars[index]) << 4;
        bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
      }
      byte keys = (byte) (messages ^ 0x13);
      byte last = (byte) (bytes[0] ^ 0x19);
      bytes[0] = last;
      for (int i2 = 1; i2 < bytes.length; ++i2) {
        last = (byte) (last ^ bytes[i2] ^ keys);
        bytes[i2] = last;
      }
      return new String(bytes, "");
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    return "";
  }

  private void initBaiDuApi() {
      Object Object = SettingsLoader.getValue(DataKeys.CONFIG_CACHE_KEY);
      if (Object != null) {
        HashMap hashMap = new Gson().fromJson(new Gson().toJson(Object),
                new TypeToken<HashMap<String, Object>>() {}.getType());

        String key1 = (String) hashMap.get(DataKeys.AK.KEY);
        String key2 = (String) hashMap.get(DataKeys.SK.KEY);
        if (StringUtils.isNoneEmpty(key1, key2)) {
          if (!AppSettings.getInstance().initialized) {
            AppSettings.getInstance().config.ak = key1;
          }
          if (!AppSettings.getInstance().initialized && !PageTracker.isTracked(this)) {
            if (key2 != null) {
              key2.equals("");
            }
            AppSettings.getInstance().config.sk = key2;
            MockPrefsProvider mockPrefsProvider = MockPrefsProvider.INSTANCE;
              if (key2 != null && !key2.equals("")) {
                mockPrefsProvider.getPrefs(this).edit().putString("", key2).commit();
                mockPrefsProvider.getPrefs(this).edit().putBoolean("", true).commit();
            }
            AnalyticsTracker.getInstance().report(this);
          }
        }
      }
    if (!AppSettings.getInstance().initialized) {
      StartupState.getInstance().getClass();
      StartupState.configReady = true;
    }
    PageTracker.track(this);
  }

  // Hex-decodes the snackbar message and undoes the chained XOR.
  private String decodeMessage() {
    try {
      byte[] bytes = new byte[21];
      char[] chars = "".toCharArray();
      for (int i = 0; i < bytes.length; ++i) {
        int messages = i * 2;
        int high = "".indexOf(chars[messages]) << 4;
        bytes[i] = (byte) ("".indexOf(chars[messages + 1]) | high);
      }
      byte keys = (byte) 6;
      byte last = (byte) (bytes[0] ^ 0x66);
      bytes[0] = last;
      for (int i2 = 1; i2 < bytes.length; ++i2) {
        last = (byte) (last ^ bytes[i2] ^ keys);
        bytes[i2] = last;
      }
      return new String(bytes, "");
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    return "";

  }

  @SuppressLint("")
  private void initConfig(String result) {

    MaterialTextView materialTextView = ((ActivityFirstBinding) this.binding).refshText;
    materialTextView.setText(stringDecrypt("", 26));
    try {
      String unlockCode = (String) ConfigStore.getCached("", ExtraKeys.UNLOCK_CODE.name());
      initConfigNetwork(result);
      AutoTransition autoTransition = new AutoTransition();
      autoTransition.setDuration(400);
      TransitionManager.beginDelayedTransition(this.binding.getRoot(), autoTransition);
      Glide.with(context)
          .load(SettingsLoader.getString(DataKeys.IMAGE_URL))
          .centerCrop()
          .priority(Priority.IMMEDIATE)
          .apply(RequestOptions.bitmapTransform(new ImageTransform(0)))
          .into(((ActivityFirstBinding) this.binding).image);

      if (!AppSettings.getInstance().initialized) {
        StartupState.getInstance().getClass();
        StartupState.configReady = true;
      }
      //标记访问
      PageTracker.track(this);
        ShapeableImageView shapeableImageView = ((ActivityFirstBinding) this.binding).image;
      ActivityClickListener4 activityClickListener4 = new ActivityClickListener4(this, 1);
      shapeableImageView.setOnClickListener(activityClickListener4);
      MaterialTextView materialTextView1 = ((ActivityFirstBinding) this.binding).name;
      String string = SettingsLoader.getString(DataKeys.NAME_TEXT);
      materialTextView1.setText(string);
      materialTextView1 = ((ActivityFirstBinding) this.binding).date;
      string = SettingsLoader.getString(DataKeys.DATE_TEXT);
      materialTextView1.setText(string);
        duration = Integer.parseInt(com.dallevex.vip.utils.StringUtils.nvl(SettingsLoader.getValue(DataKeys.DURATION), stringDecrypt("", 26)).toString());
      SharedPreferences sharedPreferences = Application.instance.getSharedPreferences(HexStringDecoder.decodeHexString(""), 0);
      SharedPreferences.Editor editor = sharedPreferences.edit();
      String stringDecrypt = HexStringDecoder.decodeHexString("");
      editor.putString(stringDecrypt, result).apply();
      firstFlag = true;
      if (com.dallevex.vip.utils.StringUtils.isEmpty(unlockCode)) {
          timer.schedule(timerTask, 0L, 1000L);
          MaterialButton materialButton = ((ActivityFirstBinding) this.binding).materialbutton1;
        DispatchClickListener mainClickListener = new DispatchClickListener(this, 3);
        materialButton.setOnClickListener(mainClickListener);
      } else {
        DialogUnlockBinding dialogUnlockBinding = DialogUnlockBinding.inflate(LayoutInflater.from(context));
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
        materialAlertDialogBuilder.setView(dialogUnlockBinding.getRoot());
        AlertDialog alertDialog = materialAlertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        int ints = context.getResources().getDisplayMetrics().widthPixels;
        int swaps = ints / 10 * 8;
        layoutParams.width = swaps;
        alertDialog.getWindow().setAttributes(layoutParams);
        MaterialTextView materialTextView2 = dialogUnlockBinding.title;
            materialTextView2.setText(stringDecrypt("", 26));
        TextInputEditText textInputEditText = dialogUnlockBinding.textInputEditText2;
        TextWatcher anonymousTextWatcher = new TextWatcher() {
          @Override
          public final void afterTextChanged(Editable editable) {
            boolean bl = StringUtils.equals(unlockCode, editable.toString());
            if (bl) {
               alertDialog.dismiss();
               timer.schedule(timerTask, 1000L, 1000L);
              MaterialButton materialButton = ((ActivityFirstBinding) binding).materialbutton1;
              ActivityClickDispatcher3 activityClickDispatcher3 = new ActivityClickDispatcher3(FirstActivity.this, 3);
              materialButton.setOnClickListener(activityClickDispatcher3);
            }
          }

          @Override
          public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
          }

          @Override
          public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
          }
        };
        textInputEditText.addTextChangedListener(anonymousTextWatcher);
        MaterialButton materialButton = dialogUnlockBinding.tui;
        MainClickListener mainClickListener = new MainClickListener(this, 4);
        materialButton.setOnClickListener(mainClickListener);
      }
    } catch (Exception exception) {
      String stringDecrypt = stringDecrypt("", 26);
      startErrorActivity(stringDecrypt);
    }
  }

  private void initConfigNetwork(String response) {
    HashMap<String, Object> map = formatResponse(response);
    HashMap<String, Object> map2 = SettingsLoader.cache;
    map2.clear();
    map2.putAll(map);
    String stringDecrypt = SettingsLoader.decodeHex("");
    ConfigStore.putCached(map, stringDecrypt);
    initBaiDuApi();
    intoTool();
  }

  private void intoTool() {
    String string = SettingsLoader.getString(DataKeys.ROUTE_URL);
    if (com.dallevex.vip.utils.StringUtils.isNotEmpty(string)) {
      RequestBuilder builder = new RequestBuilder();
        builder.url = string;
      DecodingResponseConverter decodingResponseConverter = new DecodingResponseConverter(1) {
        @Override
        public final void onSuccess(Object str) {
          FirstActivity activity;
          str = (String) str;
          activity = FirstActivity.this;

          try {
            HashMap hashMap = formatResponse((String) str);
            HashMap map = ConstantLoader.cache;
            map.clear();
            map.putAll(hashMap);
            ConfigStore.putCached(hashMap, ConstantLoader.decodeConstant());
          } catch (Exception e) {
            Snackbar snackbar = Snackbar.make(((ActivityFirstBinding) activity.binding).getRoot(), decodeMessage(), Snackbar.LENGTH_LONG);
            View anchor = ((ActivityFirstBinding) activity.binding).bottom;

            snackbar.setAnchorView(anchor);

            snackbar.show();
          }
        }

        @Override
        public final void onError(Exception exception) {
          FirstActivity activity;
          String string;
          activity = FirstActivity.this;
          string = decodeMessage();

          int n = 0;
          Snackbar snackbar = Snackbar.make(((ActivityFirstBinding) activity.binding).getRoot(), string, n);
          View anchor = ((ActivityFirstBinding) activity.binding).bottom;

          snackbar.setAnchorView(anchor);

          snackbar.show();
        }
      };
      builder.build().enqueue(decodingResponseConverter);
    }
  }

  @SuppressLint("")
  private void executeLink() {
    MaterialTextView materialTextView = ((ActivityFirstBinding) this.binding).refshText;
    String stringDecrypt = stringDecrypt("", 26);
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(stringDecrypt);
    int n = 1;
    n = SettingsLoader.index + n;
    stringBuilder.append(n);
    stringBuilder.append(stringDecrypt("", 26));
    String string = stringBuilder.toString();
    materialTextView.setText(string);
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
      @Override
      public final void run() {
        pingOkHttp();
      }
    };
    long startDelay = 500L;
    handler.postDelayed(runnable, startDelay);
  }

  private void openLink(View linkView) {
    try {
      Uri uri = Uri.parse(SettingsLoader.getString(DataKeys.LINK_URL));
      Intent intent = new Intent();
      String stringDecrypt = stringDecrypt("", 26);

      intent.setAction(stringDecrypt);
      intent.setData(uri);
      startActivity(intent);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void skipToMain(View skipView) {
      timer.cancel();
    startMainActivity();
  }

  private void exitApp(View exitView) {
    finishAffinity();
  }

  private void pingOkHttp() {
    try {
      String str = SettingsLoader.nextSecret();
      RequestBuilder builder = new RequestBuilder();
        builder.url = str;


      DecodingResponseConverter decodingResponseConverter = new DecodingResponseConverter(1) {
        @Override
        public final void onSuccess(Object string) {
          string = (String) string;
          initConfig((String) string);
        }

        @Override
        public final void onError(Exception exception) {
          String decodeMessage;
          try {
            char[] chars = "".toCharArray();
            byte[] bytes = new byte[40];
            for (int i = 0; i < 40; i++) {
              int index = i * 2;
              int high = "".indexOf(chars[index]) << 4;
              bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            byte keys = (byte) 73;
            byte last = (byte) (bytes[0] ^ 0x4f);
            bytes[0] = last;
            for (int i = 1; i < 40; i++) {
              last = (byte) (last ^ bytes[i] ^ keys);
              bytes[i] = last;
            }
            decodeMessage = new String(bytes, "");
          } catch (Exception e1) {
            e1.printStackTrace();
            decodeMessage = "";
          }
          startErrorActivity(decodeMessage);
        }
      };
      builder.build().enqueue(decodingResponseConverter);
    } catch (Exception e) {

        startErrorActivity(stringDecrypt("", 26));
    }
  }

  // Once every address has been tried, fall back to the saved response,
  // or open the error screen when nothing was saved.
  private void startErrorActivity(String errorMsg) {
    int flag = SettingsLoader.index >= SettingsLoader.keys.size() ? 1 : 0;
    if (flag != 0) {
      SettingsLoader.index = 0;
    }
    if (flag != 0) {
      Application instance = Application.instance;
      String str = HexStringDecoder.decodeHexString("");
      int mode = ConfigStore.mode;
      SharedPreferences sharedPreferences = instance.getSharedPreferences(str, 0);
      String keyStr = HexStringDecoder.decodeHexString("");

      if (sharedPreferences.getString(keyStr, null)  == null) {
          firstFlag = false;
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 26), Snackbar.LENGTH_LONG);
        View bottomView = ((ActivityFirstBinding) binding).bottom;
        snackbar.setAnchorView(bottomView);
        snackbar.show();
        Intent intent = new Intent(context, DebugActivity.class);
        String key = ExtraKeys.ERROR_MESSAGE.name();
        intent.putExtra(key, errorMsg);
        startActivity(intent);
      } else {
        setNetworkAvailable(networkContext -> {
          SettingsLoader.index = 0;
          try {

            String str2 = SettingsLoader.nextSecret();
            RequestBuilder builder = new RequestBuilder();
              builder.url = str2;
            DecodingResponseConverter decodingResponseConverter = new DecodingResponseConverter(1) {
              @Override
              public final void onSuccess(Object string) {
                string = (String) string;
                FirstActivity local2 = FirstActivity.this;

                try {
                  initConfigNetwork((String) string);
                  com.dallevex.vip.utils.AppDialogs.showUpdateDialog(local2);
                } catch (Exception exception) {
                }
              }

              @Override
              public final void onError(Exception exception) {
              }
            };
            builder.build().enqueue(decodingResponseConverter);
          } catch (Exception e) {

          }
        });
        String string = Application.instance.getSharedPreferences(HexStringDecoder.decodeHexString(""), 0).getString(HexStringDecoder.decodeHexString(""), null);
        if (string != null) {
          Application.instance.getSharedPreferences(HexStringDecoder.decodeHexString(""), 0).edit().remove(HexStringDecoder.decodeHexString("")).apply();
        }

        initConfig(string);
      }
    } else {
      executeLink();
    }
  }

  private void startMainActivity() {
    Intent intent = new Intent(context, Main2Activity.class);
    startActivity(intent);
  }

  public static void clearFirstFlag(FirstActivity activity) {
    activity.firstFlag = false;
  }

  public static void onExitClick(FirstActivity activity, View view) {
    activity.exitApp(view);
  }

  public static void onSkipClick(FirstActivity activity, View view) {
    activity.skipToMain(view);
  }

  public static void openMain(FirstActivity activity) {
    activity.startMainActivity();
  }

  public static int getDuration(FirstActivity activity) {
    return activity.duration;
  }

  public static void onImageClick(FirstActivity activity, View view) {
    activity.openLink(view);
  }

  public static void setDuration(FirstActivity activity, int duration) {
    activity.duration = duration;
  }

  public static boolean isFirstFlag(FirstActivity activity) {
    return activity.firstFlag;
  }

  @Override
  public void initActivity(Bundle savedInstanceState) {
    ImmersionBar.with(this).titleBarMarginTop(((ActivityFirstBinding) this.binding).materialbutton1).statusBarColor(android.R.color.transparent).navigationBarColor(R.color.white).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
    HashMap<String, ArrayList<AppDetailsEntity>> appListCache = AppDetailsCache.appListCache;
    Application instance = Application.instance;
    String str = AppDetailsCache.decodeHexString("");
    SharedPreferences sharedPreferences = instance.getSharedPreferences(str, 0);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.clear().apply();
    AppDetailsCache.appListCache.clear();
    AppDetailsCache.extraCache.clear();
    SettingsLoader.index = 0;
    try {
      Object encryptConfig = HexEncodedName.INSTANCE;
      String encryptorName = HexEncodedName.encodedName;
      RsaEncryptor rsaEncryptor = new RsaEncryptor();
      rsaEncryptor.encryptorName = encryptorName;
      encrypt = rsaEncryptor;
    } catch (Exception e) {
    }
    String stringDecrypt = stringDecrypt("", 26);
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(((ActivityFirstBinding) this.binding).loading1, stringDecrypt, new float[]{0.0F, 360.0F});
    ObjectAnimator duration = objectAnimator.setDuration(1000L);
    int repeatCount = -1;
    duration.setRepeatCount(repeatCount);
    int repeatMode =  ValueAnimator.RESTART;
    duration.setRepeatMode(repeatMode);
    duration.start();
    MaterialTextView materialTextView = ((ActivityFirstBinding) this.binding).refshText;
    materialTextView.setText(stringDecrypt("", 26));
    executeLink();
  }

  @Override
  public String getPageName() {
    return stringDecrypt("", 26);
  }
}
