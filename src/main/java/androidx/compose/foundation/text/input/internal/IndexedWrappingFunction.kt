/*
 * Invoking this function runs one action, chosen by index, against the target given at
 * construction, and casts the target to the type each branch needs. Most branches forward a single
 * call, and branch 9 hands a warning dialog an IndexedCallbackFunction over the same fragment.
 * Branch 5 is a complete image decode. It first reads only the bounds and the EXIF orientation
 * from peeked copies of the source. It then derives the bitmap config, sample size and density
 * scaling from the request options and decodes once. Finally it redraws the bitmap through a
 * matrix when it is flipped or rotated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.input.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.runtime.State
import androidx.exifinterface.media.ExifInterface
import androidx.room.paging.CommonLimitOffsetImpl
import attachmentpreview.AttachmentPreviewState
import au.`y_2$a`
import coil3.f
import coil3.size.Precision
import coil3.size.Scale
import com.stripe.offlinemode.storage.OfflineDatabase_Impl
import com.stripe.stripeterminal.internal.common.terminalsession.dagger.TerminalSessionModule
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.module.custommodule.navigation.CustomModuleActivity
import com.zoho.invoice.address.fragment.AddOrEditAddressFragment
import com.zoho.invoice.launcher.ERPGSFragmentActivity
import com.zoho.invoice.util.DialogHelper
import dagger.Lazy
import okio.BufferedSource
import sq.a_2

/** Runs one of several no-argument actions on [target], chosen by [index]. */
@Suppress("Unused")
class IndexedWrappingFunction (
    val target: Any?,
    val index: Int
    ): () -> Any? {

    override fun invoke(): Any? = when (index) {
        // Branches 0 to 3 pass the cast target to app.lambda.libraryLambda with a class name and a
        // method name written as strings, which must match exactly.
        0 -> { app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "_init_\$lambda\$0", target as TextFieldDecoratorModifierNode) }

        1 -> { app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager_androidKt", "addSelectionContainerTextContextMenuComponents\$lambda\$0\$1\$0\$0", target as SelectionManager) }

        2 -> { app.lambda.libraryLambda("androidx.compose.material3.DefaultModalWideNavigationRailOverride", "ModalWideNavigationRail\$lambda\$3\$lambda\$2", target as State<*>) }

        3 -> { app.lambda.libraryLambda("androidx.room.paging.CommonLimitOffsetImpl", "_init_\$lambda\$0", target as CommonLimitOffsetImpl<*>) }

        4 -> {
            (target as AttachmentPreviewState?)?.callback?.invoke()
            Unit
        }

        // Decodes a bitmap, honouring EXIF orientation, sampling and scaling.
        5 -> {
            val decoder = target as coil3.decode.b
            val options = BitmapFactory.Options()
            val requestOptions = decoder.b
            // One buffered source feeds three reads. The first two go through peek(), which in
            // okio reads ahead without consuming, so the final decode still starts at the first
            // byte.
            val source: BufferedSource = decoder.a.source()
            // Every read passes through this wrapper. After each BitmapFactory call, its a field
            // is checked and, if non-null, thrown before that call's result is used.
            val exceptionCatchingSource = coil3.decode.b.a_2(source)
            val bufferedSource = au.r.b(exceptionCatchingSource)

            // Read only the image bounds first.
            options.inJustDecodeBounds = true
            // With inJustDecodeBounds set, BitmapFactory allocates no pixels and returns null. It
            // only fills outWidth, outHeight, outMimeType and outConfig, which the steps below
            // read.
            BitmapFactory.decodeStream(`y_2$a`(bufferedSource.peek()), null, options)
            exceptionCatchingSource.a?.let { throw it }
            options.inJustDecodeBounds = false

            val outMimeType = options.outMimeType
            // EXIF is read only when decoder.d accepts the reported MIME type; otherwise the
            // preset coil3.decode.h.c supplies the flip and rotation values.
            val exifData = if (decoder.d.a(outMimeType)) {
                val exifInterface = ExifInterface(coil3.decode.i(`y_2$a`(bufferedSource.peek())))
                coil3.decode.h(exifInterface.isFlipped, exifInterface.rotationDegrees)
            } else {
                coil3.decode.h.c
            }
            val rotationDegrees = exifData.b
            val isFlipped = exifData.a
            exceptionCatchingSource.a?.let { throw it }

            options.inMutable = false
            val colorSpaceKey = coil3.request.i.d_3
            val colorSpace: ColorSpace? = f.b(requestOptions, colorSpaceKey)
            val context: Context = requestOptions.a
            if (colorSpace != null) {
                options.inPreferredColorSpace = f.b(requestOptions, colorSpaceKey)
            }
            options.inPremultiplied = f.b(requestOptions, coil3.request.i.e)

            var config: Bitmap.Config? = f.b(requestOptions, coil3.request.i.c)

            // A transformed bitmap can't stay a hardware bitmap.
            if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // JPEG carries no alpha channel, so RGB_565 halves memory per pixel (2 bytes instead
            // of 4). This switch happens only when the option under coil3.request.i.i is true and
            // the config is still ARGB_8888 after the step above.
            if (f.b(requestOptions, coil3.request.i.i) && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // A source whose own config is RGBA_F16 keeps that config unless HARDWARE was asked
            // for, so its extra precision is not lost.
            options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                Bitmap.Config.RGBA_F16
            } else {
                config
            }

            val outWidth = options.outWidth
            // When either bound is unknown (0 or negative), the image is decoded at full size with
            // no sampling and no density scaling.
            if (outWidth > 0 && options.outHeight > 0) {
                val outHeight = options.outHeight
                // A 90 or 270 degree rotation swaps width and height.
                val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                val scale: Scale = requestOptions.c
                // dstSize packs the target size into one Long, with width in the high 32 bits and
                // height in the low 32, as the two lines below unpack it.
                val dstSize = coil3.decode.f.a(srcWidth, srcHeight, requestOptions.b, scale, f.b(requestOptions, coil3.request.f.a))
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // highestOneBit rounds each ratio down to a power of two. For a 3000x2000 source
                // and a 1000x1000 target, 3000/1000=3 gives 2 and 2000/1000=2 gives 2. When the
                // target is larger than the source, the ratio is 0, highestOneBit gives 0, and
                // coerceAtLeast(1) turns it into 1.
                val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                val sampleSize = when (scale) {
                    Scale.FILL -> Math.min(widthSampleSize, heightSampleSize)
                    Scale.FIT -> Math.max(widthSampleSize, heightSampleSize)
                }
                options.inSampleSize = sampleSize.coerceAtLeast(1)
                val sampled = options.inSampleSize.toDouble()
                // The remaining scale is measured against the sampled size. In the example, sample
                // size 2 leaves 1500x1000, so widthScale is 1000/1500≈0.667 and heightScale is
                // 1.0. FIT keeps the smaller (0.667), and FILL keeps the larger (1.0).
                val widthScale = dstWidth / (srcWidth / sampled)
                val heightScale = dstHeight / (srcHeight / sampled)
                var dstScale = when (scale) {
                    Scale.FILL -> Math.max(widthScale, heightScale)
                    Scale.FIT -> Math.min(widthScale, heightScale)
                }
                // With INEXACT precision this decode never enlarges: a scale above 1.0 is capped
                // to 1.0.
                if (requestOptions.d == Precision.INEXACT && dstScale > 1.0) {
                    dstScale = 1.0
                }
                val isUnscaled = dstScale == 1.0
                options.inScaled = !isUnscaled

                // Pre-scale the bitmap through the density values.
                if (!isUnscaled) {
                    if (dstScale > 1.0) {
                        // BitmapFactory scales by inTargetDensity/inDensity. One side is pinned to
                        // Int.MAX_VALUE and the other is derived from it and dstScale through
                        // a_2.a, which keeps the ratio fine-grained. For 0.667, the target density
                        // is about two thirds of Int.MAX_VALUE.
                        options.inDensity = a_2.a(Int.MAX_VALUE / dstScale)
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = a_2.a(Int.MAX_VALUE * dstScale)
                    }
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = false
            }

            // use closes the buffered source once this full decode returns, so no read from it may
            // follow.
            val decoded = bufferedSource.use { BitmapFactory.decodeStream(`y_2$a`(it), null, options) }
            exceptionCatchingSource.a?.let { throw it }
            var bitmap: Bitmap = decoded
                ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            // Giving the bitmap the display's density lets a BitmapDrawable built with the same
            // resources draw it without further density scaling.
            bitmap.density = context.resources.displayMetrics.densityDpi

            // Rotate or flip the bitmap if required.
            if (isFlipped || rotationDegrees > 0) {
                // The flip is applied before the rotation, and both pivot about the bitmap's
                // centre.
                val matrix = Matrix()
                val px = bitmap.width / 2.0f
                val py = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, px, py)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), px, py)
                }

                // Shift the bitmap's coordinates back to the origin.
                val rotatedBounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                // mapRect replaces the rectangle with the bounds of its transformed corners. For a
                // 200x100 bitmap rotated 90 degrees about (100, 50), the bounds become left 50,
                // top -50, right 150 and bottom 150. The translate then moves by (-50, 50), so the
                // 100x200 output holds the whole image.
                matrix.mapRect(rotatedBounds)
                val left = rotatedBounds.left
                if (left != 0.0f || rotatedBounds.top != 0.0f) {
                    matrix.postTranslate(-left, -rotatedBounds.top)
                }

                // A rotation of 90 or 270 swaps the output's width and height, and a bitmap with
                // no config falls back to ARGB_8888.
                val output = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(output).drawBitmap(bitmap, matrix, coil3.decode.m.a)
                // The source bitmap is recycled once drawn, so only the output may be used after
                // this point.
                bitmap.recycle()
                bitmap = output
            }

            val image = coil3.l.b(BitmapDrawable(context.resources, bitmap))
            // isSampled is true when inSampleSize is above 1 or density scaling was turned on. It
            // goes to coil3.decode.e_2 with the drawable, and that call's result is what the
            // branch returns.
            val isSampled = options.inSampleSize > 1 || options.inScaled
            coil3.decode.e_2(image, isSampled)
        }

        6 -> { OfflineDatabase_Impl.i(target as OfflineDatabase_Impl) }

        7 -> {
            (target as CustomModuleDetailViewModel).handlePdfAction("preview_pdf")
            Unit
        }

        8 -> {
            (target as CustomModuleActivity).also {
                it.finish()
            }
            Unit
        }

        9 -> {
            (target as AddOrEditAddressFragment).also {
                // The callback argument is IndexedCallbackFunction over this fragment with index
                // 9, the branch that deletes the fragment's selected address. The empty title and
                // the trailing arguments are passed as they stand.
                DialogHelper.showTwoButtonWarningDialog(it.mActivity,
                    "",  it.mActivity.getString(R.string.zb_delete_address_info),
                    it.mActivity.getString(R.string.zohoinvoice_android_common_items_msg),
                    it.mActivity.getString(R.string.zb_cancel),
                    IndexedCallbackFunction(it, 9), null, null, 1408)
            }
            Unit
        }

        10 -> {
            (target as ERPGSFragmentActivity).also {
                it.setLoadingState(true)
            }
            Unit
        }

        else -> { TerminalSessionModule.a(target as Lazy<*>) }
    }
}
