package com.branerix.android.commonui.barcodescanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerConfiguration
import com.branerix.android.commonui.barcodescanner.core.CUIIBarcodeScanner
import com.branerix.android.commonui.core.utilities.CUICustomContext

import kotlin.ReplaceWith

/**
 * Activity base that always uses the ZXing scanner. The companion functions are kept only as
 * deprecated forwarders to CUIBarcodeScannerActivityCore. They pass every argument through
 * unchanged, so behaviour matches calling the core directly.
 */
abstract class CUIBarcodeScannerActivity : CUIBarcodeScannerActivityCore() {
	companion object {
		/**
		 * A utility method that checks if permissions are set and either launches [Activity]
		 * or asks the user for permissions.
		 * @param sourceActivity the [Activity] that initiates this call.
		 * @param barcodeScannerActivityClass the [Class] of the class extending [CUIBarcodeScannerActivity]
		 * @param requestCode the [Int] that is used to identify the scanner results. Optional.
		 */
		@Deprecated(
			"Call CUIBarcodeScannerActivityCore's functions instead.",
			ReplaceWith("CUIBarcodeScannerActivityCore.askForPermissionOrLaunchBarcodeScannerActivity(sourceActivity, barcodeScannerActivityClass, permissionRequestCode, configuration, requestCode, themeId, customExtras)")
		)
		/**
		 * Activity overload. It forwards the same permission request code, configuration, optional
		 * request code, theme and extras to the core.
		 */
		fun askForPermissionOrLaunchBarcodeScannerActivity(
			sourceActivity: Activity,
			barcodeScannerActivityClass: Class<out CUIBarcodeScannerActivityCore>,
			permissionRequestCode: Int,
			configuration: CUIBarcodeScannerConfiguration = CUIBarcodeScannerConfiguration(),
			requestCode: Int? = null,
			themeId: Int? = null,
			customExtras: Bundle? = null,
		) {
			CUIBarcodeScannerActivityCore.askForPermissionOrLaunchBarcodeScannerActivity(
				sourceActivity,
				barcodeScannerActivityClass,
				permissionRequestCode,
				configuration,
				requestCode,
				themeId,
				customExtras
			)
		}

		/**
		 * A utility method that checks if permissions are set and either launches [Activity]
		 * or asks the user for permissions.
		 * @param sourceFragment the [Fragment] that initiates this call.
		 * @param barcodeScannerActivityClass the [Class] of the class extending [CUIBarcodeScannerActivity]
		 * @param requestCode the [Int] that is used to identify the scanner results. Optional.
		 */
		@Deprecated(
			"Call CUIBarcodeScannerActivityCore's functions instead.",
			ReplaceWith("CUIBarcodeScannerActivityCore.askForPermissionOrLaunchBarcodeScannerActivity(sourceFragment, barcodeScannerActivityClass, permissionRequestCode, configuration, requestCode, themeId, customExtras)")
		)
		/**
		 * Fragment overload. Apart from the caller type, it behaves the same as the Activity one
		 * and forwards every argument unchanged.
		 */
		fun askForPermissionOrLaunchBarcodeScannerActivity(
			sourceFragment: Fragment,
			barcodeScannerActivityClass: Class<out CUIBarcodeScannerActivityCore>,
			permissionRequestCode: Int,
			configuration: CUIBarcodeScannerConfiguration = CUIBarcodeScannerConfiguration(),
			requestCode: Int? = null,
			themeId: Int? = null,
			customExtras: Bundle? = null,
		) {
			CUIBarcodeScannerActivityCore.askForPermissionOrLaunchBarcodeScannerActivity(
				sourceFragment,
				barcodeScannerActivityClass,
				permissionRequestCode,
				configuration,
				requestCode,
				themeId,
				customExtras
			)
		}

		/**
		 * A utility method that checks if permissions are set and either launches [Activity]
		 * or asks the user for permissions.
		 * @param source the [CUICustomContext] that initiates this call.
		 * @param barcodeScannerActivityClass the [Class] of the class extending [CUIBarcodeScannerActivity]
		 * @param requestCode the [Int] that is used to identify the scanner results. Optional.
		 */
		@Deprecated(
			"Call CUIBarcodeScannerActivityCore's functions instead.",
			ReplaceWith("CUIBarcodeScannerActivityCore.askForPermissionOrLaunchBarcodeScannerActivity(source, barcodeScannerActivityClass, permissionRequestCode, configuration, requestCode, themeId, customExtras)")
		)
		/**
		 * CUICustomContext overload. Apart from the caller type, it behaves the same as the other
		 * two launch overloads.
		 */
		fun askForPermissionOrLaunchBarcodeScannerActivity(
			source: CUICustomContext,
			barcodeScannerActivityClass: Class<out CUIBarcodeScannerActivityCore>,
			permissionRequestCode: Int,
			configuration: CUIBarcodeScannerConfiguration = CUIBarcodeScannerConfiguration(),
			requestCode: Int? = null,
			themeId: Int? = null,
			customExtras: Bundle? = null,
		) {
			CUIBarcodeScannerActivityCore.askForPermissionOrLaunchBarcodeScannerActivity(
				source,
				barcodeScannerActivityClass,
				permissionRequestCode,
				configuration,
				requestCode,
				themeId,
				customExtras
			)
		}

		/**
		 * To be called when the user refused the requested permissions.
		 */
		@Deprecated(
			"Call CUIBarcodeScannerActivityCore's functions instead.",
			ReplaceWith("CUIBarcodeScannerActivityCore.onUserRefusedPermissions(sourceFragment, configuration)")
		)
		/**
		 * Forwards the refused-permission handling for a Fragment caller to the core, together
		 * with the same configuration.
		 */
		fun onUserRefusedPermissions(sourceFragment: Fragment, configuration: CUIBarcodeScannerConfiguration) =
			CUIBarcodeScannerActivityCore.onUserRefusedPermissions(sourceFragment, configuration)

		/**
		 * To be called when the user refused the requested permissions.
		 */
		@Deprecated(
			"Call CUIBarcodeScannerActivityCore's functions instead.",
			ReplaceWith("CUIBarcodeScannerActivityCore.onUserRefusedPermissions(sourceActivity, configuration)")
		)
		/**
		 * Forwards the refused-permission handling for an Activity caller to the core.
		 */
		fun onUserRefusedPermissions(sourceActivity: Activity, configuration: CUIBarcodeScannerConfiguration) =
			CUIBarcodeScannerActivityCore.onUserRefusedPermissions(sourceActivity, configuration)

		/**
		 * To be called when the user refused the requested permissions.
		 */
		@Deprecated(
			"Call CUIBarcodeScannerActivityCore's functions instead.",
			ReplaceWith("CUIBarcodeScannerActivityCore.onUserRefusedPermissions(source, configuration)")
		)
		/**
		 * Forwards the refused-permission handling for a CUICustomContext caller to the core.
		 */
		fun onUserRefusedPermissions(source: CUICustomContext, configuration: CUIBarcodeScannerConfiguration) =
			CUIBarcodeScannerActivityCore.onUserRefusedPermissions(source, configuration)

		/**
		 * This function is to be called to make sure all information are stored in intents before opening the
		 * scanner activity.
		 */
		@Deprecated(
			"Call CUIBarcodeScannerActivityCore's functions instead.",
			ReplaceWith("CUIBarcodeScannerActivityCore.setIntentConfiguration(activityIntent, configuration, themeId, extras)")
		)
		/**
		 * Forwards to the core, which writes the configuration, optional theme and extras into the
		 * intent. Call it before the intent starts the scanner activity.
		 */
		fun setIntentConfiguration(
			activityIntent: Intent,
			configuration: CUIBarcodeScannerConfiguration,
			themeId: Int?,
			extras: Bundle?,
		) = CUIBarcodeScannerActivityCore.setIntentConfiguration(activityIntent, configuration, themeId, extras)
	}

	/**
	 * Final, so subclasses cannot swap in a different scanner. Each call builds a new
	 * CUIBarcodeScannerZXing from the given configuration.
	 */
	final override fun createBarcodeScanner(scannerConfiguration: CUIBarcodeScannerConfiguration): CUIIBarcodeScanner =
		CUIBarcodeScannerZXing(scannerConfiguration)
}
