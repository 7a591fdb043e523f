/*
 * A Build.Connect that wraps a dashboard and record value in one of two record types, picked by
 * the kind fixed at construction.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.AttachedRecord;
import com.s.records.Record;
import com.s.records.KeyedRecord;

public final class DashboardConnectSwitchBuilderG1 implements Build.Connect {
	public final int kind;
	public DashboardConnectSwitchBuilderG1(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		// Only kind 0 gives KeyedRecord; every other value, such as 1 or -2, gives AttachedRecord.
		switch (kind) {
			case 0:
			return new KeyedRecord(dashboard, value);
			default:
			return new AttachedRecord(dashboard, value);
		}
	}
}
