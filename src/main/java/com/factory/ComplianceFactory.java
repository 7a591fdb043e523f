/*
 * Builds a Tag9F09Record from the input when variant is 0, and a TagFF000017Record for any other
 * variant.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.Tag9F09Record;
import com.s.element.TagFF000017Record;
import com.s.input.ElementInput;

public final class ComplianceFactory implements CommandFactory.Creator {
    /**
     * CommandFactory uses 0 for key 40713 and 1 for key -16777193.
     */
    public final int variant;

    public ComplianceFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Record get(ElementInput input) {
        switch (this.variant) {
            case 0:
                return new Tag9F09Record(input);
            default:
                return new TagFF000017Record(input);
        }
    }
}
