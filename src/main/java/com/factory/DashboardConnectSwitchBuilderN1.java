/*
 * A Build.Connect that wraps a dashboard and record value in one of two record types, picked by
 * the kind fixed at construction.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.JoinedRecord;
import com.s.records.MergedRecord;
import com.s.records.Record;

public final class DashboardConnectSwitchBuilderN1 implements Build.Connect {
	public final int kind;
	public DashboardConnectSwitchBuilderN1(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		// Only kind 0 gives MergedRecord; every other value, such as 1 or -2, gives JoinedRecord.
		switch (kind) {
			case 0:
			return new MergedRecord(dashboard, value);
			default:
			return new JoinedRecord(dashboard, value);
		}
	}
}
