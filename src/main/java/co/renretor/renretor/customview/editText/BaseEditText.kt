package co.renretor.renretor.customview.editText

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import io.reactivex.rxjava3.core.Observable

/** An EditText that keeps track of its text watchers so that holders can drop them on unbind. */
class BaseEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var watchers: MutableList<TextWatcher>? = null

    /** Emits the text on every change while subscribed. */
    val searchRx: Observable<String> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = emitter.onNext(s?.toString() ?: "")
        }
        addTextChangedListener(watcher)
        emitter.setCancellable { removeTextChangedListener(watcher) }
    }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        super.addTextChangedListener(watcher)
        if (watcher != null) (watchers ?: mutableListOf<TextWatcher>().also { watchers = it }).add(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        super.removeTextChangedListener(watcher)
        watchers?.remove(watcher)
    }

    fun clearTextChangedListeners() {
        watchers?.toList()?.forEach { removeTextChangedListener(it) }
    }

    /** Sets the text, if it differs, and puts the cursor at its end. */
    fun setTextAndCursor(value: String?) {
        if (text?.toString() == (value ?: "")) return
        setText(value)
        setSelection(text?.length ?: 0)
    }
}
