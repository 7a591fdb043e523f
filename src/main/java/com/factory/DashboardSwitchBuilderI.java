/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.CustomerRecord;
import com.s.records.Record;
import com.s.records.your;

public final class DashboardSwitchBuilderI implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderI(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields your; any other value, for example 7 or -1, yields CustomerRecord.
		switch (kind) {
			case 0:
			return new your(dashboard);
			default:
			return new CustomerRecord(dashboard);
		}
	}
}
