/*
 * Signals the first invalid field to the UI through the event channel.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel

import com.zoho.finance.core.util.HapticType
import events.CustomModuleEvent

internal suspend fun CustomFieldCreationViewModel.sendFirstErrorEvents(firstErrorApiName: String) {
    // The haptic is sent first, and the field event follows it in channel order.
    eventChannel.send(CustomModuleEvent.PerformHaptic(type = HapticType.WARNING))
    eventChannel.send(CustomModuleEvent.FirstErrorFieldEvent(apiName = firstErrorApiName))
}
