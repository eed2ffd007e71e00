/*
 * Shows the search debug metadata held by the SearchDebug singleton as a vertical RecyclerView
 * list, with a button meant for sending it as CSV. The list and the button are wired in
 * onViewCreated, after onCreateView has inflated the layout that holds both views.
 */
package cyvatix.common.devsettings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.devsettings.R
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlinx.android.synthetic.main.fragment_search_stats.*
import ru.cyvatix.core.debug.SearchDebug

class SearchDevStatsFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A retained instance keeps the fragment object across configuration changes, but its view
        // is still recreated, so setUpView runs again each time.
        retainInstance = true
        super.onCreate(savedInstanceState)
    }

    private fun setUpView() {
        val searchDebug = SearchDebug.getInstance()
        // The adapter is built from the metadata as it is at setup time.
        val metaData = searchDebug.metaInfs
        val adapter = SearchDevAdapter(metaData)
        rvSearchStats.layoutManager = LinearLayoutManager(activity)
        rvSearchStats.adapter = adapter

        btnSendCsv.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                shareCSV()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_stats, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation because the synthetic view references need the fragment's view to
        // exist.
        setUpView()
    }

    private fun shareCSV() {
        Toast.makeText(context, "No this functionality so far", Toast.LENGTH_LONG).show()
    }
}
