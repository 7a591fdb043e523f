package com.zoho.finance.util

/** Data types of custom fields, named as the server writes them in "data_type". */
enum class DataType {
    string, multiline, email, url, phone, number, decimal, amount, percent, date, date_time, check_box,
    dropdown, multiselect, lookup, multiselect_lookup, external_lookup, autonumber, formula, attachment,
    image, table;
}
