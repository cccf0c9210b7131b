package com.draronia.jingcai.data.event

import io.reactivex.disposables.CompositeDisposable

/**
 * App-wide event subscriptions; MainActivity drops them all when it is destroyed.
 */
object EventBus {
    private val subscriptions = CompositeDisposable()

    fun unregisterAllEvents() = subscriptions.clear()
}
