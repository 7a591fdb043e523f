/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.Record;
import com.s.records.Serial;
import com.s.records.payments;

public final class DashboardSwitchBuilderI0 implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderI0(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields Serial; any other value, for example 7 or -1, yields payments.
		switch (kind) {
			case 0:
			return new Serial(dashboard);
			default:
			return new payments(dashboard);
		}
	}
}
