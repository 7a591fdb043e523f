/*
 * Gathers the string keys, country-code groups, status values and integer modes that screens share
 * when they pass data by bundle, intent extra, fragment tag or preferences. Nothing here holds
 * state: every field is static and final. The String and int fields are compile-time constants
 * that the compiler copies into each class that uses them, so a changed value reaches a caller
 * only once that caller is recompiled. Several keys carry one value under two names, so either
 * name reads what the other wrote.
 */
package app.constants;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class Constants {
    /** Bundle key of the contact a screen hands back in a fragment result. */
    @NotNull
    public static final String CONTACT_DETAILS = "contact_details";

    /** Bundle key of the contact person a contact person sheet hands back. */
    @NotNull
    public static final String CONTACT_PERSON_KEY = "contact_person";

    /** Intent extra of a project's billing method, handed to the task screens. */
    @NotNull
    public static final String BILLING_TYPE = "billing_type";

    /**
     * Eight codes in a fixed order. Two of them, ZA and KE, are missing from gulfCountryCodes and
     * present in africanCountryCodes, so this list and that set are not interchangeable for a
     * membership test.
     */
    @NotNull
    public static final List<String> gulfCountries = CollectionsKt.listOf(
            "BH", "KW", "OM", "QA", "SA", "AE", "ZA", "KE"
    );

    /**
     * Forty-eight two-letter codes held as a List, so contains walks the entries one by one; the
     * sets below come from Kotlin's setOf and answer contains by hashing.
     */
    @NotNull
    public static final List<String> europeanCountries = CollectionsKt.listOf(
            "RS", "VA", "GB", "UA", "CH", "SE", "ES", "SI",
            "SK", "SM", "RU", "RO", "PT", "PL", "NO", "NL",
            "ME", "MC", "MD", "MT", "MK", "LU", "LT", "LI",
            "LV", "IT", "IM", "IE", "IS", "HU", "GR", "GI",
            "DE", "FR", "FI", "FO", "EE", "DK", "CZ", "CY",
            "HR", "BG", "BA", "BE", "BY", "AT", "AD", "AL"
    );

    /**
     * Six codes, including SA, AE and BH, which also have their own single-code constants below.
     */
    @NotNull
    public static final Set<String> gulfCountryCodes = SetsKt.setOf(
            "BH", "KW", "AE", "SA", "QA", "OM"
    );

    @NotNull
    public static final Set<String> americanCountryCodes = SetsKt.setOf(
            "AR", "BZ", "BO", "BR", "CA", "CL", "CO", "CR", "CU",
            "DO", "EC", "SV", "GF", "GP", "GT", "GY", "HT", "HN",
            "MQ", "MX", "NI", "PA", "PY", "PE", "PR", "SR", "US",
            "UY", "VE"
    );

    /**
     * Fifty-three codes; KE and ZA also appear in gulfCountries, so one code can belong to more
     * than one group.
     */
    @NotNull
    public static final Set<String> africanCountryCodes = SetsKt.setOf(
            "KE", "NG", "ZA", "DZ", "AO", "BJ", "BW", "BF", "BI",
            "CM", "CV", "CF", "TD", "KM", "CG", "CD", "DJ", "GQ",
            "ER", "ET", "GA", "GM", "GH", "GN", "GW", "CI", "LS",
            "LR", "LY", "MG", "MW", "ML", "MR", "MU", "MA", "MZ",
            "NA", "NE", "RW", "ST", "SN", "SC", "SL", "SO", "SS",
            "SD", "SZ", "TZ", "TG", "TN", "UG", "ZM", "ZW"
    );

    /**
     * Keys from here down are plain, case-sensitive strings; a sender and a receiver meet only
     * when both use the same constant or the same exact text.
     */
    @NotNull
    public static final String itemConfigurationKey     = "item_configuration";
    @NotNull
    public static final String meditpageResponseKey     = "meditpage_response";
    @NotNull
    public static final String errorKey                 = "error";
    @NotNull
    public static final String lineItemKey              = "lineItem";
    @NotNull
    public static final String selectedReportingTagsKey = "selected_reporting_tags";
    /**
     * Spelled without an underscore, whereas TransactionTypes spells the same words
     * delivery_challan, so the two values cannot stand in for each other.
     */
    @NotNull
    public static final String deliveryChallanKey      = "deliverychallan";
    @NotNull
    public static final String equityAccountType        = "equity";
    @NotNull
    public static final String nonMileageKey          = "non_mileage";
    @NotNull
    public static final String otherCurrentLiabilityKey = "other_current_liability";
    @NotNull
    public static final String saCountryCode        = "SA";
    @NotNull
    public static final String aeCountryCode       = "AE";
    @NotNull
    public static final String bhCountryCode         = "BH";
    @NotNull
    public static final String billingMethodKey        = "billing_method";
    /**
     * indiaLabel and indiaName hold the same text, as do mexicoLabel and mexicoName, so comparing
     * against either name gives the same result.
     */
    @NotNull
    public static final String indiaLabel            = "India";
    @NotNull
    public static final String uaeLabel       = "United Arab Emirates";
    /** The rows a common spinner sheet offers, in its arguments. */
    @NotNull
    public static final String itemsKey = "items";
    /** The same rows under the name the e-way bill form puts them by. */
    @NotNull
    public static final String SPINNER_LIST = itemsKey;
    /** An e-way bill handed to its items screen, and that screen's request code. */
    @NotNull
    public static final String DETAIL_OBJ = "detail_obj";
    /**
     * A request code started from a FragmentActivity must fit in the lower 16 bits, which this
     * value does, and it must differ from the other codes handled by the same caller.
     */
    public static final int ACTIVITY_TRANSACTION_ITEM = 42;
    /**
     * Written with dots, so it does not match a plain USA string.
     */
    @NotNull
    public static final String usaLabel    = "U.S.A";
    @NotNull
    public static final String mexicoLabel             = "Mexico";
    @NotNull
    public static final String indiaName = "India";
    @NotNull
    public static final String mexicoName = "Mexico";
    @NotNull
    public static final String countryCodeKey = "countryCode";
    @NotNull
    public static final String sumColumnsKey = "sum_columns";
    @NotNull
    public static final String inclusiveTaxType = "inclusive";
    @NotNull
    public static final String exclusiveTaxType = "exclusive";
    @NotNull
    public static final String organizationIdKey = "organization_id";
    /**
     * Fragment tags used to find a fragment again; each must stay unique within the fragment
     * manager that holds it.
     */
    @NotNull
    public static final String settingsFragmentTag = "settings_fragment";
    @NotNull
    public static final String subscribeFragmentTag = "subscribe_fragment";
    @NotNull
    public static final String filterByKey = "filter_by";
    @NotNull
    public static final String searchQueryKey = "search_query";
    @NotNull
    public static final String detailsKey = "details";
    @NotNull
    public static final String idKey = "id";
    /**
     * Holds the key text euCountries, not a list of countries; getEuCountries returns this string,
     * while europeanCountries is the actual list.
     */
    @NotNull
    public static final String euCountries = "euCountries";
    @NotNull
    public static final String countryDetails = "countryDetails";
    /**
     * Differs in spelling from CONTACT_DETAILS (contact_details), so data put under one cannot be
     * read back under the other.
     */
    @NotNull
    public static final String contactDetails = "contactDetails";
    @NotNull
    public static final String isVendorPayments = "isVendorPayments";
    @NotNull
    public static final String contactTypeKey = "contact_type";
    @NotNull
    public static final String phoneNumberKey = "phone_number";
    @NotNull
    public static final String mobileNumberKey = "mobile_number";
    @NotNull
    public static final String transactionDetails = "transactionDetails";
    @NotNull
    public static final String dataKey = "data";
    /**
     * Same value as CONTACT_PERSON_KEY, so the two names are interchangeable.
     */
    @NotNull
    public static final String contactPersonKey = "contact_person";
    @NotNull
    public static final String isImageFragmentVisibleKey = "is_image_fragment_visible";
    @NotNull
    public static final String downloadImagePositionKey = "download_image_position";
    @NotNull
    public static final String pendingStatus = "pending";
    /**
     * Same text as the Status.Lowstock entry of FilterOptions.itemStatusFilters.
     */
    @NotNull
    public static final String lowStockStatus = "Status.Lowstock";
    @NotNull
    /** Where the general preferences are kept (PREFERENCE_KEY in UserPrefs): for the app or the company. */
    public static final String PREFERENCE_KEY = "preference_key";
    public static final String APP_PREFERENCE = "app_preference";
    public static final String COMPANY_PREFERENCE = "company_preference";
    /** Extra of the general preferences screen: whether its entity settings can be changed. */
    public static final String IS_ENTITY_EDITABLE = "is_entity_editable";

    /** What AddProjectActivity opens for ("current" extra): adding or deleting a task or a user. */
    public static final int PROJECT_TASK_ADD = 0;
    /**
     * The four modes take the values 0 to 3, with no gaps and no repeats; a new mode needs a value
     * outside that range.
     */
    public static final int PROJECT_TASK_DELETE = 1;
    public static final int PROJECT_USER_ADD = 2;
    public static final int PROJECT_USER_DELETE = 3;

    /**
     * Same text as the Status.Active entry in FilterOptions.statusFilters and itemStatusFilters.
     */
    public static final String activeStatus = "Status.Active";

    /**
     * Returns the key string itself, so it gives the same result as reading euCountries directly;
     * the three getters below work the same way for their fields.
     */
    @NotNull
    public static String getEuCountries() {
        return euCountries;
    }

    @NotNull
    public static String getIdKey() {
        return idKey;
    }

    @NotNull
    public static String getItemConfigurationKey() {
        return itemConfigurationKey;
    }

    @NotNull
    public static String getMeditpageResponseKey() {
        return meditpageResponseKey;
    }
}
