/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.EventRecord;
import com.s.records.Record;
import com.s.records.receive;

public final class DashboardSwitchBuilderJ0 implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderJ0(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields EventRecord; any other value, for example 7 or -1, yields receive.
		switch (kind) {
			case 0:
			return new EventRecord(dashboard);
			default:
			return new receive(dashboard);
		}
	}
}
