/*
 * Binds download tasks from the Aria download library to list rows and drives them from each row's
 * button and long-press dialog. The constructor and updateState keep mPositions, a map from each
 * task's URL or group hash to its row index, so updateState and setProgress can replace and redraw
 * a single row. handleProgress fills a row from the entity's state, sizes and stored string, then
 * wires the button to ActionClickListener, which starts, resumes, stops or opens the task.
 * executorServiceMethod reads a retry counter kept as JSON in the entity's string and restarts the
 * task or gives up, gated by the shared count and backPressed fields. Static wrappers at the end
 * let code outside the class reach the private members.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.activity.ClipboardDialogClickListener;
import com.dallevex.vip.activity.DialogActionClickListener;
import com.dallevex.vip.activity.DialogButtonsShowListener;
import com.dallevex.vip.activity.DialogShowListener10;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemDownBinding;
import com.dallevex.vip.utils.LookupTable;
import com.dallevex.vip.utils.MimeTypeUtils;
import com.dallevex.vip.utils.StringUtils;
import com.dallevex.vip.utils.UiUtils;
import com.dallevex.vip.utils.StartupInitializer;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

public class DownAdapter extends BaseAdapter<AbsEntity> {
    /**
     * Row lookup keyed by getKey: the URL for single downloads, the group hash for groups. A
     * ConcurrentHashMap allows lookups while updateState rebuilds it. With duplicate keys the
     * later row wins, and entities of neither type all share the empty key.
     */
    private final Map<String, Integer> mPositions = new ConcurrentHashMap<>();

    /**
     * Gate for automatic retries. executorServiceMethod retries only if count was non-zero before
     * its post-increment. start and resume raise it from 0 to 1, and setCount and getCount let
     * outside code read or reset it.
     */
    private int count = 0;
    /**
     * Set once by setBackPressed and never cleared here. After that, executorServiceMethod stops
     * scheduling retries.
     */
    private boolean backPressed = false;
    /**
     * Casts to ArrayList, so the caller must pass an ArrayList or the cast throws. Indexes start
     * at 0 in list order, so a list [a, b] maps a's key to 0 and b's key to 1.
     */
    public DownAdapter(List<AbsEntity> data) {
        super((ArrayList<AbsEntity>) data);
        int position = 0;
        for (AbsEntity value : data) {
            mPositions.put(getKey(value), position);
            position++;
        }
    }
    /**
     * Builds the mPositions key. Single downloads use getUrl() and groups use getGroupHash(); any
     * other subtype falls through to the empty string.
     */
    private String getKey(AbsEntity entity) {
        String key = "";
        if (entity instanceof DownloadEntity) {
            key = ((DownloadEntity)entity).getUrl();
        } else if (entity instanceof DownloadGroupEntity) {
            key = ((DownloadGroupEntity)entity).getGroupHash();
        }
        return key;
    }

    /**
     * Scans the key set for an equal string, which gives the same result as mPositions.get but
     * returns -1 when the key is absent. It is synchronized, like its callers updateState and
     * setProgress.
     */
    private synchronized int indexItem(String key) {
        int position = -1;
        Set<String> sets = mPositions.keySet();
        for (String str : sets) {
            if (str.equals(key)) {
                position =  mPositions.get(str);
                break;
            }
        }
        return position;
    }

    @Override
    public int getItemViewType(int position, AbsEntity item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemDownBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, AbsEntity item, int position, int itemType,
                           ArrayList<AbsEntity> list) {
        // All row content comes from handleProgress, so a rebind after notifyItemChanged fully
        // redraws the row from the current entity.
        handleProgress(binding, item);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(holder, position);
    }

    // Checks the item's stored retry data on the UI thread and retries or reports the task.
    private void executorServiceMethod(ViewHolder holder, int position) {
        // A new pool is built on every call. Its one task only posts work to the UI thread. The
        // shutdown at the end still lets that queued task run, and the threads end afterwards.
        ExecutorService executor = Executors.newFixedThreadPool(3);
        Activity activity = (Activity) holder.itemView.getContext();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ((Activity) holder.itemView.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // position is the value captured when the method was called, so list.get
                        // reads whatever entity sits at that index when the UI-thread runnable
                        // finally runs.
                        AbsEntity entity = list.get(position);
                        int state = entity.getState();

                        Map<String, String> map = new HashMap<>();
                        try {
                            Gson gson = new Gson();
                            String jsonString = entity.getStr();
                            // The entity's string field is treated as a JSON object of string
                            // pairs. If parsing throws, the catch below falls back to an empty
                            // map, and the lookups then return null so no retry happens.
                            map = gson.fromJson(jsonString, new TypeToken<HashMap<String, String>>(){}.getType());

                            // When the first decoded key is present, it is removed from the map
                            // and count is bumped. This can enable the post-increment check
                            // further down.
                            if (map.containsKey(stringDecryptFixed(""))) {
                                map.remove(stringDecryptFixed(""));
                                count++;
                            }
                        } catch (Exception e) {
                            map = new HashMap<>();
                        }

                        String val = map.get(stringDecryptFixed(""));
                        if (val == null) {
                            entity.getStr();
                        }
                        val = map.get(stringDecryptFixed(""));

                        // attempts holds the retry counter as a decimal string. The retry branch
                        // is skipped entirely when the entry is missing.
                        String attempts = map.get(stringDecryptFixed(""));
                        String name;
                        if (isSimpleDownload(entity)) {
                            name = ((DownloadEntity)entity).getFileName();
                        } else {
                            name = ((DownloadGroupEntity)entity).getAlias();
                        }
                        // A retry needs four things: state 0, a non-null val, count non-zero
                        // before this post-increment, and no back press. For example, with count 0
                        // the first pass fails the check and leaves count at 1, so a later pass
                        // can retry.
                        if (state == 0 && val != null && count++ != 0
                                && !backPressed) {
                            if (attempts != null) {
                                int attemptsInt = Integer.parseInt(attempts);
                                // The counter runs up to 5. A stored "4" becomes "5" and is
                                // retried. A stored "5" falls to the else branch, where the task
                                // is stopped and a dialog is shown.
                                if(attemptsInt < 5){
                                    map.put(stringDecryptFixed(""), Integer.toString(attemptsInt + 1));
                                    // The toast text embeds the new attempt number spelled out by
                                    // toNumeralText, for example toNumeralText(3) for the third
                                    // attempt.
                                    Toast toast = Toast.makeText(context, stringDecryptFixed("")
                                            + toNumeralText(attemptsInt + 1) + stringDecryptFixed(""),
                                            Toast.LENGTH_SHORT);
                                    toast.show();
                                    final Map<String, String> retryMap = map;
                                    // After 2000 ms the toast is cancelled, the updated counter
                                    // map is written back into the entity as JSON, and start
                                    // creates the task again. The map is copied into the
                                    // effectively final retryMap so the lambda can capture it.
                                    new Handler().postDelayed(
                                                () -> {
                                                    toast.cancel();
                                                    String jsonString = new Gson().toJson(retryMap);
                                                    entity.setStr(jsonString);
                                                    start(entity);
                                                }, 2000);
                                }else{
                                    map.put(stringDecryptFixed(""), stringDecryptFixed(""));
                                    // State -1 is set on the entity before stop, so a later rebind
                                    // shows the label for state -1. stop itself returns early for
                                    // id -1.
                                    entity.setState(-1);
                                    stop(entity);

                                    AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                                            .setPositiveButton(stringDecryptFixed(""), null)
                                            .setNegativeButton(stringDecryptFixed(""), null)
                                            .create();
                                    dialog.setTitle(stringDecryptFixed(""));
                                    dialog.setMessage(stringDecryptFixed("") + name + stringDecryptFixed(""));
                                    dialog.setOnShowListener(
                                            new DialogButtonsShowListener(new DownAdapter$1$1(new DownAdapter$1(DownAdapter.this)), dialog, val, 2));
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.show();
                                }
                            }
                        }
                    }
                });
            }
        });
        executor.shutdown();
    }

    /**
     * Per-row click handler that maps the entity's Aria state to an action. States 3, -1, 0, 2, 5
     * and 6 run the task, state 4 stops it, and state 1 opens the finished file. Any other state
     * does nothing.
     */
    public final class ActionClickListener implements View.OnClickListener {
        public final AbsEntity entity;

        public ActionClickListener(AbsEntity entity) {
            this.entity = entity;
        }

        @Override
        public final void onClick(View v) {
            int state = entity.getState();
            if (state == 3 || state == -1 || state == 0 || state == 2
                    || state == 5 || state == 6) {
                // A negative id sends the entity to start, which creates a new task from its key
                // or URLs. Otherwise resume continues the existing task by id.
                if (entity.getId() < 0) {
                    start(entity);
                } else {
                    resume(entity);
                }
            } else if (state == 4) {
                stop(entity);
            } else if (state == 1) {
                Context context1 = context;
                String filePath = "";
                if (isSimpleDownload(entity)) {
                    filePath = ((DownloadEntity) entity).getFilePath();
                } else {
                    // For groups, the alias stands in as the path that is opened.
                    filePath = ((DownloadGroupEntity) entity).getAlias();
                }
                AlertDialog loadingDialog = UiUtils.loadingDialog;
                try {
                    File file = new File(filePath);
                    // The FileProvider authority is the package name plus a decoded suffix. Any
                    // failure here, such as an unknown authority or no activity to handle the
                    // intent, is caught and only printed.
                    Uri uri = FileProvider.getUriForFile(context1,
                            context1.getPackageName() + UiUtils.decodeString(""), file);
                    context1.grantUriPermission(context1.getPackageName(), uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent intent = new Intent(UiUtils.decodeString(""));
                    intent.addCategory(UiUtils.decodeString(""));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type comes from the path, so the receiving app is chosen by the
                    // file's extension as MimeTypeUtils reads it.
                    intent.setDataAndType(uri, MimeTypeUtils.getMimeType(filePath));
                    context1.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Formats a byte count for the row. A negative count shows a fixed decoded label instead of a
     * size.
     */
    private String covertCurrentSize(long currentSize) {
        if (currentSize < 0) {
            return stringDecrypt("", 15);
        }
        return CommonUtil.formatFileSize(currentSize);
    }

    @SuppressLint({"", "NotifyDataSetChanged", "ResourceAsColor"})
    private void handleProgress(ViewBinding bind, AbsEntity entity) {
        ItemDownBinding binding = (ItemDownBinding) bind;
        // The entity's string field does double duty: it is compared against two fixed values to
        // pick an icon, and it is passed to Glide as the image source.
        String path = entity.getStr();
        String savePath = path;
        String val = "";

        binding.progressBar.setVisibility(View.VISIBLE);

        int state = entity.getState();
        // Each state picks the button label: 3, -1, 0 and 2 each have their own, while 5, 6 and 4
        // share one. State 1 also hides the progress bar and triggers a media scan.
        if (state == 3) {
            val = stringDecrypt("", 15);
        } else if (state == -1) {
            val = stringDecrypt("", 15);
        } else if (state == 0) {
            val = stringDecrypt("", 15);
        } else if (state == 2) {
            val = stringDecrypt("", 15);
        } else if (state == 5 || state == 6
                || state == 4) {
            val = stringDecrypt("", 15);
        } else if (state == 1) {
            val = stringDecrypt("", 15);
            binding.progressBar.setProgress(100);
            binding.progressBar.setVisibility(View.INVISIBLE);
            String filePath;

            if (isSimpleDownload(entity)) {
                filePath = ((DownloadEntity) entity).getFilePath();
            } else {
                filePath = ((DownloadGroupEntity) entity).getAlias();
            }

            // After the scan finishes, the callback broadcasts an intent carrying the scanned
            // file's URI, so the media index sees the finished download. The context must be an
            // Activity or the cast throws.
            MediaScannerConnection.scanFile((Activity) context, new String[]{filePath}, null,
                    (path1, uri) -> {
                        Intent intent = new Intent(stringDecrypt("", 15));
                        intent.setData(uri);
                        context.sendBroadcast(intent);
                    });
        }

        long fileSize = entity.getFileSize();
        long currentProgress = entity.getCurrentProgress();
        // Integer percentage with a guard for an unknown size. For example, 512 of 2048 bytes
        // gives 51200 / 2048 = 25, and a fileSize of 0 gives 0. For state 1 this value replaces
        // the 100 set earlier.
        int progress = fileSize == 0 ? 0 : (int) (currentProgress * 100 / fileSize);
        binding.button.setText(val);
        binding.progressBar.setProgress(progress);

        try {
            boolean showMusicIcon = stringDecrypt("", 15).equals(path);
            boolean showPlayIcon = stringDecrypt("", 15).equals(path);
            // Both special icons get 14 dp padding, a primary-colour card and a background-colour
            // tint. Any other value clears the padding and tint and loads the string as an image,
            // or the launcher icon when it is empty.
            if (showMusicIcon){
                int padding  = UiUtils.dpToPx(context, 14.0F);
                binding.imageview1.setPadding(padding, padding , padding, padding);
                binding.iconCard.setCardBackgroundColor(MaterialColors.getColor(
                        context, R.attr.colorPrimary,
                        R.color.color_primary));
                binding.imageview1.setImageTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_background)));
                Glide.with(context).load(R.drawable.icon_music)
                        .into(binding.imageview1);
            }else if (showPlayIcon){
                int padding  = UiUtils.dpToPx(context, 14.0F);
                binding.imageview1.setPadding(padding, padding , padding, padding);
                binding.iconCard.setCardBackgroundColor(MaterialColors.getColor(
                        context, R.attr.colorPrimary,
                        R.color.color_primary));
                binding.imageview1.setImageTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_background)));
                Glide.with(context).load(R.drawable.icon_play)
                        .into(binding.imageview1);
            }
            else{
                int padding  = UiUtils.dpToPx(context, 0.0F);
                binding.imageview1.setPadding(padding, padding , padding, padding);
                binding.iconCard.setCardBackgroundColor(ContextCompat.getColor(context,
                        R.color.color_background));
                binding.imageview1.setImageTintList(null);
                Glide.with(context)
                        .load(StringUtils.isEmpty(savePath) ? R.mipmap.ic_launcher : savePath)
                        .into(binding.imageview1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ActionClickListener listen = new ActionClickListener(entity);
        binding.button.setOnClickListener(listen);
        String name;
        if (isSimpleDownload(entity)) {
            name = ((DownloadEntity)entity).getFileName();
        } else {
            name = ((DownloadGroupEntity)entity).getAlias();
        }
        binding.name.setText(name);
        Date date = new Date(entity.getCompleteTime());
        // The completion time is shown through a decoded date pattern. For unfinished tasks it is
        // hidden just below.
        DateFormat formatter = new SimpleDateFormat(stringDecrypt("", 15));
        String dateString = formatter.format(date);
        binding.speed.setText(dateString);

        // When the label matches the decoded value checked here, the row shows the total size with
        // the date visible. Otherwise it shows current size, a separator and total size, with the
        // date hidden.
        if (val.equals(stringDecrypt("", 15))) {
            binding.fileSize.setText(CommonUtil.formatFileSize(entity.getFileSize()));
            binding.speed.setVisibility(View.VISIBLE);
        } else {
            String current = covertCurrentSize(currentProgress);
            String total = CommonUtil.formatFileSize(fileSize);
            binding.fileSize.setText(current + stringDecrypt("", 15) + total);
            binding.speed.setVisibility(View.INVISIBLE);
        }

        // A long press opens a confirm dialog whose buttons DialogShowListener10 sets up when it
        // is shown. Returning false leaves the long click unconsumed.
        binding.cardview.setOnLongClickListener(v -> {

            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(stringDecrypt("", 15), null)
                    .setNegativeButton(stringDecrypt("", 15), null)
                    .create();
            dialog.setTitle(stringDecrypt("", 15));
            dialog.setMessage(stringDecrypt("", 15));
            dialog.setOnShowListener(new DialogShowListener10(DownAdapter.this, dialog,
                    entity, 1));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            return false;
        });
    }

    public void setBackPressed() {
        backPressed = true;
    }

    /**
     * True for single downloads. Callers treat every other entity as a DownloadGroupEntity and
     * cast it directly.
     */
    private boolean isSimpleDownload(AbsEntity entity) {
        return entity instanceof DownloadEntity;
    }
    /**
     * The row is removed and redrawn before Aria is told to cancel. Passing false leaves the
     * downloaded file on disk.
     */
    private void dismissAndCancel(AlertDialog dialog, AbsEntity entity, View v) {
        dialog.dismiss();
        list.remove(entity);
        notifyDataSetChanged();
        cancel(entity, false);
    }

    /**
     * Same order as dismissAndCancel, but passes true so Aria deletes the downloaded file as it
     * cancels.
     */
    private void dismissAndCancelFiles(AlertDialog dialog, AbsEntity entity, View v) {
        dialog.dismiss();
        list.remove(entity);
        notifyDataSetChanged();
        cancel(entity, true);
    }

    /**
     * Must run after the dialog is shown, since getButton returns the buttons only once the dialog
     * exists. The positive button gets the action listener and the negative button the clipboard
     * listener.
     */
    private void setupDialogButtons(AlertDialog dialog, AbsEntity binding, DialogInterface v) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new DialogActionClickListener(this, dialog, binding, 2));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(
                new ClipboardDialogClickListener(this, dialog, binding, 2));
    }

    /**
     * Creates a new Aria task from the entity's key, or from its URL list for groups. Task types
     * 3, 2, 1 and 7 are handled, and any other type creates nothing. count is raised from 0 to 1
     * so the retry gate can open.
     */
    private void start(AbsEntity entity) {
        if (count == 0) {
            count++;
        }
        int taskType = entity.getTaskType();
        if (taskType == 3) {
            Aria.download(context)
                    .loadFtp(entity.getKey())
                    .ignoreCheckPermissions()
                    .create();
        } else if (taskType == 2) {
            Aria.download(context)
                    .loadGroup(((DownloadGroupEntity)entity).getUrls())
                    .ignoreCheckPermissions()
                    .create();
        } else if (taskType == 1
                || taskType == 7) {
            Aria.download(context)
                    .load(entity.getKey())
                    .ignoreCheckPermissions()
                    .create();
        }
    }

    /**
     * Stops a task by its Aria id. It returns for a null entity or an id of -1, and covers the
     * same task types as start.
     */
    private void stop(AbsEntity entity) {
        int flag = StartupInitializer.startupFlag;
        if (entity == null || entity.getId() == -1) return;
        int taskType = entity.getTaskType();
        if (taskType == 3) {
            Aria.download(context)
                    .loadFtp(entity.getId())
                    .ignoreCheckPermissions()
                    .stop();
        } else if (taskType == 2) {
            Aria.download(context)
                    .loadGroup(entity.getId())
                    .ignoreCheckPermissions()
                    .stop();
        } else if (taskType == 1
                || taskType == 7) {
            Aria.download(context)
                    .load(entity.getId())
                    .ignoreCheckPermissions()
                    .stop();
        }
    }

    /**
     * Resumes by Aria id and, unlike start and stop, also covers type 4 through loadFtpDir. It
     * raises count from 0 to 1 like start does.
     */
    private void resume(AbsEntity entity) {
        if (count == 0) {
            count++;
        }
        int taskType = entity.getTaskType();
        if (taskType == 4) {
            Aria.download(context)
                    .loadFtpDir(entity.getId())
                    .ignoreCheckPermissions()
                    .resume(true);
        } else if (taskType == 3) {
            Aria.download(context)
                    .loadFtp(entity.getId())
                    .ignoreCheckPermissions()
                    .resume(true);
        } else if (taskType == 2) {
            Aria.download(context)
                    .loadGroup(entity.getId())
                    .ignoreCheckPermissions()
                    .resume(true);
        } else if (taskType == 1
                || taskType == 7) {
            Aria.download(context)
                    .load(entity.getId())
                    .ignoreCheckPermissions()
                    .resume(true);
        }
    }

    /**
     * Cancels by Aria id for the same task types as resume. deleteFile decides whether Aria also
     * removes the file. It returns for a null entity or an id of -1.
     */
    private void cancel(AbsEntity entity, boolean deleteFile) {
        int flag = StartupInitializer.startupFlag;
        if (entity == null || entity.getId() == -1) return;
        int taskType = entity.getTaskType();
        if (taskType == 4) {
            Aria.download(context)
                    .loadFtpDir(entity.getId())
                    .ignoreCheckPermissions()
                    .cancel(deleteFile);
        } else if (taskType == 3) {
            Aria.download(context)
                    .loadFtp(entity.getId())
                    .ignoreCheckPermissions()
                    .cancel(deleteFile);
        } else if (taskType == 2) {
            Aria.download(context)
                    .loadGroup(entity.getId())
                    .ignoreCheckPermissions()
                    .cancel(deleteFile);
        } else if (taskType == 1
                || taskType == 7) {
            Aria.download(context)
                    .load(entity.getId())
                    .ignoreCheckPermissions()
                    .cancel(deleteFile);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void retry(AbsEntity entity) {
        int state = entity.getState();
    }

    /**
     * Rewrites one JSON entry in the entity's string when that key is present and the state is not
     * 0. Any parse failure, including a null map from a null string, is swallowed and leaves the
     * entity unchanged.
     */
    private void setEntityStr(AbsEntity entity) {
        try {
            int state = entity.getState();
            String jsonString = entity.getStr();
            HashMap<String, String> map = new Gson()
                    .fromJson(jsonString, new TypeToken<HashMap<String, String>>(){}.getType());

            if (map.containsKey(stringDecrypt("", 15)) &&
                    state != 0) {
                map.put(stringDecrypt("", 15), stringDecrypt("", 15));
                String json = new Gson().toJson(map);
                entity.setStr(json);
            }
        } catch (Exception e) {
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public synchronized void updateState(AbsEntity entity) {
        // State 7 removes the entity from the list, which relies on the entity's equals. Every
        // index after it shifts, so mPositions is rebuilt from scratch and the whole list is
        // redrawn. Other states replace one row in place.
        if (entity.getState() == 7) {
            list.remove(entity);
            mPositions.clear();
            int position = 0;
            for (AbsEntity value : list) {
                mPositions.put(getKey(value), position);
                position++;
            }
            notifyDataSetChanged();
        } else {
            int p = indexItem(getKey(entity));
            // An unknown key, or an index that is stale because the list is now shorter, is
            // ignored rather than throwing.
            if (p == -1 || p >= list.size()) return;
            list.set(p, entity);
            notifyItemChanged(p);
        }
    }

    public synchronized void setProgress(AbsEntity entity) {
        // Looks the row up by the entity's own getKey(), not the adapter's getKey. A row is found
        // only when that value equals the stored URL or group hash.
        int position = indexItem(entity.getKey());
        if (position == -1 || position >= list.size()) return;
        list.set(position, entity);
        // The entity is passed as the change payload, so the row is rebound with that payload.
        notifyItemChanged(position, entity);
    }

    // Decodes an obfuscated hex string with the given key.
    public static String stringDecrypt(String text, int key) {
        try {
            int length = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x7b);
            byte value = (byte) (bytes[0] ^ 0x34);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ mask);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Decodes an obfuscated hex string with a fixed key.
    public static String stringDecryptFixed(String text) {
        try {
            int length = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            byte mask = (byte) 51;
            byte value = (byte) (bytes[0] ^ 4);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ mask);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Spells a number with the lookup tables, in groups of four digits.
    private static String toNumeralText(long number) {
        String[] digits = LookupTable.digits;
        if (number == 0) {
            return digits[0];
        }
        StringBuilder result = new StringBuilder();
        boolean firstSection = true;
        int sectionIndex = 0;
        while (number > 0) {
            int section = (int) (number % 10000);
            // Zero sections are skipped until the first non-zero section is reached. In 100000000
            // the two lower sections are both zero, so only the top section, with sectionUnits[2],
            // is written.
            if (section > 0 || !firstSection) {
                StringBuilder sectionText = new StringBuilder();
                int digitIndex = 0;
                while (section > 0) {
                    int digit = section % 10;
                    if (digit > 0) {
                        sectionText.insert(0, digits[digit]);
                        sectionText.insert(0, LookupTable.units[digitIndex]);
                    } else if (digitIndex > 0) {
                        sectionText.insert(0, digits[0]);
                    }
                    section /= 10;
                    digitIndex++;
                }
                if (sectionIndex > 0) {
                    sectionText.append(LookupTable.sectionUnits[sectionIndex]);
                }
                result.insert(0, sectionText.toString());
                firstSection = false;
            }
            number /= 10000;
            sectionIndex++;
        }
        return result.toString();
    }

    /**
     * Static accessors that take the adapter explicitly, so code outside the class can read and
     * set its private fields and call its private task, dialog and retry methods.
     */
    public static void setCount(DownAdapter adapter, int count) {
        adapter.count = count;
    }

    public static boolean isBackPressed(DownAdapter adapter) {
        return adapter.backPressed;
    }

    public static void resumeTask(DownAdapter adapter, AbsEntity entity) {
        adapter.resume(entity);
    }

    public static void onKeepFilesClick(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
        adapter.dismissAndCancel(dialog, entity, view);
    }

    public static boolean checkSimpleDownload(DownAdapter adapter, AbsEntity entity) {
        return adapter.isSimpleDownload(entity);
    }

    public static void startTask(DownAdapter adapter, AbsEntity entity) {
        adapter.start(entity);
    }

    public static void onDeleteDialogShow(DownAdapter adapter, AlertDialog dialog, AbsEntity entity,
                                          DialogInterface dialogInterface) {
        adapter.setupDialogButtons(dialog, entity, dialogInterface);
    }

    public static void runStateCheck(DownAdapter adapter, ViewHolder holder, int position) {
        adapter.executorServiceMethod(holder, position);
    }

    public static void onDeleteFilesClick(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
        adapter.dismissAndCancelFiles(dialog, entity, view);
    }

    public static void stopTask(DownAdapter adapter, AbsEntity entity) {
        adapter.stop(entity);
    }

    public static int getCount(DownAdapter adapter) {
        return adapter.count;
    }
}
