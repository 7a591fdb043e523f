/*
 * Builds a TagDF8135Record from the input when variant is 0, and a TagDF8110Record for any other
 * variant.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.TagDF8110Record;
import com.s.element.TagDF8135Record;
import com.s.input.ElementInput;

public final class DaFactory implements CommandFactory.Creator {
    /**
     * CommandFactory uses 0 for key 14647605 and 1 for key 14647568.
     */
    public final int variant;

    public DaFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Record get(ElementInput input) {
        switch (this.variant) {
            case 0:
                return new TagDF8135Record(input);
            default:
                return new TagDF8110Record(input);
        }
    }
}
