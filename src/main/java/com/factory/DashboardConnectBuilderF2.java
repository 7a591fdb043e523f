/*
 * A Build.Connect that returns a new instance of and, built from the dashboard and record value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.and;
import com.s.records.Record;

public final class DashboardConnectBuilderF2 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new and(dashboard, value);
	}
}
