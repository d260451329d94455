/*
 * Reports a numeric decimal input type, while every other KeyListener call goes to the wrapped
 * DigitsKeyListener.
 */
package com.branerix.ln.requisition.ui

import android.annotation.SuppressLint
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener

@SuppressLint("NewApi")
class DecimalSignedDigitsKeyListener(digitsKeyListener: DigitsKeyListener) :
    KeyListener by digitsKeyListener {
    override fun getInputType(): Int {
        // The flags are OR-ed together to ask for a number keyboard that allows a decimal point.
        return InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
}
