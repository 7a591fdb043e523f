/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.inperson;
import com.s.records.Record;
import com.s.records.readers;

public final class DashboardSwitchBuilderL0 implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderL0(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields inperson; any other value, for example 7 or -1, yields readers.
		switch (kind) {
			case 0:
			return new inperson(dashboard);
			default:
			return new readers(dashboard);
		}
	}
}
