/*
 * Verifies that four required views exist under the root, in the order error_message,
 * feedback_input, cancel_button, send_feedback, and only then looks each one up again to build the
 * binding. The first missing id stops the loop and is named in the exception, so later ids are not
 * checked. There is no inflate; bind works on a view tree that is already in place.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * View binding of error_warning_with_support_layout: a refused request's message, the feedback the
 * user may add, and the cancel and send-feedback buttons.
 */
public final class ErrorWarningWithSupportLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RobotoRegularTextView errorMessage;

    @NonNull
    public final RobotoRegularEditText feedbackInput;

    @NonNull
    public final RobotoRegularTextView cancelButton;

    @NonNull
    public final RobotoRegularTextView sendFeedback;

    private ErrorWarningWithSupportLayoutBinding(@NonNull LinearLayout rootView, @NonNull RobotoRegularTextView errorMessage,
            @NonNull RobotoRegularEditText feedbackInput, @NonNull RobotoRegularTextView cancelButton,
            @NonNull RobotoRegularTextView sendFeedback) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.feedbackInput = feedbackInput;
        this.cancelButton = cancelButton;
        this.sendFeedback = sendFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorWarningWithSupportLayoutBinding bind(@NonNull View rootView) {
        // The array order matters twice: it decides which missing id is reported, and ids[0] to
        // ids[3] must stay matched to the constructor's parameter order.
        int[] ids = {R.id.error_message, R.id.feedback_input, R.id.cancel_button, R.id.send_feedback};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The check used findChildViewById, which searches only below the root; this second lookup
        // uses findViewById, which also tests the root itself. Each result is inferred to the
        // constructor's parameter type, so a view of another type fails with ClassCastException.
        return new ErrorWarningWithSupportLayoutBinding((LinearLayout) rootView, rootView.findViewById(ids[0]),
                rootView.findViewById(ids[1]), rootView.findViewById(ids[2]), rootView.findViewById(ids[3]));
    }
}
