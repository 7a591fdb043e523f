/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.FeedRecord;
import com.s.records.Record;
import com.s.records.reduces;

public final class DashboardSwitchBuilderM0 implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderM0(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields FeedRecord; any other value, for example 7 or -1, yields reduces.
		switch (kind) {
			case 0:
			return new FeedRecord(dashboard);
			default:
			return new reduces(dashboard);
		}
	}
}
