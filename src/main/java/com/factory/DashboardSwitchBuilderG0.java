/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.ActivityRecord;
import com.s.records.Record;
import com.s.records.platform;

public final class DashboardSwitchBuilderG0 implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderG0(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields ActivityRecord; any other value, for example 7 or -1, yields platform.
		switch (kind) {
			case 0:
			return new ActivityRecord(dashboard);
			default:
			return new platform(dashboard);
		}
	}
}
