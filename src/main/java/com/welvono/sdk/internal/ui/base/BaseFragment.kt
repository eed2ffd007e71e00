package com.welvono.sdk.internal.ui.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base class for the SDK's full-screen fragments: the layout is inflated by the Fragment itself,
 * and the fields are injected once, before the view exists.
 */
internal abstract class BaseFragment : Fragment {
    constructor() : super()
    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    /**
     * Screens with injected fields override this and ask their feature's component to fill them.
     */
    open fun inject() {}

    @CallSuper override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the fields are set when restored child fragments
        // and view models are created.
        inject()
        super.onCreate(savedInstanceState)
    }
}
