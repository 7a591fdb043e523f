/*
 * Maps one database row for a reason, with its id and active flag, and also carries Gson names for
 * JSON.
 */
package com.zoho.invoice.model.common

import android.database.Cursor

import com.google.gson.annotations.SerializedName

class Reason(cursor: Cursor) {
	@SerializedName("reason")
	var reason: String? = cursor.getString(cursor.getColumnIndex("reason"))

	@SerializedName("reason_id")
	var reason_id: String? = cursor.getString(cursor.getColumnIndex("reason_id"))

	@SerializedName("is_active")
	var is_active: Boolean = cursor.getInt(cursor.getColumnIndex("is_active")) == 1
}
