/*
 * Pairs an app component with a module component in final fields, and
 * ModuleComponentImpl.createParams builds one from its own two references.
 */
package app.di;

public final class ComponentHolder {
    public final ModuleComponentImpl moduleComponent;

    public final AppComponent appComponent;

    public ComponentHolder(AppComponent appComponent, ModuleComponentImpl moduleComponent) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
    }
}
