/*
 * Button that wraps every incoming context in a ContextThemeWrapper with R.style.Widget_Button, so
 * each of its three constructors draws with that theme overlay.
 */
package com.branerix.ln.baseapplication.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;

import com.branerix.ln.baseapplication.R;

public class BAButton extends AppCompatButton {
    public BAButton(Context context) {
        super(new ContextThemeWrapper(context, R.style.Widget_Button));
    }

    public BAButton(Context context, AttributeSet attributeSet) {
        super(new ContextThemeWrapper(context, R.style.Widget_Button), attributeSet);
    }

    public BAButton(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(new ContextThemeWrapper(context, R.style.Widget_Button),attributeSet,defStyleAttr);
    }
}
