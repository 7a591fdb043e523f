/*
 * A no-argument function whose behaviour is fixed by a case number: invoke casts the single
 * captured arg to the type that case needs and performs one action. Most cases forward to one
 * method or to app.lambda.libraryLambda, or make one small UI call such as dismissing, focusing or
 * showing a sheet. Case 4 is the substantial path: it reads the image bounds, may read the EXIF
 * orientation, works out sampling and density scaling, decodes the bitmap, applies any flip and
 * rotation, and wraps the result in a BitmapDrawable. A case value that is negative or above 16
 * lands in the final branch, and an arg of the wrong type fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.exifinterface.media.ExifInterface
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import bytestream.BufferedByteSource
import bytestream.Buffering
import coil.decode.ExifOrientationPolicy
import coil.decode.b
import coil.decode.d
import coil.decode.g
import coil.decode.j
import coil.decode.m
import coil.size.Scale
import coil3.RealImageLoader
import com.stripe.android.challenge.PassiveChallengeArgs
import com.stripe.android.challenge.PassiveChallengeViewModel
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.view.CardInputWidget
import com.stripe.hcaptcha.webview.HCaptchaDebugInfo
import com.zoho.core.database.CommonRoomDatabase_Impl
import com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view.AccountFocusState
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.modules.listFilters.kotlin.bottomSheetFragment.ListFilterBottomSheet
import common.ActionButtonClickListener
import customfields.CustomFieldDropDownState
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import numeric.MathUtils
import serialsupport.SerialDescriptorUtils
import storage.AccountListDao_Impl
import kotlin.math.max
import kotlin.math.min

/**
 * Both fields are set at construction, so one instance runs the same branch every time it is
 * invoked.
 */
class DispatchFunction0(@JvmField val arg: Any?, @JvmField val case: Int) : () -> Any? {


