package util

/** The app-wide helpers object that the app component hands out (binding 83). */
class AppUtils
