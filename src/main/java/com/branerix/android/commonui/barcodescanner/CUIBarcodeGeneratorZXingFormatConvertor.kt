/*
 * Turns a generator configuration into ZXing encode hints. Only a set charset or margin is added,
 * so missing options leave ZXing's defaults.
 */
package com.branerix.android.commonui.barcodescanner

import com.google.zxing.EncodeHintType
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeGeneratorConfiguration

fun CUIBarcodeGeneratorConfiguration.toZXingHintFormat(): Map<EncodeHintType, *> = mutableMapOf<EncodeHintType, Any>().also {
	charset?.also { value ->
		it[EncodeHintType.CHARACTER_SET] = value
	}
	margin?.also { value ->
		it[EncodeHintType.MARGIN] = value
	}
}
