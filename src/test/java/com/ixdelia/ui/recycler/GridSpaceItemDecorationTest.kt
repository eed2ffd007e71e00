/*
 * Checks GridSpaceItemDecoration's offsets on a three-span GridLayoutManager whose fourth item
 * fills a whole row. A RecyclerView is measured and laid out so every item has a view, then
 * getItemOffsets is asked for each item's Rect.
 */
package com.ixdelia.ui.recycler

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GridSpaceItemDecorationTest {

    @Test
    fun outerEdgesGetTheFullGapInnerEdgesHalfAndAFullRowTheFullRightGap() {
        val context = RuntimeEnvironment.getApplication()
        val manager = GridLayoutManager(context, 3)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Positions 0 to 2 fill the first row one span each, and position 3 takes all three
            // spans on a row of its own.
            override fun getSpanSize(position: Int) = if (position == 3) 3 else 1
        }
        val recycler = RecyclerView(context)
        recycler.layoutManager = manager
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(10, 10)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 4
        }
        val decoration = GridSpaceItemDecoration(manager, verticalOffsetPx = 8, horizontalOffsetPx = 20)
        recycler.addItemDecoration(decoration)
        // Without measure and layout no child views exist, findViewByPosition returns null and the
        // !! in offsets throws.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 300, 300)

        fun offsets(position: Int): Rect = Rect().also {
            decoration.getItemOffsets(it, manager.findViewByPosition(position)!!, recycler, RecyclerView.State())
        }
        // With horizontalOffsetPx 20, position 0 gets the full 20 on its outer left edge and 20 /
        // 2 = 10 on its inner right edge. Position 1 is inner on both sides, so it gets 10 and 10.
        // Every item expects the full vertical 8 on top and 0 below.
        assertEquals(Rect(20, 8, 10, 0), offsets(0))
        assertEquals(Rect(10, 8, 10, 0), offsets(1))
        assertEquals(Rect(10, 8, 20, 0), offsets(2))
        // The full-row item touches both outer edges, so it gets 20 on each side.
        assertEquals(Rect(20, 8, 20, 0), offsets(3))
    }
}
