/*
 * Handles the download started from the save-file dialog, with saveTo telling the callback where
 * to write. A success closes the dialog and hands the rest of the work to SaveFileRunnable on a
 * new thread. A failure shows the exception message in the dialog's input layout and leaves the
 * dialog open.
 */
package com.dallevex.vip.activity;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.databinding.DialogSaveFileBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.io.File;

import callback.ResponseCallback;

public final class AvatarMakeActivity$3 extends ResponseCallback {
   public final AlertDialog dialog;
   public final DialogSaveFileBinding binding;
   public final AvatarMakeActivity activity;
   public final String content;
   public final Context context;
   public final String fileName;

   public AvatarMakeActivity$3(AvatarMakeActivity activity, DialogSaveFileBinding binding, AlertDialog dialog, String content, Context context, String fileName) {
      
      this.activity = activity;
      this.binding = binding;
      this.dialog = dialog;
      this.content = content;
      this.context = context;
      this.fileName = fileName;
   }

   /** The download goes to the base directory, then the folder, then the typed file name. */
   @Override
   public File saveTo() {
      // The parts are joined with no separator added, so root "/a/", folder "b/" and typed "c"
      // give "/a/b/c"; any slashes must come from the pieces themselves.
      return new File(StoragePaths.getRootPath().concat(this.fileName) + this.binding.textInputEditText.getText());
   }

   /** Closes the dialog and extracts the saved archive off the main thread. */
   @Override
   public void onSuccess(Object result) {
      this.dialog.dismiss();
      new Thread(new SaveFileRunnable(this, this.fileName, this.binding, this.context, this.fileName)).start();
   }

   @Override
   public void onError(Exception e) {
      this.binding.textInputLayout.setError(e.getMessage());
   }

   // Decodes a hex string and undoes the chained XOR with a fixed key.
   public static String decryptString(String text) {
      // Uses the same decoding as the activity helpers, but with a fixed k of 95 and 0x0b applied
      // to the first byte. Failures print a trace and return an empty string.
      try {
          int len = text.length() / 2;
          char[] data = text.toCharArray();
          byte[] result = new byte[len];
          for (int i = 0; i < len; i++) {
              result[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[i * 2 + 1]));
          }
          byte k = 95;
          result[0] = (byte) (result[0] ^ 0xb);
          for (int i = 1; i < len; i++) {
              result[i] = (byte) (result[i] ^ result[i - 1] ^ k);
          }
          return new String(result, "");
      } catch (Exception e) {
          e.printStackTrace();
          return "";
      }
  }
}
