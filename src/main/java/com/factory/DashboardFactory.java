/*
 * Builds a Tag9F02Record from the input when variant is 0, and a GatewayRecord for any other
 * variant.
 */
package com.factory;

import com.s.records.GatewayRecord;
import com.s.records.Record;
import com.s.element.Tag9F02Record;
import com.s.input.ElementInput;

public final class DashboardFactory implements CommandFactory.Creator {
    /**
     * CommandFactory uses 0 for key 40706 and 1 for key 40734.
     */
    public final int variant;

    public DashboardFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Record get(ElementInput input) {
        switch (this.variant) {
            case 0:
                return new Tag9F02Record(input);
            default:
                return new GatewayRecord(input);
        }
    }
}
