/*
 * Base activity for a getting-started screen: a swipeable pager of subclass-supplied page
 * fragments above a row of indicator dots, plus signup, login and Google sign-in controls.
 * Subclasses provide the font, page count, page fragments, accent color, product package name and
 * the three start actions. onCreate wires the views, builds one dot per page and highlights the
 * first, and a page-change listener repaints the dots on each swipe. Every start action first
 * checks FinanceUtil.isNetworkAvailable and shows a toast instead when offline. getPageCount sizes
 * both the adapter and the dots array, so it must return the same value each time it is called.
 */
package com.zoho.finance.activities;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zoho.accounts.zohoaccounts.IAMConfig;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.util.FinanceUtil;
import com.zoho.invoice.launcher.TitleDescriptionFragment;

public abstract class ZFGSFragmentActivity extends AppCompatActivity {
    public Button loginButton;
    public ViewPager viewPager;
    public GettingStartedPagerAdapter pagerAdapter;
    /**
     * One ImageView per page, created in onCreate and indexed by pager position in the page-change
     * listener.
     */
    public ImageView[] dots;
    public LinearLayout dotsContainer;
    public int dotCount;
    public Resources resources;
    /**
     * Index of the dot highlighted before any swipe; since dots[0] is read, getPageCount must
     * return at least 1 or onCreate throws ArrayIndexOutOfBoundsException.
     */
    public static final int DEFAULT_PAGE = 0;

    public abstract Typeface getFontTypeface();

    public abstract int getPageCount();

    public abstract TitleDescriptionFragment getPageFragment(int index);

    public abstract int getAccentColor();

    public abstract String getProductPackageName();
    
    public abstract void startSignup();

    public abstract void startLogin(Boolean isFromGetntStarted);
    
    public abstract void startSignIn();
    
    /**
     * Tag text a login view must carry for onLoginClick to pass true to startLogin.
     */
    private final String IS_FROM_INVOICE = "isFromInvoice";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.getting_started);
        Typeface typeface = getFontTypeface();
    	Button signup = findViewById(R.id.signup);
    	loginButton = findViewById(R.id.login);
        Button google_sign_in_button = findViewById(R.id.google_sign_in_button);
    	TextView download_data = findViewById(R.id.download_data_text_view);
    	TextView contact_support = findViewById(R.id.contact_support);
		signup.setTypeface(typeface);
        loginButton.setTypeface(typeface);
    	google_sign_in_button.setTypeface(typeface);
		download_data.setTypeface(typeface);
		contact_support.setTypeface(typeface);
		IAMConfig.p.l = true;
		new ProgressDialog(this).setMessage(getString(R.string.zohoinvoice_android_common_loading));
		// Kept for the offline toasts in the click handlers and the login button colors below.
		resources = getResources();
		
		viewPager = findViewById(R.id.pager);
        pagerAdapter = new GettingStartedPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // On each selection, every dot is reset to the unselected drawable and color, then the
        // selected one gets the selected drawable tinted with the accent color; the casts assume
        // both dot drawables are GradientDrawable shapes.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                invalidateOptionsMenu();
                for (int i = 0; i < dotCount; i++) {
                    dots[i].setBackground(getResources().getDrawable(R.drawable.nonselecteditem_dot));
                    GradientDrawable shape = (GradientDrawable) dots[i].getBackground();
                    shape.setColor(ContextCompat.getColor(getBaseContext(), R.color.not_selected));
                }
                dots[position].setBackground(getResources().getDrawable(R.drawable.selected_item_dot));
				GradientDrawable shape = (GradientDrawable) dots[position].getBackground();
				shape.setColor(ContextCompat.getColor(getBaseContext(), getAccentColor()));
            }
        });

        // The first test compares the subclass's product package name, the second the running
        // app's real package, so either alone hides signup.
        if (getProductPackageName().equals("com.zoho.payroll") || !getPackageName().startsWith("com.zoho.")) {
			findViewById(R.id.signup).setVisibility(View.GONE);
		}
    	if(getProductPackageName().equals("com.zoho.payroll")){
			loginButton.setBackgroundColor(resources.getColor(R.color.payroll_blue_background));
			loginButton.setTextColor(resources.getColor(R.color.white));
		}
    
    	dotsContainer = findViewById(R.id.viewPagerCountDots);
        dotCount = getPageCount();
        dots = new ImageView[dotCount];

        // For example, a page count of 3 builds dots 0 to 2, each with 4-pixel left and right
        // margins.
        for (int i = 0; i < dotCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setBackground(getResources().getDrawable(R.drawable.nonselecteditem_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);
            dotsContainer.addView(dots[i], params);
        }
        dots[DEFAULT_PAGE].setBackground(getResources().getDrawable(R.drawable.selected_item_dot));
		GradientDrawable shape = (GradientDrawable) dots[DEFAULT_PAGE].getBackground();
		shape.setColor(ContextCompat.getColor(getBaseContext(), getAccentColor()));
		
		// isLogin defaults to true when absent, so the sign-in controls show unless the caller
		// passes false, which shows the progress view and hides Google sign-in instead.
		if (getIntent().getBooleanExtra("isLogin", true)) {
			findViewById(R.id.signin_widget).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.progress_widget).setVisibility(View.VISIBLE);
			findViewById(R.id.google_sign_in_button).setVisibility(View.GONE);
		}
		((Button) findViewById(R.id.google_sign_in_button)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(FinanceUtil.isNetworkAvailable(ZFGSFragmentActivity.this))
					startSignIn();
				else
					Toast.makeText(ZFGSFragmentActivity.this, resources.getString(R.string.zohoinvoice_android_common_networkErrorTitle), Toast.LENGTH_SHORT).show();
			}
		});
    }

    /**
     * A null tag, or one whose text is not the expected value, gives false; only an exact text
     * match gives true.
     */
    public void onLoginClick(View view) {
		Object tagObject = view.getTag();
		Boolean isFromInvoice = tagObject != null && tagObject.toString().equals(IS_FROM_INVOICE);
		if(FinanceUtil.isNetworkAvailable(this))
			startLogin(isFromInvoice);
		else
			Toast.makeText(this, resources.getString(R.string.zohoinvoice_android_common_networkErrorTitle), Toast.LENGTH_SHORT).show();
	}

    public void onSignupClick(View view) {
    	if(FinanceUtil.isNetworkAvailable(this))
    		startSignup();
    	else
    		Toast.makeText(this, resources.getString(R.string.zohoinvoice_android_common_networkErrorTitle), Toast.LENGTH_SHORT).show();
	}
    
    /**
     * An inner class so it can call the activity's page methods; FragmentPagerAdapter keeps the
     * fragments it creates in the fragment manager, so getItem runs only when a page's fragment
     * does not yet exist.
     */
    public final class GettingStartedPagerAdapter extends FragmentPagerAdapter {
    	 public GettingStartedPagerAdapter(FragmentManager fm) {
             super(fm);
         }

         @Override
         public Fragment getItem(int position) {
             return getPageFragment(position);
         }

         @Override
         public int getCount() {
        	 // Must equal the dot count built in onCreate, or a selected position could index past
        	 // the dots array.
        	 return getPageCount();
         }
    }
}
