package com.lanvivik.android.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor

/** Takes the locations that the broadcast receiver keeps and hands the newest on to LocationViewModel. */
class CardListener private constructor(private val executor: Executor) {

    fun saveLocations(locations: List<LocationData>) = executor.execute {
        locations.maxByOrNull { it.date }?.let { latest.postValue(it) }
    }

    companion object {
        private val latest = MutableLiveData<LocationData>()

        /** The newest location saved in this process. */
        val location: LiveData<LocationData> get() = latest

        @Suppress("UNUSED_PARAMETER")
        fun withService(context: android.content.Context, executor: Executor) = CardListener(executor)
    }
}
