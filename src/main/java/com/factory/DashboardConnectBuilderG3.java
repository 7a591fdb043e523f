/*
 * A Build.Connect that returns a new FilteredRecord built from the dashboard and the incoming
 * record value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.FilteredRecord;
import com.s.records.Record;

public final class DashboardConnectBuilderG3 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new FilteredRecord(dashboard, value);
	}
}
