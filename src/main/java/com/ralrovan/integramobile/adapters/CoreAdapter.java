package com.ralrovan.integramobile.adapters;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the list and grid adapters: holds the context and the items; subclasses draw the rows.
 */
public abstract class CoreAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items;

    public CoreAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
