/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.OrderRecord;
import com.s.records.precertified;
import com.s.records.Record;

public final class DashboardSwitchBuilderK0 implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderK0(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields OrderRecord; any other value, for example 7 or -1, yields precertified.
		switch (kind) {
			case 0:
			return new OrderRecord(dashboard);
			default:
			return new precertified(dashboard);
		}
	}
}
