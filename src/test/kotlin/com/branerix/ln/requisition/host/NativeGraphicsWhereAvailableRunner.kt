package com.branerix.ln.requisition.host

import java.util.Properties
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.inject.Injector

/**
 * A Robolectric runner that draws with Robolectric's native graphics where its native runtime is
 * on the class path for this machine (for example Linux x86_64), so a screen can be saved as a
 * picture; elsewhere (for example Linux on Arm) it keeps the default, legacy graphics. Its tests
 * get their own sandbox, so the app starts there as in a new process.
 */
class NativeGraphicsWhereAvailableRunner(testClass: Class<*>) : RobolectricTestRunner(testClass, injector()) {

    companion object {
        /**
         * Robolectric reads its settings from the Properties bound in its injector (the system
         * properties by default); this runner's injector sees a copy with the graphics mode set,
         * so other test classes keep theirs.
         */
        private fun injector(): Injector {
            val properties = Properties()
            properties.putAll(System.getProperties())
            if (nativeGraphicsAvailable) {
                properties.setProperty("robolectric.graphicsMode", "NATIVE")
            }
            return defaultInjector().bind(Properties::class.java, properties).build()
        }

        /** Where Robolectric's native runtime keeps its library for this machine. */
        val nativeRuntimePath: String
            get() {
                val osName = System.getProperty("os.name").lowercase()
                val os = when {
                    osName.startsWith("linux") -> "linux"
                    osName.startsWith("mac") -> "mac"
                    osName.startsWith("windows") -> "windows"
                    else -> osName
                }
                val arch = when (val a = System.getProperty("os.arch").lowercase()) {
                    "amd64", "x86_64" -> "x86_64"
                    "arm64", "aarch64" -> "aarch64"
                    else -> a
                }
                val library = when (os) {
                    "mac" -> "librobolectric-nativeruntime.dylib"
                    "windows" -> "robolectric-nativeruntime.dll"
                    else -> "librobolectric-nativeruntime.so"
                }
                return "native/$os/$arch/$library"
            }

        val nativeGraphicsAvailable: Boolean
            get() = NativeGraphicsWhereAvailableRunner::class.java.classLoader.getResource(nativeRuntimePath) != null
    }
}
