/*
 * A four-digit PIN keypad that collects digits from a button grid and checks them through a client
 * supplied by the subclass. It handles three requests: verifying a PIN, setting a new one (entered
 * twice), and removing one. Entry state lives in a serializable view model that is saved and
 * restored across recreation, while the mDisabled and mWipingOut flags gate input. The count of
 * unsuccessful attempts is shared with other instances through local broadcasts tagged with a
 * per-instance UUID. On verification, a biometric prompt can stand in for typing. When hosted in
 * CUIPINScreenActivity, client callbacks are wrapped so they also set activity result codes.
 */
package com.branerix.android.commonui.pin.screen;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.branerix.android.commonui.core.uicomponents.dialogs.CUINestedFragment;
import com.branerix.android.commonui.pin.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/**
 * Common UI default numeric keypad. It can be used as a standalone Activity or put within {@linkplain
 * com.branerix.android.commonui.core.uicomponents.dialogs.CUIDialogFragment}.
 * <p>
 * To set up an {@link CUIPINScreenFragment} use {@link #setUpFragment(CUIPINScreenFragment, com.branerix.android.commonui.pin.screen.CUIPINScreenConfiguration)}.
 */
public abstract class CUIPINScreenFragment extends CUINestedFragment {

    public static final String TAG = "CUIPINScreenFragment";
    /**
     * Arguments key under which setUpFragment stores the configuration and getConfiguration reads
     * it back.
     */
    public static final String PIN_SCREEN_SETTINGS_KEY = "PIN screen settings";
    public static final String PIN_SCREEN_SET_RESULT = "PIN screen set result";

    /**
     * Saved-state key for the view model, written in onSaveInstanceState and read in onCreate.
     */
    private static final String KEY_VIEW_MODEL = "CUIPINScreenFragmentViewModel";
    private static final String KEY_BIOMETRIC_PROMPT_SHOWN = "Biometric prompt shown";
    /**
     * Local broadcast action carrying the updated unsuccessful-attempt count between instances of
     * this fragment.
     */
    private static final String BROADCAST_ACTION_KEY_UNSUCCESSFUL_ATTEMPT_COUNTER_UPDATED = "CUIPINScreenFragment - unsuccessful attempt counter updated";
    private static final String BROADCAST_EXTRA_KEY_UNSUCCESSFUL_ATTEMPT_COUNTER = "Number of unsuccessful attempts";
    /**
     * Extra holding the sender's mUUID, so the receiver can skip broadcasts it sent itself.
     */
    private static final String BROADCAST_EXTRA_KEY_BROADCASTER_UUID = "Broadcaster UUID";

    /**
     * Milliseconds runAfterDelay waits before acting on a submitted PIN.
     */
    private static final int DELAY = 200;

