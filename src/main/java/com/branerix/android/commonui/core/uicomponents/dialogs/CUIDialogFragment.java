package com.branerix.android.commonui.core.uicomponents.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branerix.android.commonui.core.R;
import com.branerix.android.commonui.core.utilities.CUIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Dialog Fragment that shows full screen on smaller devices and as a dialog on large screens,
 * and can host a back stack of nested fragments.
 */
public abstract class CUIDialogFragment extends DialogFragment {
    private static final String TAG = "CUIDialogFragment";

    /**
     * Saved-state keys. Renaming one loses that value when older saved state is restored.
     */
    private static final String BACKSTACK_KEY = "Custom BackStack";
    private static final String DIALOG_IN_TABLET_KEY = "Show as a dialog in tablets";
    private static final String FULLSCREEN_KEY = "Fullscreen";
    private static final String THEME_KEY = "Theme";
    private static final String HIDE_TITLE_KEY = "Hide title";
    private static final String CURRENT_FRAGMENT_KEY = "Current fragment";
    /**
     * Marks an override slot as unset, so setAnimations falls back to the default animation for
     * that slot.
     */
    protected static final int NO_ANIMATION = -1;
    protected Toolbar mToolbar;
    protected Dialog mDialog;
    protected CharSequence mTitle;
    /**
     * Null means not set. The full-screen decision then comes from mShowAsDialogInTablets and the
     * screen size.
     */
    private Boolean mFullScreenSetting = null;
    // setFullScreen and setShowAsDialogInTablets will override the other.
    private Boolean mShowAsDialogInTablets = true;
    private OnDismissListener mOnDismissListener;
    private DialogInterface.OnCancelListener mOnCancelListener;
    // Holds the backstack for nested fragments.
    protected LinkedList<FragmentEntry> mBackStack = new LinkedList<>();

    private boolean mFullScreenState;

    /**
     * Slot order in both arrays: 0 forward enter, 1 forward exit, 2 back enter, 3 back exit.
     */
    private final int[] mDefaultFragmentAnimations = new int[]{
            R.animator.cui_slide_in_end, R.animator.cui_slide_out_start,
            R.animator.cui_slide_in_start, R.animator.cui_slide_out_end};
    private final int[] mOverriddenFragmentAnimations = new int[]{
            NO_ANIMATION, NO_ANIMATION, NO_ANIMATION, NO_ANIMATION};

    protected Integer mPreferredWidth;
    protected Integer mPreferredHeight;
    /**
     * Before onCreate, dismiss() is recorded in mDismiss and carried out at the end of onCreate.
     */
    private boolean mDialogCreated;
    private boolean mDismiss;
    private boolean mHideTitle;
    private FragmentEntry mCurrentNestedFragment;

    private Integer mTheme;

