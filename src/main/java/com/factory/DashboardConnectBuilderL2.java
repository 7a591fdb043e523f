/*
 * A Build.Connect that returns a new instance of You, built from the dashboard and record value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.You;
import com.s.records.Record;

public final class DashboardConnectBuilderL2 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new You(dashboard, value);
	}
}
