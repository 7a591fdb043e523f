/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.CatalogRecord;
import com.s.records.Record;
import com.s.records.subscriptions;

public final class DashboardSwitchBuilderP0 implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderP0(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields CatalogRecord; any other value, for example 7 or -1, yields subscriptions.
		switch (kind) {
			case 0:
			return new CatalogRecord(dashboard);
			default:
			return new subscriptions(dashboard);
		}
	}
}
