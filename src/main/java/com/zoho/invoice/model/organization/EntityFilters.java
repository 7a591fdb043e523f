/*
 * Holds one module's filters sorted into four lists: favorites, defaults, those the user created,
 * and those shared with the user. It can also hold a nested EntityFilters of the same shape under
 * approval. Gson fills all of them from JSON and leaves any absent key null.
 */
package com.zoho.invoice.model.organization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The filters (custom views) of one module, in their groups. */
public class EntityFilters implements Serializable {
    @SerializedName("favorites")
    public ArrayList<Filter> favorites;
    @SerializedName("default_filters")
    public ArrayList<Filter> default_filters;
    @SerializedName("created_by_me")
    public ArrayList<Filter> created_by_me;
    @SerializedName("shared_with_me")
    public ArrayList<Filter> shared_with_me;
    /**
     * The type refers to itself, so an approval block can hold its own approval block to whatever
     * depth the JSON has. Serialization and any code walking the tree follow the same nesting.
     */
    @SerializedName("approval")
    public EntityFilters approval;

    public ArrayList<Filter> getFavorites() {
        return favorites;
    }

    public void setFavorites(ArrayList<Filter> favorites) {
        this.favorites = favorites;
    }

    public ArrayList<Filter> getDefault_filters() {
        return default_filters;
    }

    public void setDefault_filters(ArrayList<Filter> default_filters) {
        this.default_filters = default_filters;
    }

    public ArrayList<Filter> getCreated_by_me() {
        return created_by_me;
    }

    public void setCreated_by_me(ArrayList<Filter> created_by_me) {
        this.created_by_me = created_by_me;
    }

    public ArrayList<Filter> getShared_with_me() {
        return shared_with_me;
    }

    public void setShared_with_me(ArrayList<Filter> shared_with_me) {
        this.shared_with_me = shared_with_me;
    }

    public EntityFilters getApproval() {
        return approval;
    }

    public void setApproval(EntityFilters approval) {
        this.approval = approval;
    }

}
