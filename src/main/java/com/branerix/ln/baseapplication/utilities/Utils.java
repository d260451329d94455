/*
 * Static helpers for an Android app. They cover scrolling to a nested view, checking the network,
 * and installing process-wide TLS defaults that report untrusted server certificates to network
 * callbacks. They also name picked images and videos, read streams into text or Base64, save an
 * encrypted logcat dump, keep internal storage under a size limit, and show alert dialogs. Two
 * pieces of static state link calls together. allOriginsSize is a running total that
 * isLimitExceeded adds to, calculateSize subtracts from and resetFileSize clears. isDialogShown
 * keeps showInvalidQRAlert to one dialog at a time until its button is clicked.
 */
package com.branerix.ln.baseapplication.utilities;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import com.branerix.ln.baseapplication.R;
import com.branerix.ln.baseapplication.data.network.BDERequest;
import com.branerix.ln.baseapplication.data.network.NetworkAdapter;
import com.branerix.ln.baseapplication.data.network.OnNetworkResponseCallbacks;
import com.branerix.ln.baseapplication.ui.base.BaseActivity;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;

public class Utils {

    public static final String LOGFILENAME = "logcat.txt";
    public static final String IMAGE_FILE_TYPE = ".jpeg";
    public static final String VIDEO_FILE_TYPE = ".mp4";
    public static final String DIRECTORY_TEMP_ATTACHMENTS = "HRImages";
    public static final String DIRECTORY_TEMP_VIDEOS = "HRVideos";
    /**
     * Limit in whole megabytes, compared against getAllFilesSize, which truncates the directory
     * total to MB.
     */
    private static final int INTERNAL_LIMIT = 100;
    /**
     * Running total shared by isLimitExceeded, calculateSize and resetFileSize; it is an int, so
     * each added long is truncated by a cast.
     */
    private static int allOriginsSize = 0;
    public static boolean isOtherPreset;
    public static ArrayList<String> days = new ArrayList<>();
    public static String CURRENT_MODE = "";
    public static JSONArray jsonArray = new JSONArray();
    /**
     * Set once the invalid-QR dialog is posted and cleared only by that dialog's button, so
     * repeated calls in between show nothing.
     */
    private static boolean isDialogShown = false;
    private static Context context;

    /**
     * Starts the running total from zero so the next isLimitExceeded calls count only sizes added
     * after this point.
     */
    public static void resetFileSize() {
        allOriginsSize = 0;
    }

