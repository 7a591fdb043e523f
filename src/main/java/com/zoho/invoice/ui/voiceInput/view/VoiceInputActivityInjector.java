package com.zoho.invoice.ui.voiceInput.view;

/**
 * What the activity component offers VoiceInputActivity when its context becomes available
 * (HiltContextListener): its @Inject fields.
 */
public interface VoiceInputActivityInjector {
    void inject(VoiceInputActivity activity);
}
