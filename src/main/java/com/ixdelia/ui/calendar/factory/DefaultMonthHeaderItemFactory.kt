/*
 * Default header factory that makes a DefaultMonthHeaderView for each month, taking no item data.
 */
package com.ixdelia.ui.calendar.factory

import android.content.Context
import com.ixdelia.ui.calendar.view.DefaultMonthHeaderView

class DefaultMonthHeaderItemFactory : MonthHeaderItemFactory<DefaultMonthHeaderView> {
    override fun createView(context: Context) = DefaultMonthHeaderView(context)
}
