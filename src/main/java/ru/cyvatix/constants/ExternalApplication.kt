package ru.cyvatix.constants

/**
 * Other apps the app checks for on the device, by their package names.
 */
enum class ExternalApplication(val packageId: String) {
    VKONTAKTE("com.vkontakte.android"),
    ODNOKLASSNIKI("ru.ok.android"),
    WECHAT("com.tencent.mm"),
    LINE("jp.naver.line.android"),
    TWITTER("com.twitter.android"),
}
