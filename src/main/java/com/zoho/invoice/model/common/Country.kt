/*
 * Holds one country record, filled either by Gson from JSON keys or from the current row of a
 * database cursor, and is Serializable so it can be passed along whole.
 */
package com.zoho.invoice.model.common

import android.database.Cursor

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Country() : Serializable {
	@SerializedName("country_name")
	var country_name: String? = null

	/**
	 * Gson fills this from the JSON key "text", while the cursor constructor fills it from the
	 * "country" column.
	 */
	@SerializedName(value = "text")
	var country: String? = null

	@SerializedName("country_code")
	var country_code: String? = null
	@SerializedName("search_text")
	var search_text: String? = null

	@SerializedName("id")
	var id:String? = null
	@SerializedName("mobile_code")
	var mobile_code: String? = null

	/**
	 * Reads only the cursor's current row and does not move it; country_name stays null because no
	 * column is read into it.
	 */
	constructor(cursor: Cursor) : this() {
		country = cursor.getString(cursor.getColumnIndex("country"))
		country_code = cursor.getString(cursor.getColumnIndex("country_code"))
		search_text = cursor.getString(cursor.getColumnIndex("search_text"))
		id = cursor.getString(cursor.getColumnIndex("country_id"))
		mobile_code = cursor.getString(cursor.getColumnIndex("mobile_code"))
	}
}
