/*
 * A Build.Connect that returns a new WrappedRecord built from the dashboard and the incoming
 * record value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.WrappedRecord;
import com.s.records.Record;

public final class DashboardConnectBuilderJ3 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new WrappedRecord(dashboard, value);
	}
}
