// Stand-in for io.fotoapparat (the Fotoapparat camera library), which is not served; only the members this app calls.
package io.fotoapparat.parameter

data class Resolution(val width: Int, val height: Int)
