/*
 * A Build.Connect that wraps a dashboard and record value in one of two record types, picked by
 * the kind fixed at construction.
 */
package com.factory;

import com.s.dashboard.Dashboard;
import com.s.records.BlockRecord;
import com.s.records.Record;
import com.s.records.TelemetryRecord;

public final class DashboardConnectSwitchBuilderL1 implements Build.Connect {
	public final int kind;
	public DashboardConnectSwitchBuilderL1(int kind) {
		this.kind = kind;
	}
	@Override
	public final Record get(Dashboard dashboard, Record value) {
		// Only kind 0 gives TelemetryRecord; every other value, such as 1 or -2, gives
		// BlockRecord.
		switch (kind) {
			case 0:
			return new TelemetryRecord(dashboard, value);
			default:
			return new BlockRecord(dashboard, value);
		}
	}
}
