package ru.cyvatix.db.model

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import org.threeten.bp.LocalDate
import ru.cyvatix.db.objects.GateUsage

/**
 * Which agencies (gates) the user went to on which days.
 */
class GatesUsageDatabaseModel(helper: OrmLiteSqliteOpenHelper) {

    private val dao: Dao<GateUsage, Long> = helper.getDao(GateUsage::class.java)

    /**
     * Records a visit of the gate today; true when it is the first one today.
     */
    @Synchronized
    fun isGateUsedFirstTimeToday(gateKey: String): Boolean {
        val today = LocalDate.now().toString()
        val used = dao.queryBuilder().where()
            .eq(GateUsage.GATE_KEY, gateKey)
            .and().eq(GateUsage.DATE, today)
            .countOf() > 0
        if (!used) dao.create(GateUsage(gateKey = gateKey, date = today))
        return !used
    }
}
