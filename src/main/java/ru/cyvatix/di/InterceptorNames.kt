package ru.cyvatix.di

/** Name of the interceptor that sets the Host header for connections to static IPs. */
const val BYPASS_DNS_INTERCEPTOR = "bypass_dns"

/** Name of the Stetho network inspector interceptor of debug builds. */
const val STETHO_INTERCEPTOR = "stetho"
