package jp

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/** Hilt's RetainedLifecycleImpl under the name the first commit's retained component builds. */
class e_2 : ep.a_2, ActivityRetainedLifecycle by RetainedLifecycleImpl()
