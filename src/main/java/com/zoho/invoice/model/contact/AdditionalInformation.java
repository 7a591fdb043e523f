/*
 * Carries a contact's e-invoice attachment formats as Gson reads them from the edi_attachments
 * key. Each entry holds a name, its display form and a checked flag, and the getters and setters
 * touch the same public fields Gson fills.
 */
package com.zoho.invoice.model.contact;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** A contact's additional information: the e-invoice (EDI) formats attached to its documents. */
public class AdditionalInformation implements Serializable {
    @SerializedName("edi_attachments")
    public ArrayList<EdiAttachment> ediAttachments;

    public ArrayList<EdiAttachment> getEdiAttachments() {
        return ediAttachments;
    }

    public void setEdiAttachments(ArrayList<EdiAttachment> ediAttachments) {
        this.ediAttachments = ediAttachments;
    }


    /** An e-invoice format and whether it is chosen. */
    public static class EdiAttachment implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("name_formatted")
        public String nameFormatted;
        /**
         * A primitive, so an entry without is_checked reads as false rather than null; its
         * accessor pair is isChecked and setChecked, the JavaBean form for a boolean.
         */
        @SerializedName("is_checked")
        public boolean isChecked;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameFormatted() {
            return nameFormatted;
        }

        public void setNameFormatted(String nameFormatted) {
            this.nameFormatted = nameFormatted;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

    }
}
