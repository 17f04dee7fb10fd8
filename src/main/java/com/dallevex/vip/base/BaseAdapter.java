package com.dallevex.vip.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;

/* 列表适配器: 子类给出条目的 ViewBinding 类并绑定数据 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    public ArrayList<T> list;

    public Context context;

    public OnItemClickListener<T> onItemClickListener;

    public BaseAdapter(ArrayList<T> list) {
        this.list = list;
    }

    public abstract int getItemViewType(int position, T item);

    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindView(ViewBinding binding, T item, int position, int viewType, ArrayList<T> list);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    /* 追加一项并刷新该位置 */
    public void addData(T item) {
        list.add(item);
        notifyItemInserted(list.size() - 1);
    }

    /* 清空全部数据 */
    @SuppressLint("NotifyDataSetChanged")
    public void removeDataAll() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override public int getItemViewType(int position) {
        return getItemViewType(position, list.get(position));
    }

    public int getDataSize() {
        return list == null ? 0 : list.size();
    }

    @Override public int getItemCount() {
        return getDataSize();
    }

    @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        Class<? extends ViewBinding> cls = onCreateView(parent, viewType);
        try {
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            ViewBinding binding = (ViewBinding) inflate.invoke(null, LayoutInflater.from(context), parent, false);
            return new ViewHolder(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = list.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(v, pos, list.get(pos));
            }
        });
        onBindView(holder.binding, item, position, holder.getItemViewType(), list);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
