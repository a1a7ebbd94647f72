// Stand-in for com.redmadrobot:input-mask-android (not served): a TextWatcher that keeps an EditText in
// the shape of a mask. In the mask, text inside [ ] is slots: 0, 9 and _ take a digit, a and A a letter,
// - and * any letter or digit; text outside brackets is literal. Typed characters that don't fit the next
// slot are dropped; with autocomplete the literals after the last filled slot are added as well.
// The app hands it no listener to pass the changes on to (null, null), so none is called.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

open class MaskedTextChangedListener(
    format: String,
    private val autocomplete: Boolean,
    private val field: EditText,
    @Suppress("UNUSED_PARAMETER") listener: TextWatcher?,
    @Suppress("UNUSED_PARAMETER") valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    /** Would be told the characters typed into the slots after each change. */
    interface ValueListener

    private class Cell(val literal: Char?, val slot: Char?) {
        fun accepts(c: Char): Boolean = when (slot) {
            '0', '9', '_' -> c.isDigit()
            'a', 'A' -> c.isLetter()
            else -> c.isLetterOrDigit()
        }
    }

    private val cells: List<Cell> = parse(format)
    private var editing = false

    private fun parse(format: String): List<Cell> {
        val result = mutableListOf<Cell>()
        var inSlots = false
        for (c in format) {
            when {
                c == '[' -> inSlots = true
                c == ']' -> inSlots = false
                inSlots -> result.add(Cell(null, c))
                else -> result.add(Cell(c, null))
            }
        }
        return result
    }


    private fun apply(text: String, complete: Boolean): String {
        val out = StringBuilder()
        var i = 0
        var pendingLiterals = StringBuilder()
        var cellIndex = 0
        while (cellIndex < cells.size) {
            val cell = cells[cellIndex]
            if (cell.literal != null) {
                if (i < text.length && text[i] == cell.literal) i++
                pendingLiterals.append(cell.literal)
                cellIndex++
                continue
            }
            while (i < text.length && !cell.accepts(text[i])) i++
            if (i >= text.length) break
            out.append(pendingLiterals)
            pendingLiterals = StringBuilder()
            out.append(text[i])
            i++
            cellIndex++
        }
        if (complete || out.isEmpty()) out.append(pendingLiterals)
        return out.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private var deleting = false

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (editing) return
        deleting = before > 0 && count == 0
    }

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val formatted = apply(s.toString(), autocomplete && !deleting)
        editing = true
        if (formatted != s.toString()) {
            s.replace(0, s.length, formatted)
        }
        field.setSelection(s.length)
        editing = false
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && autocomplete) {
            val text = field.text?.toString().orEmpty()
            editing = true
            field.setText(apply(text, true))
            field.setSelection(field.text?.length ?: 0)
            editing = false
        }
    }
}
