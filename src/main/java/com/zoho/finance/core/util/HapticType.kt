package com.zoho.finance.core.util

/** The kind of haptic feedback a screen asks for. */
enum class HapticType {
    WARNING,
}
