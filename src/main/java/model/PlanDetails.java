package model;

import com.android.billingclient.api.ProductDetails;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One subscription plan as the server lists it (code, display name, page index, limits and
 * features), completed with its Play product (title, price) once the store has answered.
 */
public class PlanDetails implements Serializable {
    private String title;
    private String price;
    private String planCode;
    private String displayName;
    private ArrayList<String> transactionLimitList;
    private ArrayList<String> supportedFeatureList;
    private int index;
    private boolean preferredPlan;
    /** The store's product; not kept when the plan is saved with the screen's state. */
    private transient ProductDetails productDetails;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }

    public String getPlanCode() { return planCode; }
    public void setPlanCode(String planCode) { this.planCode = planCode; }

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public ArrayList<String> getTransactionLimitList() { return transactionLimitList; }
    public void setTransactionLimitList(ArrayList<String> list) { this.transactionLimitList = list; }

    public ArrayList<String> getSupportedFeatureList() { return supportedFeatureList; }
    public void setSupportedFeatureList(ArrayList<String> list) { this.supportedFeatureList = list; }

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }

    public boolean getPreferredPlan() { return preferredPlan; }
    public boolean isPreferredPlan() { return preferredPlan; }
    public void setPreferredPlan(boolean preferredPlan) { this.preferredPlan = preferredPlan; }

    public ProductDetails getProductDetails() { return productDetails; }
    public void setProductDetails(ProductDetails productDetails) { this.productDetails = productDetails; }
}
