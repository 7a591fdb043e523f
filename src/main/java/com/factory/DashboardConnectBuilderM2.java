/*
 * A Build.Connect that returns a new instance of can, built from the dashboard and record value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.can;
import com.s.records.Record;

public final class DashboardConnectBuilderM2 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new can(dashboard, value);
	}
}
