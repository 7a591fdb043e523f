/*
 * Applies a list of Lottie trim paths, one by one, to a single Path, converting each trim's values
 * to the fractions the utility expects.
 */
package com.zoho.invoice.ui;

import android.graphics.Matrix;
import android.graphics.Path;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;

public final class PathBuilder2 {
    // Either a list of trim path items or a CreateProjectActivity, depending on the constructor used.
    public final Object items;

    public PathBuilder2() {
        this.items = new ArrayList();
    }

    public PathBuilder2(CreateProjectActivity createProjectActivity) {
        this.items = createProjectActivity;
    }

    public void buildPath(Path outPath) {
        ArrayList items = (ArrayList) this.items;
        // Items are applied from the end of the list back to the start, each trimming the same
        // outPath in turn. Null and hidden items are skipped.
        for (int i = items.size() - 1; i >= 0; i -= 1) {
            TrimPathContent item = (TrimPathContent) items.get(i);
            Matrix matrix = Utils.IDENTITY_MATRIX;
            if (item != null && !item.isHidden()) {
                // Start and end are divided by 100 and offset by 360. For example, start 25, end
                // 75 and offset 90 become 0.25, 0.75 and 0.25.
                float start = item.getStart().getValue() / 100f;
                float end = item.getEnd().getValue() / 100f;
                float offset = item.getOffset().getValue() / 360f;

                Utils.applyTrimPathIfNeeded(outPath, start, end, offset);
            }
        }
    }
}
