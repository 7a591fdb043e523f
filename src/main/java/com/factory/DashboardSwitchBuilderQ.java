/*
 * A CommandFactory.Build that creates a record from the dashboard alone, choosing between two
 * types by the final kind field.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.AssetRecord;
import com.s.records.Record;
import com.s.records.ClusterRecord;

public final class DashboardSwitchBuilderQ implements CommandFactory.Build {
	public final int kind;
	public DashboardSwitchBuilderQ(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard) {
		// Kind 0 yields ClusterRecord; any other value, for example 7 or -1, yields AssetRecord.
		switch (kind) {
			case 0:
			return new ClusterRecord(dashboard);
			default:
			return new AssetRecord(dashboard);
		}
	}
}
