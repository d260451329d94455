/*
 * Builds the PIN settings screen from its layout and wires each control to the configuration
 * stored by CUIPINSettingsFragment. The configuration read when the view is created only sets the
 * starting values of the controls. Each listener rereads the current configuration, copies it
 * through the Builder with one value changed and passes the copy to updateConfiguration. That call
 * stores the copy and notifies the client.
 */
package com.branerix.android.commonui.pin.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.android.commonui.pin.R;

/**
 * The default PIN settings screen: PIN delay, data wipe-out, biometric authentication and
 * changing the PIN. Each change is saved at once.
 */
public class CUIPINSettingsDefaultFragment extends CUIPINSettingsFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cui_pin_settings_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This copy sets only the starting values. The listeners call getConfiguration() again
        // because each update replaces the stored configuration: with this copy, turning on
        // wipe-out and then biometrics would send a configuration with wipe-out off again.
        final CUIPINSettingsConfiguration configuration = getConfiguration();

        final ImageView icon = view.findViewById(R.id.pin_settings_icon);
        // An icon id of 0 means no icon was given, so the image is hidden.
        if (getIconDrawableId() == 0) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageResource(getIconDrawableId());
        }

        // Entries follow the order in which the enum declares its values, so a spinner position
        // equals the delay's ordinal; both the initial selection and delays[position] rely on
        // that.
        final CUIPINDelay[] delays = CUIPINDelay.values();
        final String[] delayDescriptions = new String[delays.length];
        for (int i = 0; i < delays.length; i++) {
            delayDescriptions[i] = getString(delays[i].getLongDescriptionString());
        }
        final Spinner delaySpinner = view.findViewById(R.id.pin_settings_delay);
        final ArrayAdapter<String> delayAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, delayDescriptions);
        delayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        delaySpinner.setAdapter(delayAdapter);
        // Passing false only skips the selection animation.
        delaySpinner.setSelection(configuration.getPinDelay().ordinal(), false);
        delaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View itemView, final int position, final long id) {
                // The spinner also reports the initial selection, which changes nothing.
                if (delays[position] != getConfiguration().getPinDelay()) {
                    updateConfiguration(new CUIPINSettingsConfiguration.Builder(getConfiguration()).setPINDelay(delays[position]).build());
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });

        final CompoundButton wipeoutSwitch = view.findViewById(R.id.pin_settings_wipeout);
        // The checked state is set before the listener is attached, so the starting value triggers
        // no update.
        wipeoutSwitch.setChecked(configuration.isPINWipeoutEnabled());
        wipeoutSwitch.setOnCheckedChangeListener((button, checked) ->
                updateConfiguration(new CUIPINSettingsConfiguration.Builder(getConfiguration()).setPINWipeoutEnabled(checked).build()));

        final CompoundButton biometricSwitch = view.findViewById(R.id.pin_settings_biometric);
        // When the switch is hidden it gets no listener, so the stored biometric value is left as
        // it was.
        if (isBiometricSettingShown()) {
            biometricSwitch.setChecked(configuration.isBiometricEnabled());
            biometricSwitch.setOnCheckedChangeListener((button, checked) ->
                    updateConfiguration(new CUIPINSettingsConfiguration.Builder(getConfiguration()).setBiometricEnabledNoAPICheck(checked).build()));
        } else {
            biometricSwitch.setVisibility(View.GONE);
        }

        view.findViewById(R.id.pin_settings_change_pin).setOnClickListener(v -> changePIN());
    }
}
