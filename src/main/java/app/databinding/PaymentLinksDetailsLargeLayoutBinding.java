/*
 * Gives the large layout variant the standard payment link details binding unchanged. The
 * constructor takes the same views in the same order and forwards all of them to
 * PaymentLinksDetailsLayoutBinding. That parent holds the fields and does all the flag handling.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoBoldTextView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;

/**
 * Binding of layout/payment_links_details_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The layout binds the same views as PaymentLinksDetailsLayoutBinding, so
 * the mapper hands them to that one's constructor.
 */
public class PaymentLinksDetailsLargeLayoutBinding extends PaymentLinksDetailsLayoutBinding {

    /**
     * Arguments are positional and many share a type, so the order here must stay identical to the
     * parent's parameter list. Swapping two RobotoRegularTextView arguments, such as textView2 and
     * textView4, still compiles but stores each view in the other's field.
     */
    public PaymentLinksDetailsLargeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView image21, RobotoRegularTextView textView2, RobotoRegularTextView textView4, RobotoRegularTextView textView5, ViewGroup layout23, RobotoRegularTextView textView10, RobotoRegularTextView textView11, RobotoRegularTextView textView12, ViewGroup layout17, AppBarBinding appBar, LinearLayout layout1, RobotoBoldTextView textView7, RobotoRegularTextView textView6, RobotoRegularTextView textView8, LinearLayout layout25, LinearLayout rootLayout, ScrollView scrollView16, RobotoSlabRegularTextView textView3, RobotoRegularTextView textView9, LinearLayout layout26, LoadingSpinnerBinding loadingSpinner, RobotoMediumTextView textView15) {
        super(bindingComponent, root, image21, textView2, textView4, textView5, layout23, textView10, textView11, textView12, layout17, appBar, layout1, textView7, textView6, textView8, layout25, rootLayout, scrollView16, textView3, textView9, layout26, loadingSpinner, textView15);
    }
}
