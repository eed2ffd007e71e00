// Stand-in for Groupie (com.xwray.groupie), which the Maven registry here does not serve.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private Item lastItem;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void add(Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) add(group);
    }

    public void clear() {
        int count = getItemCount();
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void update(Collection<? extends Group> newGroups) {
        List<Item> before = Diff.flatten(groups);
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : groups) group.registerGroupDataObserver(this);
        DiffUtil.calculateDiff(new Diff(before, Diff.flatten(groups))).dispatchUpdatesTo(this);
    }

    // The diff is computed on the calling thread, so the update is complete when the listener runs.
    public void updateAsync(List<? extends Group> newGroups, OnAsyncUpdateListener listener) {
        update(newGroups);
        if (listener != null) listener.onUpdateComplete();
    }

    public void remove(Group group) {
        int offset = offsetOf(group);
        if (offset < 0) return;
        int count = group.getItemCount();
        group.unregisterGroupDataObserver(this);
        groups.remove(group);
        notifyItemRangeRemoved(offset, count);
    }

    /** The top-level group that holds the item at this adapter position. */
    public Group getGroupAtAdapterPosition(int position) {
        int local = position;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (local < count) return group;
            local -= count;
        }
        throw new IndexOutOfBoundsException("No group at " + position + " of " + getItemCount());
    }

    public void removeGroupAtAdapterPosition(int position) {
        remove(getGroupAtAdapterPosition(position));
    }

    /** The adapter position of an item in any group, or RecyclerView.NO_POSITION when it is not shown. */
    public int getAdapterPosition(Item contentItem) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) if (getItem(i) == contentItem) return i;
        return RecyclerView.NO_POSITION;
    }

    /** The adapter position of a top-level group's first item, or RecyclerView.NO_POSITION when it is not added. */
    public int getAdapterPosition(Group group) {
        int offset = offsetOf(group);
        return offset >= 0 ? offset : RecyclerView.NO_POSITION;
    }

    public Item getItem(int position) {
        int local = position;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (local < count) return group.getItem(local);
            local -= count;
        }
        throw new IndexOutOfBoundsException("No item at " + position + " of " + getItemCount());
    }

    @Override
    public int getItemCount() {
        return Diff.count(groups);
    }

    @Override
    public int getItemViewType(int position) {
        lastItem = getItem(position);
        return lastItem.getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Item item = lastItem;
        // With no item of this view type, the loop runs past the last item and getItem throws
        // IndexOutOfBoundsException; Groupie instead throws an IllegalStateException that names
        // the view type.
        for (int i = 0; item == null || item.getLayout() != viewType; i++) item = getItem(i);
        return (VH) item.createViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // No long-click listener reaches the item, since this stub has no
        // setOnItemLongClickListener; Groupie passes the one set there.
        getItem(position).bind(holder, position, payloads, onItemClickListener, null);
    }

    /**
     * View attach and detach callbacks are not forwarded to items in this stub; Groupie passes
     * them on to the bound item.
     */
    @Override
    public void onViewRecycled(VH holder) {
        holder.unbind();
    }

    private int offsetOf(Group group) {
        int offset = 0;
        for (Group g : groups) {
            if (g == group) return offset;
            offset += g.getItemCount();
        }
        return -1;
    }

    @Override
    public void onItemRangeChanged(Group group, int start, int count, Object payload) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeChanged(offset + start, count, payload);
    }

    @Override
    public void onItemRangeInserted(Group group, int start, int count) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeInserted(offset + start, count);
    }

    @Override
    public void onItemRangeRemoved(Group group, int start, int count) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeRemoved(offset + start, count);
    }

    @Override
    public void onItemMoved(Group group, int from, int to) {
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemMoved(offset + from, offset + to);
    }
}

final class Diff extends DiffUtil.Callback {
    private final List<Item> before, after;

    Diff(List<Item> before, List<Item> after) {
        this.before = before;
        this.after = after;
    }

    static int count(Collection<? extends Group> groups) {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    static List<Item> flatten(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) for (int i = 0; i < group.getItemCount(); i++) items.add(group.getItem(i));
        return items;
    }

    @Override
    public int getOldListSize() {
        return before.size();
    }

    @Override
    public int getNewListSize() {
        return after.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return after.get(newPosition).isSameAs(before.get(oldPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return after.get(newPosition).hasSameContentAs(before.get(oldPosition));
    }

    @Override
    public Object getChangePayload(int oldPosition, int newPosition) {
        return before.get(oldPosition).getChangePayload(after.get(newPosition));
    }
}
