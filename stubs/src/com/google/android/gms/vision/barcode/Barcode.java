// Stand-in for Google Play services Vision (com.google.android.gms.vision), which is not served; only
// the members this app calls.
package com.google.android.gms.vision.barcode;

public class Barcode {

    public static final int ALL_FORMATS = 0;

    public String displayValue;
}
