/*
 * Dependency contract that supplies the presenter which LayoverFiltersWidget looks up in
 * createPresenter.
 */
package cyvatix.explore.filters.layover

import cyvatix.common.di.android.ComponentDependencies

interface LayoverFiltersDependencies : ComponentDependencies {
    fun layoverFiltersPresenter(): LayoverFiltersPresenter
}
