// Stand-in for Groupie (com.xwray.groupie), which the Maven registry here does not serve.
package com.xwray.groupie;

public interface OnAsyncUpdateListener {
    void onUpdateComplete();
}
