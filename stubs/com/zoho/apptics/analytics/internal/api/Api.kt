// Stand-in for the analytics SDK's API call record, which is not part of this program.
package com.zoho.apptics.analytics.internal.api

class Api(val apiId: Int, val startTime: Long)
