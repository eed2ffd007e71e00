package cyvatix.common.di.android

/**
 * An Application, Activity, Fragment or View that gives features their [ComponentDependencies].
 */
interface HasComponentDependencies {
    val dependencies: List<ComponentDependencies>
}
