package com.nornevel.juduo.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter base over a list of items, each row a data-binding layout. Subclasses make
 * the row binding in createBinding and fill it in onBindView. It shows nothing while the list is
 * empty.
 */
public abstract class BaseEmptyAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseEmptyAdapter.BindingHolder<B>> {

    private List<T> data = new ArrayList<>();

    /**
     * Replaces the rows with a copy of the list; null clears them.
     */
    public void setData(List<T> list) {
        data = new ArrayList<>();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    protected abstract B createBinding(ViewGroup parent);

    protected abstract void onBindView(B binding, T item, int position);

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder<>(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
        onBindView(holder.binding, data.get(position), position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
