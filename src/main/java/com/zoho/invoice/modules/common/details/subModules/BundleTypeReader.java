/*
 * Reads the "type" entry of a bundle as a serializable value, asking the platform for it typed as
 * String.
 */
package com.zoho.invoice.modules.common.details.subModules;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleTypeReader {
    public static Serializable getSerializableType(Bundle bundle) {
        return bundle.getSerializable("type", String.class);
    }
}
