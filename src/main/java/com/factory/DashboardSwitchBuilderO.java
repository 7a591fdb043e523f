/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.CacheRecord;
import com.s.records.Record;
import com.s.records.ThreadRecord;

public final class DashboardSwitchBuilderO implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderO(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields CacheRecord; any other value, for example 7 or -1, yields ThreadRecord.
		switch (kind) {
			case 0:
			return new CacheRecord(dashboard);
			default:
			return new ThreadRecord(dashboard);
		}
	}
}
