package com.branerix.android.commonui.core.uicomponents.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Shows the fragment stored by setInitialFragment once the view exists, because nested fragments
 * need the content container and an added dialog.
 */
public class CUIBasicDialogFragment extends CUIDialogFragment {
    public static final String BASIC_DIALOG_TAG = "Basic Dialog Fragment";
    private CUINestedFragment mNestedFragment;
    private String mFragmentTag;
    private boolean mAddToBackStack;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing is shown unless setInitialFragment ran first. The stored fragment is shown again
        // each time the view is created.
        if (mNestedFragment != null) {
            showNestedFragment(mNestedFragment, mFragmentTag, mAddToBackStack);
        }
    }

    /**
     * Sets the Fragment to be displayed by default after the dialog's view is created.
     *
     * @param nestedFragment The Fragment to be displayed by default after the dialog is opened.
     * @param fragmentTag The tag that the fragment should be displayed as.
     * @param addToBackStack Add this fragment to the dialog's backstack.
     * @return This {@link CUIBasicDialogFragment} so multiple operations can be chained.
     */
    public CUIBasicDialogFragment setInitialFragment(CUINestedFragment nestedFragment,
                                                     String fragmentTag, boolean addToBackStack) {
        // Only stores the values. Calling this after the view was created shows nothing until the
        // next onViewCreated.
        mNestedFragment = nestedFragment;
        mFragmentTag = fragmentTag;
        mAddToBackStack = addToBackStack;
        return this;
    }

    /**
     * Convenience method for displaying this dialog.
     *
     * @param activity The activity to use its support fragment manager to display this dialog.
     * @return This dialog, so calls can be chained.
     */
    public CUIBasicDialogFragment show(FragmentActivity activity) {
        // Every instance uses BASIC_DIALOG_TAG, so several shown basic dialogs share one
        // fragment-manager tag.
        show(activity.getSupportFragmentManager(), BASIC_DIALOG_TAG);
        return this;
    }

}
