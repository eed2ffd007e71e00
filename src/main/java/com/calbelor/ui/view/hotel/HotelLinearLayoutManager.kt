/*
 * A linear layout manager that prefetches four items when its RecyclerView sits nested inside
 * another scrolling list.
 */
package com.calbelor.ui.view.hotel

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class HotelLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    init {
        initialPrefetchItemCount = 4
    }
}
