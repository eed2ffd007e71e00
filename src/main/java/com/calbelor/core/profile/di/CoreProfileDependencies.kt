package com.calbelor.core.profile.di

import android.app.Application
import com.ixdelia.utils.BuildInfo

/**
 * The profile preferences need the application for their file and the build for its name.
 */
interface CoreProfileDependencies {
    fun application(): Application
    fun buildInfo(): BuildInfo
}
