/*
 * Dagger component for the legacy migration utilities; init builds it through the generated
 * factory from a Dependencies implementation, which declares no members.
 */
package cyvatix.flights.search.legacymigrationutils.di

interface LegacyMigrationComponent {

    interface Factory {
        fun create(dependencies: Dependencies): LegacyMigrationComponent
    }

    interface Dependencies

    companion object {
        fun init(dependencies: Dependencies) {
            DaggerLegacyMigrationComponent
                .factory()
                .create(dependencies)
        }
    }
}
