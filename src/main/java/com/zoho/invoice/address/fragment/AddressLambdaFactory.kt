/*
 * Serves three fixed bodies behind one Function2, and the kind given at construction picks which
 * one runs. Kinds 0 and 1 are composable blocks that are invoked directly with the caller's
 * Composer and change flags. Any other kind forwards a class and its type-argument list to a
 * library lambda.
 */
package com.zoho.invoice.address.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppIconComponents

import kotlin.reflect.KClass
import kotlin.reflect.KType

internal class AddressLambdaFactory(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Kinds 0 and 1 expect p1 to be a Composer and p2 an Int. Every other kind expects a KClass
     * and a List<KType>. Arguments of the wrong type fail the cast with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val content: @Composable () -> Unit = {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_zb_back),
                    contentDescription = null
                )
            }
            // Runs the composable body with the caller's composer and change flags
            @Suppress("UNCHECKED_CAST")
            val body = content as (Composer, Int) -> Unit
            body(p1 as Composer, p2 as Int)
        }
        1 -> {
            // The modifiers apply in order: 13dp of vertical outer padding, then a 48dp box with a
            // circle at 10% alpha of delete_red painted behind it, then 7dp of inner padding. That
            // leaves 48 − 2×7 = 34dp for the warning icon.
            val content: @Composable () -> Unit = {
                AppIconComponents.AppIcon(
                    resourceId = R.drawable.ic_round_warning_text_field,
                    modifier = Modifier
                        .padding(vertical = dimensionResource(id = R.dimen.zf_size_13dp))
                        .size(dimensionResource(R.dimen.dp48))
                        .background(colorResource(R.color.delete_red).copy(alpha = 0.1f), CircleShape)
                        .padding(dimensionResource(id = R.dimen.dimens_7dp))
                )
            }
            // Runs the composable body with the caller's composer and change flags
            @Suppress("UNCHECKED_CAST")
            val body = content as (Composer, Int) -> Unit
            body(p1 as Composer, p2 as Int)
        }
        // kotlinx.serialization's own nullable parametrized-serializer cache body: the
        // serializers of the type arguments, then the class's serializer wrapped to accept null.
        else -> app.lambda.libraryLambda("kotlinx.serialization.SerializersCacheKt", "PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE\$lambda\$5", p1 as KClass<*>, p2 as List<KType>)
    }
}
