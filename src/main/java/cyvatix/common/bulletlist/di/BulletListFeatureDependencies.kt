package cyvatix.common.bulletlist.di

import cyvatix.common.di.android.ComponentDependencies

/**
 * The bullet list screen needs nothing from its host but to be registered; its content comes with
 * the initial params.
 */
interface BulletListFeatureDependencies : ComponentDependencies