    override fun invoke(): Any? {
        when (case) {
            // Cases 0 to 3 pass a class name, a method name and the cast arg to
            // app.lambda.libraryLambda and return whatever it returns.
            0 -> {
                return app.lambda.libraryLambda("androidx.compose.foundation.lazy.LazyListItemProviderKt", "rememberLazyListItemProviderLambda\$lambda\$0\$0", arg as State<*>)
            }

            1 -> {
                return app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "_init_\$lambda\$0", arg as TextFieldDecoratorModifierNode)
            }

            2 -> {
                return app.lambda.libraryLambda("androidx.compose.material.DrawerState", "anchoredDraggableState\$lambda\$1", arg as DrawerState)
            }

            3 -> {
                return app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityEmbeddingComponentValid\$lambda\$0", arg as SafeActivityEmbeddingComponentProvider)
            }

            4 -> {
                arg as b
                // One Options object serves both decode passes: the bounds pass fills its out
                // fields, and the later steps read those before they set the in fields for the
                // real decode.
                val decodeOnly: BitmapFactory.Options = BitmapFactory.Options()


                val request = arg.b
                val source = arg.a
                // Wraps the source so read failures are recorded instead of thrown inside BitmapFactory.
                val safeSource = b.a_2(source.source())
                val bufferedSource = Buffering.buffer(safeSource)

                // First pass: read only the bounds from a peeked copy of the source.
                decodeOnly.inJustDecodeBounds = true
                BitmapFactory.decodeStream(BufferedByteSource.StreamAdapter(bufferedSource.peek()), null, decodeOnly)
                // Rethrows whatever safeSource.a holds after the bounds pass, so a read error
                // stops the decode before the bounds are used.
                safeSource.a?.let { throw it }

                // This flag is cleared here so that the final decodeStream produces pixels instead
                // of only bounds again.
                decodeOnly.inJustDecodeBounds = false
                val type = decodeOnly.outMimeType
                val exifOrientationPolicy = arg.d
                val mimeTypes = j.a

                // RESPECT_PERFORMANCE reads EXIF only when the bounds pass found a MIME type that
                // is in mimeTypes; IGNORE never reads it; RESPECT_ALL always does.
                val readExif = when (exifOrientationPolicy) {
                    ExifOrientationPolicy.RESPECT_PERFORMANCE -> type != null && type in mimeTypes
                    ExifOrientationPolicy.IGNORE -> false
                    ExifOrientationPolicy.RESPECT_ALL -> true
                }
                // The EXIF reader gets its own peek() view of bufferedSource, just as the bounds
                // pass did.
                val exifData = if (readExif) {
                    val exifInterface = ExifInterface(
                        coil.decode.h(BufferedByteSource.StreamAdapter(bufferedSource.peek()))
                    )
                    g(exifInterface.isFlipped, exifInterface.rotationDegrees)
                } else {
                    g.c
                }
                val rotationDegrees = exifData.b
                val isFlipped = exifData.a
                // This check runs again because the EXIF read can record a read error of its own.
                safeSource.a?.let { throw it }

                decodeOnly.inMutable = false

                val colorSpace = request.c
                val context = request.a
                val size = request.d
                // A null colorSpace leaves the Options default in place.
                if (colorSpace != null) {
                    decodeOnly.inPreferredColorSpace = colorSpace
                }

                decodeOnly.inPremultiplied = request.h

                var config = request.b
                // A flip or rotation is later drawn onto a new bitmap through a Canvas, so a null
                // or HARDWARE config is replaced with ARGB_8888 for that drawing step.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // When request.g is set, an ARGB_8888 JPEG is decoded as RGB_565, which uses half
                // the bytes per pixel; JPEG has no alpha channel for ARGB_8888 to keep.
                if (request.g && config == Bitmap.Config.ARGB_8888 && decodeOnly.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = decodeOnly.outConfig
                // If the bounds pass reported RGBA_F16, that depth is kept unless HARDWARE was
                // chosen; otherwise the config worked out above is used.
                decodeOnly.inPreferredConfig =
                    if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = source.a()
                // When metadata is an m and the size is ORIGINAL, there is no sampling, and
                // BitmapFactory scales by inTargetDensity / inDensity, that is, from metadata.a to
                // the display's densityDpi.
                if (metadata is m && size == ActionButtonClickListener.ORIGINAL) {
                    decodeOnly.inSampleSize = 1
                    decodeOnly.inScaled = true
                    decodeOnly.inDensity = metadata.a
                    decodeOnly.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = decodeOnly.outWidth
                    val outHeight = decodeOnly.outHeight
                    // Non-positive bounds mean the bounds pass could not size the image, so the
                    // else branch turns off both sampling and scaling.
                    if (outWidth > 0 && outHeight > 0) {
                        // At 90 or 270 degrees the image will be turned, so its width and height
                        // are swapped before they are compared with the target size.
                        val isSwapped = rotationDegrees == 90 || rotationDegrees == 270
                        val w = if (isSwapped) outHeight else outWidth
                        val h = if (isSwapped) outWidth else outHeight
                        val scaleType = request.e
                        val dstWidth = if (size == ActionButtonClickListener.ORIGINAL) {
                            w
                        } else {
                            coil.util.h.e(size.width, scaleType)
                        }
                        val dstHeight = if (size == ActionButtonClickListener.ORIGINAL) {
                            h
                        } else {
                            coil.util.h.e(size.height, scaleType)
                        }

                        // Each ratio is rounded down to a power of two. For example, a 4000x3000
                        // image aimed at 1000x1000 gives 4000/1000 = 4, which stays 4, and
                        // 3000/1000 = 3, which becomes 2, so FILL picks 2 and FIT picks 4.
                        val widthInSampleSize = Integer.highestOneBit(w / dstWidth)
                        val heightInSampleSize = Integer.highestOneBit(h / dstHeight)
                        val sampleSize = when (scaleType) {
                            Scale.FILL -> min(widthInSampleSize, heightInSampleSize)
                            Scale.FIT -> max(widthInSampleSize, heightInSampleSize)
                        }
                        // A source smaller than the target gives a ratio of 0, highestOneBit(0) is
                        // 0, and the floor of 1 turns this into no sampling.
                        decodeOnly.inSampleSize = sampleSize.coerceAtLeast(1)

                        val appliedSampleSize = decodeOnly.inSampleSize.toDouble()
                        val sampledOutWidth = w / appliedSampleSize
                        val sampledOutHeight = h / appliedSampleSize

                        // The scale is what remains after sampling. In the FILL example with size
                        // 2, the sampled image is 2000x1500, so the scale is max(0.5, 0.667) =
                        // 0.667. In the FIT example with size 4, it is 1000x750, so the scale is
                        // min(1.0, 1.333) = 1.0 and no scaling follows.
                        var scale = when (scaleType) {
                            Scale.FILL -> {
                                max(
                                    dstWidth / sampledOutWidth,
                                    dstHeight / sampledOutHeight
                                )
                            }

                            Scale.FIT -> {
                                min(
                                    dstWidth / sampledOutWidth,
                                    dstHeight / sampledOutHeight
                                )
                            }
                        }

                        // When request.f is set, any upscaling is capped at 1.0, so the bitmap
                        // never grows past its sampled size.
                        if (request.f && scale > 1.0) {
                            scale = 1.0
                        }

                        val isScaled = scale != 1.0
                        decodeOnly.inScaled = isScaled
                        // BitmapFactory scales by inTargetDensity / inDensity, so one side is
                        // pinned at Integer.MAX_VALUE and the other is derived from scale, which
                        // keeps the ratio as exact as an int allows; for scale 0.667 the target
                        // becomes about two thirds of Integer.MAX_VALUE.
                        if (isScaled) {
                            if (scale > 1.0) {
                                // Dividing here, rather than multiplying, keeps both values within
                                // int range when scale is above 1.
                                decodeOnly.inDensity = MathUtils.roundToInt(Integer.MAX_VALUE / scale)
                                decodeOnly.inTargetDensity = Integer.MAX_VALUE
                            } else {
                                decodeOnly.inDensity = Integer.MAX_VALUE
                                decodeOnly.inTargetDensity = MathUtils.roundToInt(Integer.MAX_VALUE * scale)
                            }
                        }
                    } else {
                        decodeOnly.inSampleSize = 1
                        decodeOnly.inScaled = false
                    }
                }

                // Second pass: decode the actual bitmap and close the source.
                val decoded = bufferedSource.use {
                    // This pass reads bufferedSource itself rather than a peek() view, and use
                    // closes it whether decoding ends normally or throws.
                    BitmapFactory.decodeStream(BufferedByteSource.StreamAdapter(it), null, decodeOnly)
                }
                safeSource.a?.let { throw it }

                // decodeStream returns null when the bytes are not a decodable image, and this
                // line turns that into an IllegalStateException with the message below.
                var inBitmap: Bitmap = decoded ?: error(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not " +
                            "decode the image data read from the input source (e.g. network, disk, or memory) " +
                            "as it's not encoded as a valid image format.",
                )
                // This overrides whatever inTargetDensity the decode used with the display's
                // densityDpi.
                inBitmap.density = context.resources.displayMetrics.densityDpi

                // Apply the EXIF flip and rotation to a new bitmap.
                if (isFlipped || rotationDegrees > 0) {
                    // Both the flip and the rotation pivot on the bitmap centre, and the flip is
                    // applied first.
                    val matrix = Matrix()
                    val centerX = inBitmap.width / 2.0f
                    val centerY = inBitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, inBitmap.width.toFloat(), inBitmap.height.toFloat())
                    // mapRect gives the transformed bounds. For a 100x50 bitmap turned 90 degrees
                    // about (50, 25), they run from (25, -25) to (75, 75), so the translate moves
                    // them by (-25, 25) to start at the origin.
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // For 90 and 270 degrees the output swaps width and height, giving 50x100 for
                    // that 100x50 source; other angles keep the input size.
                    val outBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(inBitmap.width, inBitmap.height, inBitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(inBitmap.height, inBitmap.width, inBitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(outBitmap).drawBitmap(inBitmap, matrix, coil.decode.i.a)
                    // The source bitmap is recycled once it has been drawn, so only outBitmap is
                    // kept.
                    inBitmap.recycle()
                    inBitmap = outBitmap
                }

                // The second value is true when the decode sampled (inSampleSize above 1) or asked
                // BitmapFactory for density scaling.
                return d(
                    BitmapDrawable(context.resources, inBitmap),
                    decodeOnly.inSampleSize > 1 || decodeOnly.inScaled,
                )
            }

            // Cases 5 to 10 pass the cast arg to a single method and return its result.
            5 -> {
                return (arg as RealImageLoader).a()
            }

            6 -> {
                return PassiveChallengeViewModel.b(arg as PassiveChallengeArgs)
            }

            7 -> {
                return CollectBankAccountActivity.Q(arg as CollectBankAccountActivity)
            }

            8 -> {
                return ChallengeActivity.d0(arg as ChallengeActivity)
            }

            9 -> {
                return CardInputWidget.i(arg as CardInputWidget)
            }

            10 -> {
                return HCaptchaDebugInfo.a(arg as HCaptchaDebugInfo)
            }

            11-> {
                (arg as com.google.android.material.bottomsheet.b).dismiss()
                return Unit
            }

            12 -> {
                (arg as AccountFocusState).focusRequester.requestFocus()
                return Unit
            }

            13 -> {
                // A new ListFilterBottomSheet is created on every call and shown in the fragment's
                // child fragment manager under the tag "common_spinner_bottomsheet".
                ListFilterBottomSheet().show((arg as ExpenseFragment).childFragmentManager, "common_spinner_bottomsheet")
                return Unit
            }

            14 -> {
                (arg as CustomFieldDropDownState).onOptionSelected(null)
                return Unit
            }

            15 -> {
                // A new AccountListDao_Impl is built on each call rather than reused.
                return AccountListDao_Impl(arg as CommonRoomDatabase_Impl)
            }

            16 -> {
                (arg as MutableIntState).intValue = 1
                return Unit
            }

            else -> {
                // Any case value not listed above ends here, including negative ones.
                val descriptor = arg as PluginGeneratedSerialDescriptor
                return SerialDescriptorUtils.fromTypeParameters(
                    descriptor,
                    descriptor.k_3.value as Array<SerialDescriptor>
                )
            }

        }
    }
}
