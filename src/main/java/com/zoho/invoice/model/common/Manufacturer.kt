/*
 * Built only from the current cursor row, with each column read as the properties are initialised.
 */
package com.zoho.invoice.model.common

import android.database.Cursor

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Manufacturer(cursor: Cursor) : Serializable {
	@SerializedName("manufacturer")
	var manufacturer: String? = cursor.getString(cursor.getColumnIndex("manufacturer_name"))

	@SerializedName("manufacturer_id")
	var manufacturer_id: String? = cursor.getString(cursor.getColumnIndex("manufacturer_id"))
	/**
	 * True only when the is_selected column holds 1; any other value gives false.
	 */
	var isSelected = cursor.getInt(cursor.getColumnIndex("is_selected")) == 1
}