    /**
     * Random per instance, and included in every broadcast this instance sends.
     */
    private final String mUUID = UUID.randomUUID().toString();
    /**
     * The four PIN dots; refreshPINText fills index i when i < mPINLength and empties the rest.
     */
    private final ImageView[] mPINLetters = new ImageView[4];
    /**
     * Keeps this instance's attempt count in step with other instances and closes this screen once
     * the shared count reaches the limit. For example, with a limit of 3, another screen reporting
     * 3 makes this one dismiss.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if ((intent.getAction() != null) &&
                    BROADCAST_ACTION_KEY_UNSUCCESSFUL_ATTEMPT_COUNTER_UPDATED.equals(intent.getAction()) &&
                    !Objects.equals(mUUID, intent.getStringExtra(BROADCAST_EXTRA_KEY_BROADCASTER_UUID))) {
                // A missing extra defaults to the current count, which the next check then treats
                // as no change.
                final int newNumber = intent.getIntExtra(BROADCAST_EXTRA_KEY_UNSUCCESSFUL_ATTEMPT_COUNTER, mCUIPINScreenFragmentViewModel.mNumberOfUnsuccessfulAttempts);
                if (mCUIPINScreenFragmentViewModel.mNumberOfUnsuccessfulAttempts != newNumber) {
                    mCUIPINScreenFragmentViewModel.mNumberOfUnsuccessfulAttempts = newNumber;
                    final Integer numberOfAttemptsLimit = mSettings.mPINState.getMaxNumberOfUnsuccessfulAttempts();
                    // Only an exact match with the limit dismisses, and a null limit never does.
                    if ((numberOfAttemptsLimit != null) && (newNumber == numberOfAttemptsLimit)) {
                        dismiss();
                    }
                }
            }
        }
    };

    /**
     * Application context captured in onAttach; getApplicationContext prefers it, so registering
     * and unregistering the receiver does not need an attached activity while the reference holds.
     */
    private WeakReference<Context> mApplicationRef;
    private TextView mPINTitle;
    private View mPINLettersWrapper;
    /**
     * Main-thread handler shared by the delayed submit results and the wrong-PIN reset.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created once and reused, so a new wrong entry can cancel a reset still pending from an
     * earlier one.
     */
    private Runnable mWrongPINCallback;
    private CUIPINScreenFragmentViewModel mCUIPINScreenFragmentViewModel;
    private GridView mGridview;
    private CUIPINScreenConfiguration mSettings;
    private CUIIPINScreenClient mPINScreenClient;
    /**
     * Set when the fourth digit is entered and cleared once the result is handled, so touches are
     * ignored while a PIN is being checked.
     */
    private boolean mDisabled;
    /**
     * Set when the attempt limit is reached; nothing in this class clears it.
     */
    private boolean mWipingOut;
    /**
     * True while the biometric prompt is showing; it is saved so the prompt can be reopened after
     * recreation.
     */
    private boolean mBiometricPromptShown;
    private BiometricPrompt mBiometricPrompt;
    private ImageView mFingerIndicator;
    /**
     * Replaces the default press handling: it dims the button while pressed and clicks only if the
     * finger is released inside the button. Because every event is consumed, clicks happen only
     * through the performClick call below.
     */
    private final View.OnTouchListener mButtonPressedListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            // While a full PIN is being checked or data is being wiped, touches are consumed
            // without a click and the buttons give no feedback.
            if (mDisabled || mWipingOut) {
                return true;
            }
            // Masking strips the pointer index, so the action compares correctly against the
            // constants.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_MOVE:
                    // Dims while the finger is inside the button and restores full opacity when
                    // the finger is dragged out, matching where a release would click.
                    v.setAlpha(inViewBounds(v, event) ? 0.5f : 1f);
                    return true;

                case MotionEvent.ACTION_DOWN:
                    // Disallow ScrollView to intercept touch events.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    v.setAlpha(0.5f);
                    return true;

