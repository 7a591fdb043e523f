/*
 * Inflates other_app_org_list with no parent, then finds its views once. inflate builds the
 * FrameLayout root; the private constructor finds the list, the create-organisation row and its
 * button by id, and wraps the included toolbar and progress layouts through their own bind
 * methods. All fields are public and final, so callers read the views directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

import app.databinding.ProgressBarBinding;
import app.databinding.ToolbarBinding3;

/** Binding of other_app_org_list: the toolbar, the organisation list, the create action and the progress overlay. */
public final class OtherAppOrgListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ToolbarBinding3 toolbarBinding;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout createOrganizationLayout;

  @NonNull
  public final Button createOrganization;

  @NonNull
  public final ProgressBarBinding progressBinding;

  private OtherAppOrgListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.toolbarBinding = ToolbarBinding3.bind(rootView.findViewById(R.id.toolbar_layout));
    this.listView = rootView.findViewById(R.id.list_view);
    this.createOrganizationLayout = rootView.findViewById(R.id.create_organization_layout);
    this.createOrganization = rootView.findViewById(R.id.create_organization);
    this.progressBinding = ProgressBarBinding.bind(rootView.findViewById(R.id.progress_layout));
  }

  @NonNull
  public static OtherAppOrgListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, inflate returns the inflated root itself, which is why
    // the cast to FrameLayout holds. Without a parent, the root's own layout_ attributes are not
    // applied.
    return new OtherAppOrgListBinding((FrameLayout) inflater.inflate(R.layout.other_app_org_list, null, false));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
