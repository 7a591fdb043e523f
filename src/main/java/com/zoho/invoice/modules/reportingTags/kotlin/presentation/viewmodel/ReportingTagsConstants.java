/*
 * Holds one shared constant: a default index of zero.
 */
package com.zoho.invoice.modules.reportingTags.kotlin.presentation.viewmodel;

public final class ReportingTagsConstants {
    public static final int DEFAULT_INDEX = 0;
}
