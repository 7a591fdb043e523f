package com.zoho.scanner.xcamera

import androidx.camera.lifecycle.ProcessCameraProvider

/**
 * Stand-in for the document scanner SDK's CameraX manager (the SDK is not served and the camera is
 * a device), only what the app's merged lambdas `camera/core/processing/e0_2` and `c0_2` use: the
 * provider they hand it, the lens they pick (1 back, 0 front), the processing flag a delayed reset
 * clears, and binding, which binds no use case (no preview is shown).
 */
class CameraXManager {
    var cameraProvider: ProcessCameraProvider? = null
    var lensFacing = 1
    var isProcessing = false

    fun bindCamera() {}
}
