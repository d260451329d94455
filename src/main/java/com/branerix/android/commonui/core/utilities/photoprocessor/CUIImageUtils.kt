package com.branerix.android.commonui.core.utilities.photoprocessor

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.net.Uri
import android.util.Log
import android.util.Size

import androidx.appcompat.app.AlertDialog
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment

import com.branerix.android.commonui.core.R
import com.branerix.android.commonui.core.utilities.CUIAsynchronousResultKt
import com.branerix.android.commonui.core.utilities.CUICustomContext
import com.branerix.android.commonui.core.utilities.CUIUtils

import java.io.BufferedInputStream
import java.io.File
import java.io.IOException

import kotlin.math.floor
import kotlin.math.max

/**
 *  API for picking a photo from the Gallery.
 *  If image needs to be scaled down because there are memory issues use the CUIImageUtils.addInSampleOptions
 */
object CUIImageUtils {

    private const val IMAGE_UTILS_TAG = "CUIImageUtils"

    /**
     * Auxiliary method to process data uri in bitmap
     */
    fun processDataUri(appContext: Context, dataUri: Uri, configuration: CUIImageProcessorConfiguration): CUIAsynchronousResultKt<Bitmap> {
        return processImage(appContext, configuration) { appContext.contentResolver.openInputStream(dataUri)?.buffered() }
    }

    /**
     * Auxiliary method to process image into a resource bitmap based on the
     * CUIImageProcessorConfiguration.
     */
    fun processFile(context: Context, file: File, configuration: CUIImageProcessorConfiguration): CUIAsynchronousResultKt<Bitmap> {
        return processImage(context, configuration) { file.inputStream().buffered() }
    }

    /**
     * Public method to process an image based
     * on the given bitmap operation.
     */
    fun processImage(context: Context, configuration: CUIImageProcessorConfiguration, inputStreamCreator: () -> BufferedInputStream?): CUIAsynchronousResultKt<Bitmap> {
        try {
            val options = BitmapFactory.Options()

            // inputStreamCreator is called three times and each pass reads its stream to the end,
            // so it must return a fresh stream on every call. This first pass only fills outWidth
            // and outHeight.
            inputStreamCreator()?.use {
                // Decode image size.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(it, null, options)
                options.inJustDecodeBounds = false
            }

            // Read data exif info.
            val orientation = inputStreamCreator()?.use {
                try {
                    val exif = ExifInterface(it)
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

                } catch (e: IOException) {
                    e.printStackTrace()
                    ExifInterface.ORIENTATION_UNDEFINED
                }
            } ?: ExifInterface.ORIENTATION_UNDEFINED

            // Prepare bitmap for resizing.
            var bitmap = inputStreamCreator()?.use {
                val realBitmapSize = Size(options.outWidth, options.outHeight)
                // Set resize options.
                val targetSize = configuration.targetSize?.let { resultSize ->
                    // Check exif orientation, and change the orientation if it was rotated in exif info.
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        // Reverse result size orientation.
                        Size(resultSize.height, resultSize.width)
                    } else {
                        resultSize
                    }
                    // The stored image's sides are compared after the exif swap, so a flexible
                    // target is not swapped back against them.
                }?.let { resultSize ->
                    // Check sides orientations.
                    val sidesOrientationAreValid = configuration.flexibleSides ?: !configuration.minimumSize
                    if (sidesOrientationAreValid && // Without an explicit flexibleSides flag, sides are flexible only when minimumSize is off.
                            realBitmapSize.width != realBitmapSize.height && // A square can not have its orientation changed from landscape/portrait.
                            resultSize.width  != resultSize.height && // A square can not have its orientation changed from landscape/portrait.
                            realBitmapSize.width < realBitmapSize.height != (resultSize.width < resultSize.height) ) { // We check if input size is different from output size in terms of landscape or portrait orientation.
                        // Reverse result size orientation.
                        Size(resultSize.height, resultSize.width)
                    } else {
                        resultSize
                    }
                }?.apply {

                    if (configuration.croppingSetting == CUIPhotoProcessorCroppingSetting.CROP_CENTER) {
                        // Downsampling happens only when both sides exceed the target. It aims at
                        // the size that covers the target, not at the target itself. Example: a
                        // 4000x3000 image with a 1920x1080 target aims at 1920x1440.
                        if (options.outWidth > width && options.outHeight > height) {
                            val tempSize = realBitmapSize.modifyTargetSizeForCenterCrop(this)
                            addInSampleOptions(options, tempSize.width, tempSize.height, configuration.minimumSize)
                        }

                    } else if (options.outWidth > width || options.outHeight > height) {
                        addInSampleOptions(options, this.width, this.height, configuration.minimumSize)
                    }
                }

                // The actual image decoding.
                if (configuration.croppingSetting == CUIPhotoProcessorCroppingSetting.CROP_CENTER && targetSize != null) {
                    // The crop rect is in full-resolution coordinates because it comes from
                    // realBitmapSize. inSampleSize then scales the decoded region.
                    BitmapRegionDecoder.newInstance(it, false)
                        .decodeRegion(realBitmapSize.findCenterCropRectForTargetSizeRatio(targetSize), options)

                } else {
                    BitmapFactory.decodeStream(it, null, options)
                }
            }

            // Bitmap rotation fix.
            bitmap = bitmap?.let { decodedBitmap ->
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> decodedBitmap.rotate(90)
                    ExifInterface.ORIENTATION_ROTATE_180 -> decodedBitmap.rotate(180)
                    ExifInterface.ORIENTATION_ROTATE_270 -> decodedBitmap.rotate(270)
                    ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> decodedBitmap.flip(true, false)
                    ExifInterface.ORIENTATION_FLIP_VERTICAL -> decodedBitmap.flip(false, true)
                    else -> decodedBitmap
                }
            }


