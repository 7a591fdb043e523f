/*
 * A Build.Connect that returns a new CombinedRecord built from the dashboard and the incoming
 * record value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.CombinedRecord;
import com.s.records.Record;

public final class DashboardConnectBuilderI2 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new CombinedRecord(dashboard, value);
	}
}
