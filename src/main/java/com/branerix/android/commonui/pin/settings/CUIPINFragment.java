package com.branerix.android.commonui.pin.settings;

import androidx.annotation.NonNull;

import com.branerix.android.commonui.pin.screen.CUIIPINScreenClient;
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment;

/**
 * PIN screen fragment that takes its client from the parent {@link CUIPINSettingsDialog}.
 */
public class CUIPINFragment extends CUIPINScreenFragment {

    @NonNull
    @Override
    public CUIIPINScreenClient provideClient() {
        // Works only when nested in a CUIPINSettingsDialog. requireParentFragment throws
        // IllegalStateException when there is no parent, and the cast fails for any other parent
        // type.
        return ((CUIPINSettingsDialog) requireParentFragment()).providePINScreenClient();
    }
}
