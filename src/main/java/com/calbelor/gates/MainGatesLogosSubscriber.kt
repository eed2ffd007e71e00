/*
 * Subscribes to a data source that carries no value, and ignores both its results and its
 * failures.
 */
package com.calbelor.gates

import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource

class MainGatesLogosSubscriber : BaseDataSubscriber<Void>() {
    override fun onNewResultImpl(dataSource: DataSource<Void>) {
        //no-op
    }

    override fun onFailureImpl(dataSource: DataSource<Void>) {
        //no-op
    }
}
