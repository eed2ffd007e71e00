/*
 * Data source class built from a SharedPreferences instance given to its constructor.
 */
package cyvatix.common.gdprpolicy.data.datasource

import android.content.SharedPreferences

class PolicyDataSource(
    preferences: SharedPreferences
) {

    companion object
}
