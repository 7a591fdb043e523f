/*
 * Activity that shows one attachment in a ComposeView below a toolbar with an up arrow. onCreate
 * sets up the layout and toolbar, and restyles the title and status bar for certain package names.
 * It then builds an ImageSource from the intent's "url" or "uri" extra and composes it with two
 * callback objects. onOptionsItemSelected closes the activity on the up arrow.
 */
package com.zoho.finance.clientapi.multipleAttachments;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.foundation.lazy.staggeredgrid.b;
import androidx.compose.foundation.text.input.internal.z1_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.zoho.apptics.crash.AppticsNonFatals;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.common.BaseAppDelegate;
import com.zoho.finance.util.ImageSource;

import lambdas.CallbackRouter;
import insets.InsetsUtils;

import kotlin.jvm.functions.Function2;

public class AttachmentView extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before the layout is set, which is why the frame below gets
        // insets applied.
        EdgeToEdge.enable(this);
        setContentView(R.layout.attachment_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        InsetsUtils.applyInsets(findViewById(R.id.receipt_compose_view_frame), 2, false);
        // Styling failures are caught so the attachment still shows. They are reported as
        // non-fatals only when BaseAppDelegate.instance is set and sends crash reports.
        try {
            String packageName = AttachmentView.this.getPackageName();
            // The restyle runs only when the package name is non-empty and starts with one of five
            // listed prefixes; any other package keeps the default title and status-bar look.
            if (!TextUtils.isEmpty(packageName) && (packageName.startsWith("com.zoho.zsm") || packageName.startsWith("com.zoho.books") || packageName.startsWith("com.zoho.invoice") || packageName.startsWith("com.zoho.inventory") || packageName.startsWith("com.zoho.procurement"))) {
                // The title colour is set inside the text itself with an HTML font tag, so it is
                // not taken from the toolbar's own title colour.
                getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#161A20\">" + getString(R.string.zf_attachment) + "</font>"));
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);

                // Makes status bar icons dark
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 and above the light-status-bar appearance goes through the
                    // window's insets controller; if the controller is null, nothing changes.
                    final WindowInsetsController insetsController = getWindow().getInsetsController();
                    if (insetsController != null) {
                        insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                    }
                } else {
                    View decor = AttachmentView.this.getWindow().getDecorView();
                    // Below API 30 the light-status-bar flag is ORed into the current visibility
                    // bits, so flags that are already set are kept.
                    decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        } catch (Exception e) {
            BaseAppDelegate instance = BaseAppDelegate.instance;
            if (instance == null) {
                instance = null;
            }
            if (instance != null && instance.isAppticsCrashDAUEnabled()) {
                AppticsNonFatals.a(e, null);
            }
        }

        String url = getIntent().getStringExtra("url");
        String uri = getIntent().getStringExtra("uri");
        ComposeView composeView = (ComposeView) findViewById(R.id.receipt_compose_view);
        // A non-empty url takes precedence and is loaded as an authenticated URL; otherwise the
        // uri extra is parsed into a UriSource.
        ImageSource imageSource = !TextUtils.isEmpty(url)
                ? new ImageSource.AuthenticatedUrl(url)
                : new ImageSource.UriSource(Uri.parse(uri));
        composeView.setVisibility(View.VISIBLE);
        z1_2 primaryAction = new z1_2(this, 15);
        CallbackRouter secondaryAction = new CallbackRouter(this, 9);
        // The content is a tracked ComposableLambda with a fixed key that wraps the image source
        // and both callback objects; setContent composes it into the view.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(673504561, true, new b(imageSource, primaryAction, 2, secondaryAction)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the home id finishes the activity, but every item, this one included, still goes to
        // the superclass, and its result is returned.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
