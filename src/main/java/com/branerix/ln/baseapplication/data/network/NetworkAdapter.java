/*
 * Runs authenticated HTTP calls off the main thread and routes each outcome back to caller
 * callbacks on the main thread. Each public entry point (apiRequest, downloadVideo, loadImage)
 * first checks connectivity, then starts one AsyncTask: NetworkAsync for general requests,
 * DownloadVideoTask to save a video into app storage, LoadImageTask to decode a bitmap. The tasks
 * share the adapter's context and read the bearer token from SharedPrefs at request time.
 * NetworkAsync also posts failures to the BaseApplication network-error LiveData and flags offline
 * sync errors there. Each task fills a fresh BDEResponse in doInBackground and reads it only in
 * onPostExecute.
 */
package com.branerix.ln.baseapplication.data.network;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.branerix.ln.baseapplication.BaseApplication;
import com.branerix.ln.baseapplication.Event;
import com.branerix.ln.baseapplication.R;
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs;
import com.branerix.ln.baseapplication.ui.base.BaseActivity;
import com.branerix.ln.baseapplication.utilities.Utils;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;

public class NetworkAdapter {
    /**
     * Used by NetworkAsync to post network errors and set the offline sync error flag.
     */
    private BaseApplication baseApplication;
    private Context context;


    /**
     * The application context must be a BaseApplication, or the cast throws; the given context is
     * kept for toasts, SharedPrefs and file storage in the inner tasks.
     */
    public NetworkAdapter(Context context) {
        this.context = context;
        this.baseApplication = (BaseApplication) context.getApplicationContext();
    }

