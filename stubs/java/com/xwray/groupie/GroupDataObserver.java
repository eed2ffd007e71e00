// Stand-in for Groupie (com.xwray.groupie), which the Maven registry here does not serve.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onItemRangeChanged(Group group, int start, int count, Object payload);

    void onItemRangeInserted(Group group, int start, int count);

    void onItemRangeRemoved(Group group, int start, int count);

    void onItemMoved(Group group, int from, int to);
}
