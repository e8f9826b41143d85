/*
 * Runs queued items through block one at a time: enqueue starts work only when idle, and the
 * caller must call runNext after each item finishes or the queue stalls.
 */
package com.prinerix.ailover.util

import java.util.LinkedList

class SerialTaskQueue(val block: (Any) -> Unit) {
    private val taskS: LinkedList<Any> = LinkedList()
    private var running: Boolean = false
    fun enqueue(any: Any) {
        taskS.add(any)
        if (!running)
            runNext()
    }

    fun runNext() {
        if (taskS.isEmpty()) {
            running = false
            return
        }
        running = true
        val task = taskS.removeFirst()
        block.invoke(task)

    }
}
