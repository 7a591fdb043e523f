/*
 * A Build.Connect that wraps a dashboard and record value in one of two record types, picked by
 * the kind fixed at construction.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.accessories;
import com.s.records.Record;
import com.s.records.ProfileRecord;

public final class DashboardConnectSwitchBuilderO1 implements Build.Connect {
	public final int kind;
	public DashboardConnectSwitchBuilderO1(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		// Only kind 0 gives accessories; every other value, such as 1 or -2, gives ProfileRecord.
		switch (kind) {
			case 0:
			return new accessories(dashboard, value);
			default:
			return new ProfileRecord(dashboard, value);
		}
	}
}
