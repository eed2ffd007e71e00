// Stand-in for Groupie (com.xwray.groupie), which the Maven registry here does not serve.
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Section implements Group, GroupDataObserver {
    private final List<Group> children = new ArrayList<>();
    private Group header, footer, placeholder;
    /**
     * Groupie's Section keeps a list of registered observers. This stub keeps a single one, so a
     * second register call replaces the first observer.
     */
    private GroupDataObserver observer;

    private boolean isPlaceholderShown() {
        return placeholder != null && Diff.count(children) == 0;
    }

    /**
     * In this stub the header and footer show even when the section has no items. Groupie's
     * Section can hide them through setHideWhenEmpty, which this stub lacks.
     */
    private List<Group> shownGroups() {
        List<Group> groups = new ArrayList<>();
        if (header != null) groups.add(header);
        groups.addAll(children);
        if (isPlaceholderShown()) groups.add(placeholder);
        if (footer != null) groups.add(footer);
        return groups;
    }

    public int getGroupCount() {
        return shownGroups().size();
    }

    @Override
    public int getItemCount() {
        return Diff.count(shownGroups());
    }

    @Override
    public Item getItem(int position) {
        int local = position;
        for (Group group : shownGroups()) {
            int count = group.getItemCount();
            if (local < count) return group.getItem(local);
            local -= count;
        }
        throw new IndexOutOfBoundsException("No item at " + position + " of " + getItemCount());
    }

    @Override
    public int getPosition(Item item) {
        int offset = 0;
        for (Group group : shownGroups()) {
            int position = group.getPosition(item);
            if (position >= 0) return offset + position;
            offset += group.getItemCount();
        }
        return -1;
    }

    public void setHeader(Group group) {
        removeHeader();
        header = group;
        group.registerGroupDataObserver(this);
        at(0).onInserted(0, group.getItemCount());
    }

    public void removeHeader() {
        if (header == null) return;
        int count = header.getItemCount();
        header.unregisterGroupDataObserver(this);
        header = null;
        at(0).onRemoved(0, count);
    }

    public void setFooter(Group group) {
        removeFooter();
        footer = group;
        group.registerGroupDataObserver(this);
        at(getItemCount() - group.getItemCount()).onInserted(0, group.getItemCount());
    }

    public void removeFooter() {
        if (footer == null) return;
        int count = footer.getItemCount();
        footer.unregisterGroupDataObserver(this);
        footer = null;
        at(getItemCount()).onRemoved(0, count);
    }

    public void setPlaceholder(Group group) {
        changeBody(() -> {
            if (placeholder != null) placeholder.unregisterGroupDataObserver(this);
            placeholder = group;
            group.registerGroupDataObserver(this);
        });
    }

    public void removePlaceholder() {
        changeBody(() -> {
            if (placeholder != null) placeholder.unregisterGroupDataObserver(this);
            placeholder = null;
        });
    }

    public void add(Group group) {
        addAll(Collections.singletonList(group));
    }

    public void addAll(Collection<? extends Group> groups) {
        changeBody(() -> {
            for (Group group : groups) group.registerGroupDataObserver(this);
            children.addAll(groups);
        });
    }

    public void clear() {
        update(Collections.emptyList());
    }

    public void update(Collection<? extends Group> groups) {
        changeBody(() -> {
            for (Group group : children) group.unregisterGroupDataObserver(this);
            children.clear();
            for (Group group : groups) group.registerGroupDataObserver(this);
            children.addAll(groups);
        });
    }

    private List<Item> body() {
        return Diff.flatten(isPlaceholderShown() ? Collections.singletonList(placeholder) : children);
    }

    private void changeBody(Runnable change) {
        List<Item> before = body();
        change.run();
        DiffUtil.calculateDiff(new Diff(before, body())).dispatchUpdatesTo(at(header == null ? 0 : header.getItemCount()));
    }

    private ListUpdateCallback at(int offset) {
        return new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                if (observer != null) observer.onItemRangeInserted(Section.this, offset + position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                if (observer != null) observer.onItemRangeRemoved(Section.this, offset + position, count);
            }

            @Override
            public void onMoved(int from, int to) {
                if (observer != null) observer.onItemMoved(Section.this, offset + from, offset + to);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                if (observer != null) observer.onItemRangeChanged(Section.this, offset + position, count, payload);
            }
        };
    }

    private int offsetOf(Group group) {
        int offset = 0;
        for (Group g : shownGroups()) {
            if (g == group) return offset;
            offset += g.getItemCount();
        }
        return -1;
    }

    @Override
    public void onItemRangeChanged(Group group, int start, int count, Object payload) {
        int offset = offsetOf(group);
        if (offset >= 0) at(offset).onChanged(start, count, payload);
    }

    @Override
    public void onItemRangeInserted(Group group, int start, int count) {
        int offset = offsetOf(group);
        if (offset >= 0) at(offset).onInserted(start, count);
    }

    @Override
    public void onItemRangeRemoved(Group group, int start, int count) {
        int offset = offsetOf(group);
        if (offset >= 0) at(offset).onRemoved(start, count);
    }

    @Override
    public void onItemMoved(Group group, int from, int to) {
        int offset = offsetOf(group);
        if (offset >= 0) at(offset).onMoved(from, to);
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        this.observer = observer;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        if (this.observer == observer) this.observer = null;
    }
}
