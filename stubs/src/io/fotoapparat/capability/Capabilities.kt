// Stand-in for io.fotoapparat (the Fotoapparat camera library), which is not served; only the members this app calls.
package io.fotoapparat.capability

import io.fotoapparat.parameter.Flash

data class Capabilities(val flashModes: Set<Flash>)
