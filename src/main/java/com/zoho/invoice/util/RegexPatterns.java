/*
 * Phone-number regexes compiled once at class load and shared by all callers.
 */
package com.zoho.invoice.util;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RegexPatterns {
    @NotNull
    public static final Regex countryCodePattern;

    @NotNull
    public static final Regex nonDigitPattern;

    @NotNull
    public static final Regex phoneNumberPattern;

    static {
        // The whole string must be "+" followed by 5 to 25 digits: "+15551234" matches, while
        // "+1234" and "15551234" do not.
        phoneNumberPattern = new Regex("^\\+\\d{5,25}$");
        nonDigitPattern = new Regex("\\D+");
        new Regex("(https?://\\S+)");
        // "+91" matches; "+123456" has six digits and fails.
        countryCodePattern = new Regex("^\\+\\d{1,5}$");
    }
}
