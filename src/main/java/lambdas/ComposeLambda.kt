/*
 * Supplies composable content and one reflective setter call behind a two-argument callback, with
 * the integer kind picking the behaviour. For the composable kinds, the arguments are a Composer
 * and its change flags: the body runs only when the composer requires it, and otherwise the group
 * is skipped. Kind 0 builds the template viewer's navigation screen on the captured activity, kind
 * 1 forwards a builder setter call, and any other kind draws a circular back button.
 */
package lambdas

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.lambda.libraryLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import com.squareup.wire.Message
import com.squareup.wire.internal.FieldBinding
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.invoice.modules.settings.templates.ZITemplateViewerActivity
import templates.TemplatesNavHost
import java.lang.reflect.Method

class ComposeLambda(
    val target: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = (target) as ZITemplateViewerActivity

                val composer = (p1) as Composer
                val changed = (p2) as Int
                // shouldExecute receives false only when the two low flag bits equal 0b10, which
                // lets the composer skip. So changed = 2 may skip, while 0 or 3 runs the body, and
                // bit 0 is passed as the force flag.
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    // The body is run through its (Composer, Int) form with zero flags, so it
                    // composes inside the current composer group.
                    val body: @Composable () -> Unit = {
                    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
                    @Composable
                    fun updateWindowSizeClass() {
                        // A compact width or a compact height is each enough to lock the activity
                        // to portrait.
                        val windowSizeClass = calculateWindowSizeClass(activity = activity)
                        if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact ||
                            windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact
                        ) {
                            // Restrict users to vertical-only orientations on compact window sizes.
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    }

                    updateWindowSizeClass()

                    activity.navController = rememberNavController()
                    TemplatesNavHost(
                        module = activity.entity,
                        templateTypeList = activity.currentTemplateId ?: "",
                        transactionId = activity.entityId,
                        isEnabled = activity.entityId.isNotEmpty(),
                        navController = activity.navController,
                        onBackPress = { intent ->
                            if (activity.entityId.isNotEmpty()) {
                                // As in the router's kind 0, a result is set only for a non-empty
                                // entity id, and the activity then finishes.
                                activity.setResult(Activity.RESULT_OK, intent)
                            }
                            activity.finish()
                        }
                    )
                    }
                    (body as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    // A skip must still consume the group so that the composer's position stays in
                    // step with the content it recorded earlier.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Forwards the setter Method, the message builder and the value p2 to
                // libraryLambda, keyed by the FieldBinding class name and the lambda name, and
                // returns its result.
                return libraryLambda(FieldBinding::class.java.name, "getBuilderSetter\$lambda\$1", target as Method, p1 as Message.Builder<*, *>, p2)
            }

            else -> {
                // The captured target is the back action, which runs when the button is tapped.
                val onBack = (target) as () -> Unit
                val composer = (p1) as Composer
                val changed = (p2) as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    // Clipping to a circle before clickable keeps the click feedback inside the
                    // circular 40dp bounds.
                    val body: @Composable () -> Unit = {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(R.dimen.zf_size_5dp))
                            .size(dimensionResource(R.dimen.zf_size_40dp))
                            .clip(CircleShape)
                            .clickable { onBack() },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The string-resource content description lets accessibility services
                        // announce the button.
                        AppIcon(
                            R.drawable.ic_zf_core_back,
                            contentDescription = stringResource(R.string.zf_core_back),
                        )
                    }
                    }
                    (body as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }

        // Only kind 1 returns a value of its own; the composable kinds end here with Unit.
        return Unit
    }
}
