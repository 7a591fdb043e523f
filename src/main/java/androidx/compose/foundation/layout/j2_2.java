package androidx.compose.foundation.layout;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

/**
 * The same Function1 backs both roles. As a double function it goes through Rgb's init body, and as an
 * alignment-line provider through RowScopeInstance.alignBy's body.
 */
public final class j2_2 implements AlignmentLineProviderBlock, DoubleFunction {
    public final Function1 a;

    public j2_2(Function1 function1) {
        this.a = function1;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        return (Double) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.graphics.colorspace.Rgb", "_init_$lambda$0", this.a, d);
    }

    @Override // androidx.compose.foundation.layout.AlignmentLineProviderBlock
    public int calculateAlignmentLinePosition(Measured measured) {
        return (Integer) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.RowScopeInstance", "alignBy$lambda$0", this.a, measured);
    }
}
