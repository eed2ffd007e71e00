/*
 * Looks up which document types and nationality input a nationality allows.
 */
package ru.cyvatix.screen.documents.model

interface DocumentTypesConfigProvider {

    fun getConfig(nationality: String): DocumentTypesConfig
}
