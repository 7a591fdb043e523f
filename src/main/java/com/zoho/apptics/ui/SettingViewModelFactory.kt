/*
 * Builds view models around a SettingAction and prefers a fake implementation found by reflection
 * over the one passed in.
 */
package com.zoho.apptics.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SettingViewModelFactory(settingAction: SettingActionImpl ) : ViewModelProvider.Factory {
    val settingAction: SettingAction = settingAction

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var newAction: SettingAction = settingAction
        try {
            // Any failure here, such as a missing class or field or a wrong type, keeps the given
            // action.
            val fakeClass = Class.forName("com.zoho.apptics.core.SettingActionFake")
            val field = fakeClass.getDeclaredField("INSTANCE")
            val instance = field.get(null)
            newAction = instance as SettingAction
        } catch (e: Exception) {
            // No fake implementation available, keep the given one
        }
        // modelClass needs a public constructor taking exactly one SettingAction; otherwise
        // NoSuchMethodException is thrown.
        val cons = modelClass.getConstructor(SettingAction::class.java)
        return cons.newInstance(newAction)
    }
}
