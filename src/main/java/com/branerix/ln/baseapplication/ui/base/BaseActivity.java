/*
 * Gives screens a shared base for progress, error alerts and debug logging. In onCreate it
 * subscribes to four application-wide streams: network progress, offline-call progress, error
 * responses and the wrong-attempts event. Each one becomes a progress dialog, an alert or a
 * clearData call. showErrorAlert maps response codes onto the showAlert overloads, except that 400
 * and 401 start a token refresh whose outcome returns through the AuthenticationListener
 * callbacks. The two progress mechanisms share no state: one dialog is reused for network calls,
 * while offline calls stack a new dialog each, tracked by a list and a counter. The debug path
 * pairs an indefinite snackbar with an email chooser that attaches a log file through a
 * FileProvider URI.
 */
package com.branerix.ln.baseapplication.ui.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;
import com.branerix.android.commonui.pin.settings.CUIPINSettingsDialog;
import com.branerix.authentication.AuthenticationManager;
import com.branerix.authentication.listeners.AuthenticationListener;
import com.branerix.ln.baseapplication.BaseApplication;
import com.branerix.ln.baseapplication.R;
import com.branerix.ln.baseapplication.data.models.domain.LoginSession;
import com.branerix.ln.baseapplication.data.network.BDERequest;
import com.branerix.ln.baseapplication.data.network.BDEResponse;
import com.branerix.ln.baseapplication.data.network.NetworkAdapter;
import com.branerix.ln.baseapplication.data.network.OnImageLoadedResponse;
import com.branerix.ln.baseapplication.data.network.XMLParser;
import com.branerix.ln.baseapplication.data.pin.settings.PINSettingsDialog;
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs;
import com.branerix.ln.baseapplication.data.storage.IStorage;
import com.branerix.ln.baseapplication.utilities.Utils;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself as the AuthenticationListener in refreshAccessToken, so token refresh results
 * arrive in the callbacks below. clearData, onProgress and the reason-taking cancel callback are
 * empty here.
 */
public class BaseActivity extends AppCompatActivity implements  AuthenticationListener, LogoutListener {

    /**
     * Tags the storage permission request made by showSendLogAlert so onRequestPermissionsResult
     * can recognise the answer.
     */
    private static final int REQUEST_CODE_PERMISSION = 111;
    public static final String KEY_EXTRA_IS_PRIVATE_LOGIN = "is_private";
    public static final String IS_LONG_CLICK = "islongclick";
    /**
     * The one progress dialog for ordinary network calls. It is created lazily by showProgress and
     * hidden but kept by dismissProgress, so later calls reuse it.
     */
    private Dialog dialog;
    /**
     * Holds the most recent snackbar from showLogLayout so dismissLogLayout can close it; each
     * showLogLayout call replaces the reference.
     */
    private Snackbar snackbar;
    /**
     * Assigned in onCreate; sendEmail dereferences it, so sendEmail needs onCreate to have run
     * first.
     */
    private IStorage storage;
    /**
     * Offline-call dialogs in the order they were shown; emptied only when dismissProgressDialog
     * brings dialogCount back to zero.
     */
    private List<Dialog> dialogList = new ArrayList<>();
    /**
     * Per instance, like dialogList.
     */
    private int dialogCount = 0;
    /**
     * Set only by the three-argument constructor. With the no-argument constructor these stay null
     * and 0, and sendEmail then builds its text, file name and provider authority from them, e.g.
     * "null.provider".
     */
    private String versionName;
    private int versionCode;
    private String applicationID;

    public BaseActivity() {
    }

    /**
     * Stores the identifiers that sendEmail puts in the email body and uses to form the log file
     * name and FileProvider authority.
     */
    public BaseActivity(String versionName, String applicationID, int versionCode) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.applicationID = applicationID;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs before the observers are registered, so the activity is fully
        // initialised by the time an observer fires and shows a dialog.
        super.onCreate(savedInstanceState);

