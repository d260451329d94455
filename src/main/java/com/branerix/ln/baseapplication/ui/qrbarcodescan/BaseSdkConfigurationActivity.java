/*
 * Runs a back-camera barcode scan and turns a recognised configuration code into stored SDK
 * settings. Subclasses supply the expected redirect URL through getBaseSdkConfiguration, which
 * onCreate reads before it builds the detector, the camera source, the surface callback and the
 * detection processor. The camera starts once the preview surface exists, if camera permission is
 * granted; otherwise permission is requested and onRequestPermissionsResult starts it. Each
 * detection is parsed as JSON. A matching code is copied into SharedPrefs and the activity
 * finishes with RESULT_OK, while a non-matching code raises a single invalid-code dialog at a
 * time.
 */
package com.branerix.ln.baseapplication.ui.qrbarcodescan;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.branerix.ln.baseapplication.R;
import com.branerix.ln.baseapplication.data.models.domain.QRCodeData;
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs;
import com.branerix.ln.baseapplication.ui.views.BADialogFragment;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseSdkConfigurationActivity extends AppCompatActivity {
    /**
     * Holds the subclass-provided configuration, fetched once in onCreate and read on every
     * detection to compare the scanned redirect URL.
     */
    private BaseSdkConfiguration configuration;
    private SurfaceView m_cameraView;
    private BarcodeDetector m_barcodeDetector;
    private CameraSource m_cameraSource;
    /**
     * Raw display value of the most recent code that was read; it is overwritten on each non-empty
     * detection.
     */
    private String m_response = "";
    /**
     * Static, so the flag is shared by every instance of this activity. It is set when the
     * invalid-code dialog is shown and cleared by that dialog's action callback, so only one such
     * dialog is open at a time.
     */
    private static boolean isDialogShown = false;

    /**
     * Copies each field of an already-parsed QRCodeData into SharedPrefs, marks the preferences as
     * saved and finishes with RESULT_OK. Unlike the scan path, it stores no scopes and no version.
     */
    private void testEnvironment(QRCodeData qrCodeData) {
        SharedPrefs sharedPrefs = SharedPrefs.getInstance(this);
        sharedPrefs.setEnvironmentVariable(qrCodeData.getEnvVar());
        sharedPrefs.setClientID(qrCodeData.getClientId());
        sharedPrefs.setClientSecret(qrCodeData.getClientSecret());
        sharedPrefs.setBaseURLIONGateWay(qrCodeData.getBaseUrlIonGateway());
        sharedPrefs.setBaseURLAuthorization(qrCodeData.getBaseUrlAuth());
        sharedPrefs.setAuthorizationPath(qrCodeData.getAuthorizationPath());
        sharedPrefs.setTokenPath(qrCodeData.getTokenPath());
        sharedPrefs.setRevokePath(qrCodeData.getRevokePath());
        sharedPrefs.setCallBackURL(qrCodeData.getCallbackUrl());
        sharedPrefs.setTenantId(qrCodeData.getTenantId());
        sharedPrefs.setIsSharedPreferencesSaved(true);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        Log.d("Enter:", "onCreate() of SdkConfigurationActivity");
        setContentView(R.layout.activity_sdkconfiguration);
        // The configuration must be fetched before the detection processor is attached, because
        // receiveDetections dereferences it.
        configuration = getBaseSdkConfiguration();
        try {
            Log.d("Activity Checking ", BaseSdkConfigurationActivity.class.getName());
            m_cameraView = findViewById(R.id.sdkconfigurationActivity_surfaceView_cameraView);
            m_barcodeDetector = new BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.ALL_FORMATS).build();
            // The preview size and frame rate are requests; CameraSource picks the closest values
            // the device supports.
            m_cameraSource = new CameraSource.Builder(this, m_barcodeDetector).setFacing(CameraSource.CAMERA_FACING_BACK).setRequestedPreviewSize(1024, 768).setAutoFocusEnabled(true).setRequestedFps(24.0f).build();
            // finish() does not leave onCreate, so the callbacks below are still registered even
            // when the detector is not operational.
            if (!m_barcodeDetector.isOperational()) {
                Toast.makeText(getApplicationContext(), R.string.featureDetectionFailed, Toast.LENGTH_LONG).show();
                finish();
            }
            setCameraHolderCallback();
            setBarcodeProcessor();
            Log.d("Exit:", "onCreate() od SdkConfigurationActivity");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCameraHolderCallback() {
        m_cameraView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // If permission is missing, this call only requests it (request code 10); the
                    // camera is then started from onRequestPermissionsResult, because this surface
                    // callback has already run by the time the user answers.
                    if (ActivityCompat.checkSelfPermission(BaseSdkConfigurationActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(BaseSdkConfigurationActivity.this, new String[]{Manifest.permission.CAMERA}, 10);
                    } else {
                        m_cameraSource.start(m_cameraView.getHolder());
                    }
                } catch (IOException ie) {
                    Log.e("CAMERA SOURCE", ie.getMessage());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stops the preview when the surface goes away; onDestroy later releases the
                // source itself.
                m_cameraSource.stop();
            }
        });
    }

    private void setBarcodeProcessor() {
        m_barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                Log.d("Enter:", "receiveDetections");
                // Only the first entry of the detected items is used, so when several codes are in
                // view, only one of them is acted on.
                final SparseArray<Barcode> qrcode = detections.getDetectedItems();
                if (qrcode.size() != 0) {
                    m_response = qrcode.valueAt(0).displayValue;
                    try {
                        // Text that is not JSON throws JSONException, which is caught below.
                        // Nothing is saved in that case, and scanning simply continues on later
                        // frames.
                        JSONObject object = new JSONObject(m_response);
                        String redirectUrl = object.getString("ru");
                        String clientName = object.getString("cn");
                        // The redirect URL match ignores case, but the client name check is
                        // case-sensitive and only needs to contain "Android".
                        if (configuration.getRedirectUrl().equalsIgnoreCase(redirectUrl) && clientName.contains("Android")) {
                            // All required keys are read before any setter runs, so a missing key
                            // throws before anything is written to SharedPrefs.
                            String clientId = object.getString("ci");
                            String clientSecret = object.getString("cs");
                            String ionGatewyUrl = object.getString("iu");
                            String pingUrl = object.getString("pu");
                            String authorizationRelativePath = object.getString("oa");
                            String tokenRelativePath = object.getString("ot");
                            String revokeRelativePath = object.getString("or");
                            String tenantId = object.getString("ti");
                            String envName = object.getString("ev");
                            String qrAppAuthVersion = object.getString("v");
                            SharedPrefs emailPN = SharedPrefs.getInstance(BaseSdkConfigurationActivity.this);
                            // Scopes arrive as a JSON array and are stored space-separated. For
                            // example, ["openid","email"] becomes "openid email" after the
                            // trailing space is trimmed. When the key is absent, "openid profile"
                            // is stored.
                            boolean hasScopes = object.has("sc");
                            if (hasScopes) {
                                JSONArray scopesArray = object.getJSONArray("sc");
                                StringBuilder scopesStringBuilder = new StringBuilder();
                                for (int k = 0; k < scopesArray.length(); k++) {
                                    scopesStringBuilder.append(scopesArray.getString(k)).append(" ");
                                }
                                String scopesString = scopesStringBuilder.toString().trim();
                                emailPN.setScopes(scopesString);
                            } else {
                                emailPN.setScopes("openid profile");
                            }
                            emailPN.setEnvironmentVariable(envName);
                            emailPN.setClientID(clientId);
                            emailPN.setClientSecret(clientSecret);
                            emailPN.setBaseURLIONGateWay(ionGatewyUrl);
                            emailPN.setBaseURLAuthorization(pingUrl);
                            emailPN.setAuthorizationPath(authorizationRelativePath);
                            emailPN.setTokenPath(tokenRelativePath);
                            emailPN.setRevokePath(revokeRelativePath);
                            emailPN.setCallBackURL(redirectUrl);
                            emailPN.setTenantId(tenantId);
                            emailPN.setQrAppAuthVersion(qrAppAuthVersion);
                            emailPN.setQualityPosition(0);
                            emailPN.setIsSharedPreferencesSaved(true);
                            emailPN.setIsSharedPreferencesSaved(true);
                            // Returns the launching intent unchanged with RESULT_OK, so the caller
                            // learns of success only through the result code and the stored
                            // preferences.
                            setResult(RESULT_OK, getIntent());
                            finish();
                        } else {
                            // Detections keep arriving while a wrong code stays in view, so the
                            // static flag keeps another dialog from stacking on top of the one
                            // already open.
                            if(!isDialogShown) {
                                BADialogFragment.Companion.newInstance(
                                                "",
                                                getString(R.string.invalid_qr),
                                                "Ok",
                                                "",
                                                "",
                                                dialogAction -> isDialogShown = false
                                        )
                                        .show(getSupportFragmentManager(), "fragment_alert");
                                isDialogShown = true;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("Enter", "onDestroy()");
        try {
            // Any exception here is caught, including one from fields left null if onCreate failed
            // before building them.
            m_cameraSource.release();
            m_barcodeDetector.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("Exit:", "onDestroy");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("Enter:", "onRequestPermissionResult()");
        try {
            // Matches the request code 10 used in surfaceCreated.
            if (requestCode == 10) {
                // An empty grantResults array throws ArrayIndexOutOfBoundsException here, and the
                // outer catch absorbs it. A denial closes every activity in this task through
                // finishAffinity.
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    finishAffinity();
                } else {
                    try {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // The camera is started directly because the surface already exists. The
                        // holder callback and the processor are then attached again.
                        m_cameraSource.start(m_cameraView.getHolder());
                        setCameraHolderCallback();
                        setBarcodeProcessor();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            Log.d("Exit:", "onRequestPermissionResult()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclasses return the configuration whose redirect URL a scanned code must match. It is
     * called once, from onCreate.
     */
    public abstract BaseSdkConfiguration getBaseSdkConfiguration();

    @Override
    public void onBackPressed() {
        Log.d("Clicked:", "back");
        // Back sends RESULT_CANCELED with the original intent, so the caller can tell that no
        // configuration was scanned.
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }

    public Context getClassContext() {
        return this;
    }
}
