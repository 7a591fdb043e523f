package versions

import com.zoho.finance.util.Version

/** Which editions (country versions) restrict the tax features that the list screens offer. */
object VersionChecks {

    /** VAT editions, where taxes are not grouped (Germany's list still offers tax groups). */
    @JvmStatic
    fun isTaxGroupRestricted(version: Version): Boolean = version in setOf(
        Version.uk, Version.eu, Version.germany, Version.france, Version.uae, Version.saudiarabia,
        Version.bahrain, Version.qatar, Version.oman, Version.kuwait, Version.kenya, Version.southafrica,
    )

    /** Editions whose taxes come from the tax registration alone, so no tax group is made by hand. */
    @JvmStatic
    fun isTaxGroupLimited(version: Version): Boolean = version == Version.mx
}
