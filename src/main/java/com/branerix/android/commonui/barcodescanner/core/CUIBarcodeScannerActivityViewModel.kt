package com.branerix.android.commonui.barcodescanner.core

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.branerix.android.commonui.core.utilities.CUIAsynchronousResultKt
import com.branerix.android.commonui.core.utilities.CUIEvent
import com.branerix.android.commonui.core.utilities.photoprocessor.CUIImageProcessorConfiguration

import io.fotoapparat.Fotoapparat
import io.fotoapparat.parameter.Flash

internal class CUIBarcodeScannerActivityViewModel : ViewModel() {
        private val decodeFromImageDataInternal = MutableLiveData<CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>>()
        val decodeFromImageData: LiveData<CUIEvent<CUIAsynchronousResultKt<CUIBarcodeDecodingResult>>> = decodeFromImageDataInternal

        private val activityStartedInternal = MutableLiveData<Boolean>()

        private val decodingGalleryImageInternal = MutableLiveData<Boolean>()
        val decodingGalleryImage: LiveData<Boolean> = decodingGalleryImageInternal

        /**
         * Indicates whether the [Fotoapparat] instance is in use, i.e. the activity is started and no gallery image
         * is being decoded.
         */
        private val fotoapparatInUseInternal = MediatorLiveData<CUIEvent<Boolean>>()
        val fotoapparatInUse: LiveData<CUIEvent<Boolean>> = fotoapparatInUseInternal

        private val cameraSupportsFlashlightInternal = MutableLiveData<Boolean>()
        val cameraSupportsFlashlight: LiveData<Boolean> = cameraSupportsFlashlightInternal

        init {
            // Each source recomputes the flag from its own new value and the other's current
            // value. The flag is true only while the activity is started and no gallery image is
            // being decoded.
            fotoapparatInUseInternal.addSource(activityStartedInternal) {
                // A gallery flag that has never been set counts as not decoding.
                fotoapparatInUseInternal.value = CUIEvent(it && decodingGalleryImage.value != true)
            }

            fotoapparatInUseInternal.addSource(decodingGalleryImageInternal) {
                // An activity flag that has never been set counts as not started.
                fotoapparatInUseInternal.value = CUIEvent(activityStartedInternal.value == true && !it)
            }
        }

        /**
         * Reports false until the flag is first set.
         */
        fun isDecodingGalleryImage() = decodingGalleryImage.value ?: false

        fun setDecodingGalleryImage(decoding: Boolean) {
            decodingGalleryImageInternal.value = decoding
        }

        fun setActivityStarted(started: Boolean) {
            activityStartedInternal.value = started
        }

        /**
         * Processes barcodes from the image given with the supplied URI.
         *
         * @param barcodeScanner Barcode scanner implementation which shall be used for barcode decoding.
         * @param applicationContext Application context passed to the barcode scanner.
         * @param dataUri Uri of the image to process.
         * @param configuration Image processor configuration passed to the barcode scanner.
         */
        fun processDataUri(barcodeScanner: CUIIBarcodeScanner, applicationContext: Context, dataUri: Uri, configuration: CUIImageProcessorConfiguration) {
            // The callback assigns value directly, which LiveData allows only on the main thread.
            barcodeScanner.decodeBarcode(applicationContext, configuration, dataUri) { decodeFromImageDataInternal.value = it }
        }

        fun checkCameraCapabilities(fotoapparat: Fotoapparat) {
            // Once a result is stored, later calls do nothing. Until the first result arrives,
            // each call queries again.
            if (cameraSupportsFlashlightInternal.value == null) {
                // Missing capabilities or flash modes mean no flashlight. Only torch mode counts
                // as flashlight support.
                fotoapparat.getCapabilities().whenAvailable { capabilities ->
                    this.cameraSupportsFlashlightInternal.value = capabilities?.flashModes?.contains(Flash.Torch) ?: false
                }
            }
        }
    }
