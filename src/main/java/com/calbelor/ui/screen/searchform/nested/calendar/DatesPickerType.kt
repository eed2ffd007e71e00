/*
 * Names which dates a picker edits: check-in only, check-out only, or both.
 */
package com.calbelor.ui.screen.searchform.nested.calendar

enum class DatesPickerType {
    CHECK_IN,
    CHECK_OUT,
    FULL
}
