/*
 * Component with no bindings of its own: the factory requires a non-null Dependencies object, but
 * the private constructor ignores it, so a created component holds no state.
 */
package cyvatix.flights.search.legacymigrationutils.di;

import dagger.internal.Preconditions;

public final class DaggerLegacyMigrationComponent implements LegacyMigrationComponent {
    private DaggerLegacyMigrationComponent(LegacyMigrationComponent.Dependencies dependencies) {
    }

    public static LegacyMigrationComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements LegacyMigrationComponent.Factory {
        private Factory() {
        }

        @Override // cyvatix.flights.search.legacymigrationutils.di.LegacyMigrationComponent.Factory
        public LegacyMigrationComponent create(LegacyMigrationComponent.Dependencies dependencies) {
            // A null argument throws here, before any component is built.
            Preconditions.checkNotNull(dependencies);
            return new DaggerLegacyMigrationComponent(dependencies);
        }
    }
}
