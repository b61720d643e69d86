/*
 * Supplies a list-backed BaseAdapter that subclasses complete by implementing initView, which
 * getView calls with the item at each position. The list can be replaced, appended, prepended,
 * copied or cleared, and every mutator calls notifyDataSetChanged so the attached view redraws;
 * selectPos tracks one highlighted row that changeStatus toggles.
 */
package com.nornevel.juduo.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * adapter基类
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> list;

    protected LayoutInflater inflater;
    //item选中情况
    protected int selectPos = -1;

    public BaseListAdapter(Context cx, List<T> list) {
        this.context = cx;
        this.inflater = LayoutInflater.from(cx);
        this.list = list;
    }

    //判断集合是否为空
    public boolean isEmpty() {
        // Like getCount, this treats a null list as empty.
        return list == null || list.isEmpty();
    }

    //刷新出全部数据
    public void setItems(List<T> list) {
        // Keeps the caller's list itself, so later addItem calls change that list too; null is
        // allowed and counts as empty.
        this.list = list;
        notifyDataSetChanged();
    }

    //添加加载的数据到底部
    public void addItem(List<T> list) {
        // Needs a non-null current list.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    //添加刷新数据到原数据顶部
    public void addNewItem(List<T> list) {
        // Inserts at index 0 keeping order: [a, b] plus [x, y] becomes [x, y, a, b].
        this.list.addAll(0, list);
        notifyDataSetChanged();
    }

    //刷新重新加载全部数据
    public void reSetData(List<T> list) {
        // Copies into a fresh ArrayList, so the adapter no longer shares the caller's list.
        this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (this.list != null) {
            this.list.clear();
        }
        notifyDataSetChanged();
    }

    public void changeStatus(int pos) {
        // Choosing the same position twice clears it: with selectPos 2, changeStatus(2) gives -1
        // while changeStatus(5) gives 5.
        if (selectPos == pos)
            selectPos = -1;
        else
            selectPos = pos;
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override public T getItem(int postion) {
        return list.get(postion);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View view, ViewGroup parent) {
        return initView(list.get(position), view, parent, position);
    }

    public abstract View initView(T data, View convertView, ViewGroup parent, int position);
}
