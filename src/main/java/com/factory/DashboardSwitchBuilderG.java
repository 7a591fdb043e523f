/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.ComponentRecord;
import com.s.records.Record;
import com.s.records.DeviceRecord;

public final class DashboardSwitchBuilderG implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderG(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields DeviceRecord; any other value, for example 7 or -1, yields
		// ComponentRecord.
		switch (kind) {
			case 0:
			return new DeviceRecord(dashboard);
			default:
			return new ComponentRecord(dashboard);
		}
	}
}
