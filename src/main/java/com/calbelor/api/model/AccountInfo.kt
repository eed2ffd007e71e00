package com.calbelor.api.model

/**
 * The signed-in user as the account server knows them: id, display name and the url of the photo.
 */
data class AccountInfo(
    val id: String,
    val name: String,
    val photo: String
)