    /**
     * Walks from the child up through its parents, adding each view's left and top, which are
     * relative to its own parent, until mainParent is reached. Example: a view at top 40 inside a
     * layout at top 100 inside the ScrollView gives y = 140. mainParent must be an ancestor, and
     * every parent on the way must be a ViewGroup, or the cast fails.
     */
    private static void getDeepChildOffset(final ViewGroup mainParent,
                                           final ViewParent parent,
                                           final View child,
                                           final Point accumulatedOffset) {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        // The check comes after adding, so the offset of the view sitting directly inside
        // mainParent is still counted.
        if (parentGroup.equals(mainParent)) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    public static void scrollToView(final ScrollView scrollViewParent, final View view) {
        Point childOffset = new Point();
        getDeepChildOffset(scrollViewParent, view.getParent(), view, childOffset);
        // Only the vertical offset is used; the x total is computed but the scroll stays at x = 0.
        scrollViewParent.smoothScrollTo(0, childOffset.y);
    }

    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null check is
        // needed before isConnected. A true result says a link is up, not that a server can be
        // reached.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The DN is split on commas and the pieces are not trimmed, so only a piece that starts
     * exactly with "CN" is found. Its value is the text after the first "=". Returns "" for an
     * empty DN or one with no piece starting with "CN".
     */
    private static String getCommonName(final String dn) {
        String commonName = "";
        try {
            if (!TextUtils.isEmpty(dn)) {
                final String[] dns = dn.split(",");
                for (final String s : dns) {
                    if (s.startsWith("CN")) {
                        // When a piece has no "=", indexOf gives -1 and substring(0) returns the
                        // whole piece, for example "CNfoo".
                        commonName = s.substring(s.indexOf("=") + 1);
                        break;
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return commonName;
    }

    /**
     * Initialising the platform's default TrustManagerFactory with a null KeyStore uses the
     * system's default trust store. The first X509TrustManager it offers is returned; null means
     * none was found or the factory could not be set up.
     */
    private static X509TrustManager getDefaultTrustManager() {
        try {
            final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (final TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (final NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a TLS context whose single trust manager wraps the default one and adds date and host
     * checks, then installs it and a delegating hostname verifier as HttpsURLConnection defaults.
     * The defaults apply to every HTTPS connection opened afterwards. A later call replaces them
     * with ones bound to that call's callbacks, url and task.
     */
    public static void sslSocketFactory(final OnNetworkResponseCallbacks callbacks, final URL url, final BDERequest bdeRequest, final NetworkAdapter.NetworkAsync networkAsync) {
        // One-element arrays let the anonymous trust manager change these flags, since a lambda or
        // inner class can capture only effectively final locals.
        final boolean[] isCertInCause = {false};
        final boolean[] isMismatched = {false};
        final List<X509Certificate> inCauseCerts = new ArrayList<>();
        final X509TrustManager defaultTrustManager = getDefaultTrustManager();
        // Reports expired or host-mismatched server certificates through the callbacks
        TrustManager[] mTMs = {new X509TrustManager() {
            @Override
            public void checkClientTrusted(final X509Certificate[] chain, final String authType) {
            }

            @Override
            public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
                X509Certificate cert;
                CertificateException chainException = null;
                if (defaultTrustManager == null) {
                    chainException = new CertificateException("No default X509TrustManager available");
                } else {
                    try {
                        defaultTrustManager.checkServerTrusted(chain, authType);
                    } catch (final CertificateException e) {
                        e.printStackTrace();
                        chainException = e;
                    }
                }

                // Certificate 0 is the server's certificate (leaf certificate)
                // Intermediate certificates are later in the chain.
                // In the case of self-signed, there can be only one certificate.
                if (chain.length == 1) {
                    cert = chain[0];
                } else {
                    cert = chain[0];
                }
                if (cert != null) {
                    final Date certPeriodEnd = cert.getNotAfter();
                    final Date certPeriodStart = cert.getNotBefore();
                    final Date now = new Date();
                    try {
                        cert.checkValidity(now);
                    } catch (final CertificateExpiredException e) {
                        e.printStackTrace();
                        isCertInCause[0] = true;
                    } catch (final CertificateNotYetValidException e) {
                        e.printStackTrace();
                        isCertInCause[0] = true;
                    }
                    // Each compareTo gives -1, 0 or 1, so the product is positive only when now
                    // lies strictly between the start and end dates. Example: end after now gives
                    // 1 and now after start gives 1, so n = 1 and the certificate passes. At
                    // either boundary a 0 makes n = 0, which flags it. This result replaces
                    // whatever checkValidity set above.
                    final int n = certPeriodEnd.compareTo(now) * now
                            .compareTo(certPeriodStart);
                    if (n > 0) {
                        isCertInCause[0] = false;
                    } else {
                        isCertInCause[0] = true;
                    }
                    // Extracting the CN (CommonName) from the certificate subjectDN.
                    final String CN = Utils.getCommonName(cert.getSubjectDN().getName());
                    // The host comes from the url given to sslSocketFactory, not from the
                    // connection being checked.
                    final String hostNameFromURL = url.getHost();
                    if (CN.startsWith("*.")) {
                        // The wildcard branch uses contains, which is case-sensitive, while the
                        // exact branch ignores case.
                        final String CNEnding = CN.substring(2);
                        // we allow "a.b.com" to be pointed to "*.b.com". so, "xxx.b.com" must contain "b.com".
                        isMismatched[0] = !hostNameFromURL.contains(CNEnding);
                    } else {
                        // Exact matching.
                        // xxx.b.com must be compared to xxx.b.com
                        isMismatched[0] = !hostNameFromURL.equalsIgnoreCase(CN);
                    }
                    // Any one of the three problems triggers the report. The task is cancelled
                    // before the callback runs, so the callback sees it as already cancelled.
                    if (isCertInCause[0] || isMismatched[0] || chainException != null) {
                        networkAsync.cancel(true);
                        if (callbacks != null) {
                            callbacks.onServerNotTrusted(bdeRequest, null, cert);
                        }
                    }
                }
                // Thrown last so the callback above still receives the certificate when default
                // validation failed, and the handshake then fails with the original exception.
                if (chainException != null) {
                    throw chainException;
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }

        }};

        SSLContext mySSLContext = null;
        try {
            mySSLContext = SSLContext.getInstance("TLS");
        } catch (final NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            // Passing null key managers leaves key selection to the provider's default. The custom
            // trust manager replaces the default one for this context.
            mySSLContext.init(null, mTMs, new SecureRandom());
        } catch (final KeyManagementException e) {
            e.printStackTrace();
        }

        HttpsURLConnection.setDefaultSSLSocketFactory(mySSLContext.getSocketFactory());

        // Captures the current default verifier before replacing it, so the new verifier delegates
        // to it. Calling this method again wraps the previous wrapper.
        final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(final String s, final SSLSession sslSession) {
                return hostnameVerifier.verify(s, sslSession);
            }
        });
    }

    /**
     * Uses the system resources' display density rather than an app context's, and the cast
     * truncates toward zero. Example: 10 dp at density 2.75 gives 27.5, which becomes 27 px.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) (dp * displayMetrics.density);
        return px;
    }

    /**
     * Reads with the platform default charset and appends "\n" after every line, including the
     * last. Example: "a\r\nb" becomes "a\nb\n". An empty stream gives "". On an IOException the
     * text read so far is returned. Closing the reader also closes the given stream.
     */
    public static String getStringFromStream(InputStream inputStream) {
        StringBuilder sb = new StringBuilder();
        String line;
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));


        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    /**
     * Divides by 1024 twice with integer division, so the result is truncated to whole MB.
     * Example: 5,000,000 bytes is 4882 KB, which is 4 MB; anything under 1,048,576 bytes gives 0.
     */
    public static long getFileSize(final long size) {
        Log.d("Enter:", "getFileSize()");
        Long sizeInKb = size / 1024;
        Long sizeInMb = sizeInKb / 1024;
        return sizeInMb;
    }

    /**
     * Returns fileName unchanged if it contains any listed image or video extension anywhere in
     * it; otherwise it returns "". The match is case-sensitive, so "clip.MP4" gives "", while
     * "bmpnotes.txt" is kept. A null name throws before any check.
     */
    public static String getFileType(final String fileName) {
        String fileType = fileName;
        Log.d("Enter:", "getFileType()");
        if (fileName.endsWith(".png") || fileType.contains("png")
                || fileName.endsWith(".jpg") || fileName.endsWith("jpeg") || fileName.contains("jpeg")
                || fileName.contains("jpg") || fileName.endsWith(".bmp") || fileName.endsWith("bmp")
                || fileName.contains("bmp") || fileName.contains("bmp") || fileName.endsWith(".gif")
                || fileName.endsWith("gif") || fileName.contains("gif") || fileName.contains("gif")
                || fileName.endsWith(".webp") || fileName.endsWith("webp") || fileName.contains("webp")
                || fileName.contains("webp") || fileName.endsWith(".heic") || fileName.endsWith("heic")
                || fileName.contains("heic") || fileName.contains("heic") || fileName.endsWith(".heif")
                || fileName.endsWith("heif") || fileName.contains("heif") || fileName.contains("heif")
                || fileName.endsWith("mp4") || fileName.contains("mp4") || fileName.endsWith("webm")
                || fileName.contains("webm") || fileName.endsWith("mkv") || fileName.contains("mkv")
                || fileName.endsWith("3gp") || fileName.contains("3gp")) {

        } else {
            Log.d("Exit:", "getFileType()");
            fileType = "";
        }
        return fileType;
    }


    /**
     * Exact match on the MIME type; any other type, including different letter case, gives "" so
     * nothing is appended. A null type throws when the switch runs.
     */
    private static String getVideoFileExtension(String mimetype) {
        String extension = "";
        switch (mimetype) {
            case "video/webm":
                extension = ".webm";
                break;
            case "video/3gp":
                extension = ".3gp";
                break;
            case "video/mkv":
                extension = ".mkv";
                break;
            case "video/mp4":
                extension = ".mp4";
                break;

        }
        return extension;
    }

    /**
     * "image/jpg" and "image/jpeg" map to different extensions, ".jpg" and ".jpeg".
     */
    private static String getImageFileExtension(String mimetype) {
        String extension = "";
        switch (mimetype) {
            case "image/jpg":
                extension = ".jpg";
                break;
            case "image/jpeg":
                extension = ".jpeg";
                break;
            case "image/png":
                extension = ".png";
                break;
            case "image/webp":
                extension = ".webp";
                break;
            case "image/bmp":
                extension = ".bmp";
                break;
            case "image/gif":
                extension = ".gif";
                break;
            case "image/heic":
                extension = ".heic";
                break;
            case "image/heif":
                extension = ".heif";
                break;
        }
        return extension;
    }

    /**
     * Checks the lowercased suffix with no dot required, so "CLIP.MP4" and "clipmp4" both count as
     * having an extension.
     */
    private static boolean videoEndsWithExtension(String path) {
        String temp = path.toLowerCase();

        if (temp.endsWith("mp4")) {
            return true;
        }
        if (temp.endsWith("webm")) {
            return true;
        }

        if (temp.endsWith("mkv")) {
            return true;
        }
        if (temp.endsWith("3gp")) {
            return true;
        }
        return false;
    }

    private static boolean imageEndsWithExtension(String path) {
        String temp = path.toLowerCase();
        if (temp.endsWith("jpeg")) {
            return true;
        }
        if (temp.endsWith("jpg")) {
            return true;
        }
        if (temp.endsWith("png")) {
            return true;
        }
        if (temp.endsWith("webp")) {
            return true;
        }
        if (temp.endsWith("bmp")) {
            return true;
        }
        if (temp.endsWith("gif")) {
            return true;
        }
        if (temp.endsWith("heic")) {
            return true;
        }
        if (temp.endsWith("heif")) {
            return true;
        }
        return false;
    }

    /**
     * Reduces a path or document id to a file name. With a colon, the text between the first and
     * second colon is used; then anything up to the last "/" is dropped. The extension for the
     * MIME type is appended only if the name lacks a known video suffix. Example: "video:1234"
     * with "video/mp4" gives "1234.mp4"; "/storage/x/a.mkv" gives "a.mkv".
     */
    public static String checkVideoFileName(String fPath, String mimetype) {
        if (fPath.contains(":")) {
            String parts[] = fPath.split(":");
            fPath = parts[1];
            if (fPath.contains("/")) {
                fPath = fPath.substring(fPath.lastIndexOf("/") + 1);
                if (!videoEndsWithExtension(fPath)) {
                    fPath = fPath + getVideoFileExtension(mimetype);
                }
            } else {
                if (!videoEndsWithExtension(fPath)) {
                    fPath = fPath + getVideoFileExtension(mimetype);
                }
            }
        } else {
            if (fPath.contains("/")) {
                fPath = fPath.substring(fPath.lastIndexOf("/") + 1);
                if (!videoEndsWithExtension(fPath)) {
                    fPath = fPath + getVideoFileExtension(mimetype);
                }
            } else {
                if (!videoEndsWithExtension(fPath)) {
                    fPath = fPath + getVideoFileExtension(mimetype);
                }
            }
        }
        return fPath;
    }

    /**
     * Same steps as checkVideoFileName, using the image suffixes and image MIME types. Example:
     * "image:42" with "image/png" gives "42.png", while "/sdcard/p/photo.JPG" gives "photo.JPG"
     * unchanged.
     */
    public static String checkImageFileName(String fPath, String mimetype) {
        if (fPath.contains(":")) {
            String parts[] = fPath.split(":");
            fPath = parts[1];
            if (fPath.contains("/")) {
                fPath = fPath.substring(fPath.lastIndexOf("/") + 1);
                if (!imageEndsWithExtension(fPath)) {
                    fPath = fPath + getImageFileExtension(mimetype);
                }
            } else {
                if (!imageEndsWithExtension(fPath)) {
                    fPath = fPath + getImageFileExtension(mimetype);
                }
            }
        } else {
            if (fPath.contains("/")) {
                fPath = fPath.substring(fPath.lastIndexOf("/") + 1);
                if (!imageEndsWithExtension(fPath)) {
                    fPath = fPath + getImageFileExtension(mimetype);
                }
            } else {
                if (!imageEndsWithExtension(fPath)) {
                    fPath = fPath + getImageFileExtension(mimetype);
                }
            }
        }
        return fPath;
    }


    public static String getFileNameFromURI(Uri uri, ContentResolver resolver) {
        // Queries all columns and reads only DISPLAY_NAME from the first row. A null cursor gives
        // null, and the cursor is closed in finally once it exists.
        Cursor returnCursor = resolver.query(uri, null, null, null, null);
        if (returnCursor == null) {
            return null;
        }
        String name;
        try {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            name = (returnCursor.getString(nameIndex));
        } finally {
            returnCursor.close();
        }

        return name;

    }


    /**
     * To get the first available frame of the video at the given location.
     *
     * @return video frame bitmap.
     * @throws Throwable
     */
    public static Bitmap getFrameFromVideoUrl(String videoUrl) throws Throwable {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // The empty header map selects the overload meant for network URLs, so videoUrl is
            // treated as a remote source.
            mediaMetadataRetriever.setDataSource(videoUrl, new HashMap<String, String>());
            // With no time argument the retriever chooses the frame, and the result can be null if
            // none can be decoded.
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            // Only the original message survives; the cause is not attached to the new Throwable.
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.getMessage());
        } finally {
            // The retriever is released whether the frame was read or an exception was thrown.
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }

    /**
     * To get the frame from video
     *
     * @return Bitmap object
     */
    public static Bitmap getFrameFromVideoLocal(String path) {
        // MINI_KIND asks for the smaller thumbnail size; the call returns null when the file
        // cannot be decoded.
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * To create a log file
     */
    public static void createLogFile(Context context, String logFileName) {
        InputStream process = null;
        OutputStreamWriter outputStreamWriter = null;

        try {
            Utils.trackLogThread("log file creation started");
            String cmd[] = {"logcat", "-d"};
            process = Runtime.getRuntime().exec(cmd).getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(process));
            StringBuilder log = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                log.append(line).append("\n");
            }
            String logString = EncryptionUtils.encrypt(log.toString());
            File log_myData_File = new File(context.getFilesDir(), logFileName);
            outputStreamWriter = new OutputStreamWriter(new FileOutputStream(log_myData_File));
            outputStreamWriter.write(logString);
            outputStreamWriter.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (outputStreamWriter != null) {
                try {
                    outputStreamWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                try {
                    process.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * To ignore special characters
     *
     * @return value
     */
    public static String ignoreSpecialCharacters(String inputString) {
        String value = "";
        // "&" is replaced first so the "&" inside the later "&lt;" and "&gt;" is not escaped
        // again. For example, "a<b&c" becomes "a&lt;b&amp;c". Null or "" returns "".
        String[] specialCharecters = {"&", "<", ">"};
        // Only "&", "<" and ">" are in the array, so the loop runs three times in that order.
        for (int i = 0; i < specialCharecters.length; i++) {
            String specialCh = specialCharecters[i];
            // The check is inside the loop, so a null or empty input returns "" on the first pass.
            if (inputString == null || inputString.equals("")) {
                value = "";
                return value;
            } else if (inputString.contains(specialCh)) {
                if (specialCh.equals("&")) {
                    value = inputString.replace(specialCh, "&amp;");
                    inputString = value;
                } else if (specialCh.equals("<")) {
                    value = inputString.replace(specialCh, "&lt;");
                    inputString = value;
                } else if (specialCh.equals(">")) {
                    value = inputString.replace(specialCh, "&gt;");
                    inputString = value;
                } else if (specialCh.equals("'")) {
                    value = inputString.replace(specialCh, "&apos;");
                    inputString = value;
                } else if (specialCh.equals("\"")) {
                    value = inputString.replace(specialCh, "&quot;");
                    inputString = value;

                }
            }
        }
        // Input with none of the three characters reaches this line unchanged.
        value = inputString;
        return value;
    }


    /**
     * To get file as base64 String
     * */
    public static String getBase64String(InputStream inputStream){
        String encoded = "";
        try {
            // The stream is read to its end. Base64.DEFAULT
            // inserts line breaks in the output. On any exception or OutOfMemoryError, "" is
            // returned.
            final int bufferSize = inputStream.available();
            // available() only sizes the starting buffer, with at least 32 bytes. The loop reads
            // in 8 KB chunks until read returns -1, so the whole stream is captured whatever
            // available() reported. The stream is not closed here.
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(bufferSize, 32));
            byte[] arr = new byte[8192];
            int count;
            while ((count = inputStream.read(arr)) != -1) {
                out.write(arr, 0, count);
            }
            encoded = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (OutOfMemoryError e){
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  encoded;
    }

    /**
     * To check the limited file size has been exceeded or not .
     *
     * @return boolean
     */
    public static boolean isLimitExceeded(long size) {
        // The size is added even when the result is true, so a caller that rejects the item must
        // call calculateSize to remove it. Example: adding 30 then 25 gives 55, which is above 50,
        // so the call returns true and 55 is stored.
        allOriginsSize += (int) size;
        return allOriginsSize > 50 ? true : false;
    }

    /**
     * Detecting the file size that has been deleted, so that to calculate all allowed file size
     */
    public static void calculateSize(int size) {
        // Clamped at zero so removing more than was added cannot make the total negative.
        allOriginsSize -= size;
        if (allOriginsSize < 0) {
            allOriginsSize = 0;
        }
    }

    /**
     * This method checks the Dir Size (Internal Storage)
     * If limit reached delete the oldest file
     */
    public static void checkLimitAndDeleteOldest(Context context) {
        try {
            File dir = context.getFilesDir();
            // The byte sizes of all files are summed, then truncated to whole MB by getFileSize.
            int size = getAllFilesSize(dir);
            if (size > INTERNAL_LIMIT) {
                for (File file : getAllFilesOrderByDateOldest(dir)) {
                    Log.d("Oldest deleted ", file.delete() + "");
                    if (getAllFilesSize(dir) < INTERNAL_LIMIT) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static ArrayList<File> getAllFilesOrderByDateOldest(File dir) {
        ArrayList<File> files = new ArrayList<>();
        try {
            // Only direct entries of dir are listed; subfolders are not entered. A null listing
            // throws inside the try, so an empty list is returned.
            File[] listFile = dir.listFiles();
            for (File file : listFile) {
                files.add(file);
            }
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    // Sorts by lastModified in ascending order, so the oldest file comes first.
                    return new Date(f1.lastModified()).compareTo(new Date(f2.lastModified()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return files;
    }


    private static int getAllFilesSize(File dir) {
        int size = 0;
        try {
            File[] listFile = dir.listFiles();
            long totalBytes = 0;
            for (File file : listFile) {
                // Adds File.length for each direct entry; files inside subfolders are not counted.
                // A null listing is caught and gives 0.
                totalBytes += file.length();
            }
            size = (int) getFileSize(totalBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String generateUUIDFromString(String fileUrl) {
        String uniqueKey = "";
        try {
            // Keeps everything before the first "?". Without a "?", the whole URL is used. The
            // name-based UUID is deterministic, so URLs that differ only in their
            // query give the same key.
            final int queryStart = fileUrl.indexOf("?");
            final String url = queryStart >= 0 ? fileUrl.substring(0, queryStart) : fileUrl;
            // nameUUIDFromBytes builds an MD5-based version 3 UUID from the URL's bytes in the
            // platform default charset, so the same URL text always gives the same key.
            UUID uuid = UUID.nameUUIDFromBytes(url.getBytes());
            uniqueKey = uuid.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uniqueKey;
    }

    public static void showInvalidQRAlert(final Context context) {
        // context must be an Activity, or the cast throws.
        if (!isDialogShown) {
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showAlert(context, "", context.getString(R.string.invalid_qr), context.getString(R.string.okButton), "", "", new BaseActivity.AlertDialogClickListener() {
                        @Override
                        public void onDialogButtonClick(String type) {
                            isDialogShown = false;
                        }
                    });
                }
            });
            // Set right after posting the dialog. If this already runs on the UI thread,
            // runOnUiThread runs the dialog code at once, so the dialog is showing by now.
            isDialogShown = true;
        }
    }

    /**
     * Show alert dialog with given input
     * param context calling context
     * param dialogTitle text to show in the dialogTitle
     * param dialogBodyMessage body text to show
     * param buttonOne string to show in Button one
     * param buttonTwo string to show in Button two
     * param buttonThree string to show in Button three
     */
    public static void showAlert(Context context, String dialogTitle, String dialogBodyMessage, String buttonOne, String buttonTwo, String buttonThree, final BaseActivity.AlertDialogClickListener alertDialogListener) {
        // Empty title or message is skipped. The positive button is added even when buttonOne is
        // empty, while the negative and neutral buttons appear only when their text is non-empty.
        // The dialog cannot be cancelled, so it closes only through a button, which reports "pos",
        // "neg" or "neu" to the listener before dismissing. show() must be called on the UI
        // thread.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(dialogTitle))
            builder.setTitle(dialogTitle);
        if (!TextUtils.isEmpty(dialogBodyMessage))
            builder.setMessage(dialogBodyMessage);
        builder.setCancelable(false);
        builder.setPositiveButton(buttonOne, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (alertDialogListener != null) {
                    alertDialogListener.onDialogButtonClick("pos");
                }
                dialog.dismiss();
            }

        });
        if (!TextUtils.isEmpty(buttonTwo))
            builder.setNegativeButton(buttonTwo, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (alertDialogListener != null) {
                        alertDialogListener.onDialogButtonClick("neg");
                    }
                    dialog.dismiss();
                }
            });
        if (!TextUtils.isEmpty(buttonThree))
            builder.setNeutralButton(buttonThree, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (alertDialogListener != null) {
                        alertDialogListener.onDialogButtonClick("neu");
                    }
                    dialog.dismiss();
                }
            });
        builder.show();
    }

    /**
     * To track the Logs in our application
     */
    public static void trackLog(String logMsg) {
        // Frame 0 of a fresh Throwable's stack is trackLog itself, so frame 1 is the caller; its
        // file, method and line become the log tag.
        StackTraceElement[]  stack = new Throwable().fillInStackTrace().getStackTrace();
        String logfrom = stack[1].getFileName() + " - " + stack[1].getMethodName() + " - " + stack[1].getLineNumber();
        Log.d(logfrom, logMsg);

    }
    public static void trackLogThread(String logMsg) {
        final StackTraceElement[]  stack = Thread.currentThread().getStackTrace();
        // Thread.getStackTrace includes frames for its own capture calls ahead of this method, so
        // index 3 is taken as the caller here rather than 1 as in trackLog. The class name is used
        // instead of the file name.
        String logfrom = stack[3].getClassName() + " - " + stack[3].getMethodName() + " - " + stack[3].getLineNumber();
        Log.d(logfrom, logMsg);

    }
}
