/*
 * Pairs a status code with its display name, filled either by Gson or from a database cursor.
 */
package com.zoho.invoice.model.common

import android.database.Cursor

import com.google.gson.annotations.SerializedName

class StatusDetails() {

	@SerializedName("status_code")
	var status_code: String? = null
	@SerializedName("display_name")
	var display_name: String? = null

	/**
	 * The cursor must already be on a row, because this constructor reads that row without moving
	 * it.
	 */
	constructor(cursor: Cursor) : this() {
		status_code = cursor.getString(cursor.getColumnIndex("status_code"))
		display_name = cursor.getString(cursor.getColumnIndex("display_name"))
	}
}
