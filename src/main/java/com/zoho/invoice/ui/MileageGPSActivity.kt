package com.zoho.invoice.ui

import com.zoho.finance.gps.activity.ZFMileageGPS

/**
 * The mileage tracking screen that the application hands out (BaseAppDelegate.getMileageTrackingIntent):
 * the finance library's GPS screen, ZFMileageGPS.
 */
class MileageGPSActivity : ZFMileageGPS()
