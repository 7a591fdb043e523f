/*
 * A Build.Connect that returns a new CallbackRecord built from the dashboard and the incoming
 * record value.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.CallbackRecord;
import com.s.records.Record;

public final class DashboardConnectBuilderI3 implements Build.Connect {
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		return new CallbackRecord(dashboard, value);
	}
}
