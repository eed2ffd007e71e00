package com.calbelor.core.email.di

import android.app.Application

interface CoreFeedbackEmailDependencies {

    fun application(): Application

    fun token(): String
}