        // The cast requires the application class to be BaseApplication or a subclass; any other
        // application class throws ClassCastException here.
        final BaseApplication baseApplication = (BaseApplication) getApplication();
        storage = baseApplication.getStorage();
        // Maps the network-call flag to the single reusable progress dialog: true shows it, false
        // hides it.
        baseApplication.getNetworkCallStarted().observe(this, inProgress -> {
            if (inProgress) {
                showProgress();
            } else {
                dismissProgress();
            }
        });

        // Maps offline calls to the stacked dialogs. Each true adds one dialog and raises the
        // counter; each false removes one and lowers it.
        baseApplication.getOfflineCallStarted().observe(this, offlineCallInProcess -> {
            if (offlineCallInProcess) {
                showDialogProgress();
            } else {
                dismissProgressDialog();
            }
        });

        baseApplication.getNetworkErrorResponse().observe(this, responseEvent -> {
            // The event hands back its content, and a null result skips the alert, so only a
            // response that is still pending is shown.
            final BDEResponse responseData = responseEvent.getContentIfNotHandled();
            if (responseData != null) {
                showErrorAlert(responseData);

            }
        });

        baseApplication.getMaxWrongAttempts().observe(this, logoutEvent -> {
            // Any non-null content, true or false, leads to clearData; the value itself is not
            // examined.
            final Boolean result = logoutEvent.getContentIfNotHandled();
            if (result != null) {
                clearData();
            }
        });

    }

    @Override
    public void onAuthenticationCancelled(Context context, String reason) {
    }

    @Override
    public void onAuthenticationCancelled(Context context) {
        Utils.trackLogThread("Refresh Access Token Cancelled");
    }

    @Override
    public void onAuthenticationCompletedSuccessfully(Context context, String accessToken, String refreshToken, String expirationDate) {
        // The new tokens are stored both in the in-memory session and in shared preferences, so a
        // later getRefreshToken in refreshAccessToken reads the updated refresh token.
        LoginSession.Companion.getInstance().setSessionTokens(accessToken, refreshToken, expirationDate);
        SharedPrefs.getInstance(context).saveToken(accessToken, refreshToken, expirationDate);
        Utils.trackLogThread("Refresh Access Token Saved");
    }

    @Override
    public void onAuthenticationFailedWithError(Context context, String error) {
        Utils.trackLogThread("Refresh Access Token Failed");
    }

    @Override
    public void onProgress(boolean inProgress) {
    }

    @Override
    public void clearData() {

    }

    /**
     * Chooses an alert by status code and returns it, or returns null when no alert is shown. For
     * example, code 401 starts refreshAccessToken and returns null, and code 0 shows the
     * server-not-found message.
     */
    public AlertDialog showErrorAlert(BDEResponse responseData) {
        int errorCode = responseData.code;
        AlertDialog alert = null;
        switch (errorCode) {
            case 0:
                alert = showAlert(this, "", getString(R.string.serverNotFound), getString(R.string.okButton), null, null);
                break;
            case 400:
            case 401:
                refreshAccessToken();
                break;
            case 403:
                alert = showAlert(this, "", getString(R.string.forbiddenAccess), getString(R.string.okButton), null, null);
                break;
            case 404:
                alert = showAlert(this, "", getString(R.string.serviceNotFound), getString(R.string.okButton), null, null);
                break;
            case 500:

                // For a 500 the response body is passed to XMLParser to pull out a server-side
                // error message; an empty result falls back to the generic internal-server text
                // below.
                final String errorCause = XMLParser.getInstance(this).getErrorMessage(responseData.response);
                if (!TextUtils.isEmpty(errorCause)) {
                    // This one message, compared case-insensitively, gets a two-button alert whose
                    // positive button mails the debug log; any other non-empty message is shown as
                    // is.
                    if (errorCause.equalsIgnoreCase("createManagedConnection failed")) {
                        alert = showAlert(this, "", "Communication Failure.", getString(R.string.sendLog), getString(R.string.cancel), s -> {
                            switch (s) {
                                case AlertDialogClickListener.POSITIVE_BUTTON:
                                    sendEmail(versionName, versionCode, applicationID);

                                    break;
                                default:
                                    // Do nothing.
                            }
                        });

                    } else {

                        alert = showAlert(this, "", errorCause, getString(R.string.okButton), null, null);
                    }

                } else {
                    alert = showAlert(this, "", getString(R.string.internalServer), getString(R.string.okButton), null, null);
                }
                break;
            case 503:
                alert = showAlert(this, "", getString(R.string.serverUnavailable), getString(R.string.okButton), null, null);
                break;
            case 504:
            // 408 and 504 share the timeout message, as in the int overload of showErrorAlert.
            case 408:
                alert = showAlert(this, "", getString(R.string.errorTimeout), getString(R.string.okButton), null, null);
                break;
            default:
                // Any unlisted code, e.g. 502, with the body "SSL_Error" in any case shows the
                // certificate alert; its OK button calls finishAffinity, closing this activity and
                // those below it in the task.
                if (responseData.response != null && responseData.response.equalsIgnoreCase("SSL_Error")) {
                    alert = showAlert(this, "", getString(R.string.certificateIssue), getString(R.string.okButton), null, s -> {
                        switch (s) {
                            case AlertDialogClickListener.POSITIVE_BUTTON:
                                finishAffinity();
                                break;
                            default:
                                // Do nothing.
                        }
                    });
                } else {
                    alert = showAlert(this, "", getString(R.string.undeterminedError), getString(R.string.okButton), null, null);
                }

                break;

        }
        return alert;
    }

    public void openSecuritySettings() {

        // Shows the shared PIN settings UI, with PINSettingsDialog as the fragment and null as the
        // second setup argument.
        CUIPINSettingsDialog.setUpFragment(new PINSettingsDialog(), null).show(this);
    }

    /**
     * When nothing has focus, getCurrentFocus returns null and the resulting NullPointerException
     * is caught and printed, so the keyboard stays up. The static hideKeyboard avoids this by
     * using a throwaway view.
     */
    public void closeKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Never stacks dialogs. The dialog is built once, and show is skipped when it is already
     * visible, so repeated calls such as the retries in loadImage still show one spinner.
     */
    public void showProgress() {
        Log.d("Enter:", "showProgress");
        if (dialog == null) {
            dialog = new Dialog(this, R.style.Theme_Transparent);
            dialog.setContentView(R.layout.progress_bar_layout);
            dialog.setCancelable(false);
        }

        // The lifecycle checks keep a window from being shown for an activity that is finishing or
        // destroyed; showDialogProgress has no such guard.
        if (!isDestroyed() && !isFinishing() && !dialog.isShowing()) {
            dialog.show();

        }
        Log.d("Exit:", "showProgress");
    }

    /**
     * Each call creates and shows a fresh dialog on top of any earlier ones; dismissProgressDialog
     * removes them one per call.
     */
    public void showDialogProgress() {
        Log.d("Enter:", "showProgress");

        final Dialog dialogProgress = new Dialog(this, R.style.Theme_Transparent);
        dialogProgress.setContentView(R.layout.progress_bar_layout);
        dialogProgress.setCancelable(false);
        dialogProgress.show();

        // An empty list marks the start of a new batch, so the sync-error flag and counter are
        // reset and an error from an earlier batch is not reported again.
        if(dialogList.isEmpty()){
            ((BaseApplication)getApplication()).setOfflineSyncErrorOccured(false);
            dialogCount = 0;
        }

        dialogList.add(dialogProgress);
        // dialogCount, like dialogList, belongs to this instance alone.
        dialogCount++;

        Log.d("Exit:", "showProgress");
    }

    /**
     * Posted to the UI thread, so it can be called from a background callback. Example: two
     * showDialogProgress calls make dialogCount 2. The first dismiss hides one dialog and leaves
     * 1; the second hides the other, reaches 0, shows the sync error alert if the flag is set, and
     * clears the list.
     */
    public void dismissProgressDialog() {
        Log.d("Enter:", "dismissPregress");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only the first dialog still showing is closed per call, so the number of
                    // dismiss calls must match the number of show calls.
                    for(Dialog dialog : dialogList){
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            break;
                        }
                    }
                    // The counter drops even if no dialog was showing, so an unmatched call can
                    // take it below zero. After that, the equality check below no longer reaches
                    // zero for the rest of the batch.
                    dialogCount--;
                    if(dialogCount == 0) {
                        if(((BaseApplication)getApplication()).isOfflineSyncErrorOccured()) {
                            showAlert(BaseActivity.this, "", getString(R.string.errorSyncDataGoOffline), BaseActivity.this.getString(R.string.okButton), null, null);
                        }
                        // Clearing the list only at zero keeps the next showDialogProgress from
                        // resetting the error flag while dialogs of this batch remain.
                        dialogList.clear();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        Log.d("Exit:", "dismissPregress");
    }


    /**
     * Hides the shared dialog but keeps the reference, so the next showProgress reuses it instead
     * of building a new one.
     */
    public void dismissProgress() {
        Log.d("Enter:", "dismissPregress");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        Log.d("Exit:", "dismissPregress");
    }

    /**
     * Safe to call before any snackbar exists; the null check makes it a no-op then.
     */
    protected void dismissLogLayout() {
        Log.d("Enter:", "dismissLogLayout()");
        if (snackbar != null) {
            snackbar.dismiss();
        }
        Log.d("Exit:", "dissmissLogLayout()");
    }

    /**
     * Shows an indefinite snackbar whose action reports to the listener, and pads the given
     * content view while the bar is up. The view's layout params are cast to
     * FrameLayout.LayoutParams, so for the listed container types the parent must be a
     * FrameLayout.
     */
    public void showLogLayout(final OnDebugStoppedListener onDebugStoppedListener, final View view) {
        Log.d("Enter:", "showLogLayout()");
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.stopDebug, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDebugStoppedListener != null) {
                    onDebugStoppedListener.onDebugStopped();
                }
            }
        }).addCallback(new Snackbar.Callback() {

            @Override
            public void onDismissed(Snackbar transientBottomBarLayout, int event) {

                super.onDismissed(transientBottomBarLayout, event);
                // Only these container types get their margins reset; any other view's layout is
                // left untouched on dismissal.
                if (view instanceof RelativeLayout || view instanceof LinearLayout || view instanceof ScrollView || view instanceof ConstraintLayout || view instanceof DrawerLayout) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);//get rid of margins since shown width is relative to these margins
                    view.setLayoutParams(params);

                }

            }

            @Override
            public void onShown(Snackbar transientBottomBarLayout) {
                super.onShown(transientBottomBarLayout);
                // While the bar is visible, the content's bottom margin equals the bar's height.
                // For example, a bar 144 pixels tall lifts the content's bottom edge by 144 pixels
                // so the bar covers nothing.
                if (view instanceof RelativeLayout || view instanceof LinearLayout || view instanceof ScrollView || view instanceof ConstraintLayout || view instanceof DrawerLayout) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                    params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    params.setMargins(0, 0, 0, transientBottomBarLayout.getView().getHeight());
                    view.setLayoutParams(params);

                }
            }
        });
        View uiView = snackbar.getView();
        // The snackbar's own view is stretched to the full parent width before showing, in
        // addition to the content adjustment done in onShown.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) uiView.getLayoutParams();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        uiView.setLayoutParams(params);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(BaseActivity.this, R.color.color_snack_bar));
        snackbar.setActionTextColor(ContextCompat.getColor(BaseActivity.this, android.R.color.white));
        snackbar.show();
        Log.d("Exit:", "showLogLayout()");
    }

    public void refreshAccessToken() {

        Utils.trackLogThread("Refresh Access Token Called");
        // Reads the stored refresh token and passes this activity as both context and listener;
        // the result arrives asynchronously in the AuthenticationListener methods above.
        AuthenticationManager.getInstance(this).requestForNewTokenFromRefreshToken(this, SharedPrefs.getInstance(this).getRefreshToken(), this);

    }

    /**
     * Buttons are identified by these string tokens rather than DialogInterface integers; the
     * showAlert overloads pass one of them to onDialogButtonClick.
     */
    public interface AlertDialogClickListener {

        String POSITIVE_BUTTON = "pos";
        String NEUTRAL_BUTTON = "neu";
        String NEGATIVE_BUTTON = "neg";

        void onDialogButtonClick(String whichButton);
    }
    public interface OnDebugStoppedListener {
        void onDebugStopped();
    }
    /**
     * Writes a log file, turns debug mode off and opens a chooser for a plain-text email. The log
     * is attached through a FileProvider URI whose authority is the application ID plus
     * ".provider", so a provider with that authority must be declared. Any exception is printed
     * and no chooser appears.
     */
    public void sendEmail(String appVersionName, int appVersionCode, String applicationID) {
        try {

            // The same name is used both to create the file and to find it in the internal files
            // directory below, so the two must stay in step.
            final String logCatFileName = applicationID+"_logcat.txt";
            Utils.createLogFile(this, logCatFileName);
            // Debug mode is switched off before the intent is built, so it stays off even if a
            // later step throws.
            storage.setDebugModeEnabled(false);
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"debug-logs@support.example"});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Debug Log - Android");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Version Name : " + appVersionName + "\n\nVersion Code : " + appVersionCode + "\n\nApplication ID : " + applicationID);
            File root = this.getFilesDir();
            File file = new File(root, logCatFileName);
            // FileProvider refuses a file outside its configured paths by throwing, which the
            // catch below absorbs.
            Uri fileURI = FileProvider.getUriForFile(this, applicationID + ".provider", file);

            emailIntent.putExtra(Intent.EXTRA_STREAM, fileURI);
            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the shown dialog. An empty title or message is left out. The dialog cannot be
     * cancelled by back or outside taps. The positive button is always added, and the negative one
     * only for non-empty text. A null listener is allowed, and the buttons then only dismiss.
     */
    public AlertDialog showAlert(Context context, String dialogTitle, String dialogBodyMessage, String positiveButtonText, String negativeButtonText, final AlertDialogClickListener alertDialogListener) {

        Log.d("Enter:", "showAlert( )");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (!TextUtils.isEmpty(dialogTitle)) {
            builder.setTitle(dialogTitle);
        }
        if (!TextUtils.isEmpty(dialogBodyMessage)) {
            builder.setMessage(dialogBodyMessage);
        }

        builder.setCancelable(false);
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                if (alertDialogListener != null) {
                    // The callback runs before dismiss, so the listener sees the dialog still
                    // open.
                    alertDialogListener.onDialogButtonClick(AlertDialogClickListener.POSITIVE_BUTTON);

                }
                dialog.dismiss();
            }
        });
        if (!TextUtils.isEmpty(negativeButtonText)) {
            builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    if (alertDialogListener != null) {
                        alertDialogListener.onDialogButtonClick(AlertDialogClickListener.NEGATIVE_BUTTON);
                    }
                    dialog.dismiss();
                }
            });
        }
        // create followed by show, rather than builder.show, gives a reference to return to the
        // caller.
        AlertDialog dialog = builder.create();
        dialog.show();

        Log.d("Exit:", "showAlert( )");
        return dialog;
    }


    public void showSendLogAlert() {
        // The positive button first checks storage permission. If it is missing, permission is
        // requested and the email is sent later from onRequestPermissionsResult; otherwise
        // sendEmail runs at once.
        showAlert(this, "", getString(R.string.undeterminedError), getString(R.string.sendLog), getString(R.string.cancel), s -> {
            switch (s) {
                case AlertDialogClickListener.POSITIVE_BUTTON:
                    if(ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_CODE_PERMISSION);

                    } else {
                        sendEmail(versionName, versionCode, applicationID);
                    }

                    break;
                // The negative case falls through to default; both do nothing.
                case AlertDialogClickListener.NEGATIVE_BUTTON:
                    // Do nothing.
                default:
                    // Do nothing.
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result for this request code, granted or denied, goes on to sendEmail; grantResults
        // is not read.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            sendEmail(versionName, versionCode, applicationID);
        }
    }

    /**
     * Shows a list dialog with no return value. In multi-select mode item taps reach an empty
     * listener. In single-choice mode a tap dismisses the dialog without reporting which position
     * was picked.
     */
    public void showAlert(Context context, String dialogTitle, String dialogBodyMessage, String positiveButtonText, String negativeButtonText, boolean isMultiSelectList, String[] list, int currentlySelectedPosition, final boolean[] selectedList, final AlertDialogClickListener alertDialogListener) {
        Log.d("Enter:", "showAlert( )");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (!TextUtils.isEmpty(dialogTitle)) {
            builder.setTitle(dialogTitle);
        }
        if (!TextUtils.isEmpty(dialogBodyMessage)) {
            builder.setMessage(dialogBodyMessage);
        }

        builder.setCancelable(false);
        if (isMultiSelectList) {
            builder.setMultiChoiceItems(list, selectedList, new DialogInterface.OnMultiChoiceClickListener() {
                public void onClick(DialogInterface dialog, int position, boolean isChecked) {
                }
            });
        } else {
            builder.setSingleChoiceItems(list, currentlySelectedPosition, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int position) {
                    dialog.dismiss();
                }
            });
        }
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                if (alertDialogListener != null) {
                    alertDialogListener.onDialogButtonClick(AlertDialogClickListener.POSITIVE_BUTTON);
                }
                dialog.dismiss();
            }
        });
        if (!TextUtils.isEmpty(negativeButtonText)) {
            builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    if (alertDialogListener != null) {
                        alertDialogListener.onDialogButtonClick(AlertDialogClickListener.NEGATIVE_BUTTON);
                    }

                    dialog.dismiss();

                }
            });
        }
        // builder.show both creates and shows the dialog; no reference is kept.
        builder.show();
        Log.d("Exit:", "showAlert( )");

    }

    /**
     * Adapter-backed single-choice list: tapping an item dismisses the dialog with no callback.
     * The negative button only dismisses and never reaches the listener, unlike the positive one.
     */
    public void showAlert(Context context, String dialogTitle, String positiveButtonText, String negativeButtonText, ListAdapter listAdapter, int currentlySelectedPosition, final AlertDialogClickListener alertDialogListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (!TextUtils.isEmpty(dialogTitle)) {
            builder.setTitle(dialogTitle);
        }
        builder.setCancelable(false);

        builder.setSingleChoiceItems(listAdapter, currentlySelectedPosition, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int position) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                if (alertDialogListener != null) {
                    alertDialogListener.onDialogButtonClick(AlertDialogClickListener.POSITIVE_BUTTON);
                }
                dialog.dismiss();
            }
        });

        if (!TextUtils.isEmpty(negativeButtonText)) {
            builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
        }
        builder.show();
        Log.d("Exit:", "showAlert( )");


    }

    /**
     * Cancelable adapter list with up to three buttons, all disabled after showing until an item
     * is picked. Picking one re-enables them only when a listener was supplied, so with a null
     * listener the buttons stay disabled.
     */
    public void showAlert(Context context, String dialogTitle, String positiveButtonText, String neutralButtonText, String negativeButtonText, ListAdapter listAdapter, int currentlySelectedPosition, final AlertDialogClickListener alertDialogListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (!TextUtils.isEmpty(dialogTitle)) {
            builder.setTitle(dialogTitle);
        }
        builder.setCancelable(true);

        builder.setSingleChoiceItems(listAdapter, currentlySelectedPosition, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int position) {
                if (alertDialogListener != null) {
                    // The click interface exposes only DialogInterface, so the cast back to
                    // AlertDialog is needed to reach the buttons.
                    AlertDialog alertDialog = (AlertDialog) dialog;
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(true);
                    alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setEnabled(true);
                }

            }
        });
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                if (alertDialogListener != null) {
                    alertDialogListener.onDialogButtonClick(AlertDialogClickListener.POSITIVE_BUTTON);
                }
                dialog.dismiss();
            }
        });
        if (!TextUtils.isEmpty(negativeButtonText)) {
            builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    // Unlike the positive and neutral handlers, this one makes no explicit dismiss
                    // call.
                    if (alertDialogListener != null) {
                        alertDialogListener.onDialogButtonClick(AlertDialogClickListener.NEGATIVE_BUTTON);
                    }

                }
            });
        }
        if (!TextUtils.isEmpty(neutralButtonText)) {
            builder.setNeutralButton(neutralButtonText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    if (alertDialogListener != null) {
                        alertDialogListener.onDialogButtonClick(AlertDialogClickListener.NEUTRAL_BUTTON);
                    }
                    dialog.dismiss();
                }
            });
        }
        // Buttons can be looked up only after the dialog is shown, which is why builder.show is
        // used here and the buttons are disabled afterwards.
        final AlertDialog dialog = builder.show();
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setGravity(Gravity.RIGHT);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setEnabled(false);
        Log.d("Exit:", "showAlert( )");

    }

    /**
     * Example: 404 shows the service-not-found text. 502 shows the undetermined-error text as the
     * title and the status label followed by " : 502" as the message.
     */
    public void showErrorAlert(int responseCode) {
        if (responseCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT || responseCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
            showAlert(this, "", getString(R.string.errorTimeout), getString(R.string.okButton), null, null);
        } else if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
            showAlert(this, "", getString(R.string.serviceNotFound), getString(R.string.okButton), null, null);
        } else {
            showAlert(this, getString(R.string.undeterminedError), getString(R.string.status) + " : " + responseCode, getString(R.string.okButton), null, null);
        }
    }
    /**
     * Static so it can be called with any activity. Unlike closeKeyboard, it never throws when
     * nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so you can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so you can grab a window token from it.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * An HTTP 202 reissues the same request, recursing until another code arrives. Each retry
     * calls showProgress again, which reuses the single shared dialog. Any other code dismisses the
     * progress, and the bitmap is set only on a 200 when it is non-null.
     */
    public void loadImage(final ImageView imageView, final BDERequest bdeRequest) {
        // The shared progress dialog appears before the request. The request goes through a new
        // NetworkAdapter on every call, including each 202 retry.
        showProgress();
        new NetworkAdapter(this).loadImage(bdeRequest, new OnImageLoadedResponse() {
            @Override public void onImageLoaded(final Bitmap bitmap, final BDEResponse responseData) {
                if (responseData.code == HttpURLConnection.HTTP_ACCEPTED) {
                    loadImage(imageView, bdeRequest);
                } else if (responseData.code == HttpURLConnection.HTTP_OK) {
                    dismissProgress();
                    if(bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    }                } else {
                    dismissProgress();
                }
            }

            // A failure also dismisses the progress, so the spinner does not stay up when no
            // response arrives.
            @Override public void onImageLoadFailure() {
                dismissProgress();
            }
        });
    }
}
