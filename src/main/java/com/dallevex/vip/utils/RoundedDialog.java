package com.dallevex.vip.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.vip.databinding.ItemLlRoundedBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.function.Consumer;

/* 圆角提示框: 标题, 至多五行带图标的提示, 三个按钮 */
public class RoundedDialog {

    public final ItemLlRoundedBinding binding;

    public final AlertDialog dialog;

    /* 提示正文的最大行数, 0 为不限 */
    public int maxLines;

    public int style;

    public int warnings;

    public RoundedDialog(Context context) {
        binding = ItemLlRoundedBinding.inflate(LayoutInflater.from(context));
        dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
    }

    public void setFirstWarning(Drawable icon, String title, String text) {
        binding.imageView1.setImageDrawable(icon);
        binding.text1.setText(title);
        binding.text2.setText(text);
        buildWarnings();
    }

    public void setContent(Drawable icon, String content, String label) {
        binding.imageView1.setImageDrawable(icon);
        binding.text1.setText(label);
        binding.text2.setText(content);
        buildWarnings();
    }

    public void setPositiveButton(String text, Consumer<AlertDialog> action) {
        setButton(binding.buttonPositive, text, action);
    }

    public void setNegativeButton(String text, Consumer<AlertDialog> action) {
        setButton(binding.buttonNegative, text, action);
    }

    public void setNeutralButton(String text, Consumer<AlertDialog> action) {
        setButton(binding.buttonNeutral, text, action);
    }

    /* 有内容的提示行才显示 */
    public void buildWarnings() {
        ConstraintLayout[] rows = {binding.waringLayout1, binding.waringLayout2, binding.waringLayout3,
            binding.waringLayout4, binding.waringLayout5};
        TextView[] titles = {binding.text1, binding.text21, binding.text31, binding.text41, binding.text51};
        TextView[] texts = {binding.text2, binding.text22, binding.text32, binding.text42, binding.text52};
        AppCompatImageView[] icons = {binding.imageView1, binding.imageView2, binding.imageView3,
            binding.imageView4, binding.imageView5};
        for (int i = 0; i < rows.length; i++) {
            boolean filled = !TextUtils.isEmpty(titles[i].getText()) || !TextUtils.isEmpty(texts[i].getText())
                || icons[i].getDrawable() != null;
            rows[i].setVisibility(filled ? View.VISIBLE : View.GONE);
            if (maxLines > 0) {
                texts[i].setMaxLines(maxLines);
                texts[i].setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    private void setButton(TextView button, String text, Consumer<AlertDialog> action) {
        if (text != null) button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> action.accept(dialog));
    }
}