                case MotionEvent.ACTION_UP:
                    // Allow ScrollView to intercept touch events.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    if (inViewBounds(v, event)) {
                        // This fires mButtonClickedListener.
                        v.performClick();
                    }
                    // Fall-through.
                default:
                    v.setAlpha(1);
                    return true;
            }
        }

        // getDrawingRect gives the bounds in the view's own coordinates, the same frame as
        // event.getX() and getY().
        private boolean inViewBounds(final View view, final MotionEvent event) {
            final Rect rect = new Rect();
            view.getDrawingRect(rect);
            return rect.contains((int) event.getX(), (int) event.getY());
        }
    };
    private final View.OnClickListener mButtonClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (mWipingOut) {
                return; // all input is ignored while wiping out
            }
            // Every clickable key must carry a NumberItemHolder tag (init sets one on the back
            // button); otherwise the cast throws.
            final CUIPINScreenCodes code = ((CUIPINScreenNumbersGridAdapter.NumberItemHolder) v.getTag()).getCode();
            v.playSoundEffect(SoundEffectConstants.CLICK);
            switch (code) {
                case Back:
                    back();
                    break;
                case Empty:
                    break;
                default:
                    // Digits are stored only while fewer than four are held, and a code without a
                    // label adds nothing.
                    if (mCUIPINScreenFragmentViewModel.mPINLength < 4) {
                        final Character label = code.mLabel;
                        if (label != null) {
                            mCUIPINScreenFragmentViewModel.mPIN[mCUIPINScreenFragmentViewModel.mPINLength++] = label;
                            refreshPINText();
                        }
                    }
                    // Reaching four digits (3 → 4) locks input before submitting, so extra taps
                    // cannot change the PIN under check.
                    if (mCUIPINScreenFragmentViewModel.mPINLength == 4) {
                        mDisabled = true;
                        submitPIN();
                    }
                    break;
            }
        }
    };

    @SuppressWarnings("unused")
    protected void onCancelButtonClicked() {
        // Inside a dialog, cancelling goes through the container's back(true); a standalone use
        // must override this method or it throws.
        if (mContainerDialogFragment != null) {
            mContainerDialogFragment.back(true);
        } else {
            throw new UnsupportedOperationException("onCancelButtonClicked() has to be overridden in order to use the Cancel button outside a CUIDialogFragment.");
        }
    }

    /**
     * Provides the {@linkplain CUIIPINScreenClient client} that receives the results of this Fragment.
     *
     * @return the client to use.
     */
    @NonNull
    public abstract CUIIPINScreenClient provideClient();

    /**
     * Must be called before the fragment is created, because onCreate reads the configuration
     * through requireArguments.
     */
    @NonNull
    public static <T extends CUIPINScreenFragment> T setUpFragment(@NonNull final T fragment, @NonNull final CUIPINScreenConfiguration pinScreenConfiguration) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(PIN_SCREEN_SETTINGS_KEY, pinScreenConfiguration);
        fragment.setArguments(bundle);
        return fragment;
    }

    public CUIPINScreenConfiguration getConfiguration() {
        // Throws if the arguments or the configuration entry are missing.
        return (CUIPINScreenConfiguration) Objects.requireNonNull(requireArguments().getSerializable(PIN_SCREEN_SETTINGS_KEY));
    }

    @Override
    public String getTitle(@NonNull final Context context) {
        return context.getString(R.string.cui_pin_label);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Settings are re-read from the arguments on every creation; only the view model comes
        // from saved state.
        mSettings = getConfiguration();
        if (savedInstanceState == null) {
            mCUIPINScreenFragmentViewModel = new CUIPINScreenFragmentViewModel();
            // A fresh session starts from the count held by the PIN state.
            mCUIPINScreenFragmentViewModel.mNumberOfUnsuccessfulAttempts = mSettings.mPINState.getCurrentNumberOfUnsuccessfulAttempts();
            if (mSettings.isSettingNew()) {
                // When setting a new PIN, the old PIN is asked for first unless it is already
                // verified or no PIN is enabled.
                mCUIPINScreenFragmentViewModel.mTitleId = (mCUIPINScreenFragmentViewModel.mPINCorrect || !mSettings.mPINState.isPINEnabled()) ? R.string.cui_pin_title_new : R.string.cui_pin_title_old;
            } else {
                mCUIPINScreenFragmentViewModel.mTitleId = mSettings.getTitleId();
            }
        } else {
            mCUIPINScreenFragmentViewModel = (CUIPINScreenFragmentViewModel) savedInstanceState.getSerializable(KEY_VIEW_MODEL);
        }
        // Paired with unregisterReceiver in onDestroy.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mBroadcastReceiver, new IntentFilter(BROADCAST_ACTION_KEY_UNSUCCESSFUL_ATTEMPT_COUNTER_UPDATED));
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        mApplicationRef = new WeakReference<>(context.getApplicationContext());
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        if (mContainerDialogFragment != null) {
            // The container's cancelability follows the configuration.
            mContainerDialogFragment.setCancelable(mSettings.mCancelable);
        }
        final View view = inflateView(inflater, container, false);
        init(view);
        // Runs after init, because it needs mFingerIndicator.
        initBiometricAuthentication(savedInstanceState);
        return view;
    }

    /**
     * Enabling biometric authentication is done when:
     * - the PIN state has biometric authentication enabled AND
     * - the PIN screen was called for verification AND
     * - the device can authenticate with biometrics
     */
    private void initBiometricAuthentication(@Nullable final Bundle savedInstanceState) {
        if (mSettings.mPINState.isBiometricAuthenticationEnabled() &&
                (mSettings.mRequestType == CUIPINScreenConfiguration.RequestType.VERIFICATION) &&
                (BiometricManager.from(requireContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS)) {
            mFingerIndicator.setVisibility(View.VISIBLE);
            mFingerIndicator.setOnClickListener(view -> biometricAuthenticate());
            // The prompt opens automatically on first creation, or after recreation only if it was
            // showing before.
            if ((savedInstanceState == null) || savedInstanceState.getBoolean(KEY_BIOMETRIC_PROMPT_SHOWN, false)) {
                biometricAuthenticate();
            }
        }
    }

    /**
     * Builds the prompt texts from resources and shows the prompt; the finger indicator calls this
     * again to retry.
     */
    private void biometricAuthenticate() {
        initBiometricPrompt();

        final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.cui_pin_app_biometric_authentication_title))
                .setSubtitle(getString(R.string.cui_pin_app_biometric_authentication_subtitle))
                .setNegativeButtonText(getString(R.string.cui_pin_app_biometric_negative_button_text))
                .build();
        mBiometricPrompt.authenticate(promptInfo);

        // The authentication callbacks clear this flag again.
        mBiometricPromptShown = true;
    }

    private void initBiometricPrompt() {
        if (mBiometricPrompt == null) {
            // Created once and reused by later calls, with callbacks run on the main thread.
            mBiometricPrompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(final int errorCode, @NonNull final CharSequence errorString) {
                    // Dismissals by the user and a device with no enrolled biometrics stay silent;
                    // any other error is shown as a toast.
                    switch (errorCode) {
                        case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                        case BiometricPrompt.ERROR_USER_CANCELED:
                        case BiometricPrompt.ERROR_NO_BIOMETRICS:
                            break;

                        default:
                            Toast.makeText(requireContext(), errorString, Toast.LENGTH_SHORT).show();
                    }
                    mBiometricPromptShown = false;
                }

                @Override
                public void onAuthenticationSucceeded(@NonNull final BiometricPrompt.AuthenticationResult result) {
                    if (!mWipingOut) {
                        // A biometric success counts as a correct PIN unless data is already being
                        // wiped.
                        pinCorrect(true);
                    }
                    mBiometricPromptShown = false;
                }

                @Override
                public void onAuthenticationFailed() {
                    if (!mWipingOut) {
                        // A biometric that was read but not recognised counts as an unsuccessful
                        // attempt. The prompt stays open, so the shown flag is left unchanged.
                        checkWipeoutSetting(true);
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final CUIIPINScreenClient initialClient = provideClient();
        // The client is set here, so the submit path needs the view to have been created.
        mPINScreenClient = (getActivity() instanceof CUIPINScreenActivity) ? new CUIPINScreenClientWrapper(initialClient) : initialClient;
    }

    private View inflateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final boolean attachToRoot) {
        return inflater.inflate(R.layout.cui_pin_dialog_fragment, container, attachToRoot);
    }

    /**
     * Binds views and applies the settings. It runs both from onCreateView and on each
     * configuration change, so it must be safe to call again on a freshly inflated layout.
     */
    private void init(@NonNull final View view) {
        mPINTitle = view.findViewById(R.id.pin_title);
        mPINLettersWrapper = view.findViewById(R.id.pin_letters_wrapper);
        mPINLetters[0] = view.findViewById(R.id.pin_letter_1);
        mPINLetters[1] = view.findViewById(R.id.pin_letter_2);
        mPINLetters[2] = view.findViewById(R.id.pin_letter_3);
        mPINLetters[3] = view.findViewById(R.id.pin_letter_4);
        mFingerIndicator = view.findViewById(R.id.finger_indicator);
        final ImageView pinIcon = view.findViewById(R.id.pin_icon);
        if (mSettings.mShowCancelButton) {
            final Button button = view.findViewById(R.id.cancel_button);
            button.setOnClickListener(view1 -> onCancelButtonClicked());
            button.setVisibility(View.VISIBLE);
        }
        final @DrawableRes Integer pinIconDrawable = mSettings.getIconDrawable();
        // A null or zero drawable id hides the icon.
        if ((pinIconDrawable == null) || (pinIconDrawable == 0)) {
            pinIcon.setVisibility(View.GONE);
        } else {
            pinIcon.setImageDrawable(requireActivity().getDrawable(pinIconDrawable));
        }
        // Restores the dots for digits kept from before recreation.
        if (mCUIPINScreenFragmentViewModel.mPIN != null) {
            refreshPINText();
        }
        mGridview = view.findViewById(R.id.numbers_grid);
        final LinearLayout backButton = view.findViewById(R.id.pin_back_button);
        // The flag is passed to getCodes, so the grid's code list depends on whether the layout
        // has its own back button.
        final boolean hideBackButton = backButton == null;
        if (backButton != null) {
            final CUIPINScreenNumbersGridAdapter.NumberItemHolder holder = new CUIPINScreenNumbersGridAdapter.NumberItemHolder(backButton);
            holder.setCode(requireActivity(), CUIPINScreenCodes.Back);
            backButton.setTag(holder);
            backButton.setOnClickListener(mButtonClickedListener);
            backButton.setOnTouchListener(mButtonPressedListener);
            backButton.setMinimumHeight(Math.round(getResources().getDimension(R.dimen.cui_pin_button_min_height)));
            // Matches the back button's width to the grid's column width once the grid is laid
            // out. The first run reposts once if layout is still pending; the second run applies
            // the width regardless.
            final Runnable backButtonWidthSetter = new Runnable() {
                private boolean mSecondTry;

                @Override
                public void run() {
                    if (!mSecondTry && mGridview.isLayoutRequested()) { // wait for the first layout to finish, or, in case the previous call happened too early, wait for the second attempt
                        mSecondTry = true;
                        mGridview.post(this);
                    } else {
                        final ViewGroup.LayoutParams layoutParams = backButton.getLayoutParams();
                        layoutParams.width = mGridview.getColumnWidth();
                        backButton.invalidate();
                        backButton.requestLayout();
                    }
                }
            };
            mGridview.post(backButtonWidthSetter);
        }
        mGridview.setAdapter(new CUIPINScreenNumbersGridAdapter(requireActivity(), CUIPINScreenCodes.getCodes(hideBackButton), mButtonPressedListener, mButtonClickedListener));
        // Shows whichever title the view model holds, including a restored one.
        setTitle(mCUIPINScreenFragmentViewModel.mTitleId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Deletes the last digit and resets its slot; with no digits it only redraws.
     */
    private void back() {
        if (mCUIPINScreenFragmentViewModel.mPINLength > 0) {
            mCUIPINScreenFragmentViewModel.mPIN[--mCUIPINScreenFragmentViewModel.mPINLength] = '\0';
        }
        refreshPINText();
    }

    private void showMessage(final CharSequence text, final int duration) {
        Toast.makeText(getActivity(), text, duration).show();
    }

    private void showMessage(@StringRes final int text, final int duration) {
        Toast.makeText(getActivity(), text, duration).show();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the whole view model keeps the digits, title, stored first entry and attempt
        // count across recreation.
        outState.putSerializable(KEY_VIEW_MODEL, mCUIPINScreenFragmentViewModel);
        outState.putBoolean(KEY_BIOMETRIC_PROMPT_SHOWN, mBiometricPromptShown); // The biometric prompt is shown again after recreation only if it was showing.
    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Read before the layout is replaced, because init rebinds mFingerIndicator to the new
        // view.
        final boolean isFingerIndicatorVisible = mFingerIndicator.getVisibility() == View.VISIBLE;
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        final ViewGroup placeholder = (ViewGroup) getView();
        if (placeholder != null) {
            // Clears the root in place and inflates the new layout into it, so the fragment keeps
            // the same root view.
            placeholder.removeAllViewsInLayout();
        }
        init(inflateView(inflater, placeholder, true));
        // Only the new indicator's visibility and click handler are restored; the prompt itself is
        // not reopened.
        if (isFingerIndicatorVisible) {
            mFingerIndicator.setVisibility(View.VISIBLE);
            mFingerIndicator.setOnClickListener(view -> biometricAuthenticate());
        }
    }

    /**
     * Fills one dot per entered digit and empties the rest. For example, a length of 2 gives two
     * filled dots and two empty ones.
     */
    private void refreshPINText() {
        for (int i = 0; i < mCUIPINScreenFragmentViewModel.mPINLength; i++) {
            mPINLetters[i].setImageResource(R.drawable.cui_pin_filled);
        }
        for (int i = mCUIPINScreenFragmentViewModel.mPINLength; i < 4; i++) {
            mPINLetters[i].setImageResource(R.drawable.cui_pin_empty);
        }
    }

    private void submitPIN() {
        // Once the old PIN is verified, or when none is enabled, the first entry is stored and the
        // second is compared with it. For example, 1234 then 1234 sets the PIN; 1234 then 1243
        // shows a mismatch and restarts at the first entry.
        if ((mSettings.getRequestType() == CUIPINScreenConfiguration.RequestType.SETTING_NEW) && (mCUIPINScreenFragmentViewModel.mPINCorrect || !mSettings.mPINState.isPINEnabled())) {
            runAfterDelay(() -> {
                if (mCUIPINScreenFragmentViewModel.mTempCode == null) {
                    // The stored reference stays valid because emptyPIN allocates a new array
                    // instead of clearing this one.
                    mCUIPINScreenFragmentViewModel.mTempCode = mCUIPINScreenFragmentViewModel.mPIN;
                    emptyPIN();
                    refreshPINText();
                    setTitle(R.string.cui_pin_title_repeat);
                } else {
                    if (Arrays.equals(mCUIPINScreenFragmentViewModel.mTempCode, mCUIPINScreenFragmentViewModel.mPIN)) {
                        mPINScreenClient.onNewPINSet(CUIPINScreenFragment.this, mCUIPINScreenFragmentViewModel.mPIN);
                        showMessage(R.string.cui_pin_set, Toast.LENGTH_LONG);
                        autoClose();
                        emptyPIN();
                    } else {
                        showMessage(R.string.cui_pin_do_not_match, Toast.LENGTH_LONG);
                        mCUIPINScreenFragmentViewModel.mTempCode = null;
                        emptyPIN();
                        refreshPINText();
                        setTitle(R.string.cui_pin_title_new);
                    }
                }
                // Input unlocks only after the delayed step has run.
                mDisabled = false;
            });
        } else if (mPINScreenClient.isPINCorrect(this, mCUIPINScreenFragmentViewModel.mPIN)) {
            switch (mSettings.getRequestType()) {
                case VERIFICATION:
                case SETTING_NEW:
                    runAfterDelay(this::pinCorrect);
                    break;

                case REMOVING_PIN:
                    runAfterDelay(this::pinRemoved);
                    break;

                default:
                    // Any other request type is a configuration error.
                    throw new IllegalStateException("Missing handler for " + mSettings.getRequestType() + " after user entered the correct PIN.");
            }
        } else {
            // A wrong PIN unlocks input at once, before the attempt is counted.
            mDisabled = false;
            checkWipeoutSetting(false);
        }
    }

    private void autoClose() {
        // Closes only when configured: the dialog container goes back if present, otherwise the
        // hosting activity finishes.
        if (mSettings.isAutoCloseAfterSuccessfulVerification()) {
            if (mContainerDialogFragment != null) {
                mContainerDialogFragment.back();
            } else {
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    private void pinCorrect() {
        pinCorrect(false);
    }

    private void pinRemoved() {
        // Also resets the shared counter and informs other instances before notifying the client.
        mCUIPINScreenFragmentViewModel.mPINCorrect = true;
        mDisabled = false;
        mCUIPINScreenFragmentViewModel.mNumberOfUnsuccessfulAttempts = 0;
        broadcastUnsuccessfulAttemptCounter();
        mPINScreenClient.onPINTurnedOff(CUIPINScreenFragment.this);
        autoClose();
    }

    private void pinCorrect(final boolean isBiometricVerification) {
        // A biometric success leaves the entered PIN state and the disabled flag untouched.
        if (!isBiometricVerification) {
            mCUIPINScreenFragmentViewModel.mPINCorrect = true;
            mDisabled = false;
        }

        // A success resets the shared counter for all instances.
        mCUIPINScreenFragmentViewModel.mNumberOfUnsuccessfulAttempts = 0;
        broadcastUnsuccessfulAttemptCounter();
        mPINScreenClient.onPINVerificationSucceeded(CUIPINScreenFragment.this);
        // While setting a new PIN, the screen stays open for the new entry; otherwise it may
        // close.
        if (mSettings.isSettingNew()) {
            setTitle(R.string.cui_pin_title_new);
            emptyPIN();
            refreshPINText();
        } else {
            autoClose();
        }
    }

    private void emptyPIN() {
        // Replaces the array instead of clearing it, which keeps any array already stored in
        // mTempCode intact.
        mCUIPINScreenFragmentViewModel.mPIN = new char[4];
        mCUIPINScreenFragmentViewModel.mPINLength = 0;
    }

    private void setTitle(@StringRes final int title) {
        // The title id is stored so it survives recreation.
        mCUIPINScreenFragmentViewModel.mTitleId = title;
        mPINTitle.setText(title);
    }

    private void checkWipeoutSetting(final boolean isBiometricVerification) {
        // With a limit, each failure increments the count, notifies the client and broadcasts.
        // Reaching the limit exactly starts wiping out, and a count below it clears the digits and
        // warns. For example, with a limit of 3, failures 1 and 2 warn and failure 3 wipes. A
        // count already above the limit gets neither.
        final Integer maxNumberOfUnsuccessfulAttempts = mSettings.mPINState.mMaxNumberOfUnsuccessfulAttempts;
        if (maxNumberOfUnsuccessfulAttempts != null) {
            mCUIPINScreenFragmentViewModel.mNumberOfUnsuccessfulAttempts++;
            mPINScreenClient.onPINWrong(CUIPINScreenFragment.this, mCUIPINScreenFragmentViewModel.mNumberOfUnsuccessfulAttempts);
            broadcastUnsuccessfulAttemptCounter();
            if (mCUIPINScreenFragmentViewModel.mNumberOfUnsuccessfulAttempts == maxNumberOfUnsuccessfulAttempts) {
                mWipingOut = true;
                mPINScreenClient.eraseAppDataAfterReachingMaxNumberOfAttempts(CUIPINScreenFragment.this);
            } else if (mCUIPINScreenFragmentViewModel.mNumberOfUnsuccessfulAttempts < maxNumberOfUnsuccessfulAttempts) {
                emptyPIN();
                wrongPINMessageAndAnimation(isBiometricVerification);
            }
        } else {
            // Without a limit, the client receives a null attempt number and every failure only
            // clears the digits and warns.
            mPINScreenClient.onPINWrong(CUIPINScreenFragment.this, null);
            emptyPIN();
            wrongPINMessageAndAnimation(isBiometricVerification);
        }
    }

    private void broadcastUnsuccessfulAttemptCounter() {
        // The UUID lets this instance's own receiver ignore the message.
        final Intent broadcastIntent = new Intent(BROADCAST_ACTION_KEY_UNSUCCESSFUL_ATTEMPT_COUNTER_UPDATED);
        broadcastIntent.putExtra(BROADCAST_EXTRA_KEY_UNSUCCESSFUL_ATTEMPT_COUNTER, mCUIPINScreenFragmentViewModel.mNumberOfUnsuccessfulAttempts);
        broadcastIntent.putExtra(BROADCAST_EXTRA_KEY_BROADCASTER_UUID, mUUID);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcastIntent);
    }

    /**
     * Shows all four dots in the error color, plays haptic feedback and shakes the dots. After
     * 2000 ms it restores the dots and the title color.
     */
    private void wrongPINMessageAndAnimation(final boolean isBiometricVerification) {
        final int originalTextColor = mPINTitle.getCurrentTextColor();
        final Resources resources = requireActivity().getResources();
        final int wrongPINColor = resources.getColor(R.color.inforErrorColor);
        mPINTitle.setTextColor(wrongPINColor);
        // Mutating the drawable keeps the tint from affecting other uses of the same resource.
        final Drawable filledDrawable = resources.getDrawable(R.drawable.cui_pin_filled).mutate();
        filledDrawable.setTint(wrongPINColor);
        for (final ImageView pinLetter : mPINLetters) {
            pinLetter.setImageDrawable(filledDrawable);
        }
        mPINLettersWrapper.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        final Activity activity = getActivity();
        final Animation shaker = AnimationUtils.loadAnimation(activity, R.anim.cui_shake);
        // The callback keeps the color captured on its first creation. A second wrong entry within
        // 2 s, read while the title is still in the error color, therefore still restores the
        // original color.
        if (mWrongPINCallback == null) {
            mWrongPINCallback = () -> {
                if (getActivity() != null) {
                    refreshPINText();
                    mPINTitle.setTextColor(originalTextColor);
                }
            };
        } else {
            mHandler.removeCallbacks(mWrongPINCallback);
        }
        mHandler.postDelayed(mWrongPINCallback, 2000);
        mPINLettersWrapper.startAnimation(shaker);
        if (activity != null) {
            // Biometric failures skip the wrong-PIN line. With a limit, the attempt count is
            // added, so a typed PIN on attempt 2 shows two lines.
            String message = isBiometricVerification ? "" : activity.getString(R.string.cui_pin_wrong);
            if (mSettings.mPINState.getMaxNumberOfUnsuccessfulAttempts() != null) {
                if (!message.isEmpty()) {
                    message += "\n";
                }
                message += activity.getString(R.string.cui_pin_wrong_attempts, mCUIPINScreenFragmentViewModel.mNumberOfUnsuccessfulAttempts);
            }
            if (!message.isEmpty()) {
                showMessage(message, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Runs the given action after a short delay, only if the fragment is still attached to an activity.
     *
     * @param runnable the action to run
     */
    private void runAfterDelay(@NonNull final Runnable runnable) {
        mHandler.postDelayed(() -> {
            if (getActivity() != null) { // the fragment may have been detached during the delay
                runnable.run();
            }
        }, DELAY);
    }

    @Override
    public void onCancel() {
        // Forwards the cancellation to the client.
        mPINScreenClient.onPINCancelled(this);
    }

    @Override
    public boolean skipOnBackButton() {
        return true;
    }

    @Override
    public boolean dismiss() {
        // If the container does not handle the dismissal, the hosting activity is finished
        // instead.
        if (super.dismiss()) {
            return true;
        }
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
            return true;
        }
        return false;
    }

    @NonNull
    private Context getApplicationContext() {
        final WeakReference<Context> applicationRef = mApplicationRef;
        if (applicationRef != null) {
            final Context applicationContext = applicationRef.get();
            if (applicationContext != null) {
                return applicationContext;
            }
        }
        // Falls back to the activity's application context and throws if the fragment is not
        // attached.
        return requireActivity().getApplicationContext();
    }

    /**
     * Forwards each callback to the wrapped client and then sets the matching result code on the
     * activity. Later calls overwrite earlier codes, so a wrong attempt followed by a success
     * leaves SUCCESS.
     */
    private class CUIPINScreenClientWrapper implements CUIIPINScreenClient {

        private final CUIIPINScreenClient mWrappedClient;

        public CUIPINScreenClientWrapper(@NonNull final CUIIPINScreenClient clientToWrap) {
            mWrappedClient = clientToWrap;
        }

        @Override
        public void onPINVerificationSucceeded(@NonNull final CUIPINScreenFragment fragment) {
            mWrappedClient.onPINVerificationSucceeded(fragment);
            // requireActivity throws if the fragment has been detached by then.
            CUIPINScreenFragment.this.requireActivity().setResult(CUIPINScreenResult.SUCCESS.code);
        }

        @Override
        public void onNewPINSet(@NonNull CUIPINScreenFragment fragment, @NonNull final char[] newPIN) {
            mWrappedClient.onNewPINSet(fragment, newPIN);
            CUIPINScreenFragment.this.requireActivity().setResult(CUIPINScreenResult.NEW_PIN_SET.code);
        }

        @Override
        public void onPINTurnedOff(@NonNull CUIPINScreenFragment fragment) {
            mWrappedClient.onPINTurnedOff(fragment);
            CUIPINScreenFragment.this.requireActivity().setResult(CUIPINScreenResult.PIN_REMOVED.code);
        }

        @Override
        public void onPINWrong(@NonNull final CUIPINScreenFragment fragment, @Nullable final Integer attempt) {
            mWrappedClient.onPINWrong(fragment, attempt);
            CUIPINScreenFragment.this.requireActivity().setResult(CUIPINScreenResult.WRONG.code);
        }

        @Override
        public void onPINCancelled(@NonNull final CUIPINScreenFragment fragment) {
            mWrappedClient.onPINCancelled(fragment);
            CUIPINScreenFragment.this.requireActivity().setResult(CUIPINScreenResult.CANCELLED.code);
        }

        @Override
        public void eraseAppDataAfterReachingMaxNumberOfAttempts(@NonNull final CUIPINScreenFragment fragment) {
            // No result code is set for the wipe-out or the correctness check; these calls only
            // forward.
            mWrappedClient.eraseAppDataAfterReachingMaxNumberOfAttempts(fragment);
        }

        @Override
        public boolean isPINCorrect(@NonNull final CUIPINScreenFragment fragment, @NonNull final char[] pin) {
            return mWrappedClient.isPINCorrect(fragment, pin);
        }
    }
}
