package cyvatix.common.di.android

/**
 * Marker for what a feature needs from the app to build its DI component.
 */
interface ComponentDependencies
