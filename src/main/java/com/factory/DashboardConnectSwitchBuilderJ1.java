/*
 * A Build.Connect that wraps a dashboard and record value in one of two record types, picked by
 * the kind fixed at construction.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.BufferedRecord;
import com.s.records.BackedRecord;
import com.s.records.Record;

public final class DashboardConnectSwitchBuilderJ1 implements Build.Connect {
	public final int kind;
	public DashboardConnectSwitchBuilderJ1(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		// Only kind 0 gives BufferedRecord; every other value, such as 1 or -2, gives
		// BackedRecord.
		switch (kind) {
			case 0:
			return new BufferedRecord(dashboard, value);
			default:
			return new BackedRecord(dashboard, value);
		}
	}
}
