package ru.cyvatix.di

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.cyvatix.db.CyvatixDbManager

/**
 * The app database.
 */
@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideCyvatixDatabaseHelper(dbManager: CyvatixDbManager): OrmLiteSqliteOpenHelper =
        dbManager.databaseHelper

    /**
     * The find-ticket support history is not stored by this build: the DAO declares nothing.
     */
    @Provides
    @Singleton
    fun provideFindTicketContactSupportHistoryDao(): FindTicketContactSupportHistoryDao =
        object : FindTicketContactSupportHistoryDao {}
}
