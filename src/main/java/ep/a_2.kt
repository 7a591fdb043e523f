package ep

import dagger.hilt.android.ActivityRetainedLifecycle

/** Hilt's ActivityRetainedLifecycle under the name the first commit's retained component provides it. */
interface a_2 : ActivityRetainedLifecycle