    private Set<BackPressedListener> mBackPressedListeners;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Use common container so that multiple view subclasses can be reused for Dialog.
        View v = inflater.inflate(R.layout.cui_dialog_fragment_basic_container, container, false);
        setDefaultToolbar(v);
        return v;
    }

    private void setDefaultToolbar(@NonNull View v) {
        Toolbar toolbar = v.findViewById(R.id.toolbar);
        if (toolbar != null) {
            setToolbar(toolbar);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only keys that were written are restored. If setFullScreen was used, the tablet key is
        // absent and its default true returns, but the restored mFullScreenSetting still wins.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(FULLSCREEN_KEY)) {
                mFullScreenSetting = savedInstanceState.getBoolean(FULLSCREEN_KEY);
            }
            if (savedInstanceState.containsKey(DIALOG_IN_TABLET_KEY)) {
                mShowAsDialogInTablets = savedInstanceState.getBoolean(DIALOG_IN_TABLET_KEY);
            }
            // A LinkedList in a Bundle can come back as an ArrayList once the Bundle is parceled,
            // so both types are accepted. Anything else keeps the empty stack.
            Serializable serializable = savedInstanceState.getSerializable(BACKSTACK_KEY);
            if (serializable instanceof LinkedList) {
                //noinspection unchecked
                mBackStack = (LinkedList<FragmentEntry>) serializable;
            } else if (serializable instanceof ArrayList) {
                //noinspection unchecked
                mBackStack = new LinkedList<>((ArrayList<FragmentEntry>) serializable);
            }
            // Null when no nested fragment was shown.
            mCurrentNestedFragment = (FragmentEntry) savedInstanceState.getSerializable(CURRENT_FRAGMENT_KEY);
            mHideTitle = savedInstanceState.getBoolean(HIDE_TITLE_KEY, false);
            if (savedInstanceState.containsKey(THEME_KEY)) {
                mTheme = savedInstanceState.getInt(THEME_KEY);
            }
        }

        FragmentActivity activity = getActivity();

        // Set the theme from a custom resource style but still using the dialog's default attribute.
        if (mTheme != null && activity != null) {
            // Takes the dialogTheme attribute from the given style. A result of 0 means the style
            // has none, and the default style stays.
            TypedArray a = activity.obtainStyledAttributes(mTheme, new int[]{android.R.attr.dialogTheme});
            int defaultStyle = a.getResourceId(0, 0);
            a.recycle();
            if (defaultStyle != 0) {
                setStyle(STYLE_NORMAL, defaultStyle);
            }
        }
        // Fills mFullScreenState before onStart. The activity must be non-null here unless
        // mFullScreenSetting is set.
        saveFullScreenState(activity);

        mDialogCreated = true;

        // Uses super.dismiss so the dismissal is not deferred again.
        if (mDismiss) {
            super.dismiss();
            mDismiss = false;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        mDialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Acts only on the key release and ignores canceled events, so one press gives one
            // action.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && !event.isCanceled()) {
                boolean handled = false;

                // HashSet order is unspecified. The first listener returning true stops the rest.
                if (mBackPressedListeners != null && !mBackPressedListeners.isEmpty()) {
                    for (BackPressedListener listener : mBackPressedListeners) {
                        if (listener.backPressed()) {
                            handled = true;
                            break;
                        }
                    }
                }

                if (!handled) {
                    // A non-cancelable dialog stays open and the user is sent to the home screen
                    // instead.
                    if (isCancelable()) {
                        back(true);
                    } else {
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startActivity(startMain);
                    }
                }
                // Consumes the release so the dialog's own back handling never runs.
                return true;
            }

            return false;
        });
        // requestWindowFeature only works before the dialog's content view is set, so the title
        // state is applied at creation.
        updateDialogTitle();
        return mDialog;
    }

    /**
     * An explicit size is capped by the max size, and a null side uses the default size. Example:
     * display 1080x1920 with 63 px status and 126 px navigation bars gives a max of 1080x1731, so
     * a preferred height of 2000 becomes 1731.
     */
    public static Pair<Integer, Integer> calculateDialogSize(Integer preferredWidth,
                                                             Integer preferredHeight,
                                                             Activity activity) {
        Point maxPreferredSize = getMaxDialogFragmentSize(activity);
        Point defaultPreferredSize = getDefaultDialogFragmentSize(activity);

        int width = preferredWidth == null ? defaultPreferredSize.x : Math.min(maxPreferredSize.x, preferredWidth);
        int height = preferredHeight == null ? defaultPreferredSize.y : Math.min(maxPreferredSize.y, preferredHeight);
        return new Pair<>(width, height);
    }

    /**
     * Returns a square sized from the shorter display side minus padding on both edges. Example:
     * 1080x1920 portrait, padding 2x16 = 32, minimum 600 gives 1048x1048.
     */
    private static Point getDefaultDialogFragmentSize(Activity activity) {
        android.util.DisplayMetrics dm = new android.util.DisplayMetrics();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        // The padding does not take into account the navigation bar and status bar space.
        float padding = activity.getResources().getDimension(R.dimen.big_padding) * 2;
        float minimumSize = activity.getResources().getDimension(R.dimen.cui_minimum_dialog_size);

        float width, height;
        if (dm.widthPixels < dm.heightPixels) {
            width = dm.widthPixels - padding;
            // Too narrow for the minimum: the width stays width minus padding, because it is
            // already below minimumSize. The height is capped at minimumSize after removing the
            // system bars.
            if (width < minimumSize) {
                width = Math.min(dm.widthPixels - padding, minimumSize);

                height = Math.min(dm.heightPixels - padding
                        - getStandardStatusBarHeight(activity)
                        - getStandardNavigationBarHeight(activity), minimumSize);
            } else {
                // Match the width if it can fit the minimum size.
                height = width;
            }
        } else {
            height = dm.heightPixels - padding;
            if (height < minimumSize) {
                height = Math.min(dm.heightPixels - padding, minimumSize);

                width = Math.min(dm.widthPixels - padding, minimumSize);
            } else {
                // Match the height if it can fit the minimum size.
                width = height;
            }
        }

        // Rounded to whole pixels for Window.setLayout.
        return new Point(Math.round(width), Math.round(height));
    }

    /**
     * Full width and height minus the system bars. It only caps explicitly preferred sizes.
     */
    private static Point getMaxDialogFragmentSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }

        int width = dm.widthPixels;
        int height = dm.heightPixels - getStandardStatusBarHeight(activity)
                - getStandardNavigationBarHeight(activity);

        return new Point(width, height);
    }

    private static int getStandardStatusBarHeight(Context context) {
        return getSystemViewSize(context, "status_bar_height", R.dimen.statusbar_size);
    }

    private static int getStandardNavigationBarHeight(Context context) {
        return getSystemViewSize(context, "navigation_bar_height", R.dimen.navbar_size);
    }

    /**
     * getIdentifier returns 0 when the platform exposes no such dimension, so the library dimen is
     * the fallback.
     */
    private static int getSystemViewSize(Context context, String name, int dimenId) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        // The cast truncates the fractional pixel.
        return (int) resources.getDimension(dimenId);
    }

    private void setupDialogSize() {
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                int width, height;
                // Recomputed on each call, so a configuration change can switch between full
                // screen and dialog. It also refreshes isFullScreen().
                if (saveFullScreenState(getActivity())) {
                    // Fullscreen result.
                    width = WindowManager.LayoutParams.MATCH_PARENT;
                    height = WindowManager.LayoutParams.MATCH_PARENT;
                } else {
                    Pair<Integer, Integer> size = calculateDialogSize(mPreferredWidth,
                            mPreferredHeight, requireActivity());
                    width = size.first;
                    height = size.second;
                }
                window.setLayout(width, height);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setupDialogSize();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Rotation or a size change can flip the full-screen decision and the display metrics, so
        // the window is laid out again.
        setupDialogSize();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public synchronized void dismiss() {
        if (mDialogCreated) {
            super.dismiss();
        } else {
            // Deferred until onCreate has run.
            mDismiss = true;
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling also dismisses. super.dismiss skips the deferral in dismiss().
        super.dismiss();
        if (mOnCancelListener != null) {
            // Cleared before the call, so the listener fires at most once.
            DialogInterface.OnCancelListener tmp = mOnCancelListener;
            mOnCancelListener = null;
            tmp.onCancel(getDialog());
        }

        // Back-stack entries whose fragment is no longer in the child manager are skipped.
        for (FragmentEntry entry : mBackStack) {
            // Notify every fragment on the back stack, not only the current one.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(entry.mTag);
            if (fragment instanceof CUIINestedFragment) {
                //noinspection ConstantConditions
                ((CUIINestedFragment) fragment).onCancel();
            }
        }

        // Compared by reference to the stack top.
        if (mCurrentNestedFragment != null && mCurrentNestedFragment != mBackStack.peek()) {
            // The current fragment is not on top of the back stack, so it may not have been notified above.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(mCurrentNestedFragment.mTag);
            if (fragment instanceof CUIINestedFragment) {
                //noinspection ConstantConditions
                ((CUIINestedFragment) fragment).onCancel();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the click lambda, which holds this fragment.
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(null);
        }
        mOnDismissListener = null;
    }

    /**
     * @param cancelListener Listener notified once when the dialog is cancelled.
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        mOnCancelListener = cancelListener;
    }

    /**
     * Only one of the two settings is non-null after these setters. Whichever was called last
     * decides.
     */
    public void setFullScreen(boolean fullScreen) {
        mFullScreenSetting = fullScreen;
        // Always respect the setFullScreen() call.
        mShowAsDialogInTablets = null;
    }

    /**
     * Clears any explicit full-screen value, so the screen size decides again.
     */
    public void setShowAsDialogInTablets(boolean showAsDialog) {
        // Always respect the setShowAsDialogInTablets() call.
        mFullScreenSetting = null;
        mShowAsDialogInTablets = showAsDialog;
    }

    /**
     * Show a nested fragment.
     *
     * @param fragment       The nested fragment to show.
     * @param tag            The tag for fragment be used to retrieve it in {@link FragmentManager#findFragmentByTag(String)}.
     * @param addToBackStack Make this fragment able to go back to the previous one with {@link #back()}.
     */
    public void showNestedFragment(Fragment fragment, String tag, boolean addToBackStack) {
        performFragmentTransaction(fragment, tag, addToBackStack);
    }

    /**
     * Show a nested fragment without adding it to the back stack.
     *
     * @param fragment The nested fragment to show.
     */
    public void showNestedFragment(Fragment fragment) {
        performFragmentTransaction(fragment, null, false);
    }

    /**
     * checkContentID throws even before the dialog is added. After that check, calls made before
     * the dialog is added do nothing.
     */
    private void performFragmentTransaction(Fragment fragment, String tag, boolean addToBackStack) {
        checkContentID();
        if (!isAdded()) {
            // Nothing to do until this dialog is added.
            return;
        }

        CUIINestedFragment nestedFragment = null; // Set up for Nested Fragment calls.

        if (fragment instanceof CUIINestedFragment) {
            nestedFragment = (CUIINestedFragment) fragment;
            // Linked before the transaction runs.
            nestedFragment.setContainerDialogFragment(this);
        }

        // Generate unique tag for fragment if one is not provided.
        if (tag == null) {
            // A random tag makes each untagged fragment distinct. It can only be found again
            // through the entries here.
            tag = UUID.randomUUID().toString();
        }

        FragmentEntry entry;
        // Only nested fragments can ask to be skipped on back.
        if (nestedFragment == null) {
            entry = new FragmentEntry(tag);
        } else {
            // skipOnBackButton is read once, here. Later changes in the fragment are not seen.
            entry = new FragmentEntry(tag, nestedFragment.skipOnBackButton());
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Runs before mCurrentNestedFragment changes, so the first fragment shown gets enter
        // animation 0, meaning none.
        setAnimations(ft, false);
        if (mCurrentNestedFragment != null) {
            Fragment curFragment = fragmentManager
                    .findFragmentByTag(mCurrentNestedFragment.mTag);

            if (curFragment != null) {

                // A fragment on top of the back stack is detached so back() can reattach it with
                // its state. One that is not on the stack is removed, because nothing returns to
                // it.
                if (mBackStack.peek() == mCurrentNestedFragment) {
                    ft.detach(curFragment);  // Maintains state of Fragment.
                } else {
                    ft.remove(curFragment); // Removes state of Fragment.
                }
            }
        }

        // Added rather than replaced, so detached fragments keep their state underneath.
        ft.add(getContentID(), fragment, tag);

        // mCurrentNestedFragment tracks the nested fragment that is currently shown.
        mCurrentNestedFragment = entry;
        // Without addToBackStack the fragment is current but not stacked. A later back() still
        // pops the stack top and shows the entry below it.
        if (addToBackStack) {
            FragmentEntry peekEntry = mBackStack.peek();
            // Replace the top entry if it asked to be skipped on back.
            if (peekEntry != null && peekEntry.mSkipOnBackButton) {
                mBackStack.poll();
            }

            // push, peek and poll all use the head, so the head is the top.
            mBackStack.push(entry);
        }

        // Only CUINestedFragment keeps the current title. Any other fragment clears it.
        if (!(fragment instanceof CUINestedFragment)) {
            setTitle((CharSequence) null);
        }

        ft.commit();
        // Runs the transaction now, so the fragment can be found by tag and onBackStackChanged
        // sees it.
        fragmentManager.executePendingTransactions();

        if (addToBackStack) {
            onBackStackChangedInternal();
        }
    }

    /**
     * This method can be overriden if multiple IDs are used for fragments.
     */
    protected int getContentID() {
        return R.id.cui_dialog_fragment_basic_container;
    }

    private void checkContentID() {
        if (getContentID() == 0) {
            throw new IllegalStateException("Subclass must implement getContentID() for showing " +
                    "nested fragments.");
        }
    }

    /**
     * Sets transition animations that current subclass can override to override the default
     * Animations.
     *
     * @param ft                   The fragment transaction for calling {@link FragmentTransaction#setCustomAnimations(int, int)}.
     * @param isBackNavigationCall Whether to set the animations for a back navigation call (i.e.
     *                             pressing the back button on the Dialog and that action pops
     *                             (removes) a nested fragment) or a forward navigation call (i.e.
     *                             a new fragment is being shown on the Dialog).
     */
    protected void setAnimations(FragmentTransaction ft, boolean isBackNavigationCall) {
        int fragmentEnterIndex = isBackNavigationCall ? 2 : 0;
        int fragmentExitIndex = isBackNavigationCall ? 3 : 1;

        int enterAnimation = 0;
        // No enter animation when no nested fragment is current yet.
        if (mCurrentNestedFragment != null) {
            enterAnimation = mOverriddenFragmentAnimations[fragmentEnterIndex];
            if (enterAnimation == NO_ANIMATION) {
                enterAnimation = mDefaultFragmentAnimations[fragmentEnterIndex];
            }
        }
        int exitAnimation = mOverriddenFragmentAnimations[fragmentExitIndex];
        if (exitAnimation == NO_ANIMATION) {
            exitAnimation = mDefaultFragmentAnimations[fragmentExitIndex];
        }
        ft.setCustomAnimations(enterAnimation, exitAnimation);
    }

    /**
     * Overrides the animations used while navigating from one nested fragment to another within
     * the dialog. Passing {@link #NO_ANIMATION} keeps the default animation for that slot.
     *
     * @param enterCurrent  The animation to use while entering the fragment.
     * @param exitCurrent   The animation to use while leaving the current fragment.
     * @param enterBackward The animation to use while re-entering the current fragments when
     *                      popping off the currently top fragment of the {@link #mBackStack}.
     * @param exitBackward  The animation to use while leaving the current fragment when
     *                      popping off the currently top fragment of the {@link #mBackStack}.
     */
    protected void overrideNestedFragmentAnimations(@AnimRes int enterCurrent, @AnimRes int exitCurrent,
                                                    @AnimRes int enterBackward, @AnimRes int exitBackward) {
        mOverriddenFragmentAnimations[0] = enterCurrent;
        mOverriddenFragmentAnimations[1] = exitCurrent;
        mOverriddenFragmentAnimations[2] = enterBackward;
        mOverriddenFragmentAnimations[3] = exitBackward;
    }

    /**
     * @return Whether a nested fragment was popped off the back stack.
     * @see #back(boolean)
     */
    public boolean back() {
        return back(false);
    }

    private void onBackStackChangedInternal() {
        onBackStackChanged();

        if (mToolbar != null) {
            updateNavigationIcon(mToolbar);
        }
    }

    /**
     * @param forceTopLevelAction When there is nothing to pop, cancel the dialog instead of
     *                            dismissing it.
     * @return Whether a nested fragment was popped off the back stack.
     */
    public boolean back(boolean forceTopLevelAction) {
        // The last entry is never popped. With 0 or 1 entries, back closes the dialog instead.
        if (isAdded() && mBackStack.size() > 1) {
            // Only pop if this dialog is added and the top entry is not the last one.
            mBackStack.poll();

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            setAnimations(ft, true);

            // At least one entry is left after poll, so this is non-null.
            FragmentEntry toShow = mBackStack.peek();

            // mCurrentNestedFragment is always set once the stack has 2 or more entries, because
            // each pushed entry also becomes current.
            Fragment curFragment = fragmentManager.findFragmentByTag(
                    mCurrentNestedFragment.mTag);

            if (curFragment != null) {
                // Removed, not detached, so the popped fragment's state is discarded.
                ft.remove(curFragment);
            }

            Fragment next = fragmentManager.findFragmentByTag(Objects.requireNonNull(toShow).mTag);
            if (next != null) {
                // Re-attach the previously detached fragment.
                ft.attach(next).commit();
            }
            // commit() is asynchronous, so run the transaction now.
            fragmentManager.executePendingTransactions();

            mCurrentNestedFragment = toShow;

            onBackStackChangedInternal();

            return true;
        } else {
            if (forceTopLevelAction) {
                // cancel leads to onCancel, which notifies the cancel listener and the nested
                // fragments. dismiss below does neither.
                mDialog.cancel();
            } else {
                // Only dismiss this top level Fragment / Dialog.
                dismiss();
            }
            return false;
        }
    }

    /**
     * @return The current nested fragment shown in the dialog. Null if no fragment is being shown.
     */
    @Nullable
    public Fragment getCurrentNestedFragment() {
        if (mCurrentNestedFragment != null) {
            return getChildFragmentManager().findFragmentByTag(mCurrentNestedFragment.mTag);
        } else {
            return null;
        }
    }

    protected int getBackStackCount() {
        return mBackStack.size();
    }

    /**
     * @return Whether the dialog is in fullscreen or not.
     */
    public boolean isFullScreen() {
        return mFullScreenState;
    }

    /**
     * An explicit setFullScreen value wins. Otherwise the dialog is full screen unless dialogs are
     * allowed and the screen is large or xlarge. Example: tablet setting true on a normal phone
     * gives full screen.
     */
    private boolean saveFullScreenState(Activity activity) {
        boolean fullScreenState;

        if (mFullScreenSetting != null) {
            fullScreenState = mFullScreenSetting;
        } else {
            fullScreenState = !mShowAsDialogInTablets
                    || !CUIUtils.INSTANCE.isLargeOrXLarge(activity.getResources().getConfiguration());
        }

        mFullScreenState = fullScreenState;
        return fullScreenState;
    }

    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
        // A toolbar takes the title instead of the window.
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        } else if (mDialog != null) {
            mDialog.setTitle(title);
        }
    }

    /**
     * Sets a Toolbar, overriding the Toolbar with ID {@link R.id#toolbar}. This Toolbar, with its
     * navigation icon, handles clicks based on the {@link #mBackStack} of nested fragments.
     */
    public void setToolbar(@NonNull Toolbar toolbar) {
        mToolbar = toolbar;
        if (mTitle != null) {
            mToolbar.setTitle(mTitle);
        }
        updateNavigationIcon(toolbar);
        // Toolbar navigation cancels at the top level, like the back key.
        mToolbar.setNavigationOnClickListener(v -> back(true));

        // Setting a toolbar always hides the window title.
        hideTitle();
    }

    private void updateNavigationIcon(Toolbar toolbar) {
        // Close icon when back would close the dialog (0 or 1 entries), arrow when it would pop a
        // fragment.
        if (mBackStack.size() <= 1) {
            toolbar.setNavigationIcon(R.drawable.cui_close_white_24dp);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        }
    }

    public void hideTitle() {
        mHideTitle = true;

        updateDialogTitle();
    }

    private void updateDialogTitle() {
        if (mDialog != null) {
            // Nothing here clears mHideTitle, so once hidden the title stays hidden.
            if (mHideTitle) {
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            } else if (mTitle != null) {
                mDialog.setTitle(mTitle);
            }
        }
    }

    /**
     * Read in onCreate, so it must be set before the fragment is created. Null keeps the default
     * style.
     */
    public void setTheme(Integer theme) {
        mTheme = theme;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mFullScreenSetting != null) {
            outState.putBoolean(FULLSCREEN_KEY, mFullScreenSetting);
        }
        if (mShowAsDialogInTablets != null) {
            outState.putBoolean(DIALOG_IN_TABLET_KEY, mShowAsDialogInTablets);
        }
        // Automatically serializes items within the LinkedList.
        outState.putSerializable(BACKSTACK_KEY, mBackStack);
        outState.putSerializable(CURRENT_FRAGMENT_KEY, mCurrentNestedFragment);
        // Written as a Serializable Boolean and read back with getBoolean.
        outState.putSerializable(HIDE_TITLE_KEY, mHideTitle);
        if (mTheme != null) {
            outState.putInt(THEME_KEY, mTheme);
        }
    }

    protected ViewGroup generateContentWrapperWithToolbar(LayoutInflater inflater, ViewGroup container,
                                                          boolean attachToRoot, View content) {
        // Wraps subclass content in the same container layout, so getContentID and the default
        // toolbar still apply.
        ViewGroup basicView = (ViewGroup) inflater.inflate(R.layout.cui_dialog_fragment_basic_container, container, attachToRoot);

        FrameLayout frameLayout = basicView.findViewById(R.id.cui_dialog_fragment_basic_container);
        frameLayout.addView(content);

        setDefaultToolbar(basicView);

        return basicView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs before super.onDismiss. The listener is cleared in onDestroy.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(this);
        }
        super.onDismiss(dialog);
    }

    protected void onBackStackChanged() {
    }

    public void addBackPressedListener(BackPressedListener listener) {
        if (mBackPressedListeners == null) {
            mBackPressedListeners = new HashSet<>();
        }

        mBackPressedListeners.add(listener);
    }

    public void removeBackPressedListener(BackPressedListener listener) {
        if (mBackPressedListeners != null) {
            mBackPressedListeners.remove(listener);
        }
    }

    public void setDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    /**
     * Listener called on hardware back button presses.
     */
    public interface BackPressedListener {
        /**
         * Signify that the back button has been pressed.
         *
         * @return Whether the back press was consumed.
         */
        boolean backPressed();
    }

    /**
     * Listener for when the dialog dismisses.
     */
    public interface OnDismissListener {
        /**
         * Signify that the dialog was dismissed.
         */
        void onDismiss(CUIDialogFragment dialogFragment);
    }

    /**
     * Saved into instance state. Only the tag and the skip flag survive, and fragments are found
     * again by tag.
     */
    private static class FragmentEntry implements Serializable {
        String mTag;
        boolean mSkipOnBackButton;

        public FragmentEntry(String tag) {
            mTag = tag;
        }

        public FragmentEntry(String tag, boolean skipOnBackButton) {
            mTag = tag;
            mSkipOnBackButton = skipOnBackButton;
        }
    }
}
