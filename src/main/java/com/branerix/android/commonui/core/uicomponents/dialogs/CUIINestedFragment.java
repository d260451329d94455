package com.branerix.android.commonui.core.uicomponents.dialogs;

/**
 * A fragment shown inside a {@link CUIDialogFragment}'s back stack.
 */
public interface CUIINestedFragment {

    void setContainerDialogFragment(CUIDialogFragment containerDialogFragment);

    /**
     * True to leave this fragment out when Back walks the dialog's back stack.
     */
    boolean skipOnBackButton();

    /**
     * Called when the containing dialog is cancelled.
     */
    void onCancel();
}
