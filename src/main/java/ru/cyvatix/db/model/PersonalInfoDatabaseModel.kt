package ru.cyvatix.db.model

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import ru.cyvatix.db.objects.PersonalInfo

/**
 * The saved passenger documents table. Rows are keyed by their generated id; a document whose id
 * is still 0 is inserted by [createOrUpdate].
 */
class PersonalInfoDatabaseModel(helper: OrmLiteSqliteOpenHelper) {

    private val dao: Dao<PersonalInfo, Int> = helper.getDao(PersonalInfo::class.java)

    val all: List<PersonalInfo>
        get() = dao.queryForAll()

    fun getById(id: Int): PersonalInfo? = dao.queryForId(id)

    /**
     * The documents of [userId] together with the ones not bound to any user yet.
     */
    fun getAllForUser(userId: String): List<PersonalInfo> =
        dao.queryBuilder()
            .where().eq(USER_ID_COLUMN, userId)
            .or().eq(USER_ID_COLUMN, PersonalInfo.NO_USER)
            .query()

    fun createOrUpdate(personalInfo: PersonalInfo) {
        dao.createOrUpdate(personalInfo)
    }

    /**
     * All rows are written in one transaction.
     */
    fun createOrUpdateAll(personalInfos: List<PersonalInfo>) {
        dao.callBatchTasks { personalInfos.forEach { dao.createOrUpdate(it) } }
    }

    fun deleteById(id: Int): Int = dao.deleteById(id)

    fun deleteAll(): Int = dao.deleteBuilder().delete()

    companion object {
        private const val USER_ID_COLUMN = "userId"
    }
}
