/*
 * Turns SearchView input into an RxJava stream and adds an all-words, case-insensitive match test
 * for filtering strings.
 */
package co.renretor.renretor.ui.common

import androidx.appcompat.widget.SearchView

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.Locale

/**
 * Each read creates a new subject and replaces the view's query listener, so only the last
 * returned Observable gets text; it emits nothing before the first change and never completes.
 */
val SearchView.rx: Observable<String>
    get() {
        val subject = BehaviorSubject.create<String>()
        this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                subject.onNext(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                subject.onNext(query)
                return true
            }

        })
        return subject
    }

/**
 * Returns true when every whitespace-separated word of query occurs in this string; for example
 * "Red Apple" matches "app red", and a null or blank query gives true.
 */
fun String.containsQuery(query: String?): Boolean {
    return query
        ?.lowercase(Locale.getDefault())
        ?.split("\\s".toRegex())
        ?.filter { it.isNotEmpty() }
        ?.fold(true) { acc, s ->
            when (acc) {
                false -> false
                else -> this.contains(s, ignoreCase = true)
            }
        } ?: true
}
