package com.zoho.finance.module.renbelio.details.ui.components

import androidx.compose.runtime.MutableLongState
import app.mapping.JobCardDetailUiModel
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

// Every second, sets the shown seconds to the job card's stored seconds plus the time elapsed since start.
suspend fun timerTextTicker(isPaused: Boolean, jobCard: JobCardDetailUiModel, timeDuringStart: Long, timerSeconds: MutableLongState) {
    if (isPaused) return
    delay(1000.milliseconds)

    // isPaused is a plain value, so this loop ends only when the calling coroutine is cancelled.
    while (true) {
        // Integer division drops partial seconds: 2500 ms after start with 60 stored seconds shows
        // 62.
        timerSeconds.longValue = (((System.currentTimeMillis() - timeDuringStart)) / 1000) + jobCard.elapsedTimerSeconds
        if (isPaused) break
        delay(1000.milliseconds)
    }
}
