/*
 * Holds one frame bottom button's observable text, enabled state and visibility, which starts as
 * View.VISIBLE, plus its click listener.
 */
package com.branerix.android.commonui.frames.model

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CUIFrameBottomButtonData (
    val text: LiveData<String>? = null,
    val listener: View.OnClickListener? = null,
    val enabled: LiveData<Boolean>? = null,
    val visibility: LiveData<Int> = MutableLiveData(View.VISIBLE)
)
