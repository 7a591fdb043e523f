/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.NetworkRecord;
import com.s.records.Record;
import com.s.records.using;

public final class DashboardSwitchBuilderH0 implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderH0(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields using; any other value, for example 7 or -1, yields NetworkRecord.
		switch (kind) {
			case 0:
			return new using(dashboard);
			default:
			return new NetworkRecord(dashboard);
		}
	}
}
