// Stand-in for Groupie (com.xwray.groupie), which the Maven registry here does not serve.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    /**
     * Groupie's GroupieViewHolder exposes the bound item through a public getItem(); this stub
     * keeps it private and has no getter.
     */
    private Item item;
    private boolean clickSet, longClickSet;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    void bind(Item item, OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener) {
        unbind();
        this.item = item;
        clickSet = onItemClickListener != null && item.isClickable();
        if (clickSet) itemView.setOnClickListener(v -> {
            if (this.item != null) onItemClickListener.onItemClick(this.item, v);
        });
        longClickSet = onItemLongClickListener != null && item.isLongClickable();
        if (longClickSet) itemView.setOnLongClickListener(v ->
                this.item != null && onItemLongClickListener.onItemLongClick(this.item, v));
    }

    void unbind() {
        if (clickSet) itemView.setOnClickListener(null);
        if (longClickSet) itemView.setOnLongClickListener(null);
        clickSet = longClickSet = false;
        item = null;
    }

    public View getRoot() {
        return itemView;
    }
}
