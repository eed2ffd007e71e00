package com.calbelor.utils.kotlin

import java.text.NumberFormat

/**
 * Counts as shown in filter labels: digits grouped by the user's locale, so 12345 reads
 * "12,345" in English and "12 345" in Russian.
 */
fun Int.format(): String = NumberFormat.getIntegerInstance().format(this)
