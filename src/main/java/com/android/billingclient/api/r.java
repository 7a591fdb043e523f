package com.android.billingclient.api;

import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.ModuleComponentImpl;

/**
 * The first commit's fragment component builder (Hilt's FragmentCBuilder) under its shrunk name:
 * the app, retained and activity components a fragment component is built from.
 */
public final class r {
    public final AppComponent appComponent;
    public final ModuleComponentImpl moduleComponent;
    public final ActivityComponentImpl activityComponent;

    public r(AppComponent appComponent, ModuleComponentImpl moduleComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
        this.activityComponent = activityComponent;
    }
}