            // A null bitmap means the stream creator returned null or the data could not be
            // decoded. Both cases get the generic localized error.
            return if (bitmap != null) {
                CUIAsynchronousResultKt(bitmap)
            } else {
                generateDecodingErrorResult(context)
            }

        } catch(ex : Exception) {
            ex.printStackTrace()
            return generateDecodingErrorResultIfExceptionHasNoMessage(context, ex)
        }
    }

    /**
     * The exception's own message is preferred. The generic decoding error is used only when that
     * message is null.
     */
    private fun generateDecodingErrorResultIfExceptionHasNoMessage(context: Context, ex: Exception):CUIAsynchronousResultKt<Bitmap> {
        return ex.localizedMessage?.let { errorMessage ->
            CUIAsynchronousResultKt<Bitmap>(errorMessage)
        } ?: generateDecodingErrorResult(context)
    }

    private fun generateDecodingErrorResult(context: Context):CUIAsynchronousResultKt<Bitmap> {
        return CUIAsynchronousResultKt<Bitmap>(context.getString(R.string.cui_core_bitmap_decoding_error))
    }

    /**
     * Pick image from gallery.
     */
    fun Fragment.pickImage(requestCode: Int) : Boolean {
        return pickImage(with(CUIUtils) { this@pickImage.getCustomContext() }, requestCode)
    }

    /**
     * Pick image from gallery.
     */
    fun Activity.pickImage(requestCode: Int) : Boolean {
        return pickImage(with(CUIUtils) { this@pickImage.getCustomContext() }, requestCode)
    }

    /**
     * Pick image from gallery.
     */
    fun pickImage(context: CUICustomContext, requestCode: Int) : Boolean{

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        try {
            // The picked image is delivered to the caller's result callback under requestCode.
            context.startActivityForResult(intent, requestCode)
            return true

        } catch (ex: ActivityNotFoundException) {
            // No gallery app available, inform the user.
            AlertDialog.Builder(context.context)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setMessage(R.string.cui_core_photo_gallery_not_found)
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()



            // False means no request was started, so no result will arrive for requestCode.
            return false
        }
    }

    /**
     * This method will sample down the [options] in order to bring bitmap into the given [requiredWidth]
     * and [requiredHeight].
     *
     * Note that the currently used formula to obtain the sample rate will generate a sample option that
     * is usually very close to the required width and height but still slightly bigger than them, and the reason for this is
     * that we use a power of two approach to sample down bitmaps. So if we have a 256x256 bitmap
     * some of the possible sample rates are: half = 128x128, quarter = 64x64, eighth = 32x32, etc..
     *
     * If the user wants to use just what fits the required data but no more then it can use the flag minimumSize.
     * If [minimumSize] is false, then the next power of two is used so that the result is not bigger
     * than the required data.
     *
     */
    @JvmOverloads
    fun addInSampleOptions(options: BitmapFactory.Options, requiredWidth : Int?, requiredHeight: Int?, minimumSize: Boolean = true) : BitmapFactory.Options {
        if (requiredHeight != null && requiredWidth != null) {

            // A zero here would divide by zero below, so options are returned unchanged.
            if (requiredWidth == 0 || requiredHeight == 0) {
                Log.e(IMAGE_UTILS_TAG, "Required width or height is 0.")
                return options
            }

            val height = options.outHeight
            val width = options.outWidth

            // Both are 0 when the bounds pass has not been run on these options.
            if (height == 0 && width == 0) {
                Log.e(IMAGE_UTILS_TAG, "Options.outHeight and Options.outWidth are both 0. These" +
                        "values should contain the real Bitmap's size. Use Options.inJustDecodeBounds.")
                return options
            }

            // Example: a 4000x3000 image with a 1920x1080 target gives max(3000/1080, 4000/1920) =
            // max(2.78, 2.08) = 2.78.
            val sampleSizeDecimal = max(height.toFloat() / requiredHeight, width.toFloat() / requiredWidth) // We take the max to ensure we have the proper screen space.

            // Use the highest power of two not greater than the decimal sample size. When minimumSize is false
            // and the ratio is not a whole number, the next power of two is used instead.
            val highestPowerOfTwo = Integer.highestOneBit(sampleSizeDecimal.toInt())
            val finalSampleSize: Int = if (!minimumSize && sampleSizeDecimal != floor(sampleSizeDecimal)) {
                highestPowerOfTwo * 2
            } else highestPowerOfTwo



            options.inSampleSize = finalSampleSize

        } else if (options.inSampleSize == 0) {
            options.inSampleSize = 1
        }

        return options
    }
}
