/*
 * Runs one of two composable calls for a Compose callback that receives a Composer and Integer
 * flags. With caseIndex 0, it shows CustomFieldTableHeader for a List target, passing the stored
 * flags with bit 0 set through updateChangedFlags and ignoring the incoming int. With any other
 * index, it treats target as a CvcRecollectionInteractor and returns what
 * CvcRecollectionScreenKt.h gives for it, the stored flags, the Composer and the incoming int.
 */
package customfields.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionInteractor;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final int changedFlags;
    public final int caseIndex;
    public final Object target;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer;
        switch (this.caseIndex) {
            case 0:
                List list = (List) this.target;
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                CustomFieldTableHeader.Companion.showHeader(list, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any caseIndex other than 0 lands here, including negative values.
            default:
                CvcRecollectionInteractor cvcRecollectionInteractor = (CvcRecollectionInteractor) this.target;
                composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                return CvcRecollectionScreenKt.h(cvcRecollectionInteractor, this.changedFlags, composer, intValue);
        }
    }

    public ComposeLambdaWrapper(Object target, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.changedFlags = changedFlags;
    }
}
