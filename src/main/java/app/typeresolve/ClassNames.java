/*
 * Holds one shared PackageFqName for java.lang.Class, built once when the class is initialized.
 */
package app.typeresolve;

import app.names.PackageFqName;

import org.jetbrains.annotations.NotNull;

public final class ClassNames {
    @NotNull
    public static final PackageFqName javaLangClassId;

    static {
        javaLangClassId = new PackageFqName("java.lang.Class");
    }
}
