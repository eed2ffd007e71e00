package ru.cyvatix.db.model

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import javax.inject.Inject
import ru.cyvatix.db.objects.FiltersHistoryDbModel

/**
 * The filters saved per direction, so a search of the same direction starts with them again.
 */
class FiltersDatabaseModel @Inject constructor(helper: OrmLiteSqliteOpenHelper) {

    private val dao: Dao<FiltersHistoryDbModel, String> = helper.getDao(FiltersHistoryDbModel::class.java)

    fun save(directionHash: String, filtersJson: String) {
        dao.createOrUpdate(FiltersHistoryDbModel(directionHash, filtersJson, System.currentTimeMillis()))
    }

    fun get(directionHash: String): FiltersHistoryDbModel? = dao.queryForId(directionHash)

    /** The filters saved last, for any direction. */
    fun getLast(): FiltersHistoryDbModel? =
        dao.queryBuilder().orderBy(FiltersHistoryDbModel.SAVED_AT, false).queryForFirst()

    fun delete(directionHash: String) {
        dao.deleteById(directionHash)
    }
}
