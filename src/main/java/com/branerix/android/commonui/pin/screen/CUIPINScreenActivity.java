package com.branerix.android.commonui.pin.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Objects;

/**
 * Full-screen host of a {@link CUIPINScreenFragment}. Subclasses provide the fragment with
 * {@link #providePINFragment()}; the configuration comes from {@link #showActivity}.
 */
public class CUIPINScreenActivity extends AppCompatActivity {

    private static final String KEY_CONFIGURATION = "PIN screen configuration";
    private static final String KEY_SECURE = "PIN screen secure";

    /**
     * Starts the PIN screen from any context.
     *
     * @param intentFlags flags added to the intent, or null
     * @param secure      whether the screen may not be captured (FLAG_SECURE)
     */
    public static void showActivity(@NonNull final Context context, @NonNull final Class<? extends CUIPINScreenActivity> activityClass,
                                    @NonNull final CUIPINScreenConfiguration configuration, @Nullable final Integer intentFlags,
                                    final boolean secure) {
        final Intent intent = createIntent(context, activityClass, configuration, secure);
        if (intentFlags != null) {
            intent.addFlags(intentFlags);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the PIN screen from an activity, for a result when a request code is given.
     */
    public static void showActivity(@NonNull final Activity activity, @NonNull final Class<? extends CUIPINScreenActivity> activityClass,
                                    @NonNull final CUIPINScreenConfiguration configuration, @Nullable final Integer requestCode,
                                    @Nullable final Bundle options, final boolean secure) {
        final Intent intent = createIntent(activity, activityClass, configuration, secure);
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivity(intent, options);
        }
    }

    private static Intent createIntent(@NonNull final Context context, @NonNull final Class<? extends CUIPINScreenActivity> activityClass,
                                       @NonNull final CUIPINScreenConfiguration configuration, final boolean secure) {
        return new Intent(context, activityClass)
                .putExtra(KEY_CONFIGURATION, configuration)
                .putExtra(KEY_SECURE, secure);
    }

    /**
     * @return the PIN fragment to show; null closes the screen
     */
    @Nullable
    public CUIPINScreenFragment providePINFragment() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(KEY_SECURE, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // After recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            final CUIPINScreenFragment fragment = providePINFragment();
            if (fragment == null) {
                finish();
                return;
            }
            CUIPINScreenFragment.setUpFragment(fragment, getConfiguration());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment, CUIPINScreenFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (getConfiguration().mCancelable) {
            final Fragment fragment = getSupportFragmentManager().findFragmentByTag(CUIPINScreenFragment.TAG);
            if (fragment instanceof CUIPINScreenFragment) {
                ((CUIPINScreenFragment) fragment).onCancel();
            }
            super.onBackPressed();
        } else {
            // The PIN screen cannot be left with Back: the user goes to the home screen, as a
            // non-cancelable PIN dialog does.
            startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        }
    }

    @NonNull
    private CUIPINScreenConfiguration getConfiguration() {
        return (CUIPINScreenConfiguration) Objects.requireNonNull(getIntent().getSerializableExtra(KEY_CONFIGURATION));
    }
}
