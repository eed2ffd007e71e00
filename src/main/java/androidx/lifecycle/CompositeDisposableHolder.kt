/*
 * Lets a CompositeDisposable be released through Closeable, since close disposes every
 * subscription it holds.
 */
package androidx.lifecycle

import io.reactivex.disposables.CompositeDisposable
import java.io.Closeable

class CompositeDisposableHolder(val compositeDisposable: CompositeDisposable = CompositeDisposable()) : Closeable {
    override fun close() {
        compositeDisposable.dispose()
    }
}
