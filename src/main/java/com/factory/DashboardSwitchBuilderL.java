/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.InsightRecord;
import com.s.records.Record;
import com.s.records.experience;

public final class DashboardSwitchBuilderL implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderL(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields experience; any other value, for example 7 or -1, yields InsightRecord.
		switch (kind) {
			case 0:
			return new experience(dashboard);
			default:
			return new InsightRecord(dashboard);
		}
	}
}
