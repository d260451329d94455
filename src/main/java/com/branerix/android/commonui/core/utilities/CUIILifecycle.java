package com.branerix.android.commonui.core.utilities;

import android.content.Context;

/**
 * What a callback needs to know about the component it reports to: whether it is stopped, and
 * its context (null once it is gone).
 */
public interface CUIILifecycle {

    boolean isStopped();

    Context getContext();
}
