/*
 * Shows one FAQ category, picked by the id passed to create, as a list of question rows whose
 * answers toggle on tap. The repository is injected in onCreate, the category is loaded off the
 * main thread once the view exists, and the rows are built when it arrives. The load is cancelled
 * together with the view.
 */
package ru.cyvatix.screen.faq.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.repositories.faq.FaqCategory
import ru.cyvatix.repositories.faq.FaqRepository
import ru.cyvatix.ui.fragment.BaseFragment
import timber.log.Timber

/**
 * One help category: its questions, each answer shown under its question after a tap.
 */
class FaqCategoryFragment : BaseFragment() {

    @Inject
    lateinit var faqRepository: FaqRepository

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before onViewCreated reads faqRepository.
        appComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_faq_category, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments, and a bundle without the key
        // gives id 0. A failed load is only logged, so the list stays without rows.
        faqRepository.getCategory(requireArguments().getInt(ARG_CATEGORY_ID))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showCategory, Timber::e)
            .addTo(disposables)
    }

    override fun onDestroyView() {
        // Stops a pending load so that showCategory, which needs the view, never runs after the
        // view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    private fun showCategory(category: FaqCategory) {
        setTitle(category.title)
        val container = requireView().findViewById<LinearLayout>(R.id.faqQuestions)
        // Rows from an earlier delivery are dropped so that a second emission does not duplicate
        // the questions.
        container.removeAllViews()
        category.questions.forEach { item ->
            val row = layoutInflater.inflate(R.layout.item_faq_question, container, false)
            val answer = row.findViewById<TextView>(R.id.tvFaqAnswer)
            row.findViewById<TextView>(R.id.tvFaqQuestion).text = item.question
            answer.text = item.answer
            // Each row toggles only its own answer between visible and gone.
            row.setOnClickListener { answer.visibility = if (answer.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
            container.addView(row)
        }
    }

    companion object {
        private const val ARG_CATEGORY_ID = "category_id"

        fun create(categoryId: Int): FaqCategoryFragment =
            FaqCategoryFragment().apply { arguments = bundleOf(ARG_CATEGORY_ID to categoryId) }
    }
}
