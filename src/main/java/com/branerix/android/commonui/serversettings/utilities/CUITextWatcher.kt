/*
 * Adapts TextWatcher to a single lambda that gets the full current text on each onTextChanged. The
 * before and after callbacks do nothing.
 */
package com.branerix.android.commonui.serversettings.utilities

import android.text.Editable
import android.text.TextWatcher

class CUITextWatcher(private val listener: (CharSequence) -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        listener.invoke(s)
    }

}
