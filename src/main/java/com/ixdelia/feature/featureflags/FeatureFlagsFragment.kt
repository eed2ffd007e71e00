/*
 * Lists feature flags using views built in code alone: each flag whose apps include this app's
 * type becomes one text row. The fragment removes itself when it has no dependencies. Dependencies
 * come only through create, and the view reads overrides and values once, when it is built.
 */
package com.ixdelia.feature.featureflags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo

/**
 * Developer screen: every feature flag of this app with its description and current value, and
 * whether that value is an override or the default. Overrides count only in non-release builds,
 * as in FeatureFlagsRepository.
 */
class FeatureFlagsFragment : Fragment() {

    /**
     * Held in a plain field, not in the arguments bundle, so it is null after the system recreates
     * the fragment.
     */
    private var dependencies: FeatureFlagsSettingsDependencies? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp in pixels: at density 2.0 this is 32 px, and each row gets half of it above and
        // below.
        val padding = (resources.displayMetrics.density * 16).toInt()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val dependencies = dependencies
        if (dependencies == null) {
            // Recreated by the system without its dependencies: nothing to read the flags from.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            // Overrides count for every build type except RELEASE.
            val repository = FeatureFlagsRepository(
                dependencies.overriddenValueStorage(),
                dependencies.defaultValueStorage(),
                dependencies.buildType() != BuildInfo.BuildType.RELEASE,
            )
            FeatureFlag.values()
                .filter { dependencies.appType() in it.apps }
                .forEach { flag ->
                    val overridden = dependencies.overriddenValueStorage().get(flag.id)
                    val value = repository.isEnabled(flag)
                    list.addView(TextView(context).apply {
                        setPadding(0, padding / 2, 0, padding / 2)
                        // A row reads e.g. "NAME (id)", then the description, then "ON,
                        // overridden"; a null from the override storage shows as default.
                        text = "${flag.name} (${flag.id})\n${flag.description}\n" +
                            (if (value) "ON" else "OFF") + if (overridden != null) ", overridden" else ", default"
                    })
                }
        }
        return ScrollView(context).apply { addView(list) }
    }

    companion object {
        fun create(dependencies: FeatureFlagsSettingsDependencies): FeatureFlagsFragment =
            FeatureFlagsFragment().apply { this.dependencies = dependencies }
    }
}
