// Stand-in for the document scanner SDK's edge overlay view (the SDK is not served; the camera is a
// device): a plain view, since no edge detection runs here; only the view's own animation is used.
package com.zoho.scanner.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
