package com.zoho.finance.util

/**
 * The organisation's edition (country version) as the server names it in "edition"; the app
 * stores it under "org_version".
 */
enum class Version {
    global, global_moss, us, canada, australia, india, uk, eu, germany, france, uae, saudiarabia,
    bahrain, qatar, oman, kuwait, kenya, southafrica, mx, singapore, malaysia;
}
