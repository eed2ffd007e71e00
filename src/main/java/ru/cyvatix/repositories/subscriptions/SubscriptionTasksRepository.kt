package ru.cyvatix.repositories.subscriptions

import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The subscription changes in flight, so screens can show them as pending.
 */
@Singleton
class SubscriptionTasksRepository @Inject constructor() {

    private val tasks = CopyOnWriteArraySet<SubscriptionTask>()

    fun addTask(task: SubscriptionTask) {
        tasks.add(task)
    }

    fun removeTask(task: SubscriptionTask) {
        tasks.remove(task)
    }

    fun hasSubscriptionTask(id: String?, taskType: Int): Boolean =
        tasks.any { it.id == id && it.taskType == taskType }
}
