/*
 * Android's open helper calls onCreate for a new database file and onUpgrade when DATABASE_VERSION
 * is above the stored one. Both walk the same TABLES list, so a class missing from it is neither
 * created nor dropped.
 */
package ru.cyvatix.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import ru.cyvatix.db.objects.FiltersHistoryDbModel
import ru.cyvatix.db.objects.GateUsage
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.db.objects.subscriptions.AirlinesSubscriptionDBData
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.db.objects.subscriptions.GatesSubscriptionDBData
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel

/**
 * The app's ORMLite database. Every table class is listed in [TABLES]; an upgrade drops and
 * recreates them all, since each of them is either a cache refilled from the server or data the
 * server keeps a copy of.
 */
class CyvatixDatabaseHelper(context: Context) :
    OrmLiteSqliteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        // The if-not-exists form lets this run again from onUpgrade, and over tables that may
        // already be there.
        TABLES.forEach { TableUtils.createTableIfNotExists(connectionSource, it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onUpgrade(
        database: SQLiteDatabase,
        connectionSource: ConnectionSource,
        oldVersion: Int,
        newVersion: Int
    ) {
        // The cast only satisfies dropTable's generic signature. Passing true ignores errors, so a
        // table absent from the old schema does not abort the loop. oldVersion is never read:
        // going from 1 to 2, or any other step, loses all rows.
        TABLES.forEach { TableUtils.dropTable<Any, Any>(connectionSource, it as Class<Any>, true) }
        onCreate(database, connectionSource)
    }

    companion object {
        const val DATABASE_NAME = "cyvatix.db"
        /**
         * Raising this number makes existing installs run onUpgrade on their next open, wiping
         * every table.
         */
        const val DATABASE_VERSION = 2

        val TABLES: List<Class<*>> = listOf(
            PersonalInfo::class.java,
            GateUsage::class.java,
            FiltersHistoryDbModel::class.java,
            DirectionSubscriptionDBModel::class.java,
            TicketSubscriptionDBData::class.java,
            AirlinesSubscriptionDBData::class.java,
            GatesSubscriptionDBData::class.java,
            FlexibleSubscriptionDatabaseModel::class.java
        )
    }
}
