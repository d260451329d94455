package com.branerix.android.commonui.barcodescanner.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Size
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.branerix.android.commonui.barcodescanner.core.databinding.CuiBarcodeScannerBinding
import com.branerix.android.commonui.core.utilities.CUICustomContext
import com.branerix.android.commonui.core.utilities.CUIEventObserver
import com.branerix.android.commonui.core.utilities.hideSystemUI
import com.branerix.android.commonui.core.utilities.showBelowCutout
import com.branerix.android.commonui.core.utilities.photoprocessor.CUIImageProcessorConfiguration
import com.branerix.android.commonui.core.utilities.photoprocessor.CUIImageUtils
import com.branerix.android.commonui.tooltip.CUIITooltip
import com.branerix.android.commonui.tooltip.CUIITooltipController
import com.branerix.android.commonui.tooltip.CUISohoTooltipController
import com.branerix.android.commonui.tooltip.CUITooltipConfig
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.Frame
import io.fotoapparat.selector.back
import io.fotoapparat.selector.external
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.front
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch

/**
 * Abstract Barcode Scanner Activity that is the parent of the concrete implementations.
 */
abstract class CUIBarcodeScannerActivityCore : FragmentActivity(),
    ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Must return true to resume decoding camera frames or clear the gallery flag. Returning false
     * leaves scanning paused.
     */
    abstract fun createBarcodeScanner(scannerConfiguration: CUIBarcodeScannerConfiguration): CUIIBarcodeScanner
    abstract fun onBarcodesDetected(result: CUIBarcodeDecodingResult, messageCallback: (CUITooltipConfig.Type, String?, Int?, Int?) -> Unit): Boolean

    /**
     * Return true to keep scanning. Camera misses only return true. For a BITMAP source, OK
     * reopens the picker, while Cancel or back ends the activity when there is no camera.
     */
    open fun onBarcodeNotFound(source: CUIBarcodeSource, messageCallback: (CUITooltipConfig.Type, String?, Int?, Int?) -> Unit): Boolean {
        // If source is BITMAP, that means that the the chosen image does not contain a barcode.
        if (source == CUIBarcodeSource.BITMAP) {
            AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(R.string.cui_barcode_invalid_image_title)
                    .setMessage(getString(R.string.cui_barcode_specific_invalid_image_message, scannerConfiguration.getReadableFormatName(this)))
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        pickImage()
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                        dialog.dismiss()
                        cancelIfDeviceDoesntSupportCamera()
                    }
                    .setOnCancelListener {
                        cancelIfDeviceDoesntSupportCamera()
                    }
                    .setCancelable(true)
                    .show()
        }
        return true
    }

    private lateinit var viewModel: CUIBarcodeScannerActivityViewModel

    private lateinit var barcodeScanner: CUIIBarcodeScanner
    private lateinit var scannerConfiguration: CUIBarcodeScannerConfiguration

    private lateinit var binding: CuiBarcodeScannerBinding

    private val tooltipController: CUIITooltipController = CUISohoTooltipController()
    private var tooltip: CUIITooltip? = null

    private lateinit var fotoapparat: Fotoapparat
    private var fotoapparatStarted = false

    private var processingFrame = false

    private lateinit var cameraConfiguration: CameraConfiguration
    private var torchEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to the default configuration. An extra of another type throws
        // on the cast.
        scannerConfiguration = intent?.extras?.getSerializable(INTENT_KEY_CONFIGURATION) as CUIBarcodeScannerConfiguration?
            ?: CUIBarcodeScannerConfiguration()

        if (scannerConfiguration.enableFlagSecure) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        showBelowCutout()
        // A theme ID of 0 means none was set in the intent. The theme must be applied before the
        // layout is inflated below, or the views won't use it.
        val themeId = intent.getIntExtra(INTENT_THEME_ID, 0)
        if (themeId != 0) {
            setTheme(themeId)
        }

        binding = CuiBarcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays disabled until cameraSupportsFlashlight reports support, which happens only after
        // the camera has started.
        binding.lightIcon.isEnabled = false

        viewModel = ViewModelProvider(this).get(CUIBarcodeScannerActivityViewModel::class.java)

        viewModel.decodeFromImageData.observe(this, CUIEventObserver { asyncResult ->
            val decodingResult = asyncResult.result
            if (decodingResult != null) {
                val continueScanning = if (decodingResult.detectedBarcodes?.isNotEmpty() == true) {
                    onBarcodesDetected(decodingResult, ::showMessage)
                } else {
                    onBarcodeNotFound(decodingResult.source, ::showMessage)
                }
                // If the handler returns false, the gallery flag stays true. The progress bar then
                // stays visible and processFrame keeps skipping camera frames.
                if (continueScanning) {
                    viewModel.setDecodingGalleryImage(false)
                }
            } else {
                // A result with no decoding result must carry an error; a null error throws here.
                showErrorMessage(asyncResult.error!!) {
                    viewModel.setDecodingGalleryImage(false)
                }
            }
        })
        viewModel.decodingGalleryImage.observe(this, { isDecoding ->
            binding.progressBar.progressBarWrapper.visibility = if (isDecoding) View.VISIBLE else View.GONE
        })
        viewModel.cameraSupportsFlashlight.observe(this, { supports ->
            if (supports) {
                binding.lightIcon.isEnabled = true
                binding.lightIcon.setOnClickListener {
                    onFlashlightClicked()
                }
            } else {
                binding.lightIcon.isEnabled = false
            }
        })

        disableRotationAnimation()

        // Kept in a field so flash toggles can copy it without losing the frame processor.
        cameraConfiguration = CameraConfiguration(
            frameProcessor = this::processFrame
        )
        // Lenses are tried in order: back, then front, then external.
        fotoapparat = Fotoapparat(
            context = this,
            view = binding.cameraView,
            focusView = binding.focusView,
            lensPosition = firstAvailable(back(), front(), external()),
            scaleType = ScaleType.CenterCrop,
            cameraConfiguration = cameraConfiguration
        )
        barcodeScanner = createBarcodeScanner(scannerConfiguration)

        binding.chooseFromImage.setOnClickListener {
            pickImage()
        }
        binding.closeButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.focusView.setOnClickListener {
            hideSystemUI()
        }

        // Start the camera preview if the device has a camera available; otherwise go straight
        // to picking an image.
        if (deviceSupportsCamera(this)) {
            // Camera start and stop are driven by the view model event. Without a camera this is
            // never observed and the picker opens at once.
            viewModel.fotoapparatInUse.observe(this, CUIEventObserver { inUse ->
                if (inUse) {
                    startFotoapparat()
                } else {
                    stopFotoapparat()
                }
            })
        } else {
            pickImage()
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Dialogs and the picker take focus and bring the system bars back, so they are hidden
        // again on every focus change.
        hideSystemUI()
    }

    /**
     * Used wherever the image flow is abandoned. Devices with a camera stay on the preview, and
     * devices without one finish with RESULT_CANCELED.
     */
    internal fun cancelIfDeviceDoesntSupportCamera() {
        if (!deviceSupportsCamera(this)) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * fotoapparatStarted makes repeated start or stop events no-ops, so the camera is never
     * started or stopped twice. Capabilities are re-checked on every start.
     */
    private fun startFotoapparat() {
        if (!fotoapparatStarted) {
            fotoapparatStarted = true
            fotoapparat.start()
            viewModel.checkCameraCapabilities(fotoapparat)
        }
    }

    private fun stopFotoapparat() {
        if (fotoapparatStarted) {
            fotoapparatStarted = false
            fotoapparat.stop()
        }
    }

    internal fun onFlashlightClicked() {
        val flashlightDrawableId: Int
        val flashlightContentDescriptionId: Int
        if (torchEnabled) {
            torchEnabled = false
            // copy() keeps frameProcessor. Building a new configuration here would stop frames
            // from reaching processFrame.
            cameraConfiguration = cameraConfiguration.copy(flashMode = off())
            flashlightDrawableId = R.drawable.cui_flashlight_turn_on
            flashlightContentDescriptionId = R.string.cui_barcode_turn_on_flashlight
        } else {
            torchEnabled = true
            cameraConfiguration = cameraConfiguration.copy(flashMode = torch())
            flashlightDrawableId = R.drawable.cui_flashlight_turn_off
            flashlightContentDescriptionId = R.string.cui_barcode_turn_off_flashlight
        }
        fotoapparat.updateConfiguration(cameraConfiguration)
        binding.lightIcon.setImageDrawable(getDrawable(flashlightDrawableId))
        binding.lightIcon.contentDescription = getString(flashlightContentDescriptionId)
    }

    /**
     * Replaces the rotation animation of the window with a cross-fade.
     */
    private fun disableRotationAnimation() {
        // Changes to the returned LayoutParams take effect only once they are assigned back to the
        // window.
        window?.attributes?.let { layoutParams ->
            layoutParams.rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_CROSSFADE
            window?.attributes = layoutParams
        }
    }

    private fun processFrame(frame: Frame) {
        // Only one camera frame is decoded at a time. Frames that arrive while a decode is
        // pending, or while a gallery image is being decoded, are dropped rather than queued.
        if (!processingFrame && !viewModel.isDecodingGalleryImage()) {
            processingFrame = true
            barcodeScanner.decodeBarcode(applicationContext, frame.toCUINV21Frame()) { event ->
                val decodingFacade = event.getDataIfNotHandled()
                // A frame result may arrive after the gallery decoder has taken over, so check
                // that it is not running before doing anything.
                if (decodingFacade != null && !viewModel.isDecodingGalleryImage()) {
                    val decodingResult = decodingFacade.result
                    if (decodingResult != null) {
                        // Unlike the gallery path, any non-null list, even an empty one, goes to
                        // onBarcodesDetected; only a null list counts as not found.
                        val continueScanning = if (decodingResult.detectedBarcodes != null) {
                            onBarcodesDetected(decodingResult, ::showMessage)
                        } else {
                            onBarcodeNotFound(decodingResult.source, ::showMessage)
                        }
                        // processingFrame is cleared only when the handler returns true. On false
                        // it stays set, so every later camera frame is skipped.
                        if (continueScanning) {
                            processingFrame = false
                        }
                    } else {
                        showErrorMessage(decodingFacade.error!!) {
                            processingFrame = false
                        }
                    }
                } else {
                    // The event was already handled or the gallery decoder is running. Clear the
                    // gate so later frames are decoded again.
                    processingFrame = false
                }
            }
        }
    }

    // TODO add action to retry on error.
    internal fun showErrorMessage(error: String, onDismissAction: () -> Unit) {
        AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(R.string.cui_core_general_error_title)
            .setMessage(error)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { _, _ -> onDismissAction() }
            .setOnCancelListener { onDismissAction() }
            .show()
    }

    /**
     * Converts the frame sent by Fotoapparat to a [CUINV21Frame] using Android's [Size].
     */
    private fun Frame.toCUINV21Frame() = CUINV21Frame(Size(size.width, size.height), image, rotation)

    internal fun showMessage(messageType: CUITooltipConfig.Type, messageText: String?, delay: Int?, duration: Int?) {
        // A null message just hides the current tooltip.
        if (messageText == null) {
            tooltip?.dismiss()
            tooltip = null
            return
        }

        // If there's a tooltip already being shown and the proposed message is exactly the same and
        // the previous tooltip has not been dismissed, avoid showing it again.
        if (tooltip?.config?.text == messageText && tooltip?.isDismissed() == false) {
            return
        }

        val newTooltip = tooltipController.createTooltip(CUITooltipConfig.Builder()
                .setText(messageText)
                .setType(messageType)
                .setParent(binding.barcodeWrapper)
                .setPosition(Point(binding.barcodeWrapper.width / 2, binding.barcodeWrapper.height / 2))
                .build()
            )
        newTooltip.schedule(delay, duration)

        // The old tooltip is dismissed only after the new one is scheduled.
        tooltip?.dismiss()
        tooltip = newTooltip
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful pick with no URI starts no decoding.
                data?.data?.let { dataUri ->
                    viewModel.processDataUri(barcodeScanner, applicationContext, dataUri, CUIImageProcessorConfiguration())
                }
                if (data?.data == null) {
                    viewModel.setDecodingGalleryImage(false)
                }
            } else {
                // A cancelled or failed pick clears the flag set in pickImage, so camera frames
                // are decoded again.
                viewModel.setDecodingGalleryImage(false)
                // Without a camera there is nothing left to show after a cancelled pick, so the
                // activity finishes.
                cancelIfDeviceDoesntSupportCamera()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The same code is used for the storage permission request and the picker result. The two
        // arrive through separate callbacks, so they do not clash.
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            // An interrupted permission request delivers empty result arrays, which is treated
            // like a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                AlertDialog.Builder(this)
                        .setTitle(R.string.cui_barcode_storage_permission_title)
                        .setMessage(getString(R.string.cui_barcode_specific_storage_permission_message_after_do_not_ask, scannerConfiguration.getReadableFormatName(this)))
                        .setPositiveButton(R.string.cui_barcode_permission_go_to_settings) { _, _ ->
                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
                        }
                        .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.setActivityStarted(true)
    }

    override fun onStop() {
        super.onStop()
        viewModel.setActivityStarted(false)
        // The camera is stopped on every onStop. Restarting it relies on a later fotoapparatInUse
        // event.
        stopFotoapparat()
    }

    private fun pickImage() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The picker result arrives in onActivityResult with REQUEST_CODE_PICK_IMAGE.
            val result = CUIImageUtils.pickImage(CUICustomContext(this), REQUEST_CODE_PICK_IMAGE)
            if (result) {
                // This flag is set only when the picker was actually launched. It blocks camera
                // frame decoding until the picked image is handled or the picker is cancelled.
                viewModel.setDecodingGalleryImage(true)
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            AlertDialog.Builder(this)
                    .setTitle(R.string.cui_barcode_storage_permission_title)
                    .setMessage(getString(R.string.cui_barcode_specific_storage_permission_message, scannerConfiguration.getReadableFormatName(this)))
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        requestStoragePermissionsAndLaunchFilePicker()
                    }
                    .show()
        } else {
            requestStoragePermissionsAndLaunchFilePicker()
        }
    }

    private fun requestStoragePermissionsAndLaunchFilePicker() {
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_CODE_PICK_IMAGE)
    }

    companion object {
        private const val INTENT_KEY_CONFIGURATION = "configuration"
        private const val INTENT_THEME_ID = "theme ID"
        private const val REQUEST_CODE_PICK_IMAGE = 0x13A // 13A == 314.

        /**
         * Calls the [askForPermissionOrLaunchBarcodeScannerActivity] function passing the current
         * *Activity*, wrapped in a [CUICustomContext], as the first parameter. See the docs of that
         * overloaded function for more information.
         */
        fun askForPermissionOrLaunchBarcodeScannerActivity(
            sourceActivity: Activity,
            barcodeScannerActivityClass: Class<out CUIBarcodeScannerActivityCore>,
            permissionRequestCode: Int,
            configuration: CUIBarcodeScannerConfiguration = CUIBarcodeScannerConfiguration(),
            requestCode: Int? = null,
            themeId: Int? = null,
            customExtras: Bundle? = null
        ) =
            askForPermissionOrLaunchBarcodeScannerActivity(CUICustomContext(sourceActivity), barcodeScannerActivityClass, permissionRequestCode, configuration, requestCode, themeId, customExtras)

        /**
         * Calls the [askForPermissionOrLaunchBarcodeScannerActivity] function passing the current
         * *Fragment*, wrapped in a [CUICustomContext], as the first parameter. See the docs of that
         * overloaded function for more information.
         */
        fun askForPermissionOrLaunchBarcodeScannerActivity(
            sourceFragment: Fragment,
            barcodeScannerActivityClass: Class<out CUIBarcodeScannerActivityCore>,
            permissionRequestCode: Int,
            configuration: CUIBarcodeScannerConfiguration = CUIBarcodeScannerConfiguration(),
            requestCode: Int? = null,
            themeId: Int? = null,
            customExtras: Bundle? = null
        ) =
            askForPermissionOrLaunchBarcodeScannerActivity(CUICustomContext(sourceFragment), barcodeScannerActivityClass, permissionRequestCode, configuration, requestCode, themeId, customExtras)

        /**
         * Asks for "camera" runtime permission or starts the [barcodeScannerActivityClass] activity
         * if the permission is granted. If not granted, a request popup is shown. If the device
         * does not have a camera, the permission is not asked and instead the barcode scanner is
         * started.
         *
         * @param source The source wrapped in a [CUICustomContext] that is asking for permissions.
         * @param barcodeScannerActivityClass The class of the *barcode scanner* activity.
         * @param permissionRequestCode Request code that can be used by the calling activity or
         * fragment to identify the permission request.
         * @param configuration The configuration that will be passed to the *barcode scanner* activity.
         * @param requestCode If set, the built intent will be launched using `startActivityForResult`
         * and this value passed as the `requestCode` parameter. If *null*, the built intent is launched
         * using `startActivity`.
         * @param themeId Resource id of the style that should be used by the barcode scanner activity.
         * If not set, the activity keeps its own theme.
         * @param customExtras Extra content to pass to the intent from where the barcode scanner
         * activity will be launched from.
         */
        fun askForPermissionOrLaunchBarcodeScannerActivity(
            source: CUICustomContext,
            barcodeScannerActivityClass: Class<out CUIBarcodeScannerActivityCore>,
            permissionRequestCode: Int,
            configuration: CUIBarcodeScannerConfiguration = CUIBarcodeScannerConfiguration(),
            requestCode: Int? = null,
            themeId: Int? = null,
            customExtras: Bundle? = null
        ) {
            val context = source.context
            // Without a camera no permission is asked, and the scanner starts straight away, where
            // it falls back to the image picker.
            if (deviceSupportsCamera(context) && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (source.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    AlertDialog.Builder(context)
                            .setTitle(R.string.cui_barcode_permission_title)
                            .setMessage(context.getString(R.string.cui_barcode_specific_permission_message, configuration.getReadableFormatName(context)))
                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                requestCameraPermissionsAndLaunchBarcodeScannerActivity(source, permissionRequestCode)
                            }
                            .show()
                } else {
                    requestCameraPermissionsAndLaunchBarcodeScannerActivity(source, permissionRequestCode)
                }
            } else {
                val activityIntent = Intent(context, barcodeScannerActivityClass)
                // customExtras are added last, so keys "configuration" or "theme ID" in them
                // replace the values set here.
                setIntentConfiguration(activityIntent, configuration, themeId, customExtras)
                if (requestCode == null) {
                    source.startActivity(activityIntent)
                } else {
                    source.startActivityForResult(activityIntent, requestCode)
                }
            }
        }

        /**
         * Starts a dialog to redirect the user to the app settings if he can't be prompted again
         * for the permissions.
         *
         * This method is intended only to be used using *Fragments* as source.
         *
         * @param sourceFragment The *Fragment* that had been asking for permissions.
         * @param configuration The same configuration that had been passed when calling
         * the [askForPermissionOrLaunchBarcodeScannerActivity] function at the beginning.
         */
        fun onUserRefusedPermissions(sourceFragment: Fragment, configuration: CUIBarcodeScannerConfiguration) =
            onUserRefusedPermissions(CUICustomContext(sourceFragment), configuration)

        /**
         * Starts a dialog to redirect the user to the app settings if he can't be prompted again
         * for the permissions.
         *
         * This method is intended only to be used using *Activities* as source.
         *
         * @param sourceActivity The *Activity* that had been asking for permissions.
         * @param configuration The same configuration that had been passed when calling
         * the [askForPermissionOrLaunchBarcodeScannerActivity] function at the beginning.
         */
        fun onUserRefusedPermissions(sourceActivity: Activity, configuration: CUIBarcodeScannerConfiguration) =
            onUserRefusedPermissions(CUICustomContext(sourceActivity), configuration)

        /**
         * Starts a dialog to redirect the user to the app settings if he can't be prompted again
         * for the permissions.
         *
         * @param source The source wrapped in a [CUICustomContext] (to avoid dependencies).
         * @param configuration The same configuration that had been passed when calling
         * the [askForPermissionOrLaunchBarcodeScannerActivity] function at the beginning.
         */
        fun onUserRefusedPermissions(source: CUICustomContext, configuration: CUIBarcodeScannerConfiguration) {
            // The dialog is shown only when the system would not prompt again. If a rationale may
            // still be shown, nothing happens.
            if (!source.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                val context = source.context
                AlertDialog.Builder(context)
                        .setTitle(R.string.cui_barcode_permission_title)
                        .setMessage(context.getString(R.string.cui_barcode_specific_permission_message_after_do_not_ask, configuration.getReadableFormatName(context)))
                        .setPositiveButton(R.string.cui_barcode_permission_go_to_settings) { _, _ ->
                            source.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName)))
                        }
                        .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
            }
        }

        /**
         * FEATURE_CAMERA_ANY counts front, back and external cameras.
         */
        private fun deviceSupportsCamera(context: Context): Boolean =
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

        fun setIntentConfiguration(
            activityIntent: Intent,
            configuration: CUIBarcodeScannerConfiguration,
            themeId: Int?,
            extras: Bundle?
        ) {
            activityIntent.putExtra(INTENT_KEY_CONFIGURATION, configuration)
            if (themeId != null) {
                activityIntent.putExtra(INTENT_THEME_ID, themeId)
            }
            extras?.let { activityIntent.putExtras(it) }
        }

        internal fun requestCameraPermissionsAndLaunchBarcodeScannerActivity(context: CUICustomContext, permissionRequest: Int) {
            context.requestPermissions(arrayOf(Manifest.permission.CAMERA), permissionRequest)
        }
    }
}
