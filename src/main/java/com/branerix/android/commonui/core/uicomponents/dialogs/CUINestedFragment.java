/*
 * Base class for fragments shown inside a CUIDialogFragment. When attached, it walks up the parent
 * fragments to find the nearest dialog. When started, it sends its title to that dialog if the
 * dialog is its direct parent. It also passes toolbar and dismiss requests to the dialog. A
 * stopped flag, kept in step with onStart and onStop, is read through the weakly held lifecycle
 * object that getLifeCycle returns. Subclasses supply getTitle and may override hooks such as
 * onDismiss, which runs from onDestroy.
 */
package com.branerix.android.commonui.core.uicomponents.dialogs;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.branerix.android.commonui.core.utilities.CUIILifecycle;

import java.lang.ref.WeakReference;

public abstract class CUINestedFragment extends Fragment implements CUIINestedFragment {
    /**
     * Null until setContainerDialogFragment or onAttach supplies a dialog. While it is null,
     * setToolbar, dismiss and the title update in onStart do nothing.
     */
    protected CUIDialogFragment mContainerDialogFragment = null;
    /**
     * Starts true and is false only between onStart and onStop. CustomLifecycle reads it, so
     * whoever holds getLifeCycle() can tell whether this fragment is stopped.
     */
    protected boolean mStopped = true;

    @Override
    public void setContainerDialogFragment(CUIDialogFragment containerDialogFragment) {
        mContainerDialogFragment = containerDialogFragment;
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // look up the nearest enclosing dialog fragment; keep the current one if there is none
        Fragment tmp = this;
        do {
            tmp = tmp.getParentFragment();
            if (tmp == null) {
                return;
            }
        } while (!(tmp instanceof CUIDialogFragment));
        // The loop starts at the parent, not at this fragment. For a fragment inside another
        // fragment inside a dialog, the dialog is found two steps up, and it replaces any value
        // given earlier through the setter.
        mContainerDialogFragment = (CUIDialogFragment) tmp;
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        mStopped = true;
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        mStopped = false;
        if (shouldSetContainerDialogFragmentTitle() && mContainerDialogFragment != null) {
            Context context = getContext();
            // Before this fragment has a context, the dialog's context is used. requireContext
            // throws IllegalStateException if the dialog is not attached either.
            if (context == null) {
                context = mContainerDialogFragment.requireContext();
            }
            mContainerDialogFragment.setTitle(getTitle(context));
        }
    }

    protected boolean shouldSetContainerDialogFragmentTitle() {
        // True only when the container is the direct parent, so fragments nested deeper leave the
        // dialog title alone.
        return getParentFragment() == mContainerDialogFragment;
    }

    @Override
    public boolean skipOnBackButton() {
        return false;
    }

    @Override
    public void onCancel() {

    }

    public void onDismiss() {

    }

    protected CUIILifecycle getLifeCycle() {
        // Each call builds a new object that holds only a weak reference, so it does not keep the
        // fragment alive. Once the fragment is collected, the object reports stopped and a null
        // context.
        return new CustomLifecycle(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so onDismiss is the subclass hook for cleanup when this
        // fragment is destroyed.
        onDismiss();
    }

    protected void setToolbar(Toolbar toolbar) {
        if (mContainerDialogFragment != null) {
            mContainerDialogFragment.setToolbar(toolbar);
        }
    }

    public boolean dismiss() {
        if (mContainerDialogFragment != null) {
            mContainerDialogFragment.dismiss();
            // True means a container existed and its dismiss was called; false means nothing was
            // done.
            return true;
        }
        return false;
    }

    @Nullable
    public abstract String getTitle(@NonNull Context context);

    private static class CustomLifecycle implements CUIILifecycle {
        private final WeakReference<CUINestedFragment> mFragmentRef;

        public CustomLifecycle(CUINestedFragment fragment) {
            mFragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public boolean isStopped() {
            CUINestedFragment fragment = mFragmentRef.get();
            return fragment == null || fragment.mStopped;
        }

        @Override
        public Context getContext() {
            CUINestedFragment fragment = mFragmentRef.get();
            // Returns the hosting activity rather than the fragment's own context, so the result
            // is null while the fragment is not attached to an activity.
            return fragment == null ? null : fragment.getActivity();
        }
    }
}
