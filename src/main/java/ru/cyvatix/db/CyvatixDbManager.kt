package ru.cyvatix.db

import android.app.Application
import com.j256.ormlite.android.apptools.OpenHelperManager
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.db.model.GatesUsageDatabaseModel
import ru.cyvatix.db.model.PersonalInfoDatabaseModel
import ru.cyvatix.db.model.subscriptionsv3.SubscriptionsAirlinesDatabaseModel
import ru.cyvatix.db.model.subscriptionsv3.SubscriptionsDirectionDatabaseModel
import ru.cyvatix.db.model.subscriptionsv3.SubscriptionsGatesDatabaseModel
import ru.cyvatix.db.model.subscriptionsv3.SubscriptionsTicketDatabaseModel

/**
 * Owns the one [CyvatixDatabaseHelper] of the process (taken through ORMLite's
 * [OpenHelperManager], which counts its users) and the table models built over it.
 */
@Singleton
class CyvatixDbManager @Inject constructor(application: Application) {

    val databaseHelper: CyvatixDatabaseHelper =
        OpenHelperManager.getHelper(application, CyvatixDatabaseHelper::class.java)

    val personalInfoDatabaseModel: PersonalInfoDatabaseModel by lazy {
        PersonalInfoDatabaseModel(databaseHelper)
    }

    val gatesUsageModel: GatesUsageDatabaseModel by lazy {
        GatesUsageDatabaseModel(databaseHelper)
    }

    val subscriptionsDirectionsDataModel: SubscriptionsDirectionDatabaseModel by lazy {
        SubscriptionsDirectionDatabaseModel(databaseHelper)
    }

    val subscriptionsTicketDataModel: SubscriptionsTicketDatabaseModel by lazy {
        SubscriptionsTicketDatabaseModel(databaseHelper)
    }

    val subscriptionsAirlinesDatabaseModel: SubscriptionsAirlinesDatabaseModel by lazy {
        SubscriptionsAirlinesDatabaseModel(databaseHelper)
    }

    val subscriptionsGatesDatabaseModel: SubscriptionsGatesDatabaseModel by lazy {
        SubscriptionsGatesDatabaseModel(databaseHelper)
    }

    /**
     * Gives the helper back to [OpenHelperManager]; the database closes when its last user
     * releases it.
     */
    fun release() {
        OpenHelperManager.releaseHelper()
    }
}
