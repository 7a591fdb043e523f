/*
 * Builds a Tag9F03Record from the input when variant is 0, and a TagDF8114Record for any other
 * variant.
 */
package com.factory;

import com.s.records.Record;
import com.s.element.Tag9F03Record;
import com.s.element.TagDF8114Record;
import com.s.input.ElementInput;

public final class DefaultFactory implements CommandFactory.Creator {
    /**
     * CommandFactory uses 0 for key 40707 and 1 for key 14647572.
     */
    public final int variant;

    public DefaultFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Record get(ElementInput input) {
        switch (this.variant) {
            case 0:
                return new Tag9F03Record(input);
            default:
                return new TagDF8114Record(input);
        }
    }
}
