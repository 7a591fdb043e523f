/*
 * Holds module display names as Gson reads them. Each name is split into singular and plural, and
 * each of those into title-case and lower-case text. Only the estimate key is mapped, and Gson
 * skips any other module present in the JSON.
 */
package com.zoho.invoice.model.organization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The names the organisation gives its modules (singular and plural, title and lower case). */
public class EntityDisplayNames implements Serializable {
    /**
     * Null when the response has no estimate entry. singular, plural and either case can also be
     * null, so each step of estimate, singular and titlecase needs its own check.
     */
    @SerializedName("estimate")
    public EntityDisplayName estimate;

    public EntityDisplayName getEstimate() {
        return estimate;
    }

    public void setEstimate(EntityDisplayName estimate) {
        this.estimate = estimate;
    }


    /** The singular and plural names of one module. */
    public static class EntityDisplayName implements Serializable {
        @SerializedName("singular")
        public NameCases singular;
        @SerializedName("plural")
        public NameCases plural;

        public NameCases getSingular() {
            return singular;
        }

        public void setSingular(NameCases singular) {
            this.singular = singular;
        }

        public NameCases getPlural() {
            return plural;
        }

        public void setPlural(NameCases plural) {
            this.plural = plural;
        }

    }

    /** One name in title case and in lower case. */
    public static class NameCases implements Serializable {
        @SerializedName("titlecase")
        public String titlecase;
        @SerializedName("lowercase")
        public String lowercase;

        public String getTitlecase() {
            return titlecase;
        }

        public void setTitlecase(String titlecase) {
            this.titlecase = titlecase;
        }

        public String getLowercase() {
            return lowercase;
        }

        public void setLowercase(String lowercase) {
            this.lowercase = lowercase;
        }

    }
}