    /**
     * When offline, the request is never sent: onErrorCallback gets null for both request and
     * response, so callbacks must accept nulls, and a toast is shown. responseLiveData is not
     * touched here; it is only handed on to onSuccess.
     */
    public void apiRequest(BDERequest bdeRequest, OnNetworkResponseCallbacks onNetworkResponseCallbacks, MutableLiveData<Object> responseLiveData) {
        if (Utils.isNetworkAvailable(context)) {
            new NetworkAsync(bdeRequest, onNetworkResponseCallbacks, responseLiveData).execute();
        } else {
            if (onNetworkResponseCallbacks != null) {
                onNetworkResponseCallbacks.onErrorCallback(null, null);
            }
            Toast.makeText(context, context.getString(R.string.networkConnectionError), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same connectivity check and offline reporting as apiRequest; on success the video
     * is stored in getFilesDir() under a name derived from attachmentUrl.
     */
    public void downloadVideo(BDERequest bdeRequest, String attachmentUrl, String fileName, OnNetworkResponseCallbacks onNetworkResponseCallbacks) {
        if (Utils.isNetworkAvailable(context)) {
            new DownloadVideoTask(bdeRequest, attachmentUrl, fileName, onNetworkResponseCallbacks).execute();
        } else {
            if (onNetworkResponseCallbacks != null) {
                onNetworkResponseCallbacks.onErrorCallback(null, null);
            }
            Toast.makeText(context, context.getString(R.string.networkConnectionError), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offline, the failure is reported through onImageLoadFailure. Online failures instead arrive
     * as onImageLoaded with a null bitmap, because LoadImageTask never calls onImageLoadFailure.
     */
    public void loadImage(BDERequest bdeRequest, OnImageLoadedResponse onImageLoadedResponse) {
        if (Utils.isNetworkAvailable(context)) {
            new LoadImageTask(bdeRequest, onImageLoadedResponse).execute();
        } else {
            Toast.makeText(context, context.getString(R.string.networkConnectionError), Toast.LENGTH_SHORT).show();
            onImageLoadedResponse.onImageLoadFailure();
        }
    }

    /**
     * Builds a dialog that back presses and outside taps cannot dismiss, so the user must press a
     * button. The positive button is always added, while negative and neutral are added only when
     * their labels are non-empty. The listener receives "pos", "neg" or "neu" before the dialog is
     * dismissed.
     */
    private void showAlert(Context context, String strTitle, String strMsg, String strBtnPos,
                           String strBtnNeg, String strBtnNeu, final BaseActivity.AlertDialogClickListener alertDialogListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // set title
        if (!TextUtils.isEmpty(strTitle))
            alertDialogBuilder.setTitle(strTitle);

        // set dialog message
        if (!TextUtils.isEmpty(strMsg))
            alertDialogBuilder.setMessage(strMsg);

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(strBtnPos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDialogListener != null) {
                    alertDialogListener.onDialogButtonClick("pos");
                }
                dialog.dismiss();
            }
        });
        if (!TextUtils.isEmpty(strBtnNeg)) {
            alertDialogBuilder.setNegativeButton(strBtnNeg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (alertDialogListener != null) {
                        alertDialogListener.onDialogButtonClick("neg");
                    }

                    dialog.dismiss();
                }
            });
        }
        if (!TextUtils.isEmpty(strBtnNeu)) {
            alertDialogBuilder.setNeutralButton(strBtnNeu, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (alertDialogListener != null) {
                        alertDialogListener.onDialogButtonClick("neu");
                    }
                    dialog.dismiss();
                }
            });
        }
        alertDialogBuilder.show();
    }

    /**
     * The constructor is private, so only the adapter creates instances; each instance carries one
     * request, and AsyncTask lets it execute only once.
     */
    public class NetworkAsync extends AsyncTask<Void, Void, Void> {

        private BDERequest bdeRequest;
        private BDEResponse bdeResponse;
        private OnNetworkResponseCallbacks onNetworkResponseCallbacks;
        private MutableLiveData<Object> responseLiveData;
        /**
         * Set only when the TLS handshake fails, so that onPostExecute can report that case ahead
         * of any status-code handling.
         */
        private boolean isSSLError = false;

        private NetworkAsync(BDERequest bdeRequest, OnNetworkResponseCallbacks onNetworkResponseCallbacks, MutableLiveData<Object> responseLiveData) {
            this.bdeRequest = bdeRequest;
            this.onNetworkResponseCallbacks = onNetworkResponseCallbacks;
            this.responseLiveData = responseLiveData;
            this.bdeResponse = new BDEResponse();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                URL url = new URL(bdeRequest.requestURL);
                SSLContext sslcontext = SSLContext.getInstance("TLSv1.2");
                // default trust managers: server certificates are validated against the system trust store
                sslcontext.init(null, null, new SecureRandom());
                HttpsURLConnection.setDefaultSSLSocketFactory(sslcontext.getSocketFactory());

                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setRequestMethod(bdeRequest.requestMethod);
                // The token is read on every request, so a token refreshed in SharedPrefs applies
                // to the next call; the language header is built from the default locale, for
                // example "en-US".
                httpsURLConnection.addRequestProperty("Authorization", "Bearer " + SharedPrefs.getInstance(context).getAccessToken());
                httpsURLConnection.addRequestProperty("inforCurrentLanguage", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
                httpsURLConnection.addRequestProperty("Content-Type", bdeRequest.requestContentType);
                httpsURLConnection.addRequestProperty("Accept", bdeRequest.acceptContentType);

                Utils.trackLogThread("Requested Url - " + url);
                Utils.trackLogThread("Request method - " + bdeRequest.requestMethod);

                // The body is written only when non-empty, so a request without a body never opens
                // the output stream; getBytes() uses the platform default charset.
                if (!TextUtils.isEmpty(bdeRequest.requestBody)) {
                    httpsURLConnection.setDoOutput(true);
                    DataOutputStream dataOutputStream = new DataOutputStream(httpsURLConnection.getOutputStream());
                    dataOutputStream.write(bdeRequest.requestBody.getBytes());
                    dataOutputStream.flush();
                    dataOutputStream.close();

                    Utils.trackLogThread("Request Body -    " + bdeRequest.requestBody);
                }

                // Any 2xx code counts as success and reads the normal stream; other codes read the
                // error stream, so a 404 fills response with the server's error text.
                if (httpsURLConnection.getResponseCode() >= 200 && httpsURLConnection.getResponseCode() < 300) {
                    bdeResponse.isSuccess = true;
                    bdeResponse.code = httpsURLConnection.getResponseCode();
                    bdeResponse.response = Utils.getStringFromStream(httpsURLConnection.getInputStream());
                } else {
                    bdeResponse.isSuccess = false;
                    bdeResponse.code = httpsURLConnection.getResponseCode();
                    bdeResponse.response = Utils.getStringFromStream(httpsURLConnection.getErrorStream());
                }
                Utils.trackLogThread("Response Code -    " + bdeResponse.code);
                Utils.trackLogThread("Response Body -    " + bdeResponse.response);

            } catch (SSLHandshakeException sslException) {
                sslException.printStackTrace();
                isSSLError = true;
            } catch (Exception e) {
                // A failure before any response field is set (bad URL, IO error, timeout) leaves
                // bdeResponse at its defaults: isSuccess false, code 0, response null.
                // onPostExecute then routes it to onNullResponse.
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread, which LiveData.setValue requires. With no callbacks nothing
         * happens, not even the application-wide error post. Branch order matters: an SSL failure
         * is checked first, then an empty body before any status code, so a 401 with no body
         * reaches onNullResponse, not onAuthorizationFailed.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (onNetworkResponseCallbacks != null) {
                if (bdeResponse.isSuccess) {
                    onNetworkResponseCallbacks.onSuccess(bdeRequest, bdeResponse, responseLiveData);
                } else {
                    if (isSSLError) {
                        // The SSL case overwrites the response text and is posted to the
                        // application even for offline requests.
                        bdeResponse.response = "SSL_Error";
                        baseApplication.getNetworkErrorResponse().setValue(new Event<>(bdeResponse));
                        onNetworkResponseCallbacks.onErrorCallback(bdeRequest, bdeResponse);
                    } else {
                        Log.d("error ", "onPostExecute: Code&Resp " + bdeResponse.code + " " + bdeResponse.response);

                        if (TextUtils.isEmpty(bdeResponse.response)) {
                            // Here and in the 401 and 400 branches, offline requests skip the
                            // application-wide error post and only reach their callback.
                            if (!bdeRequest.isOfflineRequest) {
                                baseApplication.getNetworkErrorResponse().setValue(new Event<>(bdeResponse));
                            }
                            onNetworkResponseCallbacks.onNullResponse(bdeRequest, bdeResponse);
                        } else if (bdeResponse.code == 401) {
                            if (!bdeRequest.isOfflineRequest) {
                                baseApplication.getNetworkErrorResponse().setValue(new Event<>(bdeResponse));
                            }
                            onNetworkResponseCallbacks.onAuthorizationFailed(bdeRequest, bdeResponse);
                        } else if (bdeResponse.code == 400) {
                            if (!bdeRequest.isOfflineRequest) {
                                baseApplication.getNetworkErrorResponse().setValue(new Event<>(bdeResponse));
                            }
                            // A 400 with no stored token is treated as an authorization failure;
                            // with a token it is a plain error and, for offline requests, also
                            // marks the offline sync as failed.
                            if (TextUtils.isEmpty(SharedPrefs.getInstance(context).getAccessToken())) {// for 400, no access token
                                onNetworkResponseCallbacks.onAuthorizationFailed(bdeRequest, bdeResponse);
                            } else {
                                if (bdeRequest.isOfflineRequest) {
                                    baseApplication.setOfflineSyncErrorOccured(true);//sync error
                                }
                                onNetworkResponseCallbacks.onErrorCallback(bdeRequest, bdeResponse);
                            }

                        } else {
                            // requestType must be non-null here. Attachment transfers and offline
                            // requests are only logged, while any other failure, such as a 500
                            // from a normal request, is posted to the application error LiveData.
                            if (bdeRequest.requestType.equals("uploadAttachments") || bdeRequest.requestType.equals("downloadAttachments") || bdeRequest.isOfflineRequest) {
                                Utils.trackLogThread("message" + bdeResponse.code + " : " + bdeResponse.response);
                            } else {
                                baseApplication.getNetworkErrorResponse().setValue(new Event<>(bdeResponse));
                            }
                            if (bdeRequest.isOfflineRequest) {
                                baseApplication.setOfflineSyncErrorOccured(true);//sync error
                            }
                            onNetworkResponseCallbacks.onErrorCallback(bdeRequest, bdeResponse);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses plain HttpURLConnection, so both http and https URLs work; the bitmap is null on every
     * path except a 200 with decodable data.
     */
    private class LoadImageTask extends AsyncTask<Void, Void, Bitmap> {
        private String urlString;
        private BDERequest bdeRequest;
        private OnImageLoadedResponse onImageLoadedResponse;
        private BDEResponse bdeResponse;

        private LoadImageTask(BDERequest bdeRequest, OnImageLoadedResponse onImageLoadedResponse) {
            this.bdeRequest = bdeRequest;
            this.urlString = bdeRequest.requestURL;
            this.onImageLoadedResponse = onImageLoadedResponse;
            bdeResponse = new BDEResponse();
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(urlString);
                connection = (HttpURLConnection) url.openConnection();
                connection.addRequestProperty("Authorization", "Bearer " + SharedPrefs.getInstance(context).getAccessToken());
                connection.setRequestMethod(bdeRequest.requestMethod);
                connection.addRequestProperty("Content-Type", bdeRequest.requestContentType);
                // A 202 records its code but returns no bitmap, falling through to the final
                // return; codes other than 200 and 202 leave bdeResponse.code at 0.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_ACCEPTED) {
                    bdeResponse.code = connection.getResponseCode();
                    connection.disconnect();
                } else if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    bdeResponse.code = connection.getResponseCode();
                    InputStream input = connection.getInputStream();
                    // decodeStream returns null when the bytes are not a decodable image, so a 200
                    // can still yield a null bitmap.
                    Bitmap myBitmap = BitmapFactory.decodeStream(input);
                    connection.disconnect();
                    return myBitmap;
                } else {
                    connection.disconnect();
                    return null;
                }

            } catch (Exception e) {
                e.printStackTrace();
                if (connection != null) {
                    connection.disconnect();
                }
                return null;
            }
            return null;
        }

        /**
         * Always reports through onImageLoaded, failures included. This task never sets
         * bdeResponse.isSuccess, so callers must judge by the bitmap and the code.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (onImageLoadedResponse != null) {
                onImageLoadedResponse.onImageLoaded(bitmap, bdeResponse);
            }
        }
    }

    private class DownloadVideoTask extends AsyncTask<Void, Void, Void> {
        BDEResponse bdeResponse;
        private BDERequest request;
        private String attachmentUrl;
        private String fileName;
        private OnNetworkResponseCallbacks onNetworkResponseCallbacks;

        private DownloadVideoTask(BDERequest request, String attachmentUrl, String fileName, OnNetworkResponseCallbacks onNetworkResponseCallbacks) {
            this.request = request;
            this.attachmentUrl = attachmentUrl;
            this.fileName = fileName;
            this.onNetworkResponseCallbacks = onNetworkResponseCallbacks;
            bdeResponse = new BDEResponse();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            HttpURLConnection connection = null;
            try {

                URL url = new URL(request.requestURL);
                connection = (HttpURLConnection) url.openConnection();
                // Both timeouts are 60 seconds; expiry throws into the catch below, which leaves
                // isSuccess false.
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(60000);

                connection.addRequestProperty("Authorization", "Bearer " + SharedPrefs.getInstance(context).getAccessToken());
                connection.setRequestMethod(request.requestMethod);
                connection.addRequestProperty("Content-Type", request.requestContentType);

                // downloaded videos are stored under a UUID derived from the attachment URL
                String fileNameWithGuid = Utils.generateUUIDFromString(attachmentUrl) + ".mp4";


                // The stream is opened before the status check, and HttpURLConnection throws
                // IOException here for codes of 400 and above, so such responses end in the catch
                // as a failed result.
                InputStream is = connection.getInputStream();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // The same URL always maps to the same file, and FileOutputStream without
                    // append truncates it, so a repeat download replaces the earlier copy.
                    File imageFile = new File(context.getFilesDir(), fileNameWithGuid);
                    int read;

                    BufferedInputStream in = new BufferedInputStream(is, 5 * 1024);
                    FileOutputStream fOut = new FileOutputStream(imageFile);
                    try {
                        byte data[] = new byte[5 * 1024];
                        // Copies in 5 KB chunks until read returns -1 at end of stream; only the
                        // bytes actually read are written, since a read can return fewer than the
                        // buffer holds.
                        while ((read = in.read(data)) != -1) {
                            fOut.write(data, 0, read);
                        }

                        fOut.flush();
                    } finally {
                        fOut.close();
                        in.close();
                    }
                    bdeResponse.isSuccess = true;

                    // Runs only after the file has been fully written and both streams closed.
                    Utils.checkLimitAndDeleteOldest(context);
                } else {
                    bdeResponse.isSuccess = false;
                }


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }

            return null;
        }

        /**
         * On success, onSuccess receives null for the LiveData; the response carries only
         * isSuccess, because this task never fills code or body.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (onNetworkResponseCallbacks != null) {
                if (bdeResponse.isSuccess) {
                    onNetworkResponseCallbacks.onSuccess(request, bdeResponse, null);
                } else {
                    onNetworkResponseCallbacks.onErrorCallback(request, bdeResponse);
                }
            }
        }
    }
}
