package com.zoho.invoice.common;

/** Injects the application's @Inject fields (Hilt's generated injector for ZIAppDelegate). */
public interface ZIAppDelegate_GeneratedInjector {
    void injectZIAppDelegate(ZIAppDelegate zIAppDelegate);
}
