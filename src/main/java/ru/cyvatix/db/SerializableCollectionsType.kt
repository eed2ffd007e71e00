/*
 * An ORMLite persister that writes a list of strings into a text column as JSON and reads it back;
 * a field uses it by naming this class as its persister.
 */
package ru.cyvatix.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType

/**
 * ORMLite persister of a list of strings: stored as a JSON array in a text column.
 */
class SerializableCollectionsType private constructor() : StringType(SqlType.STRING, arrayOf()) {

    private val gson = Gson()

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any?): Any? =
        javaObject?.let { gson.toJson(it) }

    /**
     * Null or a non-string column value reads as null; the text ["a","b"] reads as a two-element
     * list.
     */
    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? =
        (sqlArg as? String)?.let { gson.fromJson<List<String>>(it, LIST_TYPE) }

    override fun getPrimaryClass(): Class<*> = List::class.java

    companion object {
        private val LIST_TYPE = object : TypeToken<List<String>>() {}.type
        private val INSTANCE = SerializableCollectionsType()

        /**
         * ORMLite obtains persisters through this static getSingleton method.
         */
        @JvmStatic
        fun getSingleton(): SerializableCollectionsType = INSTANCE
    }
}
