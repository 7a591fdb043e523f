/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.RegionRecord;
import com.s.records.Record;
import com.s.records.location;

public final class DashboardSwitchBuilderE implements CommandFactory.Build {
	public final int kind;

	public DashboardSwitchBuilderE(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields location; any other value, for example 7 or -1, yields RegionRecord.
		switch (kind) {
			case 0:
			return new location(dashboard);
			default:
			return new RegionRecord(dashboard);
		}
	}
}
