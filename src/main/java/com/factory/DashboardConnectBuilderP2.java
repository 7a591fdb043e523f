/*
 * A Build.Connect that returns a new NodeRecord built from the dashboard and the incoming record
 * value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.NodeRecord;
import com.s.records.Record;

public final class DashboardConnectBuilderP2 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new NodeRecord(dashboard, value);
	}
}
